// Stand-in for Minecraft's LootItemRandomChanceCondition: passes with the given chance.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class LootItemRandomChanceCondition {
    public static LootItemCondition.Builder randomChance(float chance) {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:random_chance");
            json.addProperty("chance", chance);
            return json;
        };
    }
}
