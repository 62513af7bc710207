// Stand-in for NeoForge's VariantBlockStateBuilder: a block state file giving each state of a block its model.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final JsonObject variants = new JsonObject();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    /** Each state gets a variant keyed "name=value,..." (properties by name; "" for a block without any). */
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
            String key = state.getValues().entrySet().stream()
                    .sorted(Map.Entry.comparingByKey(Comparator.comparing(Property::getName)))
                    .map(entry -> entry.getKey().getName() + "=" + valueName(entry.getKey(), entry.getValue()))
                    .collect(Collectors.joining(","));
            JsonArray models = new JsonArray();
            for (ConfiguredModel model : mapper.apply(state)) {
                models.add(model.toJson());
            }
            variants.add(key, models.size() == 1 ? models.get(0) : models);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(Property<T> property, Comparable<?> value) {
        return property.getName((T) value);
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }
}
