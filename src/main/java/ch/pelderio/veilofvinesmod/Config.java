package ch.pelderio.veilofvinesmod;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The mod's COMMON config. It defines no values yet, and nothing reads one.
 */
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    static final ModConfigSpec SPEC = BUILDER.build();
}
