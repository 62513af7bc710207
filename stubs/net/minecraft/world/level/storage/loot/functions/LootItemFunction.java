// Stand-in for Minecraft's LootItemFunction: a change made to a dropped stack.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    @FunctionalInterface
    interface Builder {
        JsonObject toJson();
    }
}
