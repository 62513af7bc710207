// Stand-in for Minecraft's RandomPatchConfiguration: tries of a placed feature scattered around the origin.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public record RandomPatchConfiguration(int tries, int xzSpread, int ySpread, Holder<PlacedFeature> feature) implements FeatureConfiguration {
    public static final Codec<RandomPatchConfiguration> CODEC = config -> {
        JsonObject json = new JsonObject();
        // The counts are written without checks, while Minecraft's codec requires positive tries
        // and non-negative spreads.
        json.addProperty("tries", config.tries);
        json.addProperty("xz_spread", config.xzSpread);
        json.addProperty("y_spread", config.ySpread);
        json.add("feature", PlacedFeature.CODEC.encode(config.feature));
        return json;
    };
}
