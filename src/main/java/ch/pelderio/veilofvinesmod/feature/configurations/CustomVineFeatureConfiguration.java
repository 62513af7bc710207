/*
 * Holds the weighted block-state provider the vine feature picks from. The codec maps it to one
 * required "vine_states" field, so feature data lacking that key fails to decode.
 */
package ch.pelderio.veilofvinesmod.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;

public record CustomVineFeatureConfiguration(WeightedStateProvider vineStates) implements FeatureConfiguration {
    public static final Codec<CustomVineFeatureConfiguration> CODEC = RecordCodecBuilder.create(instance ->
        instance.group(
            WeightedStateProvider.CODEC.fieldOf("vine_states").forGetter(CustomVineFeatureConfiguration::vineStates)
        ).apply(instance, CustomVineFeatureConfiguration::new)
    );
}
