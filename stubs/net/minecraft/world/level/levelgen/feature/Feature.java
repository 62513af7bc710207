// Stand-in for Minecraft's Feature: places something in the world during generation.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    public static final Feature<RandomPatchConfiguration> RANDOM_PATCH = register("random_patch", RandomPatchConfiguration.CODEC);
    public static final Feature<SimpleBlockConfiguration> SIMPLE_BLOCK = register("simple_block", SimpleBlockConfiguration.CODEC);
    private final Codec<FC> configuredCodec;

    public Feature(Codec<FC> configuredCodec) {
        this.configuredCodec = configuredCodec;
    }

    /**
     * Returns the configuration's codec here, while in Minecraft configuredCodec() gives a codec
     * of the whole ConfiguredFeature, with the configuration under "config".
     */
    public Codec<FC> configuredCodec() {
        return configuredCodec;
    }

    public abstract boolean place(FeaturePlaceContext<FC> context);

    /** The vanilla features are only named and written here; nothing places them. */
    private static <C extends FeatureConfiguration> Feature<C> register(String name, Codec<C> codec) {
        Feature<C> feature = new Feature<>(codec) {
            @Override
            public boolean place(FeaturePlaceContext<C> context) {
                return false;
            }
        };
        BuiltInRegistries.FEATURE.register(ResourceLocation.withDefaultNamespace(name), feature);
        return feature;
    }
}
