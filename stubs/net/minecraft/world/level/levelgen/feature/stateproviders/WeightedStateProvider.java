// Stand-in for Minecraft's WeightedStateProvider: draws a block state from a weighted list.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.state.BlockState;

public class WeightedStateProvider extends BlockStateProvider {
    /** Each entry is written as its block id, its state properties and its weight. */
    public static final Codec<WeightedStateProvider> CODEC = provider -> {
        JsonArray entries = new JsonArray();
        for (SimpleWeightedRandomList.Entry<BlockState> entry : provider.weightedList.unwrap()) {
            JsonObject state = new JsonObject();
            state.addProperty("Name", BuiltInRegistries.BLOCK.getKey(entry.data().getBlock()).toString());
            JsonObject properties = new JsonObject();
            entry.data().getValues().forEach((property, value) -> properties.addProperty(property.getName(), String.valueOf(value)));
            // This is written even when empty, while Minecraft leaves "Properties" out for a block
            // without properties.
            state.add("Properties", properties);
            JsonObject weighted = new JsonObject();
            weighted.add("data", state);
            weighted.addProperty("weight", entry.weight());
            entries.add(weighted);
        }
        JsonObject object = new JsonObject();
        object.addProperty("type", "minecraft:weighted_state_provider");
        object.add("entries", entries);
        return object;
    };
    private final SimpleWeightedRandomList<BlockState> weightedList;

    public WeightedStateProvider(SimpleWeightedRandomList<BlockState> weightedList) {
        this.weightedList = weightedList;
    }

    public WeightedStateProvider(SimpleWeightedRandomList.Builder<BlockState> builder) {
        this(builder.build());
    }

    @Override
    public BlockState getState(RandomSource random, BlockPos pos) {
        return weightedList.getRandomValue(random).orElseThrow(IllegalStateException::new);
    }
}
