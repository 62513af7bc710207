// Stand-in for Minecraft's RecipeCategory: the recipe book tab of a recipe.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC, TOOLS, FOOD, DECORATIONS
}
