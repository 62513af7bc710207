/*
 * Declares every block of the mod as a lazily built entry in one NeoForge DeferredRegister under
 * the "veilofvinesmod" namespace. Each public field holds a supplier whose lambda only runs once
 * register(eventBus) has attached BLOCKS to the mod event bus and the block registry is being
 * filled. After that, get() on a field returns the single registered instance. The entries form
 * families: climbing vines copied from the vanilla vine, leaves and carpets for them, linked sets
 * of vine, bush, flowering bush and leaves, flower pots holding those bushes, and sweet potato
 * crops. Blocks that need another block receive that field's supplier, so declaration order only
 * matters where a lambda calls get().
 */
package ch.pelderio.veilofvinesmod.block;

import ch.pelderio.veilofvinesmod.block.custom.BushBlock;
import ch.pelderio.veilofvinesmod.block.custom.BushSpawningVineBlock;
import ch.pelderio.veilofvinesmod.block.custom.CustomCarpetBlock;
import ch.pelderio.veilofvinesmod.block.custom.CustomVineBlock;
import ch.pelderio.veilofvinesmod.block.custom.FloweringBushBlock;
import ch.pelderio.veilofvinesmod.block.custom.FloweringVineBlock;
import ch.pelderio.veilofvinesmod.block.custom.SweetPotatoCropBlock;
import ch.pelderio.veilofvinesmod.block.custom.SweetPotatoVineBlock;
import ch.pelderio.veilofvinesmod.block.custom.VineLeavesBlock;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Has only static members, so every field below is assigned when the class is first loaded.
 * register must be called with the mod event bus before any field's get() is used, because until
 * the registry event has run the holders have no block behind them.
 */
public class ModBlocks {
    /**
     * The single block register of the mod; every field below is added to it while the class
     * initialises. The string is the namespace, so the ids become veilofvinesmod:<name>, for
     * example veilofvinesmod:hedera_helix_vine. A name used twice in this register, or one with
     * characters not allowed in a resource location, throws during static initialisation.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "veilofvinesmod");

    /**
     * Stores the named factory in BLOCKS and hands back its holder typed as a plain Supplier. The
     * factory is not called here; the returned holder resolves to the constructed block only after
     * the registry event. The type parameter would let a caller keep a subclass type, but every
     * field in this class stores the result as Supplier<Block>.
     */
    private static <T extends Block> Supplier<T> registerBlock(String name, Supplier<T> block) {
        return BLOCKS.register(name, block);
    }

    // Hedera
    public static final Supplier<Block> HEDERA_ALGERIENSIS_VINE = registerBlock("hedera_algeriensis_vine",
            () -> new CustomVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    /**
     * The Hedera vines are CustomVineBlock instances with every property copied from the vanilla
     * vine, so hardness, sound, collision and the other vine settings come from that block. Unlike
     * the flowering families, none of them gets a matching leaves block here. Because ofFullCopy
     * sits inside the lambda, Blocks.VINE is only read when registration actually runs.
     */
    public static final Supplier<Block> HEDERA_AZORICA_VINE = registerBlock("hedera_azorica_vine",
            () -> new CustomVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> HEDERA_HIBERNICA_VINE = registerBlock("hedera_hibernica_vine",
            () -> new CustomVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> HEDERA_HELIX_VINE = registerBlock("hedera_helix_vine",
            () -> new CustomVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> HEDERA_CANARIENSIS_VINE = registerBlock("hedera_canariensis_vine",
            () -> new CustomVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> HEDERA_HELIX_BUTTERCUP_VINE = registerBlock("hedera_helix_buttercup_vine",
            () -> new CustomVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> HEDERA_NEPALENSIS_VINE = registerBlock("hedera_nepalensis_vine",
            () -> new CustomVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));

    //Bougainvillea
    public static final Supplier<Block> BOUGAINVILLEA_CALIFORNIA_GOLD_VINE = registerBlock("bougainvillea_california_gold_vine",
            () -> new FloweringVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    /**
     * Each leaves block is given the holder of the vine declared just above it rather than the
     * vine itself. Passing the holder instead of calling get() keeps this lambda from depending on
     * whether the vine has been built yet, so the leaves may be registered in either order
     * relative to their vine.
     */
    public static final Supplier<Block> BOUGAINVILLEA_CALIFORNIA_GOLD_LEAVES = registerBlock("bougainvillea_california_gold_leaves",
            () -> new VineLeavesBlock(ModBlocks.BOUGAINVILLEA_CALIFORNIA_GOLD_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    /**
     * Same vine-then-leaves pairing as California Gold. Each factory builds its own
     * FloweringVineBlock even though the properties are identical, since a registry cannot hold
     * one block object under two names.
     */
    public static final Supplier<Block> BOUGAINVILLEA_SAN_DIEGO_RED_VINE = registerBlock("bougainvillea_san_diego_red_vine",
            () -> new FloweringVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> BOUGAINVILLEA_SAN_DIEGO_RED_LEAVES = registerBlock("bougainvillea_san_diego_red_leaves",
            () -> new VineLeavesBlock(ModBlocks.BOUGAINVILLEA_SAN_DIEGO_RED_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> BOUGAINVILLEA_GLABRA_VINE = registerBlock("bougainvillea_glabra_vine",
            () -> new FloweringVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> BOUGAINVILLEA_GLABRA_LEAVES = registerBlock("bougainvillea_glabra_leaves",
            () -> new VineLeavesBlock(ModBlocks.BOUGAINVILLEA_GLABRA_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> BOUGAINVILLEA_SPECTABILIS_VINE = registerBlock("bougainvillea_spectabilis_vine",
            () -> new FloweringVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> BOUGAINVILLEA_SPECTABILIS_LEAVES = registerBlock("bougainvillea_spectabilis_leaves",
            () -> new VineLeavesBlock(ModBlocks.BOUGAINVILLEA_SPECTABILIS_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));

    //Jasmine
    public static final Supplier<Block> JASMINE_AZORICUM_VINE = registerBlock("jasmine_azoricum_vine",
            () -> new FloweringVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    /**
     * Jasmine Azoricum follows the flowering pattern: a FloweringVineBlock with vanilla vine
     * properties, then a VineLeavesBlock that points back at that vine through its holder.
     * Pointing a leaves entry at another variety's holder would still compile, so each pair must
     * name fields of the same variety.
     */
    public static final Supplier<Block> JASMINE_AZORICUM_LEAVES = registerBlock("jasmine_azoricum_leaves",
            () -> new VineLeavesBlock(ModBlocks.JASMINE_AZORICUM_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> JASMINE_POLYANTHUM_VINE = registerBlock("jasmine_polyanthum_vine",
            () -> new FloweringVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> JASMINE_POLYANTHUM_LEAVES = registerBlock("jasmine_polyanthum_leaves",
            () -> new VineLeavesBlock(ModBlocks.JASMINE_POLYANTHUM_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> JASMINE_OFFICINALE_VINE = registerBlock("jasmine_officinale_vine",
            () -> new FloweringVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> JASMINE_OFFICINALE_LEAVES = registerBlock("jasmine_officinale_leaves",
            () -> new VineLeavesBlock(ModBlocks.JASMINE_OFFICINALE_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> JASMINE_BEESIANUM_VINE = registerBlock("jasmine_beesianum_vine",
            () -> new FloweringVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> JASMINE_BEESIANUM_LEAVES = registerBlock("jasmine_beesianum_leaves",
            () -> new VineLeavesBlock(ModBlocks.JASMINE_BEESIANUM_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));

    //Clematis
    public static final Supplier<Block> CLEMATIS_GRAVETYE_BEAUTY_VINE = registerBlock("clematis_gravetye_beauty_vine",
            () -> new FloweringVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    /**
     * The clematis leaves use the same pairing. No carpet or bush receives any of these four
     * clematis vines, so they are referenced only by their own leaves.
     */
    public static final Supplier<Block> CLEMATIS_GRAVETYE_BEAUTY_LEAVES = registerBlock("clematis_gravetye_beauty_leaves",
            () -> new VineLeavesBlock(ModBlocks.CLEMATIS_GRAVETYE_BEAUTY_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> CLEMATIS_PRIMROSE_STAR_VINE = registerBlock("clematis_primrose_star_vine",
            () -> new FloweringVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> CLEMATIS_PRIMROSE_STAR_LEAVES = registerBlock("clematis_primrose_star_leaves",
            () -> new VineLeavesBlock(ModBlocks.CLEMATIS_PRIMROSE_STAR_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> CLEMATIS_TRITERNATA_RUBROMARGINATA_VINE = registerBlock("clematis_triternata_rubromarginata_vine",
            () -> new FloweringVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> CLEMATIS_TRITERNATA_RUBROMARGINATA_LEAVES = registerBlock("clematis_triternata_rubromarginata_leaves",
            () -> new VineLeavesBlock(ModBlocks.CLEMATIS_TRITERNATA_RUBROMARGINATA_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> CLEMATIS_JAPONICA_VINE = registerBlock("clematis_japonica_vine",
            () -> new FloweringVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> CLEMATIS_JAPONICA_LEAVES = registerBlock("clematis_japonica_leaves",
            () -> new VineLeavesBlock(ModBlocks.CLEMATIS_JAPONICA_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));

    //Sweet Potato
    public static final Supplier<Block> SWEET_POTATO_ANNO_IMO_VINE = registerBlock("sweet_potato_anno_imo_vine",
            () -> new SweetPotatoVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    /**
     * The sweet potato vines are SweetPotatoVineBlock instances with vanilla vine properties. They
     * have no leaves entry, and no constructor argument ties them to the sweet potato carpets or
     * crops registered further down.
     */
    public static final Supplier<Block> SWEET_POTATO_AIKOMACHI_VINE = registerBlock("sweet_potato_aikomachi_vine",
            () -> new SweetPotatoVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> SWEET_POTATO_BENI_AZUMA_VINE = registerBlock("sweet_potato_beni_azuma_vine",
            () -> new SweetPotatoVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> SWEET_POTATO_PURPLE_SWEET_LORD_VINE = registerBlock("sweet_potato_purple_sweet_lord_vine",
            () -> new SweetPotatoVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));

    //Carpets
    //Hedera
    public static final Supplier<Block> HEDERA_ALGERIENSIS_CARPET = registerBlock("hedera_algeriensis_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    /**
     * Carpets copy every property from the vanilla moss carpet instead of the vine. None receives
     * a reference to another block, so they can sit anywhere relative to the vines and bushes.
     */
    public static final Supplier<Block> HEDERA_AZORICA_CARPET = registerBlock("hedera_azorica_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> HEDERA_HIBERNICA_CARPET = registerBlock("hedera_hibernica_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> HEDERA_HELIX_CARPET = registerBlock("hedera_helix_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> HEDERA_CANARIENSIS_CARPET = registerBlock("hedera_canariensis_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> HEDERA_HELIX_BUTTERCUP_CARPET = registerBlock("hedera_helix_buttercup_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> HEDERA_NEPALENSIS_CARPET = registerBlock("hedera_nepalensis_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));

    //Bougainvillea
    public static final Supplier<Block> BOUGAINVILLEA_CALIFORNIA_GOLD_CARPET = registerBlock("bougainvillea_california_gold_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    /**
     * Like every carpet, this one is standalone, so the matching San Diego Red vine and leaves
     * above do not need to know it exists.
     */
    public static final Supplier<Block> BOUGAINVILLEA_SAN_DIEGO_RED_CARPET = registerBlock("bougainvillea_san_diego_red_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    /**
     * The Sanderiana carpet comes before the Sanderiana vine, which is only declared in the bush
     * section. That is allowed because a carpet's lambda reads no other field.
     */
    public static final Supplier<Block> BOUGAINVILLEA_SANDERIANA_CARPET = registerBlock("bougainvillea_sanderiana_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> BOUGAINVILLEA_GLABRA_CARPET = registerBlock("bougainvillea_glabra_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> BOUGAINVILLEA_SPECTABILIS_CARPET = registerBlock("bougainvillea_spectabilis_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> BOUGAINVILLEA_BARBARA_KARST_CARPET = registerBlock("bougainvillea_barbara_karst_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> BOUGAINVILLEA_BRIDAL_PINK_CARPET = registerBlock("bougainvillea_bridal_pink_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> BOUGAINVILLEA_BAMBINO_PINK_CARPET = registerBlock("bougainvillea_bambino_pink_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> BOUGAINVILLEA_OO_LA_LA_CARPET = registerBlock("bougainvillea_oo_la_la_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));

    //Jasmine
    public static final Supplier<Block> JASMINE_AZORICUM_CARPET = registerBlock("jasmine_azoricum_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    /**
     * The jasmine carpets cover both the FloweringVineBlock varieties above and the varieties
     * built as bush sets further down, such as trachelospermum and nudiflorum. Each is still a
     * plain CustomCarpetBlock with no link to either kind.
     */
    public static final Supplier<Block> JASMINE_POLYANTHUM_CARPET = registerBlock("jasmine_polyanthum_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> JASMINE_OFFICINALE_CARPET = registerBlock("jasmine_officinale_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> JASMINE_BEESIANUM_CARPET = registerBlock("jasmine_beesianum_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> JASMINE_TRACHELOSPERMUM_CARPET = registerBlock("jasmine_trachelospermum_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> JASMINE_NUDIFLORUM_CARPET = registerBlock("jasmine_nudiflorum_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> JASMINE_HUMILE_CARPET = registerBlock("jasmine_humile_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> JASMINE_NITIDUM_CARPET = registerBlock("jasmine_nitidum_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));

    //Clematis
    public static final Supplier<Block> CLEMATIS_GRAVETYE_BEAUTY_CARPET = registerBlock("clematis_gravetye_beauty_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    /**
     * The clematis carpets likewise span the four FloweringVineBlock varieties and the four
     * bush-set varieties declared later, all built the same way from moss carpet properties.
     */
    public static final Supplier<Block> CLEMATIS_PRIMROSE_STAR_CARPET = registerBlock("clematis_primrose_star_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> CLEMATIS_TRITERNATA_RUBROMARGINATA_CARPET = registerBlock("clematis_triternata_rubromarginata_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> CLEMATIS_JAPONICA_CARPET = registerBlock("clematis_japonica_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> CLEMATIS_HERACLEIFOLIA_CARPET = registerBlock("clematis_heracleifolia_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> CLEMATIS_RECTA_PURPUREA_CARPET = registerBlock("clematis_recta_purpurea_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> CLEMATIS_ROGUCHI_CARPET = registerBlock("clematis_roguchi_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> CLEMATIS_ARABELLA_CARPET = registerBlock("clematis_arabella_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));

    //Sweet Potato
    public static final Supplier<Block> SWEET_POTATO_ANNO_IMO_CARPET = registerBlock("sweet_potato_anno_imo_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    /**
     * The sweet potato carpets use the same moss carpet template as the plant carpets above, not
     * the crop or potato properties used at the end of the class.
     */
    public static final Supplier<Block> SWEET_POTATO_AIKOMACHI_CARPET = registerBlock("sweet_potato_aikomachi_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> SWEET_POTATO_BENI_AZUMA_CARPET = registerBlock("sweet_potato_beni_azuma_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));
    public static final Supplier<Block> SWEET_POTATO_PURPLE_SWEET_LORD_CARPET = registerBlock("sweet_potato_purple_sweet_lord_carpet",
            () -> new CustomCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET)));

    //Bushes
    public static final Supplier<Block> BOUGAINVILLEA_BRIDAL_PINK_VINE = registerBlock("bougainvillea_bridal_pink_vine",
            () -> new BushSpawningVineBlock(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    /**
     * The flowering bush takes the holder of the vine just above it. That vine took the holder of
     * the plain bush declared below, and the plain bush takes this flowering bush, so the three
     * constructor arguments form a loop: vine, bush, flowering bush, vine. Only lambdas are stored
     * when these fields are set, so the loop needs no construction order. References to later
     * fields are written as ModBlocks.NAME because a simple name would be an illegal forward
     * reference in a static initializer. By the time the lambdas run, long after class
     * initialisation, every field holds its holder.
     */
    public static final Supplier<Block> FLOWERING_BOUGAINVILLEA_BRIDAL_PINK_BUSH = registerBlock("flowering_bougainvillea_bridal_pink_bush",
            () -> new FloweringBushBlock(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWERING_AZALEA).randomTicks()));
    /**
     * The plain bush copies the vanilla azalea and the flowering bush copies the flowering azalea.
     * Both add randomTicks(), so the game delivers random ticks to them whatever the copied
     * template sets; the vine-based blocks add nothing on top of their copied vine properties.
     */
    public static final Supplier<Block> BOUGAINVILLEA_BRIDAL_PINK_BUSH = registerBlock("bougainvillea_bridal_pink_bush",
            () -> new BushBlock(ModBlocks.FLOWERING_BOUGAINVILLEA_BRIDAL_PINK_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.AZALEA).randomTicks()));
    /**
     * The leaves of a bush set point at the BushSpawningVineBlock of that set, through its holder,
     * exactly as the flowering-family leaves point at their FloweringVineBlock.
     */
    public static final Supplier<Block> BOUGAINVILLEA_BRIDAL_PINK_LEAVES = registerBlock("bougainvillea_bridal_pink_leaves",
            () -> new VineLeavesBlock(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));

    /**
     * Sanderiana repeats the Bridal Pink layout with four fields of its own. Its vine again names
     * a bush declared below it, so the qualified ModBlocks prefix is needed here too.
     */
    public static final Supplier<Block> BOUGAINVILLEA_SANDERIANA_VINE = registerBlock("bougainvillea_sanderiana_vine",
            () -> new BushSpawningVineBlock(ModBlocks.BOUGAINVILLEA_SANDERIANA_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    /**
     * Each flowering bush references only its own variety's vine holder, never the plain bush. The
     * only path from flowering bush back to plain bush runs through the vine.
     */
    public static final Supplier<Block> FLOWERING_BOUGAINVILLEA_SANDERIANA_BUSH = registerBlock("flowering_bougainvillea_sanderiana_bush",
            () -> new FloweringBushBlock(ModBlocks.BOUGAINVILLEA_SANDERIANA_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWERING_AZALEA).randomTicks()));
    /**
     * Keeping the plain bush after the flowering bush lets this lambda name the flowering bush
     * field, which is already declared. The vine above still has to use the qualified name for
     * this field.
     */
    public static final Supplier<Block> BOUGAINVILLEA_SANDERIANA_BUSH = registerBlock("bougainvillea_sanderiana_bush",
            () -> new BushBlock(ModBlocks.FLOWERING_BOUGAINVILLEA_SANDERIANA_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.AZALEA).randomTicks()));
    public static final Supplier<Block> BOUGAINVILLEA_SANDERIANA_LEAVES = registerBlock("bougainvillea_sanderiana_leaves",
            () -> new VineLeavesBlock(ModBlocks.BOUGAINVILLEA_SANDERIANA_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));

    /**
     * Bambino Pink uses the same four classes and the same vanilla templates as the other
     * bougainvillea bush sets. Only the registry names and the fields each entry points at change.
     */
    public static final Supplier<Block> BOUGAINVILLEA_BAMBINO_PINK_VINE = registerBlock("bougainvillea_bambino_pink_vine",
            () -> new BushSpawningVineBlock(ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> FLOWERING_BOUGAINVILLEA_BAMBINO_PINK_BUSH = registerBlock("flowering_bougainvillea_bambino_pink_bush",
            () -> new FloweringBushBlock(ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWERING_AZALEA).randomTicks()));
    public static final Supplier<Block> BOUGAINVILLEA_BAMBINO_PINK_BUSH = registerBlock("bougainvillea_bambino_pink_bush",
            () -> new BushBlock(ModBlocks.FLOWERING_BOUGAINVILLEA_BAMBINO_PINK_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.AZALEA).randomTicks()));
    public static final Supplier<Block> BOUGAINVILLEA_BAMBINO_PINK_LEAVES = registerBlock("bougainvillea_bambino_pink_leaves",
            () -> new VineLeavesBlock(ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));

    /**
     * Oo La La is the last bougainvillea bush set. Its pots appear in the pot section in the same
     * order as the sets are declared here.
     */
    public static final Supplier<Block> BOUGAINVILLEA_OO_LA_LA_VINE = registerBlock("bougainvillea_oo_la_la_vine",
            () -> new BushSpawningVineBlock(ModBlocks.BOUGAINVILLEA_OO_LA_LA_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> FLOWERING_BOUGAINVILLEA_OO_LA_LA_BUSH = registerBlock("flowering_bougainvillea_oo_la_la_bush",
            () -> new FloweringBushBlock(ModBlocks.BOUGAINVILLEA_OO_LA_LA_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWERING_AZALEA).randomTicks()));
    public static final Supplier<Block> BOUGAINVILLEA_OO_LA_LA_BUSH = registerBlock("bougainvillea_oo_la_la_bush",
            () -> new BushBlock(ModBlocks.FLOWERING_BOUGAINVILLEA_OO_LA_LA_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.AZALEA).randomTicks()));
    public static final Supplier<Block> BOUGAINVILLEA_OO_LA_LA_LEAVES = registerBlock("bougainvillea_oo_la_la_leaves",
            () -> new VineLeavesBlock(ModBlocks.BOUGAINVILLEA_OO_LA_LA_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));

    /**
     * The jasmine bush sets are built exactly like the bougainvillea ones: BushSpawningVineBlock,
     * FloweringBushBlock, BushBlock and VineLeavesBlock with vine, flowering azalea, azalea and
     * vine properties respectively.
     */
    public static final Supplier<Block> JASMINE_TRACHELOSPERMUM_VINE = registerBlock("jasmine_trachelospermum_vine",
            () -> new BushSpawningVineBlock(ModBlocks.JASMINE_TRACHELOSPERMUM_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> FLOWERING_JASMINE_TRACHELOSPERMUM_BUSH = registerBlock("flowering_jasmine_trachelospermum_bush",
            () -> new FloweringBushBlock(ModBlocks.JASMINE_TRACHELOSPERMUM_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWERING_AZALEA).randomTicks()));
    public static final Supplier<Block> JASMINE_TRACHELOSPERMUM_BUSH = registerBlock("jasmine_trachelospermum_bush",
            () -> new BushBlock(ModBlocks.FLOWERING_JASMINE_TRACHELOSPERMUM_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.AZALEA).randomTicks()));
    public static final Supplier<Block> JASMINE_TRACHELOSPERMUM_LEAVES = registerBlock("jasmine_trachelospermum_leaves",
            () -> new VineLeavesBlock(ModBlocks.JASMINE_TRACHELOSPERMUM_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));

    /**
     * Nudiflorum's carpet, registered earlier, has no link to this set, so removing or renaming
     * the set leaves that carpet untouched.
     */
    public static final Supplier<Block> JASMINE_NUDIFLORUM_VINE = registerBlock("jasmine_nudiflorum_vine",
            () -> new BushSpawningVineBlock(ModBlocks.JASMINE_NUDIFLORUM_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> FLOWERING_JASMINE_NUDIFLORUM_BUSH = registerBlock("flowering_jasmine_nudiflorum_bush",
            () -> new FloweringBushBlock(ModBlocks.JASMINE_NUDIFLORUM_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWERING_AZALEA).randomTicks()));
    public static final Supplier<Block> JASMINE_NUDIFLORUM_BUSH = registerBlock("jasmine_nudiflorum_bush",
            () -> new BushBlock(ModBlocks.FLOWERING_JASMINE_NUDIFLORUM_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.AZALEA).randomTicks()));
    public static final Supplier<Block> JASMINE_NUDIFLORUM_LEAVES = registerBlock("jasmine_nudiflorum_leaves",
            () -> new VineLeavesBlock(ModBlocks.JASMINE_NUDIFLORUM_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));

    public static final Supplier<Block> JASMINE_HUMILE_VINE = registerBlock("jasmine_humile_vine",
            () -> new BushSpawningVineBlock(ModBlocks.JASMINE_HUMILE_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> FLOWERING_JASMINE_HUMILE_BUSH = registerBlock("flowering_jasmine_humile_bush",
            () -> new FloweringBushBlock(ModBlocks.JASMINE_HUMILE_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWERING_AZALEA).randomTicks()));
    public static final Supplier<Block> JASMINE_HUMILE_BUSH = registerBlock("jasmine_humile_bush",
            () -> new BushBlock(ModBlocks.FLOWERING_JASMINE_HUMILE_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.AZALEA).randomTicks()));
    public static final Supplier<Block> JASMINE_HUMILE_LEAVES = registerBlock("jasmine_humile_leaves",
            () -> new VineLeavesBlock(ModBlocks.JASMINE_HUMILE_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));

    /**
     * Nitidum's vine, flowering bush, bush and leaves point only at each other, as in every bush
     * set. Adding a new set means four new fields with the same cross-references.
     */
    public static final Supplier<Block> JASMINE_NITIDUM_VINE = registerBlock("jasmine_nitidum_vine",
            () -> new BushSpawningVineBlock(ModBlocks.JASMINE_NITIDUM_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> FLOWERING_JASMINE_NITIDUM_BUSH = registerBlock("flowering_jasmine_nitidum_bush",
            () -> new FloweringBushBlock(ModBlocks.JASMINE_NITIDUM_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWERING_AZALEA).randomTicks()));
    public static final Supplier<Block> JASMINE_NITIDUM_BUSH = registerBlock("jasmine_nitidum_bush",
            () -> new BushBlock(ModBlocks.FLOWERING_JASMINE_NITIDUM_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.AZALEA).randomTicks()));
    public static final Supplier<Block> JASMINE_NITIDUM_LEAVES = registerBlock("jasmine_nitidum_leaves",
            () -> new VineLeavesBlock(ModBlocks.JASMINE_NITIDUM_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));

    /**
     * Heracleifolia, recta purpurea, roguchi and arabella are the clematis varieties built as bush
     * sets. The other four clematis varieties above are FloweringVineBlock entries with leaves and
     * no bush.
     */
    public static final Supplier<Block> CLEMATIS_HERACLEIFOLIA_VINE = registerBlock("clematis_heracleifolia_vine",
            () -> new BushSpawningVineBlock(ModBlocks.CLEMATIS_HERACLEIFOLIA_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> FLOWERING_CLEMATIS_HERACLEIFOLIA_BUSH = registerBlock("flowering_clematis_heracleifolia_bush",
            () -> new FloweringBushBlock(ModBlocks.CLEMATIS_HERACLEIFOLIA_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWERING_AZALEA).randomTicks()));
    public static final Supplier<Block> CLEMATIS_HERACLEIFOLIA_BUSH = registerBlock("clematis_heracleifolia_bush",
            () -> new BushBlock(ModBlocks.FLOWERING_CLEMATIS_HERACLEIFOLIA_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.AZALEA).randomTicks()));
    public static final Supplier<Block> CLEMATIS_HERACLEIFOLIA_LEAVES = registerBlock("clematis_heracleifolia_leaves",
            () -> new VineLeavesBlock(ModBlocks.CLEMATIS_HERACLEIFOLIA_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));

    public static final Supplier<Block> CLEMATIS_RECTA_PURPUREA_VINE = registerBlock("clematis_recta_purpurea_vine",
            () -> new BushSpawningVineBlock(ModBlocks.CLEMATIS_RECTA_PURPUREA_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> FLOWERING_CLEMATIS_RECTA_PURPUREA_BUSH = registerBlock("flowering_clematis_recta_purpurea_bush",
            () -> new FloweringBushBlock(ModBlocks.CLEMATIS_RECTA_PURPUREA_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWERING_AZALEA).randomTicks()));
    public static final Supplier<Block> CLEMATIS_RECTA_PURPUREA_BUSH = registerBlock("clematis_recta_purpurea_bush",
            () -> new BushBlock(ModBlocks.FLOWERING_CLEMATIS_RECTA_PURPUREA_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.AZALEA).randomTicks()));
    public static final Supplier<Block> CLEMATIS_RECTA_PURPUREA_LEAVES = registerBlock("clematis_recta_purpurea_leaves",
            () -> new VineLeavesBlock(ModBlocks.CLEMATIS_RECTA_PURPUREA_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));

    public static final Supplier<Block> CLEMATIS_ROGUCHI_VINE = registerBlock("clematis_roguchi_vine",
            () -> new BushSpawningVineBlock(ModBlocks.CLEMATIS_ROGUCHI_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> FLOWERING_CLEMATIS_ROGUCHI_BUSH = registerBlock("flowering_clematis_roguchi_bush",
            () -> new FloweringBushBlock(ModBlocks.CLEMATIS_ROGUCHI_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWERING_AZALEA).randomTicks()));
    public static final Supplier<Block> CLEMATIS_ROGUCHI_BUSH = registerBlock("clematis_roguchi_bush",
            () -> new BushBlock(ModBlocks.FLOWERING_CLEMATIS_ROGUCHI_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.AZALEA).randomTicks()));
    public static final Supplier<Block> CLEMATIS_ROGUCHI_LEAVES = registerBlock("clematis_roguchi_leaves",
            () -> new VineLeavesBlock(ModBlocks.CLEMATIS_ROGUCHI_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));

    /**
     * Arabella is the last bush set. Every bush set declared up to here gets a pair of pots in the
     * section that follows.
     */
    public static final Supplier<Block> CLEMATIS_ARABELLA_VINE = registerBlock("clematis_arabella_vine",
            () -> new BushSpawningVineBlock(ModBlocks.CLEMATIS_ARABELLA_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final Supplier<Block> FLOWERING_CLEMATIS_ARABELLA_BUSH = registerBlock("flowering_clematis_arabella_bush",
            () -> new FloweringBushBlock(ModBlocks.CLEMATIS_ARABELLA_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWERING_AZALEA).randomTicks()));
    public static final Supplier<Block> CLEMATIS_ARABELLA_BUSH = registerBlock("clematis_arabella_bush",
            () -> new BushBlock(ModBlocks.FLOWERING_CLEMATIS_ARABELLA_BUSH, BlockBehaviour.Properties.ofFullCopy(Blocks.AZALEA).randomTicks()));
    public static final Supplier<Block> CLEMATIS_ARABELLA_LEAVES = registerBlock("clematis_arabella_leaves",
            () -> new VineLeavesBlock(ModBlocks.CLEMATIS_ARABELLA_VINE, BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));

    /**
     * Pots are registered with BLOCKS.register directly, which does the same as registerBlock.
     * Unlike the other entries, they call get() on the bush holder inside the lambda, because
     * FlowerPotBlock takes the block itself. That get() needs the bush to be registered already.
     * The bushes were added to BLOCKS earlier, and DeferredRegister registers entries in the order
     * they were added, so each pot must stay below its bush.
     */
    public static final Supplier<Block> POTTED_BOUGAINVILLEA_BRIDAL_PINK_BUSH = BLOCKS.register("potted_bougainvillea_bridal_pink_bush",
            () -> new FlowerPotBlock(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_AZALEA)));
    /**
     * Each bush set has two pots: the plain one copies the vanilla potted azalea and the flowering
     * one copies the potted flowering azalea, matching the templates of the two bushes they hold.
     */
    public static final Supplier<Block> POTTED_FLOWERING_BOUGAINVILLEA_BRIDAL_PINK_BUSH = BLOCKS.register("potted_flowering_bougainvillea_bridal_pink_bush",
            () -> new FlowerPotBlock(ModBlocks.FLOWERING_BOUGAINVILLEA_BRIDAL_PINK_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_FLOWERING_AZALEA)));
    public static final Supplier<Block> POTTED_BOUGAINVILLEA_SANDERIANA_BUSH = BLOCKS.register("potted_bougainvillea_sanderiana_bush",
            () -> new FlowerPotBlock(ModBlocks.BOUGAINVILLEA_SANDERIANA_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_AZALEA)));
    public static final Supplier<Block> POTTED_FLOWERING_BOUGAINVILLEA_SANDERIANA_BUSH = BLOCKS.register("potted_flowering_bougainvillea_sanderiana_bush",
            () -> new FlowerPotBlock(ModBlocks.FLOWERING_BOUGAINVILLEA_SANDERIANA_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_FLOWERING_AZALEA)));
    public static final Supplier<Block> POTTED_BOUGAINVILLEA_BAMBINO_PINK_BUSH = BLOCKS.register("potted_bougainvillea_bambino_pink_bush",
            () -> new FlowerPotBlock(ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_AZALEA)));
    public static final Supplier<Block> POTTED_FLOWERING_BOUGAINVILLEA_BAMBINO_PINK_BUSH = BLOCKS.register("potted_flowering_bougainvillea_bambino_pink_bush",
            () -> new FlowerPotBlock(ModBlocks.FLOWERING_BOUGAINVILLEA_BAMBINO_PINK_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_FLOWERING_AZALEA)));
    public static final Supplier<Block> POTTED_BOUGAINVILLEA_OO_LA_LA_BUSH = BLOCKS.register("potted_bougainvillea_oo_la_la_bush",
            () -> new FlowerPotBlock(ModBlocks.BOUGAINVILLEA_OO_LA_LA_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_AZALEA)));
    public static final Supplier<Block> POTTED_FLOWERING_BOUGAINVILLEA_OO_LA_LA_BUSH = BLOCKS.register("potted_flowering_bougainvillea_oo_la_la_bush",
            () -> new FlowerPotBlock(ModBlocks.FLOWERING_BOUGAINVILLEA_OO_LA_LA_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_FLOWERING_AZALEA)));
    /**
     * The jasmine pots follow the same plain-then-flowering pairing. Each calls get() on the bush
     * of its own variety, never on the vine or leaves.
     */
    public static final Supplier<Block> POTTED_JASMINE_TRACHELOSPERMUM_BUSH = BLOCKS.register("potted_jasmine_trachelospermum_bush",
            () -> new FlowerPotBlock(ModBlocks.JASMINE_TRACHELOSPERMUM_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_AZALEA)));
    public static final Supplier<Block> POTTED_FLOWERING_JASMINE_TRACHELOSPERMUM_BUSH = BLOCKS.register("potted_flowering_jasmine_trachelospermum_bush",
            () -> new FlowerPotBlock(ModBlocks.FLOWERING_JASMINE_TRACHELOSPERMUM_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_FLOWERING_AZALEA)));
    public static final Supplier<Block> POTTED_JASMINE_NUDIFLORUM_BUSH = BLOCKS.register("potted_jasmine_nudiflorum_bush",
            () -> new FlowerPotBlock(ModBlocks.JASMINE_NUDIFLORUM_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_AZALEA)));
    public static final Supplier<Block> POTTED_FLOWERING_JASMINE_NUDIFLORUM_BUSH = BLOCKS.register("potted_flowering_jasmine_nudiflorum_bush",
            () -> new FlowerPotBlock(ModBlocks.FLOWERING_JASMINE_NUDIFLORUM_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_FLOWERING_AZALEA)));
    public static final Supplier<Block> POTTED_JASMINE_HUMILE_BUSH = BLOCKS.register("potted_jasmine_humile_bush",
            () -> new FlowerPotBlock(ModBlocks.JASMINE_HUMILE_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_AZALEA)));
    public static final Supplier<Block> POTTED_FLOWERING_JASMINE_HUMILE_BUSH = BLOCKS.register("potted_flowering_jasmine_humile_bush",
            () -> new FlowerPotBlock(ModBlocks.FLOWERING_JASMINE_HUMILE_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_FLOWERING_AZALEA)));
    public static final Supplier<Block> POTTED_JASMINE_NITIDUM_BUSH = BLOCKS.register("potted_jasmine_nitidum_bush",
            () -> new FlowerPotBlock(ModBlocks.JASMINE_NITIDUM_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_AZALEA)));
    public static final Supplier<Block> POTTED_FLOWERING_JASMINE_NITIDUM_BUSH = BLOCKS.register("potted_flowering_jasmine_nitidum_bush",
            () -> new FlowerPotBlock(ModBlocks.FLOWERING_JASMINE_NITIDUM_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_FLOWERING_AZALEA)));
    /**
     * The clematis pots are the same pattern for the four clematis bush sets, in the order those
     * sets were declared.
     */
    public static final Supplier<Block> POTTED_CLEMATIS_HERACLEIFOLIA_BUSH = BLOCKS.register("potted_clematis_heracleifolia_bush",
            () -> new FlowerPotBlock(ModBlocks.CLEMATIS_HERACLEIFOLIA_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_AZALEA)));
    public static final Supplier<Block> POTTED_FLOWERING_CLEMATIS_HERACLEIFOLIA_BUSH = BLOCKS.register("potted_flowering_clematis_heracleifolia_bush",
            () -> new FlowerPotBlock(ModBlocks.FLOWERING_CLEMATIS_HERACLEIFOLIA_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_FLOWERING_AZALEA)));
    public static final Supplier<Block> POTTED_CLEMATIS_RECTA_PURPUREA_BUSH = BLOCKS.register("potted_clematis_recta_purpurea_bush",
            () -> new FlowerPotBlock(ModBlocks.CLEMATIS_RECTA_PURPUREA_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_AZALEA)));
    public static final Supplier<Block> POTTED_FLOWERING_CLEMATIS_RECTA_PURPUREA_BUSH = BLOCKS.register("potted_flowering_clematis_recta_purpurea_bush",
            () -> new FlowerPotBlock(ModBlocks.FLOWERING_CLEMATIS_RECTA_PURPUREA_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_FLOWERING_AZALEA)));
    public static final Supplier<Block> POTTED_CLEMATIS_ROGUCHI_BUSH = BLOCKS.register("potted_clematis_roguchi_bush",
            () -> new FlowerPotBlock(ModBlocks.CLEMATIS_ROGUCHI_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_AZALEA)));
    public static final Supplier<Block> POTTED_FLOWERING_CLEMATIS_ROGUCHI_BUSH = BLOCKS.register("potted_flowering_clematis_roguchi_bush",
            () -> new FlowerPotBlock(ModBlocks.FLOWERING_CLEMATIS_ROGUCHI_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_FLOWERING_AZALEA)));
    public static final Supplier<Block> POTTED_CLEMATIS_ARABELLA_BUSH = BLOCKS.register("potted_clematis_arabella_bush",
            () -> new FlowerPotBlock(ModBlocks.CLEMATIS_ARABELLA_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_AZALEA)));
    /**
     * Arabella's flowering pot is the last entry that calls get() on another holder. A pot for any
     * new bush has to be declared below that bush's fields.
     */
    public static final Supplier<Block> POTTED_FLOWERING_CLEMATIS_ARABELLA_BUSH = BLOCKS.register("potted_flowering_clematis_arabella_bush",
            () -> new FlowerPotBlock(ModBlocks.FLOWERING_CLEMATIS_ARABELLA_BUSH.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_FLOWERING_AZALEA)));

    //Crops
    public static final Supplier<Block> SWEET_POTATO_ANNO_IMO_CROP = registerBlock("sweet_potato_anno_imo_crop",
            () -> new SweetPotatoCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.POTATOES)));
    /**
     * The sweet potato crops copy every property of the vanilla potatoes crop and take no
     * reference to the sweet potato vines or carpets of the same variety.
     */
    public static final Supplier<Block> SWEET_POTATO_AIKOMACHI_CROP = registerBlock("sweet_potato_aikomachi_crop",
            () -> new SweetPotatoCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.POTATOES)));
    public static final Supplier<Block> SWEET_POTATO_BENI_AZUMA_CROP = registerBlock("sweet_potato_beni_azuma_crop",
            () -> new SweetPotatoCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.POTATOES)));
    /**
     * The last crop is, like the others, a separate SweetPotatoCropBlock built by its own lambda.
     * It is the final entry added to BLOCKS, so it is registered after everything above.
     */
    public static final Supplier<Block> SWEET_POTATO_PURPLE_SWEET_LORD_CROP = registerBlock("sweet_potato_purple_sweet_lord_crop",
            () -> new SweetPotatoCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.POTATOES)));

    /**
     * Attaches BLOCKS to the given mod event bus, which is what later makes every lambda above run
     * when blocks are registered. It should be called once with the mod's own bus during mod
     * construction; DeferredRegister rejects a second call. Without it, no field here is ever
     * bound and any get() on them fails.
     */
    public static void register(IEventBus eventBus) {
        // Only the bus hookup happens here. The holders already exist from class initialisation,
        // so this adds no entries and only lets the stored factories run at registry time.
        BLOCKS.register(eventBus);
    }

}
