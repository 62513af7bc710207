// Stand-in for Minecraft's LootPool: one roll over its entries.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public class LootPool {
    public static Builder lootPool() {
        return new Builder();
    }

    public static class Builder {
        private final List<LootItem.Builder> entries = new ArrayList<>();

        public Builder add(LootItem.Builder entry) {
            entries.add(entry);
            return this;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            // This is always one roll, while Minecraft's builder starts at one but can be given
            // other rolls.
            json.addProperty("rolls", 1.0);
            JsonArray array = new JsonArray();
            entries.forEach(entry -> array.add(entry.toJson()));
            json.add("entries", array);
            return json;
        }
    }
}
