// Stand-in for Minecraft's LootItem: a loot entry giving one item, with its conditions and functions.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootItem {
    public static Builder lootTableItem(ItemLike item) {
        return new Builder(item);
    }

    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonArray conditions = new JsonArray();
        private final JsonArray functions = new JsonArray();

        Builder(ItemLike item) {
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        }

        public Builder when(LootItemCondition.Builder condition) {
            conditions.add(condition.toJson());
            json.add("conditions", conditions);
            return this;
        }

        public Builder apply(LootItemFunction.Builder function) {
            functions.add(function.toJson());
            json.add("functions", functions);
            return this;
        }

        public JsonObject toJson() {
            return json;
        }
    }
}
