// Stand-in for Minecraft's SimpleBlockConfiguration: the block state provider of a single block.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record SimpleBlockConfiguration(BlockStateProvider toPlace) implements FeatureConfiguration {
    public static final Codec<SimpleBlockConfiguration> CODEC = config -> {
        JsonObject json = new JsonObject();
        json.add("to_place", BlockStateProvider.CODEC.encode(config.toPlace));
        return json;
    };
}
