// Stand-in for Minecraft's RecipeProvider: writes the recipes a mod builds to data/<ns>/recipe/, one id each.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipePathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        this.registries = registries;
    }

    protected abstract void buildRecipes(RecipeOutput recipeOutput);

    /** Fails on a second recipe under an id already taken. */
    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenRun(() -> {
            Set<ResourceLocation> ids = new HashSet<>();
            buildRecipes((id, recipe) -> {
                if (!ids.add(id)) {
                    throw new IllegalStateException("Duplicate recipe " + id);
                }
                // Only the recipe file is written here; the real provider also writes an unlock
                // advancement for each recipe.
                DataProvider.saveStable(output, recipe, recipePathProvider.json(id));
            });
        });
    }

    /** The criterion "has the item in the inventory". */
    protected static JsonObject has(ItemLike item) {
        JsonObject items = new JsonObject();
        items.addProperty("items", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        JsonArray list = new JsonArray();
        list.add(items);
        JsonObject conditions = new JsonObject();
        conditions.add("items", list);
        JsonObject criterion = new JsonObject();
        criterion.addProperty("trigger", "minecraft:inventory_changed");
        criterion.add("conditions", conditions);
        return criterion;
    }

    @Override
    public String getName() {
        return "Recipes";
    }
}
