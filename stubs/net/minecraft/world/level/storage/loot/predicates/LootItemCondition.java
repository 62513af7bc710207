// Stand-in for Minecraft's LootItemCondition: a test a drop must pass.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    @FunctionalInterface
    interface Builder {
        JsonObject toJson();
    }
}
