// Stand-in for Minecraft's LootTable: what a loot table file holds, its pools.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class LootTable {
    public static Builder lootTable() {
        return new Builder();
    }

    public static class Builder {
        private final List<LootPool.Builder> pools = new ArrayList<>();

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }

        /** The file of a table of the given kind (e.g. minecraft:block). */
        public JsonObject toJson(ResourceLocation type) {
            JsonObject json = new JsonObject();
            json.addProperty("type", type.toString());
            JsonArray array = new JsonArray();
            pools.forEach(pool -> array.add(pool.toJson()));
            json.add("pools", array);
            return json;
        }
    }
}
