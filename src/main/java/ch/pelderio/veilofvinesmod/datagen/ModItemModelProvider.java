/*
 * Generates the item model JSON files for the mod's items and block items during NeoForge data
 * generation, using three patterns. basicItem gives an item a flat sprite taken from its own item
 * texture. vineItem gives a block item a flat sprite taken from a block texture named explicitly.
 * simpleBlockItem makes a block item reuse the block's own model. Both helpers derive the model
 * file name from the block's registry path, so every supplier must already resolve to a registered
 * block when registerModels runs. Parents and textures are checked through the ExistingFileHelper,
 * so a referenced file that is not known to it stops generation with an exception.
 */
package ch.pelderio.veilofvinesmod.datagen;

import ch.pelderio.veilofvinesmod.block.ModBlocks;
import ch.pelderio.veilofvinesmod.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {
    /**
     * The hard-coded namespace decides where modLoc points and where the files are written
     * (assets/<namespace>/models/item). It must equal the id the blocks are registered under, or
     * every modLoc reference points into another namespace.
     */
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "veilofvinesmod", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // basicItem takes the item's registry key and builds a model with parent item/generated
        // and layer0 set to <namespace>:item/<path>. That means each item in this block needs a
        // matching texture under textures/item, or the texture check fails.
        basicItem(ModItems.PRUNING_SHEARS.get());
        basicItem(ModItems.MESH_UNDERLAY_MAT.get());
        basicItem(ModItems.HARDENED_IRON_INGOT.get());

        basicItem(ModItems.POTPOURRI_SACK.get());
        basicItem(ModItems.BASIC_SACHET.get());

        basicItem(ModItems.SIGIL_OF_THE_FOUR_LEAVES.get());
        basicItem(ModItems.ESSENCE_OF_SUNLIGHT.get());
        basicItem(ModItems.NIGHT_SCENTED_DEW.get());
        basicItem(ModItems.FAIRYS_LADDER.get());
        basicItem(ModItems.WHISPERING_LEAF.get());

        basicItem(ModItems.JASMINE_POTPOURRI.get());
        basicItem(ModItems.BOUGAINVILLEA_POTPOURRI.get());
        basicItem(ModItems.CLEMATIS_POTPOURRI.get());
        basicItem(ModItems.EXQUISITE_POTPOURRI.get());

        basicItem(ModItems.JASMINE_SACHET.get());
        basicItem(ModItems.BOUGAINVILLEA_SACHET.get());
        basicItem(ModItems.CLEMATIS_SACHET.get());
        basicItem(ModItems.EXQUISITE_SACHET.get());

        // The raw, baked and slip sweet potato forms are separate items. Each one therefore needs
        // its own texture file, even if they look alike.
        basicItem(ModItems.SWEET_POTATO_ANNO_IMO.get());
        basicItem(ModItems.SWEET_POTATO_AIKOMACHI.get());
        basicItem(ModItems.SWEET_POTATO_BENI_AZUMA.get());
        basicItem(ModItems.SWEET_POTATO_PURPLE_SWEET_LORD.get());

        basicItem(ModItems.BAKED_SWEET_POTATO_ANNO_IMO.get());
        basicItem(ModItems.BAKED_SWEET_POTATO_AIKOMACHI.get());
        basicItem(ModItems.BAKED_SWEET_POTATO_BENI_AZUMA.get());
        basicItem(ModItems.BAKED_SWEET_POTATO_PURPLE_SWEET_LORD.get());

        basicItem(ModItems.SWEET_POTATO_ANNO_IMO_SLIP.get());
        basicItem(ModItems.SWEET_POTATO_AIKOMACHI_SLIP.get());
        basicItem(ModItems.SWEET_POTATO_BENI_AZUMA_SLIP.get());
        basicItem(ModItems.SWEET_POTATO_PURPLE_SWEET_LORD_SLIP.get());

        // These are the flower drop items, one for each vine variety. They are plain items,
        // distinct from the vine, leaves and carpet blocks handled further down.
        basicItem(ModItems.BOUGAINVILLEA_CALIFORNIA_GOLD_FLOWER.get());
        basicItem(ModItems.BOUGAINVILLEA_SAN_DIEGO_RED_FLOWER.get());
        basicItem(ModItems.BOUGAINVILLEA_GLABRA_FLOWER.get());
        basicItem(ModItems.BOUGAINVILLEA_SPECTABILIS_FLOWER.get());
        basicItem(ModItems.BOUGAINVILLEA_BRIDAL_PINK_FLOWER.get());
        basicItem(ModItems.BOUGAINVILLEA_SANDERIANA_FLOWER.get());
        basicItem(ModItems.BOUGAINVILLEA_BAMBINO_PINK_FLOWER.get());
        basicItem(ModItems.BOUGAINVILLEA_OO_LA_LA_FLOWER.get());

        basicItem(ModItems.JASMINE_AZORICUM_FLOWER.get());
        basicItem(ModItems.JASMINE_POLYANTHUM_FLOWER.get());
        basicItem(ModItems.JASMINE_OFFICINALE_FLOWER.get());
        basicItem(ModItems.JASMINE_BEESIANUM_FLOWER.get());
        basicItem(ModItems.JASMINE_TRACHELOSPERMUM_FLOWER.get());
        basicItem(ModItems.JASMINE_NUDIFLORUM_FLOWER.get());
        basicItem(ModItems.JASMINE_HUMILE_FLOWER.get());
        basicItem(ModItems.JASMINE_NITIDUM_FLOWER.get());

        basicItem(ModItems.CLEMATIS_GRAVETYE_BEAUTY_FLOWER.get());
        basicItem(ModItems.CLEMATIS_PRIMROSE_STAR_FLOWER.get());
        basicItem(ModItems.CLEMATIS_TRITERNATA_RUBROMARGINATA_FLOWER.get());
        basicItem(ModItems.CLEMATIS_JAPONICA_FLOWER.get());
        basicItem(ModItems.CLEMATIS_HERACLEIFOLIA_FLOWER.get());
        basicItem(ModItems.CLEMATIS_RECTA_PURPUREA_FLOWER.get());
        basicItem(ModItems.CLEMATIS_ROGUCHI_FLOWER.get());
        basicItem(ModItems.CLEMATIS_ARABELLA_FLOWER.get());

        // vineItem does not derive the texture from the registry path; the string is used as
        // given. Here the texture names keep the _vine suffix, but the bougainvillea, jasmine and
        // clematis vines below drop it. A misspelled string is only caught when the texture lookup
        // fails during generation.
        vineItem(ModBlocks.HEDERA_ALGERIENSIS_VINE, "hedera_algeriensis_vine");
        vineItem(ModBlocks.HEDERA_AZORICA_VINE, "hedera_azorica_vine");
        vineItem(ModBlocks.HEDERA_HIBERNICA_VINE, "hedera_hibernica_vine");
        vineItem(ModBlocks.HEDERA_HELIX_VINE, "hedera_helix_vine");
        vineItem(ModBlocks.HEDERA_CANARIENSIS_VINE, "hedera_canariensis_vine");
        vineItem(ModBlocks.HEDERA_HELIX_BUTTERCUP_VINE, "hedera_helix_buttercup_vine");
        vineItem(ModBlocks.HEDERA_NEPALENSIS_VINE, "hedera_nepalensis_vine");

        // Vine and leaves blocks come in pairs. Both get a flat sprite rather than the 3D block
        // model, each pointing at its own block texture. For example, the leaves entry resolves to
        // veilofvinesmod:block/bougainvillea_california_gold_leaves.
        vineItem(ModBlocks.BOUGAINVILLEA_CALIFORNIA_GOLD_VINE, "bougainvillea_california_gold");
        vineItem(ModBlocks.BOUGAINVILLEA_CALIFORNIA_GOLD_LEAVES, "bougainvillea_california_gold_leaves");
        vineItem(ModBlocks.BOUGAINVILLEA_SAN_DIEGO_RED_VINE, "bougainvillea_san_diego_red");
        vineItem(ModBlocks.BOUGAINVILLEA_SAN_DIEGO_RED_LEAVES, "bougainvillea_san_diego_red_leaves");
        vineItem(ModBlocks.BOUGAINVILLEA_GLABRA_VINE, "bougainvillea_glabra");
        vineItem(ModBlocks.BOUGAINVILLEA_GLABRA_LEAVES, "bougainvillea_glabra_leaves");
        vineItem(ModBlocks.BOUGAINVILLEA_SPECTABILIS_VINE, "bougainvillea_spectabilis");
        vineItem(ModBlocks.BOUGAINVILLEA_SPECTABILIS_LEAVES, "bougainvillea_spectabilis_leaves");
        vineItem(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_VINE, "bougainvillea_bridal_pink");
        vineItem(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_LEAVES, "bougainvillea_bridal_pink_leaves");
        vineItem(ModBlocks.BOUGAINVILLEA_SANDERIANA_VINE, "bougainvillea_sanderiana");
        vineItem(ModBlocks.BOUGAINVILLEA_SANDERIANA_LEAVES, "bougainvillea_sanderiana_leaves");
        vineItem(ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_VINE, "bougainvillea_bambino_pink");
        vineItem(ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_LEAVES, "bougainvillea_bambino_pink_leaves");
        vineItem(ModBlocks.BOUGAINVILLEA_OO_LA_LA_VINE, "bougainvillea_oo_la_la");
        vineItem(ModBlocks.BOUGAINVILLEA_OO_LA_LA_LEAVES, "bougainvillea_oo_la_la_leaves");

        vineItem(ModBlocks.JASMINE_AZORICUM_VINE, "jasmine_azoricum");
        vineItem(ModBlocks.JASMINE_AZORICUM_LEAVES, "jasmine_azoricum_leaves");
        vineItem(ModBlocks.JASMINE_POLYANTHUM_VINE, "jasmine_polyanthum");
        vineItem(ModBlocks.JASMINE_POLYANTHUM_LEAVES, "jasmine_polyanthum_leaves");
        vineItem(ModBlocks.JASMINE_OFFICINALE_VINE, "jasmine_officinale");
        vineItem(ModBlocks.JASMINE_OFFICINALE_LEAVES, "jasmine_officinale_leaves");
        vineItem(ModBlocks.JASMINE_BEESIANUM_VINE, "jasmine_beesianum");
        vineItem(ModBlocks.JASMINE_BEESIANUM_LEAVES, "jasmine_beesianum_leaves");
        vineItem(ModBlocks.JASMINE_TRACHELOSPERMUM_VINE, "jasmine_trachelospermum");
        vineItem(ModBlocks.JASMINE_TRACHELOSPERMUM_LEAVES, "jasmine_trachelospermum_leaves");
        vineItem(ModBlocks.JASMINE_NUDIFLORUM_VINE, "jasmine_nudiflorum");
        vineItem(ModBlocks.JASMINE_NUDIFLORUM_LEAVES, "jasmine_nudiflorum_leaves");
        vineItem(ModBlocks.JASMINE_HUMILE_VINE, "jasmine_humile");
        vineItem(ModBlocks.JASMINE_HUMILE_LEAVES, "jasmine_humile_leaves");
        vineItem(ModBlocks.JASMINE_NITIDUM_VINE, "jasmine_nitidum");
        vineItem(ModBlocks.JASMINE_NITIDUM_LEAVES, "jasmine_nitidum_leaves");

        vineItem(ModBlocks.CLEMATIS_GRAVETYE_BEAUTY_VINE, "clematis_gravetye_beauty");
        vineItem(ModBlocks.CLEMATIS_GRAVETYE_BEAUTY_LEAVES, "clematis_gravetye_beauty_leaves");
        vineItem(ModBlocks.CLEMATIS_PRIMROSE_STAR_VINE, "clematis_primrose_star");
        vineItem(ModBlocks.CLEMATIS_PRIMROSE_STAR_LEAVES, "clematis_primrose_star_leaves");
        vineItem(ModBlocks.CLEMATIS_TRITERNATA_RUBROMARGINATA_VINE, "clematis_triternata_rubromarginata");
        vineItem(ModBlocks.CLEMATIS_TRITERNATA_RUBROMARGINATA_LEAVES, "clematis_triternata_rubromarginata_leaves");
        vineItem(ModBlocks.CLEMATIS_JAPONICA_VINE, "clematis_japonica");
        vineItem(ModBlocks.CLEMATIS_JAPONICA_LEAVES, "clematis_japonica_leaves");
        vineItem(ModBlocks.CLEMATIS_HERACLEIFOLIA_VINE, "clematis_heracleifolia");
        vineItem(ModBlocks.CLEMATIS_HERACLEIFOLIA_LEAVES, "clematis_heracleifolia_leaves");
        vineItem(ModBlocks.CLEMATIS_RECTA_PURPUREA_VINE, "clematis_recta_purpurea");
        vineItem(ModBlocks.CLEMATIS_RECTA_PURPUREA_LEAVES, "clematis_recta_purpurea_leaves");
        vineItem(ModBlocks.CLEMATIS_ROGUCHI_VINE, "clematis_roguchi");
        vineItem(ModBlocks.CLEMATIS_ROGUCHI_LEAVES, "clematis_roguchi_leaves");
        vineItem(ModBlocks.CLEMATIS_ARABELLA_VINE, "clematis_arabella");
        vineItem(ModBlocks.CLEMATIS_ARABELLA_LEAVES, "clematis_arabella_leaves");

        // These sweet potato vine blocks follow the hedera naming style, where the texture string
        // carries the _vine suffix.
        vineItem(ModBlocks.SWEET_POTATO_ANNO_IMO_VINE, "sweet_potato_anno_imo_vine");
        vineItem(ModBlocks.SWEET_POTATO_AIKOMACHI_VINE, "sweet_potato_aikomachi_vine");
        vineItem(ModBlocks.SWEET_POTATO_BENI_AZUMA_VINE, "sweet_potato_beni_azuma_vine");
        vineItem(ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_VINE, "sweet_potato_purple_sweet_lord_vine");

        // Carpets use simpleBlockItem, so the held item renders with the placed block's model
        // instead of a sprite. That requires a block model at block/<registry path> to be known to
        // the ExistingFileHelper, either as an existing resource or as one tracked as generated.
        simpleBlockItem(ModBlocks.HEDERA_ALGERIENSIS_CARPET);
        simpleBlockItem(ModBlocks.HEDERA_AZORICA_CARPET);
        simpleBlockItem(ModBlocks.HEDERA_HIBERNICA_CARPET);
        simpleBlockItem(ModBlocks.HEDERA_HELIX_CARPET);
        simpleBlockItem(ModBlocks.HEDERA_HELIX_BUTTERCUP_CARPET);
        simpleBlockItem(ModBlocks.HEDERA_CANARIENSIS_CARPET);
        simpleBlockItem(ModBlocks.HEDERA_NEPALENSIS_CARPET);

        simpleBlockItem(ModBlocks.BOUGAINVILLEA_CALIFORNIA_GOLD_CARPET);
        simpleBlockItem(ModBlocks.BOUGAINVILLEA_SAN_DIEGO_RED_CARPET);
        simpleBlockItem(ModBlocks.BOUGAINVILLEA_GLABRA_CARPET);
        simpleBlockItem(ModBlocks.BOUGAINVILLEA_SPECTABILIS_CARPET);
        simpleBlockItem(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_CARPET);
        simpleBlockItem(ModBlocks.BOUGAINVILLEA_SANDERIANA_CARPET);
        simpleBlockItem(ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_CARPET);
        simpleBlockItem(ModBlocks.BOUGAINVILLEA_OO_LA_LA_CARPET);

        simpleBlockItem(ModBlocks.JASMINE_AZORICUM_CARPET);
        simpleBlockItem(ModBlocks.JASMINE_POLYANTHUM_CARPET);
        simpleBlockItem(ModBlocks.JASMINE_OFFICINALE_CARPET);
        simpleBlockItem(ModBlocks.JASMINE_BEESIANUM_CARPET);
        simpleBlockItem(ModBlocks.JASMINE_TRACHELOSPERMUM_CARPET);

        simpleBlockItem(ModBlocks.CLEMATIS_GRAVETYE_BEAUTY_CARPET);
        simpleBlockItem(ModBlocks.CLEMATIS_PRIMROSE_STAR_CARPET);
        simpleBlockItem(ModBlocks.CLEMATIS_TRITERNATA_RUBROMARGINATA_CARPET);
        simpleBlockItem(ModBlocks.CLEMATIS_JAPONICA_CARPET);
        simpleBlockItem(ModBlocks.CLEMATIS_HERACLEIFOLIA_CARPET);
        simpleBlockItem(ModBlocks.CLEMATIS_RECTA_PURPUREA_CARPET);
        simpleBlockItem(ModBlocks.CLEMATIS_ROGUCHI_CARPET);
        simpleBlockItem(ModBlocks.CLEMATIS_ARABELLA_CARPET);
        // These three jasmine carpets sit after the clematis group. Only the set of calls matters,
        // not their position.
        simpleBlockItem(ModBlocks.JASMINE_NUDIFLORUM_CARPET);
        simpleBlockItem(ModBlocks.JASMINE_HUMILE_CARPET);
        simpleBlockItem(ModBlocks.JASMINE_NITIDUM_CARPET);

        simpleBlockItem(ModBlocks.SWEET_POTATO_ANNO_IMO_CARPET);
        simpleBlockItem(ModBlocks.SWEET_POTATO_AIKOMACHI_CARPET);
        simpleBlockItem(ModBlocks.SWEET_POTATO_BENI_AZUMA_CARPET);
        simpleBlockItem(ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_CARPET);

        // The plain and flowering bushes are separate blocks, each with its own registry path.
        // Each one therefore gets its own item model pointing at its own block model.
        simpleBlockItem(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_BUSH);
        simpleBlockItem(ModBlocks.FLOWERING_BOUGAINVILLEA_BRIDAL_PINK_BUSH);
        simpleBlockItem(ModBlocks.BOUGAINVILLEA_SANDERIANA_BUSH);
        simpleBlockItem(ModBlocks.FLOWERING_BOUGAINVILLEA_SANDERIANA_BUSH);
        simpleBlockItem(ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_BUSH);
        simpleBlockItem(ModBlocks.FLOWERING_BOUGAINVILLEA_BAMBINO_PINK_BUSH);
        simpleBlockItem(ModBlocks.BOUGAINVILLEA_OO_LA_LA_BUSH);
        simpleBlockItem(ModBlocks.FLOWERING_BOUGAINVILLEA_OO_LA_LA_BUSH);

        simpleBlockItem(ModBlocks.JASMINE_TRACHELOSPERMUM_BUSH);
        simpleBlockItem(ModBlocks.FLOWERING_JASMINE_TRACHELOSPERMUM_BUSH);
        simpleBlockItem(ModBlocks.JASMINE_NUDIFLORUM_BUSH);
        simpleBlockItem(ModBlocks.FLOWERING_JASMINE_NUDIFLORUM_BUSH);
        simpleBlockItem(ModBlocks.JASMINE_HUMILE_BUSH);
        simpleBlockItem(ModBlocks.FLOWERING_JASMINE_HUMILE_BUSH);
        simpleBlockItem(ModBlocks.JASMINE_NITIDUM_BUSH);
        simpleBlockItem(ModBlocks.FLOWERING_JASMINE_NITIDUM_BUSH);

        simpleBlockItem(ModBlocks.CLEMATIS_HERACLEIFOLIA_BUSH);
        simpleBlockItem(ModBlocks.FLOWERING_CLEMATIS_HERACLEIFOLIA_BUSH);
        simpleBlockItem(ModBlocks.CLEMATIS_RECTA_PURPUREA_BUSH);
        simpleBlockItem(ModBlocks.FLOWERING_CLEMATIS_RECTA_PURPUREA_BUSH);
        simpleBlockItem(ModBlocks.CLEMATIS_ROGUCHI_BUSH);
        simpleBlockItem(ModBlocks.FLOWERING_CLEMATIS_ROGUCHI_BUSH);
        simpleBlockItem(ModBlocks.CLEMATIS_ARABELLA_BUSH);
        simpleBlockItem(ModBlocks.FLOWERING_CLEMATIS_ARABELLA_BUSH);

    }

    /**
     * Takes a supplier rather than a Block so the lookup happens when datagen runs, after
     * registration has filled the registry.
     */
    private void simpleBlockItem(Supplier<Block> blockSupplier) {
        Block block = blockSupplier.get();
        // The registry key is namespace:path and only the path is kept. For example, a block
        // registered as veilofvinesmod:x_carpet yields "x_carpet". That same string names both the
        // item model and the parent block model.
        String name = BuiltInRegistries.BLOCK.getKey(block).getPath();
        // A name without a slash is placed in the item folder, so this writes
        // models/item/x_carpet.json with parent veilofvinesmod:block/x_carpet. withExistingParent
        // checks that the parent exists and throws if the ExistingFileHelper does not know it.
        withExistingParent(name, modLoc("block/" + name));
    }

    /**
     * Unlike simpleBlockItem, the model's file name and its texture come from two independent
     * sources: the registry path and the caller's string. They may differ, as with the
     * bougainvillea vines.
     */
    private void vineItem(Supplier<Block> blockSupplier, String textureName) {
        Block block = blockSupplier.get();
        // The registry path becomes the item model's name, so the item picks up this model only if
        // the path matches the block item's own id.
        String registryName = BuiltInRegistries.BLOCK.getKey(block).getPath();

        // A parent given as a bare string resolves in the minecraft namespace, so this inherits
        // the vanilla flat item/generated model. Layer0 points into the block texture folder. For
        // example, HEDERA_HELIX_VINE with "hedera_helix_vine" gives layer0 =
        // veilofvinesmod:block/hedera_helix_vine, read from textures/block/hedera_helix_vine.png.
        withExistingParent(registryName, "item/generated").texture("layer0", modLoc("block/" + textureName));
    }
}
