// Stand-in for Minecraft's RecipeBuilder: the result, category and unlock criteria of a recipe, and saving it.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.Locale;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder<T extends RecipeBuilder<T>> {
    private final RecipeCategory category;
    private final ItemLike result;
    private final int count;
    private final JsonObject criteria = new JsonObject();

    protected RecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result;
        this.count = count;
    }

    /** The recipe's own fields, beginning with its type. */
    protected abstract JsonObject toJson();

    @SuppressWarnings("unchecked")
    public T unlockedBy(String name, JsonObject criterion) {
        criteria.add(name, criterion);
        return (T) this;
    }

    /** Saves under the result item's id. */
    public void save(RecipeOutput output) {
        save(output, BuiltInRegistries.ITEM.getKey(result.asItem()));
    }

    /** The id is a ResourceLocation: one without a namespace is in the minecraft namespace. */
    public void save(RecipeOutput output, String id) {
        save(output, ResourceLocation.parse(id));
    }

    /** The unlock criteria go into the recipe file, under "criteria". */
    public void save(RecipeOutput output, ResourceLocation id) {
        JsonObject json = toJson();
        json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("id", BuiltInRegistries.ITEM.getKey(result.asItem()).toString());
        resultJson.addProperty("count", count);
        json.add("result", resultJson);
        json.add("criteria", criteria);
        output.accept(id, json);
    }
}
