/*
 * Defines the mod's single creative tab and registers it through a deferred register once register
 * receives the mod event bus. The tab's icon and contents are suppliers, so item and block holders
 * are read only when the game builds the tab, after registration. Entries are listed by kind:
 * items first, then vines, carpets and bushes. Within each kind the plant families and their
 * variants keep one fixed order.
 */
package ch.pelderio.veilofvinesmod.item;

import ch.pelderio.veilofvinesmod.block.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    /**
     * Entries are created under the "veilofvinesmod" namespace, so the tab's registry name becomes
     * "veilofvinesmod:veilofvines".
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "veilofvinesmod");

    /**
     * The icon is a lazily evaluated supplier, which lets it refer to a block holder that is not
     * yet bound when this field initialises; the title is a translation key resolved from the
     * language files.
     */
    public static final Supplier<CreativeModeTab> VEILOFVINESTAB = CREATIVE_MODE_TABS.register("veilofvines",
        () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModBlocks.HEDERA_HELIX_VINE.get())).title(Component.translatable("creativetab.veilofvines"))
            .displayItems((params, output) -> {
                // The first eight entries are standalone items that belong to no plant family.
                output.accept(ModItems.SIGIL_OF_THE_FOUR_LEAVES.get());
                output.accept(ModItems.ESSENCE_OF_SUNLIGHT.get());
                output.accept(ModItems.NIGHT_SCENTED_DEW.get());
                output.accept(ModItems.FAIRYS_LADDER.get());
                output.accept(ModItems.WHISPERING_LEAF.get());
                output.accept(ModItems.PRUNING_SHEARS.get());
                output.accept(ModItems.HARDENED_IRON_INGOT.get());
                output.accept(ModItems.MESH_UNDERLAY_MAT.get());
                // Ten potpourri and sachet items: the sack and the basic sachet first, then a
                // potpourri and then a sachet for jasmine, bougainvillea, clematis and the
                // exquisite kind, with that family order used both times.
                output.accept(ModItems.POTPOURRI_SACK.get());
                output.accept(ModItems.BASIC_SACHET.get());
                output.accept(ModItems.JASMINE_POTPOURRI.get());
                output.accept(ModItems.BOUGAINVILLEA_POTPOURRI.get());
                output.accept(ModItems.CLEMATIS_POTPOURRI.get());
                output.accept(ModItems.EXQUISITE_POTPOURRI.get());
                output.accept(ModItems.JASMINE_SACHET.get());
                output.accept(ModItems.BOUGAINVILLEA_SACHET.get());
                output.accept(ModItems.CLEMATIS_SACHET.get());
                output.accept(ModItems.EXQUISITE_SACHET.get());
                // Flower items, 24 in all, eight per family for bougainvillea, jasmine and
                // clematis. The variant order set here is reused for the vines and carpets below,
                // so a new variant belongs at the matching spot in every run to keep the tab
                // aligned.
                output.accept(ModItems.BOUGAINVILLEA_CALIFORNIA_GOLD_FLOWER.get());
                output.accept(ModItems.BOUGAINVILLEA_SAN_DIEGO_RED_FLOWER.get());
                output.accept(ModItems.BOUGAINVILLEA_GLABRA_FLOWER.get());
                output.accept(ModItems.BOUGAINVILLEA_SPECTABILIS_FLOWER.get());
                output.accept(ModItems.BOUGAINVILLEA_BRIDAL_PINK_FLOWER.get());
                output.accept(ModItems.BOUGAINVILLEA_SANDERIANA_FLOWER.get());
                output.accept(ModItems.BOUGAINVILLEA_BAMBINO_PINK_FLOWER.get());
                output.accept(ModItems.BOUGAINVILLEA_OO_LA_LA_FLOWER.get());
                output.accept(ModItems.JASMINE_AZORICUM_FLOWER.get());
                output.accept(ModItems.JASMINE_POLYANTHUM_FLOWER.get());
                output.accept(ModItems.JASMINE_OFFICINALE_FLOWER.get());
                output.accept(ModItems.JASMINE_BEESIANUM_FLOWER.get());
                output.accept(ModItems.JASMINE_TRACHELOSPERMUM_FLOWER.get());
                output.accept(ModItems.JASMINE_NUDIFLORUM_FLOWER.get());
                output.accept(ModItems.JASMINE_HUMILE_FLOWER.get());
                output.accept(ModItems.JASMINE_NITIDUM_FLOWER.get());
                output.accept(ModItems.CLEMATIS_GRAVETYE_BEAUTY_FLOWER.get());
                output.accept(ModItems.CLEMATIS_PRIMROSE_STAR_FLOWER.get());
                output.accept(ModItems.CLEMATIS_TRITERNATA_RUBROMARGINATA_FLOWER.get());
                output.accept(ModItems.CLEMATIS_JAPONICA_FLOWER.get());
                output.accept(ModItems.CLEMATIS_HERACLEIFOLIA_FLOWER.get());
                output.accept(ModItems.CLEMATIS_RECTA_PURPUREA_FLOWER.get());
                output.accept(ModItems.CLEMATIS_ROGUCHI_FLOWER.get());
                output.accept(ModItems.CLEMATIS_ARABELLA_FLOWER.get());
                // Twelve sweet potato entries in three runs of four: raw, baked, then slips. Each
                // run uses the variant order ANNO_IMO, AIKOMACHI, BENI_AZUMA, PURPLE_SWEET_LORD,
                // the same order ModFoodProperties uses.
                output.accept(ModItems.SWEET_POTATO_ANNO_IMO.get());
                output.accept(ModItems.SWEET_POTATO_AIKOMACHI.get());
                output.accept(ModItems.SWEET_POTATO_BENI_AZUMA.get());
                output.accept(ModItems.SWEET_POTATO_PURPLE_SWEET_LORD.get());
                output.accept(ModItems.BAKED_SWEET_POTATO_ANNO_IMO.get());
                output.accept(ModItems.BAKED_SWEET_POTATO_AIKOMACHI.get());
                output.accept(ModItems.BAKED_SWEET_POTATO_BENI_AZUMA.get());
                output.accept(ModItems.BAKED_SWEET_POTATO_PURPLE_SWEET_LORD.get());
                output.accept(ModItems.SWEET_POTATO_ANNO_IMO_SLIP.get());
                output.accept(ModItems.SWEET_POTATO_AIKOMACHI_SLIP.get());
                output.accept(ModItems.SWEET_POTATO_BENI_AZUMA_SLIP.get());
                output.accept(ModItems.SWEET_POTATO_PURPLE_SWEET_LORD_SLIP.get());
                // Block entries start here. accept takes each block as an item-like, so a block
                // appears only through its item form and needs a block item to show. The 35 vines
                // come first: seven HEDERA variants, which have no flower items, then eight each
                // for bougainvillea, jasmine and clematis, then four sweet potato vines.
                output.accept(ModBlocks.HEDERA_ALGERIENSIS_VINE.get());
                output.accept(ModBlocks.HEDERA_AZORICA_VINE.get());
                output.accept(ModBlocks.HEDERA_CANARIENSIS_VINE.get());
                output.accept(ModBlocks.HEDERA_HELIX_VINE.get());
                output.accept(ModBlocks.HEDERA_HELIX_BUTTERCUP_VINE.get());
                output.accept(ModBlocks.HEDERA_HIBERNICA_VINE.get());
                output.accept(ModBlocks.HEDERA_NEPALENSIS_VINE.get());
                // Bougainvillea, jasmine and clematis vines follow the flower order above variant
                // for variant, for example BOUGAINVILLEA_CALIFORNIA_GOLD first and OO_LA_LA last.
                output.accept(ModBlocks.BOUGAINVILLEA_CALIFORNIA_GOLD_VINE.get());
                output.accept(ModBlocks.BOUGAINVILLEA_SAN_DIEGO_RED_VINE.get());
                output.accept(ModBlocks.BOUGAINVILLEA_GLABRA_VINE.get());
                output.accept(ModBlocks.BOUGAINVILLEA_SPECTABILIS_VINE.get());
                output.accept(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_VINE.get());
                output.accept(ModBlocks.BOUGAINVILLEA_SANDERIANA_VINE.get());
                output.accept(ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_VINE.get());
                output.accept(ModBlocks.BOUGAINVILLEA_OO_LA_LA_VINE.get());
                output.accept(ModBlocks.JASMINE_AZORICUM_VINE.get());
                output.accept(ModBlocks.JASMINE_POLYANTHUM_VINE.get());
                output.accept(ModBlocks.JASMINE_OFFICINALE_VINE.get());
                output.accept(ModBlocks.JASMINE_BEESIANUM_VINE.get());
                output.accept(ModBlocks.JASMINE_TRACHELOSPERMUM_VINE.get());
                output.accept(ModBlocks.JASMINE_NUDIFLORUM_VINE.get());
                output.accept(ModBlocks.JASMINE_HUMILE_VINE.get());
                output.accept(ModBlocks.JASMINE_NITIDUM_VINE.get());
                output.accept(ModBlocks.CLEMATIS_GRAVETYE_BEAUTY_VINE.get());
                output.accept(ModBlocks.CLEMATIS_PRIMROSE_STAR_VINE.get());
                output.accept(ModBlocks.CLEMATIS_TRITERNATA_RUBROMARGINATA_VINE.get());
                output.accept(ModBlocks.CLEMATIS_JAPONICA_VINE.get());
                output.accept(ModBlocks.CLEMATIS_HERACLEIFOLIA_VINE.get());
                output.accept(ModBlocks.CLEMATIS_RECTA_PURPUREA_VINE.get());
                output.accept(ModBlocks.CLEMATIS_ROGUCHI_VINE.get());
                output.accept(ModBlocks.CLEMATIS_ARABELLA_VINE.get());
                // Sweet potato vines keep the same four-variant order as the crop items.
                output.accept(ModBlocks.SWEET_POTATO_ANNO_IMO_VINE.get());
                output.accept(ModBlocks.SWEET_POTATO_AIKOMACHI_VINE.get());
                output.accept(ModBlocks.SWEET_POTATO_BENI_AZUMA_VINE.get());
                output.accept(ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_VINE.get());
                // Carpets mirror the vine list exactly, 35 entries in the same family and variant
                // order, so the vine at position n above has its carpet at position n here.
                output.accept(ModBlocks.HEDERA_ALGERIENSIS_CARPET.get());
                output.accept(ModBlocks.HEDERA_AZORICA_CARPET.get());
                output.accept(ModBlocks.HEDERA_CANARIENSIS_CARPET.get());
                output.accept(ModBlocks.HEDERA_HELIX_CARPET.get());
                output.accept(ModBlocks.HEDERA_HELIX_BUTTERCUP_CARPET.get());
                output.accept(ModBlocks.HEDERA_HIBERNICA_CARPET.get());
                output.accept(ModBlocks.HEDERA_NEPALENSIS_CARPET.get());
                output.accept(ModBlocks.BOUGAINVILLEA_CALIFORNIA_GOLD_CARPET.get());
                output.accept(ModBlocks.BOUGAINVILLEA_SAN_DIEGO_RED_CARPET.get());
                output.accept(ModBlocks.BOUGAINVILLEA_GLABRA_CARPET.get());
                output.accept(ModBlocks.BOUGAINVILLEA_SPECTABILIS_CARPET.get());
                output.accept(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_CARPET.get());
                output.accept(ModBlocks.BOUGAINVILLEA_SANDERIANA_CARPET.get());
                output.accept(ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_CARPET.get());
                output.accept(ModBlocks.BOUGAINVILLEA_OO_LA_LA_CARPET.get());
                output.accept(ModBlocks.JASMINE_AZORICUM_CARPET.get());
                output.accept(ModBlocks.JASMINE_POLYANTHUM_CARPET.get());
                output.accept(ModBlocks.JASMINE_OFFICINALE_CARPET.get());
                output.accept(ModBlocks.JASMINE_BEESIANUM_CARPET.get());
                output.accept(ModBlocks.JASMINE_TRACHELOSPERMUM_CARPET.get());
                output.accept(ModBlocks.JASMINE_NUDIFLORUM_CARPET.get());
                output.accept(ModBlocks.JASMINE_HUMILE_CARPET.get());
                output.accept(ModBlocks.JASMINE_NITIDUM_CARPET.get());
                output.accept(ModBlocks.CLEMATIS_GRAVETYE_BEAUTY_CARPET.get());
                output.accept(ModBlocks.CLEMATIS_PRIMROSE_STAR_CARPET.get());
                output.accept(ModBlocks.CLEMATIS_TRITERNATA_RUBROMARGINATA_CARPET.get());
                output.accept(ModBlocks.CLEMATIS_JAPONICA_CARPET.get());
                output.accept(ModBlocks.CLEMATIS_HERACLEIFOLIA_CARPET.get());
                output.accept(ModBlocks.CLEMATIS_RECTA_PURPUREA_CARPET.get());
                output.accept(ModBlocks.CLEMATIS_ROGUCHI_CARPET.get());
                output.accept(ModBlocks.CLEMATIS_ARABELLA_CARPET.get());
                output.accept(ModBlocks.SWEET_POTATO_ANNO_IMO_CARPET.get());
                output.accept(ModBlocks.SWEET_POTATO_AIKOMACHI_CARPET.get());
                output.accept(ModBlocks.SWEET_POTATO_BENI_AZUMA_CARPET.get());
                output.accept(ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_CARPET.get());
                // Bushes exist for only twelve variants, the last four in each of the
                // bougainvillea, jasmine and clematis orders. Each pair lists the FLOWERING form
                // first and the plain form right after it, 24 entries in all.
                output.accept(ModBlocks.FLOWERING_BOUGAINVILLEA_BRIDAL_PINK_BUSH.get());
                output.accept(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_BUSH.get());
                output.accept(ModBlocks.FLOWERING_BOUGAINVILLEA_SANDERIANA_BUSH.get());
                output.accept(ModBlocks.BOUGAINVILLEA_SANDERIANA_BUSH.get());
                output.accept(ModBlocks.FLOWERING_BOUGAINVILLEA_BAMBINO_PINK_BUSH.get());
                output.accept(ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_BUSH.get());
                output.accept(ModBlocks.FLOWERING_BOUGAINVILLEA_OO_LA_LA_BUSH.get());
                output.accept(ModBlocks.BOUGAINVILLEA_OO_LA_LA_BUSH.get());
                output.accept(ModBlocks.FLOWERING_JASMINE_TRACHELOSPERMUM_BUSH.get());
                output.accept(ModBlocks.JASMINE_TRACHELOSPERMUM_BUSH.get());
                output.accept(ModBlocks.FLOWERING_JASMINE_NUDIFLORUM_BUSH.get());
                output.accept(ModBlocks.JASMINE_NUDIFLORUM_BUSH.get());
                output.accept(ModBlocks.FLOWERING_JASMINE_HUMILE_BUSH.get());
                output.accept(ModBlocks.JASMINE_HUMILE_BUSH.get());
                output.accept(ModBlocks.FLOWERING_JASMINE_NITIDUM_BUSH.get());
                output.accept(ModBlocks.JASMINE_NITIDUM_BUSH.get());
                // Clematis bush pairs close the list, so anything accepted after them would appear
                // at the very end of the tab.
                output.accept(ModBlocks.FLOWERING_CLEMATIS_HERACLEIFOLIA_BUSH.get());
                output.accept(ModBlocks.CLEMATIS_HERACLEIFOLIA_BUSH.get());
                output.accept(ModBlocks.FLOWERING_CLEMATIS_RECTA_PURPUREA_BUSH.get());
                output.accept(ModBlocks.CLEMATIS_RECTA_PURPUREA_BUSH.get());
                output.accept(ModBlocks.FLOWERING_CLEMATIS_ROGUCHI_BUSH.get());
                output.accept(ModBlocks.CLEMATIS_ROGUCHI_BUSH.get());
                output.accept(ModBlocks.FLOWERING_CLEMATIS_ARABELLA_BUSH.get());
                output.accept(ModBlocks.CLEMATIS_ARABELLA_BUSH.get());
            }).build());

    /**
     * Must run with the mod event bus during mod construction; without it the tab is never
     * registered and VEILOFVINESTAB has no value to return.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
