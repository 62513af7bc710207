// Stand-in for Minecraft's ConfiguredFeature: a feature with its configuration.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
    /** Written as the feature's id and the configuration in the feature's own codec. */
    public static final Codec<ConfiguredFeature<?, ?>> DIRECT_CODEC = ConfiguredFeature::toJson;

    private JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", BuiltInRegistries.FEATURE.getKey(feature).toString());
        json.add("config", feature.configuredCodec().encode(config));
        return json;
    }
}
