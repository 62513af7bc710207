// Stand-in for Minecraft's ApplyBonusCount: more drops with a level of an enchantment.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public class ApplyBonusCount {
    public static LootItemFunction.Builder addOreBonusCount(Holder<Enchantment> enchantment) {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:apply_bonus");
            json.addProperty("enchantment", enchantment.unwrapKey().orElseThrow().location().toString());
            json.addProperty("formula", "minecraft:ore_drops");
            return json;
        };
    }
}
