// Stand-in for Minecraft's Ingredient: what fits one slot of a recipe, here one item.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public final class Ingredient {
    private final ItemLike item;

    private Ingredient(ItemLike item) {
        this.item = item;
    }

    public static Ingredient of(ItemLike item) {
        return new Ingredient(item);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("item", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        return json;
    }
}
