/*
 * Declares every item of the mod and queues each one in a single DeferredRegister for the item
 * registry, under the "veilofvinesmod" namespace. Each public field is a lazy handle: its factory
 * lambda runs only when the item registry event fires, which happens after register(eventBus) has
 * attached ITEMS to the mod bus. The entries fall into groups: plain ingredient items, custom
 * tool, sigil, potpourri and sachet items, foods whose properties come from ModFoodProperties, and
 * slips that plant crop blocks. The rest are BlockItems for the vines, leaves, carpets and bushes
 * in ModBlocks, made through registerBlockItem. Block lookups sit inside the lambdas, so ModBlocks
 * entries are read only while items are being registered.
 */
package ch.pelderio.veilofvinesmod.item;

import ch.pelderio.veilofvinesmod.block.ModBlocks;
import ch.pelderio.veilofvinesmod.item.custom.PotpourriItem;
import ch.pelderio.veilofvinesmod.item.custom.PruningShearsItem;
import ch.pelderio.veilofvinesmod.item.custom.SachetItem;
import ch.pelderio.veilofvinesmod.item.custom.SigiloftheFourLeavesItem;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The class holds only static fields and two static methods, with no instance state. Loading it
 * runs every field initializer in declaration order. Each initializer queues a name and a factory
 * with ITEMS but builds no Item yet, so loading the class does not need the block registry to be
 * filled.
 */
public class ModItems {
  /**
   * Each name given to ITEMS.register becomes an id in this namespace. For example,
   * "pruning_shears" becomes veilofvinesmod:pruning_shears, and the item's model and its
   * translation key item.veilofvinesmod.pruning_shears are looked up under that id. A name may be
   * used only once; a second register call with the same name is rejected as soon as its field
   * initializer runs. This field is declared first because every initializer below calls it.
   */
  public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "veilofvinesmod");

  /**
   * durability(128) gives the shears 128 points of damage before they break. Vanilla
   * Item.Properties also limits a damageable item to one per stack. How much damage each use
   * costs, and when it is applied, is decided inside PruningShearsItem.
   */
  public static final Supplier<Item> PRUNING_SHEARS = ITEMS.register("pruning_shears", () -> new PruningShearsItem(new Item.Properties().durability(128)));

  /**
   * Entries built as new Item(new Item.Properties()) keep the vanilla defaults: they stack to 64,
   * cannot be eaten and have no durability. Anything they do in the game comes from data files or
   * from code that reaches them through these suppliers.
   */
  public static final Supplier<Item> MESH_UNDERLAY_MAT = ITEMS.register("mesh_underlay_mat", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> HARDENED_IRON_INGOT = ITEMS.register("hardened_iron_ingot", () -> new Item(new Item.Properties()));

  /**
   * The sack and the basic sachet are plain stackable items. They are separate from the scented
   * potpourri and sachets further down, which use custom classes and hold one per stack.
   */
  public static final Supplier<Item> POTPOURRI_SACK = ITEMS.register("potpourri_sack", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> BASIC_SACHET = ITEMS.register("basic_sachet", () -> new Item(new Item.Properties()));
  /**
   * This field is typed as DeferredHolder instead of Supplier, so callers also get the Holder API,
   * such as the registry key and id, without a cast. The <Item,Item> parameters expose the value
   * as a plain Item rather than as SigiloftheFourLeavesItem, so code that needs the subclass must
   * cast the result of get().
   */
  public static final DeferredHolder<Item,Item> SIGIL_OF_THE_FOUR_LEAVES = ITEMS.register("sigil_of_the_four_leaves", () -> new SigiloftheFourLeavesItem(new Item.Properties()));

  /**
   * Changing any of these string ids changes the registry id under which stacks are saved. Stacks
   * saved under the old id will no longer resolve to this item, so treat these names as fixed once
   * worlds exist.
   */
  public static final Supplier<Item> ESSENCE_OF_SUNLIGHT = ITEMS.register("essence_of_sunlight", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> NIGHT_SCENTED_DEW = ITEMS.register("night_scented_dew", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> FAIRYS_LADDER = ITEMS.register("fairys_ladder", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> WHISPERING_LEAF = ITEMS.register("whispering_leaf", () -> new Item(new Item.Properties()));

  /**
   * Each scented potpourri is a PotpourriItem limited to one per stack, so two of them never merge
   * into one slot. All four potpourri fields are declared here, above the sachets, because each
   * sachet lambda below names one of them.
   */
  public static final Supplier<Item> JASMINE_POTPOURRI = ITEMS.register("jasmine_potpourri", () -> new PotpourriItem(new Item.Properties().stacksTo(1) // Set to 1 stack
  ));
  public static final Supplier<Item> BOUGAINVILLEA_POTPOURRI = ITEMS.register("bougainvillea_potpourri", () -> new PotpourriItem(new Item.Properties().stacksTo(1)));
  public static final Supplier<Item> CLEMATIS_POTPOURRI = ITEMS.register("clematis_potpourri", () -> new PotpourriItem(new Item.Properties().stacksTo(1)));
  /**
   * The exquisite potpourri uses the same class and stack limit as the three single-plant scents.
   * Any difference in how it behaves must come from PotpourriItem or from data, not from anything
   * set here.
   */
  public static final Supplier<Item> EXQUISITE_POTPOURRI = ITEMS.register("exquisite_potpourri", () -> new PotpourriItem(new Item.Properties().stacksTo(1)));

  // Define different variations of sachets
  public static final Supplier<Item> JASMINE_SACHET = ITEMS.register("jasmine_sachet", () -> new SachetItem(JASMINE_POTPOURRI,
          // Reference to the potpourri item
          new Item.Properties().stacksTo(1)));

  /**
   * Each sachet is given the Supplier of its potpourri, not an Item, so the potpourri is looked up
   * only when SachetItem calls get(). The pairing is made by field: jasmine goes with
   * JASMINE_POTPOURRI, this entry with BOUGAINVILLEA_POTPOURRI, and so on. Adding a new scent
   * therefore needs both a potpourri entry and a sachet that points at it.
   */
  public static final Supplier<Item> BOUGAINVILLEA_SACHET = ITEMS.register("bougainvillea_sachet", () -> new SachetItem(BOUGAINVILLEA_POTPOURRI,
          new Item.Properties().stacksTo(1)));

  /**
   * If the wrong potpourri supplier is passed here, the clematis sachet is silently tied to
   * another scent, because nothing checks that the names match. Both the sachet and its potpourri
   * keep the one-per-stack limit.
   */
  public static final Supplier<Item> CLEMATIS_SACHET = ITEMS.register("clematis_sachet", () -> new SachetItem(CLEMATIS_POTPOURRI,
          new Item.Properties().stacksTo(1)));

  /**
   * This sachet follows the same pattern and uses EXQUISITE_POTPOURRI. Like the other sachets it
   * stacks to one, set through its own Item.Properties rather than inherited from the potpourri.
   */
  public static final Supplier<Item> EXQUISITE_SACHET = ITEMS.register("exquisite_sachet", () -> new SachetItem(EXQUISITE_POTPOURRI,
          new Item.Properties().stacksTo(1)));

  /**
   * There is one flower item per bougainvillea variety, each a plain ingredient with default
   * properties. The same variety names appear again below in vine, leaves, carpet and bush block
   * items, but each of those has its own separate id, and only the naming links them.
   */
  public static final Supplier<Item> BOUGAINVILLEA_CALIFORNIA_GOLD_FLOWER = ITEMS.register("bougainvillea_california_gold_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> BOUGAINVILLEA_SAN_DIEGO_RED_FLOWER = ITEMS.register("bougainvillea_san_diego_red_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> BOUGAINVILLEA_GLABRA_FLOWER = ITEMS.register("bougainvillea_glabra_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> BOUGAINVILLEA_SPECTABILIS_FLOWER = ITEMS.register("bougainvillea_spectabilis_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> BOUGAINVILLEA_BRIDAL_PINK_FLOWER = ITEMS.register("bougainvillea_bridal_pink_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> BOUGAINVILLEA_SANDERIANA_FLOWER = ITEMS.register("bougainvillea_sanderiana_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> BOUGAINVILLEA_BAMBINO_PINK_FLOWER = ITEMS.register("bougainvillea_bambino_pink_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> BOUGAINVILLEA_OO_LA_LA_FLOWER = ITEMS.register("bougainvillea_oo_la_la_flower", () -> new Item(new Item.Properties()));

  /**
   * Raw sweet potatoes can be eaten because food(...) attaches the FoodProperties constant of the
   * same name from ModFoodProperties. Nutrition, saturation and any effects are defined in that
   * class, so balance changes belong there. The constant is read only when this lambda runs,
   * during registration.
   */
  public static final Supplier<Item> SWEET_POTATO_ANNO_IMO = ITEMS.register("sweet_potato_anno_imo", () -> new Item(new Item.Properties().food(ModFoodProperties.SWEET_POTATO_ANNO_IMO)));
  public static final Supplier<Item> SWEET_POTATO_AIKOMACHI = ITEMS.register("sweet_potato_aikomachi", () -> new Item(new Item.Properties().food(ModFoodProperties.SWEET_POTATO_AIKOMACHI)));
  public static final Supplier<Item> SWEET_POTATO_BENI_AZUMA = ITEMS.register("sweet_potato_beni_azuma", () -> new Item(new Item.Properties().food(ModFoodProperties.SWEET_POTATO_BENI_AZUMA)));
  public static final Supplier<Item> SWEET_POTATO_PURPLE_SWEET_LORD = ITEMS.register("sweet_potato_purple_sweet_lord", () -> new Item(new Item.Properties().food(ModFoodProperties.SWEET_POTATO_PURPLE_SWEET_LORD)));

  /**
   * Each baked variant has its own ModFoodProperties constant, so raw and baked values can differ
   * per variety. The raw and baked potatoes are independent items here; any conversion between
   * them is defined outside this class.
   */
  public static final Supplier<Item> BAKED_SWEET_POTATO_ANNO_IMO = ITEMS.register("baked_sweet_potato_anno_imo", () -> new Item(new Item.Properties().food(ModFoodProperties.BAKED_SWEET_POTATO_ANNO_IMO)));
  public static final Supplier<Item> BAKED_SWEET_POTATO_AIKOMACHI = ITEMS.register("baked_sweet_potato_aikomachi", () -> new Item(new Item.Properties().food(ModFoodProperties.BAKED_SWEET_POTATO_AIKOMACHI)));
  public static final Supplier<Item> BAKED_SWEET_POTATO_BENI_AZUMA = ITEMS.register("baked_sweet_potato_beni_azuma", () -> new Item(new Item.Properties().food(ModFoodProperties.BAKED_SWEET_POTATO_BENI_AZUMA)));
  public static final Supplier<Item> BAKED_SWEET_POTATO_PURPLE_SWEET_LORD = ITEMS.register("baked_sweet_potato_purple_sweet_lord", () -> new Item(new Item.Properties().food(ModFoodProperties.BAKED_SWEET_POTATO_PURPLE_SWEET_LORD)));

  /**
   * ItemNameBlockItem places its crop block like a BlockItem does, but it keeps its own
   * translation key (item.veilofvinesmod.sweet_potato_anno_imo_slip) instead of taking the
   * block's, so the slip shows its own name. ModBlocks...get() sits inside the lambda so that the
   * crop block is read during item registration, after blocks are registered. Calling get() in the
   * field initializer would run before the block exists.
   */
  public static final Supplier<Item> SWEET_POTATO_ANNO_IMO_SLIP = ITEMS.register("sweet_potato_anno_imo_slip", () -> new ItemNameBlockItem(ModBlocks.SWEET_POTATO_ANNO_IMO_CROP.get(), new Item.Properties()));

  /**
   * Each slip must point at the crop block of its own variety. Nothing checks this, so a
   * mismatched reference would make planting one variety grow another.
   */
  public static final Supplier<Item> SWEET_POTATO_AIKOMACHI_SLIP = ITEMS.register("sweet_potato_aikomachi_slip", () -> new ItemNameBlockItem(ModBlocks.SWEET_POTATO_AIKOMACHI_CROP.get(), new Item.Properties()));

  public static final Supplier<Item> SWEET_POTATO_BENI_AZUMA_SLIP = ITEMS.register("sweet_potato_beni_azuma_slip", () -> new ItemNameBlockItem(ModBlocks.SWEET_POTATO_BENI_AZUMA_CROP.get(), new Item.Properties()));

  /**
   * The slips are built directly with ITEMS.register instead of through registerBlockItem. That
   * helper always creates a plain BlockItem, which would show the block's name rather than the
   * slip's.
   */
  public static final Supplier<Item> SWEET_POTATO_PURPLE_SWEET_LORD_SLIP = ITEMS.register("sweet_potato_purple_sweet_lord_slip", () -> new ItemNameBlockItem(ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_CROP.get(), new Item.Properties()));

  /**
   * There is one plain flower item per jasmine variety, each using default properties (stacks of
   * 64, no food, no custom class).
   */
  public static final Supplier<Item> JASMINE_AZORICUM_FLOWER = ITEMS.register("jasmine_azoricum_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> JASMINE_POLYANTHUM_FLOWER = ITEMS.register("jasmine_polyanthum_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> JASMINE_OFFICINALE_FLOWER = ITEMS.register("jasmine_officinale_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> JASMINE_BEESIANUM_FLOWER = ITEMS.register("jasmine_beesianum_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> JASMINE_TRACHELOSPERMUM_FLOWER = ITEMS.register("jasmine_trachelospermum_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> JASMINE_NUDIFLORUM_FLOWER = ITEMS.register("jasmine_nudiflorum_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> JASMINE_HUMILE_FLOWER = ITEMS.register("jasmine_humile_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> JASMINE_NITIDUM_FLOWER = ITEMS.register("jasmine_nitidum_flower", () -> new Item(new Item.Properties()));

  /**
   * The clematis flowers follow the same pattern. Their names match the clematis vine, leaves,
   * carpet and bush entries below, but only the naming ties them together.
   */
  public static final Supplier<Item> CLEMATIS_GRAVETYE_BEAUTY_FLOWER = ITEMS.register("clematis_gravetye_beauty_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> CLEMATIS_PRIMROSE_STAR_FLOWER = ITEMS.register("clematis_primrose_star_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> CLEMATIS_TRITERNATA_RUBROMARGINATA_FLOWER = ITEMS.register("clematis_triternata_rubromarginata_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> CLEMATIS_JAPONICA_FLOWER = ITEMS.register("clematis_japonica_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> CLEMATIS_HERACLEIFOLIA_FLOWER = ITEMS.register("clematis_heracleifolia_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> CLEMATIS_RECTA_PURPUREA_FLOWER = ITEMS.register("clematis_recta_purpurea_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> CLEMATIS_ROGUCHI_FLOWER = ITEMS.register("clematis_roguchi_flower", () -> new Item(new Item.Properties()));
  public static final Supplier<Item> CLEMATIS_ARABELLA_FLOWER = ITEMS.register("clematis_arabella_flower", () -> new Item(new Item.Properties()));

  // UNCONSUMABLE
  public static final Supplier<Item> HEDERA_ALGERIENSIS_VINE = registerBlockItem("hedera_algeriensis_vine", ModBlocks.HEDERA_ALGERIENSIS_VINE);
  /**
   * Each registerBlockItem line pairs an item id with the ModBlocks holder of the same name. A
   * BlockItem takes its displayed name from the block's translation key, so this string sets only
   * the item's registry id and the lookup of its item model. The helper does not check that the
   * two names match.
   */
  public static final Supplier<Item> HEDERA_AZORICA_VINE = registerBlockItem("hedera_azorica_vine", ModBlocks.HEDERA_AZORICA_VINE);
  public static final Supplier<Item> HEDERA_HIBERNICA_VINE = registerBlockItem("hedera_hibernica_vine", ModBlocks.HEDERA_HIBERNICA_VINE);
  public static final Supplier<Item> HEDERA_HELIX_VINE = registerBlockItem("hedera_helix_vine", ModBlocks.HEDERA_HELIX_VINE);
  public static final Supplier<Item> HEDERA_HELIX_BUTTERCUP_VINE = registerBlockItem("hedera_helix_buttercup_vine", ModBlocks.HEDERA_HELIX_BUTTERCUP_VINE);
  public static final Supplier<Item> HEDERA_CANARIENSIS_VINE = registerBlockItem("hedera_canariensis_vine", ModBlocks.HEDERA_CANARIENSIS_VINE);
  public static final Supplier<Item> HEDERA_NEPALENSIS_VINE = registerBlockItem("hedera_nepalensis_vine", ModBlocks.HEDERA_NEPALENSIS_VINE);

  /**
   * For each bougainvillea variety, one item places its vine block and another places its leaves
   * block. The ModBlocks fields are passed as suppliers, not as blocks, so nothing is read from
   * ModBlocks at this point.
   */
  public static final Supplier<Item> BOUGAINVILLEA_CALIFORNIA_GOLD_VINE = registerBlockItem("bougainvillea_california_gold_vine", ModBlocks.BOUGAINVILLEA_CALIFORNIA_GOLD_VINE);
  public static final Supplier<Item> BOUGAINVILLEA_CALIFORNIA_GOLD_LEAVES = registerBlockItem("bougainvillea_california_gold_leaves", ModBlocks.BOUGAINVILLEA_CALIFORNIA_GOLD_LEAVES);
  public static final Supplier<Item> BOUGAINVILLEA_SAN_DIEGO_RED_VINE = registerBlockItem("bougainvillea_san_diego_red_vine", ModBlocks.BOUGAINVILLEA_SAN_DIEGO_RED_VINE);
  public static final Supplier<Item> BOUGAINVILLEA_SAN_DIEGO_RED_LEAVES = registerBlockItem("bougainvillea_san_diego_red_leaves", ModBlocks.BOUGAINVILLEA_SAN_DIEGO_RED_LEAVES);
  public static final Supplier<Item> BOUGAINVILLEA_GLABRA_VINE = registerBlockItem("bougainvillea_glabra_vine", ModBlocks.BOUGAINVILLEA_GLABRA_VINE);
  public static final Supplier<Item> BOUGAINVILLEA_GLABRA_LEAVES = registerBlockItem("bougainvillea_glabra_leaves", ModBlocks.BOUGAINVILLEA_GLABRA_LEAVES);
  public static final Supplier<Item> BOUGAINVILLEA_SPECTABILIS_VINE = registerBlockItem("bougainvillea_spectabilis_vine", ModBlocks.BOUGAINVILLEA_SPECTABILIS_VINE);
  public static final Supplier<Item> BOUGAINVILLEA_SPECTABILIS_LEAVES = registerBlockItem("bougainvillea_spectabilis_leaves", ModBlocks.BOUGAINVILLEA_SPECTABILIS_LEAVES);
  public static final Supplier<Item> BOUGAINVILLEA_BRIDAL_PINK_VINE = registerBlockItem("bougainvillea_bridal_pink_vine", ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_VINE);
  public static final Supplier<Item> BOUGAINVILLEA_BRIDAL_PINK_LEAVES = registerBlockItem("bougainvillea_bridal_pink_leaves", ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_LEAVES);
  public static final Supplier<Item> BOUGAINVILLEA_SANDERIANA_VINE = registerBlockItem("bougainvillea_sanderiana_vine", ModBlocks.BOUGAINVILLEA_SANDERIANA_VINE);
  public static final Supplier<Item> BOUGAINVILLEA_SANDERIANA_LEAVES = registerBlockItem("bougainvillea_sanderiana_leaves", ModBlocks.BOUGAINVILLEA_SANDERIANA_LEAVES);
  public static final Supplier<Item> BOUGAINVILLEA_BAMBINO_PINK_VINE = registerBlockItem("bougainvillea_bambino_pink_vine", ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_VINE);
  public static final Supplier<Item> BOUGAINVILLEA_BAMBINO_PINK_LEAVES = registerBlockItem("bougainvillea_bambino_pink_leaves", ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_LEAVES);
  public static final Supplier<Item> BOUGAINVILLEA_OO_LA_LA_VINE = registerBlockItem("bougainvillea_oo_la_la_vine", ModBlocks.BOUGAINVILLEA_OO_LA_LA_VINE);
  public static final Supplier<Item> BOUGAINVILLEA_OO_LA_LA_LEAVES = registerBlockItem("bougainvillea_oo_la_la_leaves", ModBlocks.BOUGAINVILLEA_OO_LA_LA_LEAVES);

  /**
   * The jasmine vine and leaves are registered in the same pairs as bougainvillea. Entries are
   * queued in declaration order, so moving these lines changes only the order in which the items
   * are registered.
   */
  public static final Supplier<Item> JASMINE_AZORICUM_VINE = registerBlockItem("jasmine_azoricum_vine", ModBlocks.JASMINE_AZORICUM_VINE);
  public static final Supplier<Item> JASMINE_AZORICUM_LEAVES = registerBlockItem("jasmine_azoricum_leaves", ModBlocks.JASMINE_AZORICUM_LEAVES);
  public static final Supplier<Item> JASMINE_POLYANTHUM_VINE = registerBlockItem("jasmine_polyanthum_vine", ModBlocks.JASMINE_POLYANTHUM_VINE);
  public static final Supplier<Item> JASMINE_POLYANTHUM_LEAVES = registerBlockItem("jasmine_polyanthum_leaves", ModBlocks.JASMINE_POLYANTHUM_LEAVES);
  public static final Supplier<Item> JASMINE_OFFICINALE_VINE = registerBlockItem("jasmine_officinale_vine", ModBlocks.JASMINE_OFFICINALE_VINE);
  public static final Supplier<Item> JASMINE_OFFICINALE_LEAVES = registerBlockItem("jasmine_officinale_leaves", ModBlocks.JASMINE_OFFICINALE_LEAVES);
  public static final Supplier<Item> JASMINE_BEESIANUM_VINE = registerBlockItem("jasmine_beesianum_vine", ModBlocks.JASMINE_BEESIANUM_VINE);
  public static final Supplier<Item> JASMINE_BEESIANUM_LEAVES = registerBlockItem("jasmine_beesianum_leaves", ModBlocks.JASMINE_BEESIANUM_LEAVES);
  public static final Supplier<Item> JASMINE_TRACHELOSPERMUM_VINE = registerBlockItem("jasmine_trachelospermum_vine", ModBlocks.JASMINE_TRACHELOSPERMUM_VINE);
  public static final Supplier<Item> JASMINE_TRACHELOSPERMUM_LEAVES = registerBlockItem("jasmine_trachelospermum_leaves", ModBlocks.JASMINE_TRACHELOSPERMUM_LEAVES);
  public static final Supplier<Item> JASMINE_NUDIFLORUM_VINE = registerBlockItem("jasmine_nudiflorum_vine", ModBlocks.JASMINE_NUDIFLORUM_VINE);
  public static final Supplier<Item> JASMINE_NUDIFLORUM_LEAVES = registerBlockItem("jasmine_nudiflorum_leaves", ModBlocks.JASMINE_NUDIFLORUM_LEAVES);
  public static final Supplier<Item> JASMINE_HUMILE_VINE = registerBlockItem("jasmine_humile_vine", ModBlocks.JASMINE_HUMILE_VINE);
  public static final Supplier<Item> JASMINE_HUMILE_LEAVES = registerBlockItem("jasmine_humile_leaves", ModBlocks.JASMINE_HUMILE_LEAVES);
  public static final Supplier<Item> JASMINE_NITIDUM_VINE = registerBlockItem("jasmine_nitidum_vine", ModBlocks.JASMINE_NITIDUM_VINE);
  public static final Supplier<Item> JASMINE_NITIDUM_LEAVES = registerBlockItem("jasmine_nitidum_leaves", ModBlocks.JASMINE_NITIDUM_LEAVES);

  /**
   * The clematis vine and leaves pairs follow the same scheme. An entry named here but missing
   * from ModBlocks fails to compile, because each reference is a static field rather than a string
   * lookup.
   */
  public static final Supplier<Item> CLEMATIS_GRAVETYE_BEAUTY_VINE = registerBlockItem("clematis_gravetye_beauty_vine", ModBlocks.CLEMATIS_GRAVETYE_BEAUTY_VINE);
  public static final Supplier<Item> CLEMATIS_GRAVETYE_BEAUTY_LEAVES = registerBlockItem("clematis_gravetye_beauty_leaves", ModBlocks.CLEMATIS_GRAVETYE_BEAUTY_LEAVES);
  public static final Supplier<Item> CLEMATIS_PRIMROSE_STAR_VINE = registerBlockItem("clematis_primrose_star_vine", ModBlocks.CLEMATIS_PRIMROSE_STAR_VINE);
  public static final Supplier<Item> CLEMATIS_PRIMROSE_STAR_LEAVES = registerBlockItem("clematis_primrose_star_leaves", ModBlocks.CLEMATIS_PRIMROSE_STAR_LEAVES);
  public static final Supplier<Item> CLEMATIS_TRITERNATA_RUBROMARGINATA_VINE = registerBlockItem("clematis_triternata_rubromarginata_vine", ModBlocks.CLEMATIS_TRITERNATA_RUBROMARGINATA_VINE);
  public static final Supplier<Item> CLEMATIS_TRITERNATA_RUBROMARGINATA_LEAVES = registerBlockItem("clematis_triternata_rubromarginata_leaves", ModBlocks.CLEMATIS_TRITERNATA_RUBROMARGINATA_LEAVES);
  public static final Supplier<Item> CLEMATIS_JAPONICA_VINE = registerBlockItem("clematis_japonica_vine", ModBlocks.CLEMATIS_JAPONICA_VINE);
  public static final Supplier<Item> CLEMATIS_JAPONICA_LEAVES = registerBlockItem("clematis_japonica_leaves", ModBlocks.CLEMATIS_JAPONICA_LEAVES);
  public static final Supplier<Item> CLEMATIS_HERACLEIFOLIA_VINE = registerBlockItem("clematis_heracleifolia_vine", ModBlocks.CLEMATIS_HERACLEIFOLIA_VINE);
  public static final Supplier<Item> CLEMATIS_HERACLEIFOLIA_LEAVES = registerBlockItem("clematis_heracleifolia_leaves", ModBlocks.CLEMATIS_HERACLEIFOLIA_LEAVES);
  public static final Supplier<Item> CLEMATIS_RECTA_PURPUREA_VINE = registerBlockItem("clematis_recta_purpurea_vine", ModBlocks.CLEMATIS_RECTA_PURPUREA_VINE);
  public static final Supplier<Item> CLEMATIS_RECTA_PURPUREA_LEAVES = registerBlockItem("clematis_recta_purpurea_leaves", ModBlocks.CLEMATIS_RECTA_PURPUREA_LEAVES);
  public static final Supplier<Item> CLEMATIS_ROGUCHI_VINE = registerBlockItem("clematis_roguchi_vine", ModBlocks.CLEMATIS_ROGUCHI_VINE);
  public static final Supplier<Item> CLEMATIS_ROGUCHI_LEAVES = registerBlockItem("clematis_roguchi_leaves", ModBlocks.CLEMATIS_ROGUCHI_LEAVES);
  public static final Supplier<Item> CLEMATIS_ARABELLA_VINE = registerBlockItem("clematis_arabella_vine", ModBlocks.CLEMATIS_ARABELLA_VINE);
  public static final Supplier<Item> CLEMATIS_ARABELLA_LEAVES = registerBlockItem("clematis_arabella_leaves", ModBlocks.CLEMATIS_ARABELLA_LEAVES);

  /**
   * These vine items are plain BlockItems that place the vine block itself. They are distinct from
   * the slips above, which place the crop block and show their own names.
   */
  public static final Supplier<Item> SWEET_POTATO_ANNO_IMO_VINE = registerBlockItem("sweet_potato_anno_imo_vine", ModBlocks.SWEET_POTATO_ANNO_IMO_VINE);
  public static final Supplier<Item> SWEET_POTATO_AIKOMACHI_VINE = registerBlockItem("sweet_potato_aikomachi_vine", ModBlocks.SWEET_POTATO_AIKOMACHI_VINE);
  public static final Supplier<Item> SWEET_POTATO_BENI_AZUMA_VINE = registerBlockItem("sweet_potato_beni_azuma_vine", ModBlocks.SWEET_POTATO_BENI_AZUMA_VINE);
  public static final Supplier<Item> SWEET_POTATO_PURPLE_SWEET_LORD_VINE = registerBlockItem("sweet_potato_purple_sweet_lord_vine", ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_VINE);

  /**
   * Every carpet entry below is a plain BlockItem for the ModBlocks carpet of the same name. The
   * hedera carpets sit beside the hedera vines above; this class has no hedera flower or leaves
   * items.
   */
  public static final Supplier<Item> HEDERA_ALGERIENSIS_CARPET = registerBlockItem("hedera_algeriensis_carpet", ModBlocks.HEDERA_ALGERIENSIS_CARPET);
  public static final Supplier<Item> HEDERA_AZORICA_CARPET = registerBlockItem("hedera_azorica_carpet", ModBlocks.HEDERA_AZORICA_CARPET);
  public static final Supplier<Item> HEDERA_HIBERNICA_CARPET = registerBlockItem("hedera_hibernica_carpet", ModBlocks.HEDERA_HIBERNICA_CARPET);
  public static final Supplier<Item> HEDERA_HELIX_CARPET = registerBlockItem("hedera_helix_carpet", ModBlocks.HEDERA_HELIX_CARPET);
  public static final Supplier<Item> HEDERA_HELIX_BUTTERCUP_CARPET = registerBlockItem("hedera_helix_buttercup_carpet", ModBlocks.HEDERA_HELIX_BUTTERCUP_CARPET);
  public static final Supplier<Item> HEDERA_CANARIENSIS_CARPET = registerBlockItem("hedera_canariensis_carpet", ModBlocks.HEDERA_CANARIENSIS_CARPET);
  public static final Supplier<Item> HEDERA_NEPALENSIS_CARPET = registerBlockItem("hedera_nepalensis_carpet", ModBlocks.HEDERA_NEPALENSIS_CARPET);

  /**
   * The bougainvillea carpets do not follow the order of the vine list. Since each entry is a
   * separate field with its own id, the order does not affect which block an item places.
   */
  public static final Supplier<Item> BOUGAINVILLEA_BRIDAL_PINK_CARPET = registerBlockItem("bougainvillea_bridal_pink_carpet", ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_CARPET);
  public static final Supplier<Item> BOUGAINVILLEA_CALIFORNIA_GOLD_CARPET = registerBlockItem("bougainvillea_california_gold_carpet", ModBlocks.BOUGAINVILLEA_CALIFORNIA_GOLD_CARPET);
  public static final Supplier<Item> BOUGAINVILLEA_SAN_DIEGO_RED_CARPET = registerBlockItem("bougainvillea_san_diego_red_carpet", ModBlocks.BOUGAINVILLEA_SAN_DIEGO_RED_CARPET);
  public static final Supplier<Item> BOUGAINVILLEA_SANDERIANA_CARPET = registerBlockItem("bougainvillea_sanderiana_carpet", ModBlocks.BOUGAINVILLEA_SANDERIANA_CARPET);
  public static final Supplier<Item> BOUGAINVILLEA_GLABRA_CARPET = registerBlockItem("bougainvillea_glabra_carpet", ModBlocks.BOUGAINVILLEA_GLABRA_CARPET);
  public static final Supplier<Item> BOUGAINVILLEA_SPECTABILIS_CARPET = registerBlockItem("bougainvillea_spectabilis_carpet", ModBlocks.BOUGAINVILLEA_SPECTABILIS_CARPET);
  public static final Supplier<Item> BOUGAINVILLEA_BARBARA_KARST_CARPET = registerBlockItem("bougainvillea_barbara_karst_carpet", ModBlocks.BOUGAINVILLEA_BARBARA_KARST_CARPET);
  public static final Supplier<Item> BOUGAINVILLEA_BAMBINO_PINK_CARPET = registerBlockItem("bougainvillea_bambino_pink_carpet", ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_CARPET);
  public static final Supplier<Item> BOUGAINVILLEA_OO_LA_LA_CARPET = registerBlockItem("bougainvillea_oo_la_la_carpet", ModBlocks.BOUGAINVILLEA_OO_LA_LA_CARPET);

  /**
   * There is one carpet per jasmine variety, matching the jasmine flower and vine names. Each uses
   * the default BlockItem properties from the helper.
   */
  public static final Supplier<Item> JASMINE_AZORICUM_CARPET = registerBlockItem("jasmine_azoricum_carpet", ModBlocks.JASMINE_AZORICUM_CARPET);
  public static final Supplier<Item> JASMINE_POLYANTHUM_CARPET = registerBlockItem("jasmine_polyanthum_carpet", ModBlocks.JASMINE_POLYANTHUM_CARPET);
  public static final Supplier<Item> JASMINE_OFFICINALE_CARPET = registerBlockItem("jasmine_officinale_carpet", ModBlocks.JASMINE_OFFICINALE_CARPET);
  public static final Supplier<Item> JASMINE_BEESIANUM_CARPET = registerBlockItem("jasmine_beesianum_carpet", ModBlocks.JASMINE_BEESIANUM_CARPET);
  public static final Supplier<Item> JASMINE_TRACHELOSPERMUM_CARPET = registerBlockItem("jasmine_trachelospermum_carpet", ModBlocks.JASMINE_TRACHELOSPERMUM_CARPET);
  public static final Supplier<Item> JASMINE_NUDIFLORUM_CARPET = registerBlockItem("jasmine_nudiflorum_carpet", ModBlocks.JASMINE_NUDIFLORUM_CARPET);
  public static final Supplier<Item> JASMINE_HUMILE_CARPET = registerBlockItem("jasmine_humile_carpet", ModBlocks.JASMINE_HUMILE_CARPET);
  public static final Supplier<Item> JASMINE_NITIDUM_CARPET = registerBlockItem("jasmine_nitidum_carpet", ModBlocks.JASMINE_NITIDUM_CARPET);

  /**
   * There is one carpet per clematis variety. Like all the carpets, these get default properties,
   * so a carpet that needs a different stack size or other settings would have to be registered
   * directly with ITEMS.register.
   */
  public static final Supplier<Item> CLEMATIS_GRAVETYE_BEAUTY_CARPET = registerBlockItem("clematis_gravetye_beauty_carpet", ModBlocks.CLEMATIS_GRAVETYE_BEAUTY_CARPET);
  public static final Supplier<Item> CLEMATIS_PRIMROSE_STAR_CARPET = registerBlockItem("clematis_primrose_star_carpet", ModBlocks.CLEMATIS_PRIMROSE_STAR_CARPET);
  public static final Supplier<Item> CLEMATIS_TRITERNATA_RUBROMARGINATA_CARPET = registerBlockItem("clematis_triternata_rubromarginata_carpet", ModBlocks.CLEMATIS_TRITERNATA_RUBROMARGINATA_CARPET);
  public static final Supplier<Item> CLEMATIS_JAPONICA_CARPET = registerBlockItem("clematis_japonica_carpet", ModBlocks.CLEMATIS_JAPONICA_CARPET);
  public static final Supplier<Item> CLEMATIS_HERACLEIFOLIA_CARPET = registerBlockItem("clematis_heracleifolia_carpet", ModBlocks.CLEMATIS_HERACLEIFOLIA_CARPET);
  public static final Supplier<Item> CLEMATIS_RECTA_PURPUREA_CARPET = registerBlockItem("clematis_recta_purpurea_carpet", ModBlocks.CLEMATIS_RECTA_PURPUREA_CARPET);
  public static final Supplier<Item> CLEMATIS_ROGUCHI_CARPET = registerBlockItem("clematis_roguchi_carpet", ModBlocks.CLEMATIS_ROGUCHI_CARPET);
  public static final Supplier<Item> CLEMATIS_ARABELLA_CARPET = registerBlockItem("clematis_arabella_carpet", ModBlocks.CLEMATIS_ARABELLA_CARPET);

  /**
   * The sweet potato carpets complete the per-plant carpet sets. The sweet potato varieties thus
   * have slips, vines and carpets as placeable items, plus the raw and baked foods above.
   */
  public static final Supplier<Item> SWEET_POTATO_ANNO_IMO_CARPET = registerBlockItem("sweet_potato_anno_imo_carpet", ModBlocks.SWEET_POTATO_ANNO_IMO_CARPET);
  public static final Supplier<Item> SWEET_POTATO_AIKOMACHI_CARPET = registerBlockItem("sweet_potato_aikomachi_carpet", ModBlocks.SWEET_POTATO_AIKOMACHI_CARPET);
  public static final Supplier<Item> SWEET_POTATO_BENI_AZUMA_CARPET = registerBlockItem("sweet_potato_beni_azuma_carpet", ModBlocks.SWEET_POTATO_BENI_AZUMA_CARPET);
  public static final Supplier<Item> SWEET_POTATO_PURPLE_SWEET_LORD_CARPET = registerBlockItem("sweet_potato_purple_sweet_lord_carpet", ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_CARPET);

  /**
   * Each bush exists as a flowering block and a non-flowering block, and each block gets its own
   * item, so either state can be held and placed directly. Bushes exist for only some varieties,
   * and each flowering entry is listed just above its plain partner.
   */
  public static final Supplier<Item> FLOWERING_BOUGAINVILLEA_BRIDAL_PINK_BUSH = registerBlockItem("flowering_bougainvillea_bridal_pink_bush", ModBlocks.FLOWERING_BOUGAINVILLEA_BRIDAL_PINK_BUSH);
  public static final Supplier<Item> BOUGAINVILLEA_BRIDAL_PINK_BUSH = registerBlockItem("bougainvillea_bridal_pink_bush", ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_BUSH);

  public static final Supplier<Item> FLOWERING_BOUGAINVILLEA_SANDERIANA_BUSH = registerBlockItem("flowering_bougainvillea_sanderiana_bush", ModBlocks.FLOWERING_BOUGAINVILLEA_SANDERIANA_BUSH);
  public static final Supplier<Item> BOUGAINVILLEA_SANDERIANA_BUSH = registerBlockItem("bougainvillea_sanderiana_bush", ModBlocks.BOUGAINVILLEA_SANDERIANA_BUSH);

  public static final Supplier<Item> FLOWERING_BOUGAINVILLEA_BAMBINO_PINK_BUSH = registerBlockItem("flowering_bougainvillea_bambino_pink_bush", ModBlocks.FLOWERING_BOUGAINVILLEA_BAMBINO_PINK_BUSH);
  public static final Supplier<Item> BOUGAINVILLEA_BAMBINO_PINK_BUSH = registerBlockItem("bougainvillea_bambino_pink_bush", ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_BUSH);

  public static final Supplier<Item> FLOWERING_BOUGAINVILLEA_OO_LA_LA_BUSH = registerBlockItem("flowering_bougainvillea_oo_la_la_bush", ModBlocks.FLOWERING_BOUGAINVILLEA_OO_LA_LA_BUSH);
  public static final Supplier<Item> BOUGAINVILLEA_OO_LA_LA_BUSH = registerBlockItem("bougainvillea_oo_la_la_bush", ModBlocks.BOUGAINVILLEA_OO_LA_LA_BUSH);

  /**
   * The jasmine bushes use the same flowering and plain pairing. Dropping one half of a pair would
   * leave that block state with no item to place it.
   */
  public static final Supplier<Item> FLOWERING_JASMINE_TRACHELOSPERMUM_BUSH = registerBlockItem("flowering_jasmine_trachelospermum_bush", ModBlocks.FLOWERING_JASMINE_TRACHELOSPERMUM_BUSH);
  public static final Supplier<Item> JASMINE_TRACHELOSPERMUM_BUSH = registerBlockItem("jasmine_trachelospermum_bush", ModBlocks.JASMINE_TRACHELOSPERMUM_BUSH);

  public static final Supplier<Item> FLOWERING_JASMINE_NUDIFLORUM_BUSH = registerBlockItem("flowering_jasmine_nudiflorum_bush", ModBlocks.FLOWERING_JASMINE_NUDIFLORUM_BUSH);
  public static final Supplier<Item> JASMINE_NUDIFLORUM_BUSH = registerBlockItem("jasmine_nudiflorum_bush", ModBlocks.JASMINE_NUDIFLORUM_BUSH);

  public static final Supplier<Item> FLOWERING_JASMINE_HUMILE_BUSH = registerBlockItem("flowering_jasmine_humile_bush", ModBlocks.FLOWERING_JASMINE_HUMILE_BUSH);
  public static final Supplier<Item> JASMINE_HUMILE_BUSH = registerBlockItem("jasmine_humile_bush", ModBlocks.JASMINE_HUMILE_BUSH);

  public static final Supplier<Item> FLOWERING_JASMINE_NITIDUM_BUSH = registerBlockItem("flowering_jasmine_nitidum_bush", ModBlocks.FLOWERING_JASMINE_NITIDUM_BUSH);
  public static final Supplier<Item> JASMINE_NITIDUM_BUSH = registerBlockItem("jasmine_nitidum_bush", ModBlocks.JASMINE_NITIDUM_BUSH);

  /**
   * The clematis bushes complete the pairs. As elsewhere, the block holders are passed through
   * unresolved, so the order in which ModBlocks and ModItems are loaded does not matter.
   */
  public static final Supplier<Item> FLOWERING_CLEMATIS_HERACLEIFOLIA_BUSH = registerBlockItem("flowering_clematis_heracleifolia_bush", ModBlocks.FLOWERING_CLEMATIS_HERACLEIFOLIA_BUSH);
  public static final Supplier<Item> CLEMATIS_HERACLEIFOLIA_BUSH = registerBlockItem("clematis_heracleifolia_bush", ModBlocks.CLEMATIS_HERACLEIFOLIA_BUSH);

  public static final Supplier<Item> FLOWERING_CLEMATIS_RECTA_PURPUREA_BUSH = registerBlockItem("flowering_clematis_recta_purpurea_bush", ModBlocks.FLOWERING_CLEMATIS_RECTA_PURPUREA_BUSH);
  public static final Supplier<Item> CLEMATIS_RECTA_PURPUREA_BUSH = registerBlockItem("clematis_recta_purpurea_bush", ModBlocks.CLEMATIS_RECTA_PURPUREA_BUSH);

  public static final Supplier<Item> FLOWERING_CLEMATIS_ROGUCHI_BUSH = registerBlockItem("flowering_clematis_roguchi_bush", ModBlocks.FLOWERING_CLEMATIS_ROGUCHI_BUSH);
  public static final Supplier<Item> CLEMATIS_ROGUCHI_BUSH = registerBlockItem("clematis_roguchi_bush", ModBlocks.CLEMATIS_ROGUCHI_BUSH);

  public static final Supplier<Item> FLOWERING_CLEMATIS_ARABELLA_BUSH = registerBlockItem("flowering_clematis_arabella_bush", ModBlocks.FLOWERING_CLEMATIS_ARABELLA_BUSH);
  public static final Supplier<Item> CLEMATIS_ARABELLA_BUSH = registerBlockItem("clematis_arabella_bush", ModBlocks.CLEMATIS_ARABELLA_BUSH);


  // Helper method for registering BlockItems
  private static <T extends Block> Supplier<Item> registerBlockItem(String name, Supplier<T> block) {
    // The block supplier is resolved inside the item factory, not when a field initializer calls
    // this helper, so only the ModBlocks holders need to exist when this class loads. The generic
    // T lets the helper accept a supplier of any Block subclass. Every item made here gets default
    // properties; entries that need other settings are registered directly with ITEMS.register, as
    // the slips are.
    return ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
  }

  /**
   * Attaches ITEMS to the given bus, which must be the mod event bus, so that the factories above
   * run when the item registry event fires. It should be called once, during mod construction.
   * Until registration has run, get() on any field here has no item to return. The ModBlocks
   * register must also be attached, or the block lookups inside the factories have nothing to
   * resolve.
   */
  public static void register(IEventBus eventBus) {
    ITEMS.register(eventBus);
  }
}
