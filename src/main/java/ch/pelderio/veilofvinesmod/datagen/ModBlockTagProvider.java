/*
 * Generates block tag data under the mod's namespace during data generation. addTags fills two
 * tags. The first is a mod tag listing the blocks Hedera vines may grow on: seven stone and soil
 * blocks plus the whole logs tag. The second is the vanilla climbable tag, which gets the Hedera
 * vines and the vine and leaves blocks of the other plant groups, so living entities can climb
 * them. Each entry calls get() on a registry holder, so blocks must be registered before this
 * runs, and every new climbable block has to be added here by hand.
 */
package ch.pelderio.veilofvinesmod.datagen;

import ch.pelderio.veilofvinesmod.block.ModBlocks;
import ch.pelderio.veilofvinesmod.util.ModTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagProvider extends BlockTagsProvider {
    /**
     * The mod id passed to super is the namespace the tag files are written under.
     * existingFileHelper may be null.
     */
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "veilofvinesmod", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // addTag includes the logs tag by reference, so the mod tag follows whatever that tag
        // holds when tags are loaded.
        tag(ModTags.Blocks.HEDERA_CAN_GROW_ON).add(
                Blocks.STONE,
                Blocks.ANDESITE,
                Blocks.DIORITE,
                Blocks.GRANITE,
                Blocks.TUFF,
                Blocks.DIRT,
                Blocks.GRASS_BLOCK
        ).addTag(BlockTags.LOGS);

        // Sweet potato vines are listed without leaves blocks, unlike the bougainvillea, jasmine
        // and clematis groups. None of the crop blocks are added.
        tag(BlockTags.CLIMBABLE).add(
                ModBlocks.HEDERA_ALGERIENSIS_VINE.get(),
                ModBlocks.HEDERA_AZORICA_VINE.get(),
                ModBlocks.HEDERA_CANARIENSIS_VINE.get(),
                ModBlocks.HEDERA_HELIX_VINE.get(),
                ModBlocks.HEDERA_HELIX_BUTTERCUP_VINE.get(),
                ModBlocks.HEDERA_HIBERNICA_VINE.get(),
                ModBlocks.HEDERA_NEPALENSIS_VINE.get(),
                // Bougainvillea
                ModBlocks.BOUGAINVILLEA_CALIFORNIA_GOLD_VINE.get(),
                ModBlocks.BOUGAINVILLEA_CALIFORNIA_GOLD_LEAVES.get(),
                ModBlocks.BOUGAINVILLEA_SAN_DIEGO_RED_VINE.get(),
                ModBlocks.BOUGAINVILLEA_SAN_DIEGO_RED_LEAVES.get(),
                ModBlocks.BOUGAINVILLEA_GLABRA_VINE.get(),
                ModBlocks.BOUGAINVILLEA_GLABRA_LEAVES.get(),
                ModBlocks.BOUGAINVILLEA_SPECTABILIS_VINE.get(),
                ModBlocks.BOUGAINVILLEA_SPECTABILIS_LEAVES.get(),
                ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_VINE.get(),
                ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_LEAVES.get(),
                ModBlocks.BOUGAINVILLEA_SANDERIANA_VINE.get(),
                ModBlocks.BOUGAINVILLEA_SANDERIANA_LEAVES.get(),
                ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_VINE.get(),
                ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_LEAVES.get(),
                ModBlocks.BOUGAINVILLEA_OO_LA_LA_VINE.get(),
                ModBlocks.BOUGAINVILLEA_OO_LA_LA_LEAVES.get(),
                // Jasmine
                ModBlocks.JASMINE_AZORICUM_VINE.get(),
                ModBlocks.JASMINE_AZORICUM_LEAVES.get(),
                ModBlocks.JASMINE_POLYANTHUM_VINE.get(),
                ModBlocks.JASMINE_POLYANTHUM_LEAVES.get(),
                ModBlocks.JASMINE_OFFICINALE_VINE.get(),
                ModBlocks.JASMINE_OFFICINALE_LEAVES.get(),
                ModBlocks.JASMINE_BEESIANUM_VINE.get(),
                ModBlocks.JASMINE_BEESIANUM_LEAVES.get(),
                ModBlocks.JASMINE_TRACHELOSPERMUM_VINE.get(),
                ModBlocks.JASMINE_TRACHELOSPERMUM_LEAVES.get(),
                ModBlocks.JASMINE_NUDIFLORUM_VINE.get(),
                ModBlocks.JASMINE_NUDIFLORUM_LEAVES.get(),
                ModBlocks.JASMINE_HUMILE_VINE.get(),
                ModBlocks.JASMINE_HUMILE_LEAVES.get(),
                ModBlocks.JASMINE_NITIDUM_VINE.get(),
                ModBlocks.JASMINE_NITIDUM_LEAVES.get(),
                // Sweet Potato
                ModBlocks.SWEET_POTATO_ANNO_IMO_VINE.get(),
                ModBlocks.SWEET_POTATO_AIKOMACHI_VINE.get(),
                ModBlocks.SWEET_POTATO_BENI_AZUMA_VINE.get(),
                ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_VINE.get(),
                // Clematis
                ModBlocks.CLEMATIS_GRAVETYE_BEAUTY_VINE.get(),
                ModBlocks.CLEMATIS_GRAVETYE_BEAUTY_LEAVES.get(),
                ModBlocks.CLEMATIS_PRIMROSE_STAR_VINE.get(),
                ModBlocks.CLEMATIS_PRIMROSE_STAR_LEAVES.get(),
                ModBlocks.CLEMATIS_TRITERNATA_RUBROMARGINATA_VINE.get(),
                ModBlocks.CLEMATIS_TRITERNATA_RUBROMARGINATA_LEAVES.get(),
                ModBlocks.CLEMATIS_JAPONICA_VINE.get(),
                ModBlocks.CLEMATIS_JAPONICA_LEAVES.get(),
                ModBlocks.CLEMATIS_HERACLEIFOLIA_VINE.get(),
                ModBlocks.CLEMATIS_HERACLEIFOLIA_LEAVES.get(),
                ModBlocks.CLEMATIS_RECTA_PURPUREA_VINE.get(),
                ModBlocks.CLEMATIS_RECTA_PURPUREA_LEAVES.get(),
                ModBlocks.CLEMATIS_ROGUCHI_VINE.get(),
                ModBlocks.CLEMATIS_ROGUCHI_LEAVES.get(),
                ModBlocks.CLEMATIS_ARABELLA_VINE.get(),
                ModBlocks.CLEMATIS_ARABELLA_LEAVES.get()
        );
    }
}
