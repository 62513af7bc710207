/*
 * Registers the mod's crafting, smelting and smoking recipes for data generation. The game's data
 * generator calls buildRecipes once with a recipe output sink, and each builder chain ends in a
 * save that passes one recipe, with its unlock advancement, to that sink. Most chains spell out a
 * single recipe; the many carpet recipes go through the private helper, which builds their ids
 * from the vine's item path. Every saved recipe needs its own id, which is why the cooking pairs
 * and the carpets pass explicit names instead of relying on the result-derived default.
 */
package ch.pelderio.veilofvinesmod.datagen;

import ch.pelderio.veilofvinesmod.block.ModBlocks;
import ch.pelderio.veilofvinesmod.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

/**
 * A RecipeProvider subclass with no fields of its own, so every recipe is decided inside
 * buildRecipes and the carpet helper.
 */
public class ModRecipeProvider extends RecipeProvider {
    /**
     * The registry lookup future goes straight to the superclass, which resolves it before asking
     * this class for recipes.
     */
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    /**
     * Each save call hands one finished recipe to recipeOutput; the vanilla provider rejects a
     * second recipe with an id it has already seen, so new entries here must not repeat an
     * existing id.
     */
    @Override
    protected void buildRecipes(RecipeOutput recipeOutput) {
        // Takes one of each of the four components in any grid position; the unlock criterion
        // tracks only the whispering leaf, so holding any of the other three alone does not reveal
        // the recipe.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.SIGIL_OF_THE_FOUR_LEAVES.get())
                .requires(ModItems.WHISPERING_LEAF.get())
                .requires(ModItems.ESSENCE_OF_SUNLIGHT.get())
                .requires(ModItems.NIGHT_SCENTED_DEW.get())
                .requires(ModItems.FAIRYS_LADDER.get())
                .unlockedBy("has_any_guide_component", has(ModItems.WHISPERING_LEAF.get()))
                .save(recipeOutput);

        // Smelting Iron Ingots into Hardened Iron Ingots
        SimpleCookingRecipeBuilder.smelting(Ingredient.of(Items.IRON_INGOT), RecipeCategory.MISC, ModItems.HARDENED_IRON_INGOT.get(), 0.7F, 200)
                .unlockedBy("has_iron_ingot", has(Items.IRON_INGOT))
                .save(recipeOutput);

        // Two hardened iron ingots on a diagonal; vanilla shaped matching also accepts the
        // mirrored diagonal, and the 2x2 size fits the player's inventory grid.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.PRUNING_SHEARS.get())
                .pattern(" X")
                .pattern("X ")
                .define('X', ModItems.HARDENED_IRON_INGOT.get())
                .unlockedBy("has_hardened_iron_ingot", has(ModItems.HARDENED_IRON_INGOT.get()))
                .save(recipeOutput);

        // The all-blank first row is trimmed when the pattern is built, so the real shape is two
        // rows of "X X": four string in a 3-wide layout, which only fits a crafting table.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.MESH_UNDERLAY_MAT.get())
                .pattern("   ")
                .pattern("X X")
                .pattern("X X")
                .define('X', Items.STRING)
                .unlockedBy("has_string", has(Items.STRING))
                .save(recipeOutput);

        // Eight items in (four string on the corners, four leather on the edges, empty centre)
        // give four sacks, so each sack costs two of those items.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.POTPOURRI_SACK.get(), 4) // Yields 4 sacks
                .pattern("SLS")
                .pattern("L L")
                .pattern("SLS")
                .define('S', Items.STRING)
                .define('L', Items.LEATHER)
                .unlockedBy("has_leather", has(Items.LEATHER))
                .save(recipeOutput);

        // requires with a count adds four separate sack ingredients, which uses up exactly the
        // four sacks that one potpourri sack craft yields.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.TOOLS, ModItems.BASIC_SACHET.get())
                .requires(ModItems.POTPOURRI_SACK.get(), 4)
                .unlockedBy("has_potpourri_sack", has(ModItems.POTPOURRI_SACK.get()))
                .save(recipeOutput);

        // One sack plus eight flowers makes nine ingredients, filling every slot, so this recipe
        // is only craftable in a 3x3 crafting table, never the inventory grid.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.TOOLS, ModItems.JASMINE_POTPOURRI.get())
                .requires(ModItems.POTPOURRI_SACK.get())
                .requires(ModItems.JASMINE_AZORICUM_FLOWER.get())
                .requires(ModItems.JASMINE_POLYANTHUM_FLOWER.get())
                .requires(ModItems.JASMINE_OFFICINALE_FLOWER.get())
                .requires(ModItems.JASMINE_BEESIANUM_FLOWER.get())
                .requires(ModItems.JASMINE_TRACHELOSPERMUM_FLOWER.get())
                .requires(ModItems.JASMINE_NUDIFLORUM_FLOWER.get())
                .requires(ModItems.JASMINE_HUMILE_FLOWER.get())
                .requires(ModItems.JASMINE_NITIDUM_FLOWER.get())
                .unlockedBy("has_potpourri_sack", has(ModItems.POTPOURRI_SACK.get()))
                .save(recipeOutput);

        // Same nine-slot shape as the jasmine recipe: one sack and eight distinct bougainvillea
        // flowers, one each.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.TOOLS, ModItems.BOUGAINVILLEA_POTPOURRI.get())
                .requires(ModItems.POTPOURRI_SACK.get())
                .requires(ModItems.BOUGAINVILLEA_CALIFORNIA_GOLD_FLOWER.get())
                .requires(ModItems.BOUGAINVILLEA_SAN_DIEGO_RED_FLOWER.get())
                .requires(ModItems.BOUGAINVILLEA_GLABRA_FLOWER.get())
                .requires(ModItems.BOUGAINVILLEA_SPECTABILIS_FLOWER.get())
                .requires(ModItems.BOUGAINVILLEA_BRIDAL_PINK_FLOWER.get())
                .requires(ModItems.BOUGAINVILLEA_SANDERIANA_FLOWER.get())
                .requires(ModItems.BOUGAINVILLEA_BAMBINO_PINK_FLOWER.get())
                .requires(ModItems.BOUGAINVILLEA_OO_LA_LA_FLOWER.get())
                .unlockedBy("has_potpourri_sack", has(ModItems.POTPOURRI_SACK.get()))
                .save(recipeOutput);

        // Again nine ingredients, one sack and eight clematis flowers; adding another flower here
        // would exceed the nine slots a shapeless recipe can fit.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.TOOLS, ModItems.CLEMATIS_POTPOURRI.get())
                .requires(ModItems.POTPOURRI_SACK.get())
                .requires(ModItems.CLEMATIS_GRAVETYE_BEAUTY_FLOWER.get())
                .requires(ModItems.CLEMATIS_PRIMROSE_STAR_FLOWER.get())
                .requires(ModItems.CLEMATIS_TRITERNATA_RUBROMARGINATA_FLOWER.get())
                .requires(ModItems.CLEMATIS_JAPONICA_FLOWER.get())
                .requires(ModItems.CLEMATIS_HERACLEIFOLIA_FLOWER.get())
                .requires(ModItems.CLEMATIS_RECTA_PURPUREA_FLOWER.get())
                .requires(ModItems.CLEMATIS_ROGUCHI_FLOWER.get())
                .requires(ModItems.CLEMATIS_ARABELLA_FLOWER.get())
                .unlockedBy("has_potpourri_sack", has(ModItems.POTPOURRI_SACK.get()))
                .save(recipeOutput);

        // Exquisite Potpourri from all three potpourris and a sack
        ShapelessRecipeBuilder.shapeless(RecipeCategory.TOOLS, ModItems.EXQUISITE_POTPOURRI.get())
                .requires(ModItems.JASMINE_POTPOURRI.get())
                .requires(ModItems.BOUGAINVILLEA_POTPOURRI.get())
                .requires(ModItems.CLEMATIS_POTPOURRI.get())
                .requires(ModItems.POTPOURRI_SACK.get())
                .unlockedBy("has_any_potpourri", has(ModItems.JASMINE_POTPOURRI.get()))
                .save(recipeOutput);

        // Each flavoured sachet takes one basic sachet and its matching potpourri, the same shape
        // as the bougainvillea and clematis sachets below.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.TOOLS, ModItems.JASMINE_SACHET.get())
                .requires(ModItems.BASIC_SACHET.get())
                .requires(ModItems.JASMINE_POTPOURRI.get())
                .unlockedBy("has_basic_sachet", has(ModItems.BASIC_SACHET.get()))
                .save(recipeOutput);

        ShapelessRecipeBuilder.shapeless(RecipeCategory.TOOLS, ModItems.BOUGAINVILLEA_SACHET.get())
                .requires(ModItems.BASIC_SACHET.get())
                .requires(ModItems.BOUGAINVILLEA_POTPOURRI.get())
                .unlockedBy("has_basic_sachet", has(ModItems.BASIC_SACHET.get()))
                .save(recipeOutput);

        ShapelessRecipeBuilder.shapeless(RecipeCategory.TOOLS, ModItems.CLEMATIS_SACHET.get())
                .requires(ModItems.BASIC_SACHET.get())
                .requires(ModItems.CLEMATIS_POTPOURRI.get())
                .unlockedBy("has_basic_sachet", has(ModItems.BASIC_SACHET.get()))
                .save(recipeOutput);

        // Worked cost in sacks: the basic sachet uses 4, the exquisite potpourri uses 3 (one
        // inside each flavoured potpourri) plus 1, so 8 sacks in total, which is two potpourri
        // sack crafts or 8 string and 8 leather.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.TOOLS, ModItems.EXQUISITE_SACHET.get())
                .requires(ModItems.BASIC_SACHET.get())
                .requires(ModItems.EXQUISITE_POTPOURRI.get())
                .unlockedBy("has_basic_sachet", has(ModItems.BASIC_SACHET.get()))
                .save(recipeOutput);

        // Hedera Carpets
        createCarpetRecipe(recipeOutput, ModBlocks.HEDERA_ALGERIENSIS_CARPET.get(), ModBlocks.HEDERA_ALGERIENSIS_VINE.get());
        // Each carpet call must pass a vine not used by any other call, because the helper builds
        // the recipe id from the vine's item path and a repeated vine would repeat the id.
        createCarpetRecipe(recipeOutput, ModBlocks.HEDERA_AZORICA_CARPET.get(), ModBlocks.HEDERA_AZORICA_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.HEDERA_CANARIENSIS_CARPET.get(), ModBlocks.HEDERA_CANARIENSIS_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.HEDERA_HELIX_CARPET.get(), ModBlocks.HEDERA_HELIX_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.HEDERA_HELIX_BUTTERCUP_CARPET.get(), ModBlocks.HEDERA_HELIX_BUTTERCUP_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.HEDERA_HIBERNICA_CARPET.get(), ModBlocks.HEDERA_HIBERNICA_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.HEDERA_NEPALENSIS_CARPET.get(), ModBlocks.HEDERA_NEPALENSIS_VINE.get());

        // Bougainvillea Carpets
        createCarpetRecipe(recipeOutput, ModBlocks.BOUGAINVILLEA_CALIFORNIA_GOLD_CARPET.get(), ModBlocks.BOUGAINVILLEA_CALIFORNIA_GOLD_VINE.get());
        // Bougainvillea carpets pair one-to-one with the eight vines, matching the eight flowers
        // in the bougainvillea potpourri above.
        createCarpetRecipe(recipeOutput, ModBlocks.BOUGAINVILLEA_SAN_DIEGO_RED_CARPET.get(), ModBlocks.BOUGAINVILLEA_SAN_DIEGO_RED_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.BOUGAINVILLEA_GLABRA_CARPET.get(), ModBlocks.BOUGAINVILLEA_GLABRA_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.BOUGAINVILLEA_SPECTABILIS_CARPET.get(), ModBlocks.BOUGAINVILLEA_SPECTABILIS_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_CARPET.get(), ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.BOUGAINVILLEA_SANDERIANA_CARPET.get(), ModBlocks.BOUGAINVILLEA_SANDERIANA_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_CARPET.get(), ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.BOUGAINVILLEA_OO_LA_LA_CARPET.get(), ModBlocks.BOUGAINVILLEA_OO_LA_LA_VINE.get());

        // Jasmine Carpets
        createCarpetRecipe(recipeOutput, ModBlocks.JASMINE_AZORICUM_CARPET.get(), ModBlocks.JASMINE_AZORICUM_VINE.get());
        // Jasmine carpets follow the same one-vine-per-carpet rule as the other groups.
        createCarpetRecipe(recipeOutput, ModBlocks.JASMINE_POLYANTHUM_CARPET.get(), ModBlocks.JASMINE_POLYANTHUM_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.JASMINE_OFFICINALE_CARPET.get(), ModBlocks.JASMINE_OFFICINALE_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.JASMINE_BEESIANUM_CARPET.get(), ModBlocks.JASMINE_BEESIANUM_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.JASMINE_TRACHELOSPERMUM_CARPET.get(), ModBlocks.JASMINE_TRACHELOSPERMUM_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.JASMINE_NUDIFLORUM_CARPET.get(), ModBlocks.JASMINE_NUDIFLORUM_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.JASMINE_HUMILE_CARPET.get(), ModBlocks.JASMINE_HUMILE_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.JASMINE_NITIDUM_CARPET.get(), ModBlocks.JASMINE_NITIDUM_VINE.get());

        // Clematis Carpets
        createCarpetRecipe(recipeOutput, ModBlocks.CLEMATIS_GRAVETYE_BEAUTY_CARPET.get(), ModBlocks.CLEMATIS_GRAVETYE_BEAUTY_VINE.get());
        // The clematis group also has eight carpet and vine pairs handled by the same helper.
        createCarpetRecipe(recipeOutput, ModBlocks.CLEMATIS_PRIMROSE_STAR_CARPET.get(), ModBlocks.CLEMATIS_PRIMROSE_STAR_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.CLEMATIS_TRITERNATA_RUBROMARGINATA_CARPET.get(), ModBlocks.CLEMATIS_TRITERNATA_RUBROMARGINATA_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.CLEMATIS_JAPONICA_CARPET.get(), ModBlocks.CLEMATIS_JAPONICA_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.CLEMATIS_HERACLEIFOLIA_CARPET.get(), ModBlocks.CLEMATIS_HERACLEIFOLIA_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.CLEMATIS_RECTA_PURPUREA_CARPET.get(), ModBlocks.CLEMATIS_RECTA_PURPUREA_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.CLEMATIS_ROGUCHI_CARPET.get(), ModBlocks.CLEMATIS_ROGUCHI_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.CLEMATIS_ARABELLA_CARPET.get(), ModBlocks.CLEMATIS_ARABELLA_VINE.get());

        // Sweet Potato Carpets
        createCarpetRecipe(recipeOutput, ModBlocks.SWEET_POTATO_ANNO_IMO_CARPET.get(), ModBlocks.SWEET_POTATO_ANNO_IMO_VINE.get());
        // The sweet potato group has four pairs, one per potato variety, the same four varieties
        // cooked below.
        createCarpetRecipe(recipeOutput, ModBlocks.SWEET_POTATO_AIKOMACHI_CARPET.get(), ModBlocks.SWEET_POTATO_AIKOMACHI_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.SWEET_POTATO_BENI_AZUMA_CARPET.get(), ModBlocks.SWEET_POTATO_BENI_AZUMA_VINE.get());
        createCarpetRecipe(recipeOutput, ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_CARPET.get(), ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_VINE.get());

        // Smelting and smoking recipes for baked sweet potatoes
        SimpleCookingRecipeBuilder.smelting(Ingredient.of(ModItems.SWEET_POTATO_ANNO_IMO.get()), RecipeCategory.FOOD, ModItems.BAKED_SWEET_POTATO_ANNO_IMO.get(), 0.35F, 200)
                .unlockedBy("has_sweet_potato_anno_imo", has(ModItems.SWEET_POTATO_ANNO_IMO.get()))
                .save(recipeOutput, "baked_sweet_potato_anno_imo_from_smelting");

        // Smoking takes 100 ticks against smelting's 200, so the smoker bakes the same potato in
        // half the time for the same 0.35 experience. Both recipes produce the same item, so the
        // default id taken from the result would clash; each pair saves with its own explicit
        // name.
        SimpleCookingRecipeBuilder.smoking(Ingredient.of(ModItems.SWEET_POTATO_ANNO_IMO.get()), RecipeCategory.FOOD, ModItems.BAKED_SWEET_POTATO_ANNO_IMO.get(), 0.35F, 100)
                .unlockedBy("has_sweet_potato_anno_imo", has(ModItems.SWEET_POTATO_ANNO_IMO.get()))
                .save(recipeOutput, "baked_sweet_potato_anno_imo_from_smoking");

        // Same smelting and smoking pair for the second variety, again with separate names ending
        // in from_smelting and from_smoking.
        SimpleCookingRecipeBuilder.smelting(Ingredient.of(ModItems.SWEET_POTATO_AIKOMACHI.get()), RecipeCategory.FOOD, ModItems.BAKED_SWEET_POTATO_AIKOMACHI.get(), 0.35F, 200)
                .unlockedBy("has_sweet_potato_aikomachi", has(ModItems.SWEET_POTATO_AIKOMACHI.get()))
                .save(recipeOutput, "baked_sweet_potato_aikomachi_from_smelting");

        SimpleCookingRecipeBuilder.smoking(Ingredient.of(ModItems.SWEET_POTATO_AIKOMACHI.get()), RecipeCategory.FOOD, ModItems.BAKED_SWEET_POTATO_AIKOMACHI.get(), 0.35F, 100)
                .unlockedBy("has_sweet_potato_aikomachi", has(ModItems.SWEET_POTATO_AIKOMACHI.get()))
                .save(recipeOutput, "baked_sweet_potato_aikomachi_from_smoking");

        // Third variety; the experience and cook times match the other pairs, so a change to one
        // pair's balance should be made to all four.
        SimpleCookingRecipeBuilder.smelting(Ingredient.of(ModItems.SWEET_POTATO_BENI_AZUMA.get()), RecipeCategory.FOOD, ModItems.BAKED_SWEET_POTATO_BENI_AZUMA.get(), 0.35F, 200)
                .unlockedBy("has_sweet_potato_beni_azuma", has(ModItems.SWEET_POTATO_BENI_AZUMA.get()))
                .save(recipeOutput, "baked_sweet_potato_beni_azuma_from_smelting");

        SimpleCookingRecipeBuilder.smoking(Ingredient.of(ModItems.SWEET_POTATO_BENI_AZUMA.get()), RecipeCategory.FOOD, ModItems.BAKED_SWEET_POTATO_BENI_AZUMA.get(), 0.35F, 100)
                .unlockedBy("has_sweet_potato_beni_azuma", has(ModItems.SWEET_POTATO_BENI_AZUMA.get()))
                .save(recipeOutput, "baked_sweet_potato_beni_azuma_from_smoking");

        // Last variety; adding a new sweet potato means adding both a smelting and a smoking
        // entry, each with its own unique name.
        SimpleCookingRecipeBuilder.smelting(Ingredient.of(ModItems.SWEET_POTATO_PURPLE_SWEET_LORD.get()), RecipeCategory.FOOD, ModItems.BAKED_SWEET_POTATO_PURPLE_SWEET_LORD.get(), 0.35F, 200)
                .unlockedBy("has_sweet_potato_purple_sweet_lord", has(ModItems.SWEET_POTATO_PURPLE_SWEET_LORD.get()))
                .save(recipeOutput, "baked_sweet_potato_purple_sweet_lord_from_smelting");

        // At 20 ticks per second this smoking entry finishes in five seconds, against ten for the
        // smelting entry above.
        SimpleCookingRecipeBuilder.smoking(Ingredient.of(ModItems.SWEET_POTATO_PURPLE_SWEET_LORD.get()), RecipeCategory.FOOD, ModItems.BAKED_SWEET_POTATO_PURPLE_SWEET_LORD.get(), 0.35F, 100)
                .unlockedBy("has_sweet_potato_purple_sweet_lord", has(ModItems.SWEET_POTATO_PURPLE_SWEET_LORD.get()))
                .save(recipeOutput, "baked_sweet_potato_purple_sweet_lord_from_smoking");
    }

    /**
     * Builds one shapeless recipe taking one mesh underlay mat and one material item. For a vine
     * whose item path is x_vine, the id becomes carpet_from_x_vine and the unlock criterion
     * has_x_vine.
     */
    private void createCarpetRecipe(RecipeOutput recipeOutput, Block carpet, ItemLike material) {
        // The id comes from the material rather than the carpet, so two carpets made from the same
        // material would get the same id.
        String recipeId = "carpet_from_" + BuiltInRegistries.ITEM.getKey(material.asItem()).getPath();
        // Yields a single carpet, and the mat is consumed on every craft, so each carpet costs one
        // mat, which is four string.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, carpet, 1)
                .requires(ModItems.MESH_UNDERLAY_MAT.get())
                .requires(material)
                .unlockedBy("has_" + BuiltInRegistries.ITEM.getKey(material.asItem()).getPath(), has(material))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("veilofvinesmod", recipeId));
    }
}
