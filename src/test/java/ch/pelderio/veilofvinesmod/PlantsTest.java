/*
 * Exercises the plant blocks and items in a small in-memory level. It covers pruning shears on
 * bushes and vines, random-tick and bonemeal growth of vines, leaves and bushes, planting sweet
 * potato slips, carpets and flower pots. Each test builds its own ServerLevel or ClientLevel
 * around a fixed random from fixed(n), so every roll the blocks make comes out the same. Results
 * are read back from the level's block states, entity list, sound list and game-event list. Plants
 * go at P, with their supports at neighbours derived from it, and loading the mod once beforehand
 * supplies the registered blocks and items.
 */
package ch.pelderio.veilofvinesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.pelderio.veilofvinesmod.block.ModBlocks;
import ch.pelderio.veilofvinesmod.block.custom.SweetPotatoCropBlock;
import ch.pelderio.veilofvinesmod.block.custom.SweetPotatoVineBlock;
import ch.pelderio.veilofvinesmod.item.ModItems;
import host.LoadMod;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlantsTest {
    /**
     * Every test works around this position; N and E are its north and east neighbours and
     * P.below() is the block a plant stands on.
     */
    private static final BlockPos P = new BlockPos(0, 1, 0);
    private static final BlockPos N = P.relative(Direction.NORTH);
    private static final BlockPos E = P.relative(Direction.EAST);
    /**
     * Serves as the solid wall, floor or ceiling that plants attach to.
     */
    private static final BlockState STONE = Blocks.STONE.defaultBlockState();

    @BeforeAll
    static void load() throws Exception {
        LoadMod.load();
    }

    /** A random that always answers n (at most bound - 1), and n / 100 for floats. */
    private static RandomSource fixed(int n) {
        // Example: fixed(3).nextInt(2) returns 1 because of the cap, fixed(3).nextInt(10) returns
        // 3 and nextFloat returns 0.03; in these tests fixed(0) is the roll that makes things grow
        // and fixed(1) one that does not.
        return new RandomSource() {
            @Override
            public int nextInt(int bound) {
                return Math.min(n, bound - 1);
            }

            @Override
            public float nextFloat() {
                return n / 100f;
            }

            @Override
            public double nextDouble() {
                return n / 100.0;
            }
        };
    }

    /**
     * Takes a Supplier so the holders from ModBlocks can be passed as they are; the block is only
     * resolved when called, after loading.
     */
    private static BlockState state(Supplier<Block> block) {
        return block.get().defaultBlockState();
    }

    /**
     * Builds a main-hand use context and calls the item's own useOn directly; player may be null,
     * as the carpet and null-player shears cases rely on.
     */
    private static InteractionResult use(Level level, ItemStack stack, BlockPos pos, Direction face, Player player) {
        return stack.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, pos, face));
    }

    /**
     * Places the state at P with flag 2 and uses the shears on its top face, so each call
     * overwrites whatever an earlier call left at P.
     */
    private static InteractionResult shear(Level level, BlockState state, Player player, ItemStack shears) {
        level.setBlock(P, state, 2);
        return use(level, shears, P, Direction.UP, player);
    }

    private static List<Item> drops(Level level) {
        // Casts every entity to ItemEntity, so it works only while the level holds nothing but
        // dropped items; list order is spawn order, which the drop assertions rely on.
        return level.getEntities().stream().map(entity -> ((ItemEntity) entity).getItem().getItem()).toList();
    }

    private static boolean emptyAround(Level level, Direction... sides) {
        // True only when each listed neighbour of P is air; with no sides given, allMatch returns
        // true.
        return Stream.of(sides).allMatch(side -> level.isEmptyBlock(P.relative(side)));
    }

    @Test
    void pruningShearsStripFlowersAndTakeSlips() {
        // fixed(3) is a roll that gives no genus bonus, so each cut here drops exactly one item,
        // unlike fixed(2) in the bonus test.
        ServerLevel level = new ServerLevel(fixed(3));
        Player player = new Player(level, "gardener");
        ItemStack shears = new ItemStack(ModItems.PRUNING_SHEARS.get());
        // The sweet potato vine needs a face set; shearing keeps WEST and only flips HARVESTED.
        BlockState sweetPotato = state(ModBlocks.SWEET_POTATO_BENI_AZUMA_VINE).setValue(VineBlock.WEST, true);

        // Each kind changes differently: a flowering bush reverts to its plain bush, a vine
        // becomes its leaves block with the same face, and a sweet potato vine is marked HARVESTED
        // in place.
        assertEquals(InteractionResult.CONSUME, shear(level, state(ModBlocks.FLOWERING_JASMINE_NITIDUM_BUSH), player, shears));
        assertEquals(state(ModBlocks.JASMINE_NITIDUM_BUSH), level.getBlockState(P));
        assertEquals(InteractionResult.CONSUME, shear(level, state(ModBlocks.CLEMATIS_JAPONICA_VINE).setValue(VineBlock.NORTH, true), player, shears));
        assertEquals(state(ModBlocks.CLEMATIS_JAPONICA_LEAVES).setValue(VineBlock.NORTH, true), level.getBlockState(P));
        assertEquals(InteractionResult.CONSUME, shear(level, state(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_VINE).setValue(VineBlock.UP, true), player, shears));
        assertEquals(state(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_LEAVES).setValue(VineBlock.UP, true), level.getBlockState(P));
        assertEquals(InteractionResult.CONSUME, shear(level, sweetPotato, player, shears));
        assertEquals(sweetPotato.setValue(SweetPotatoVineBlock.HARVESTED, true), level.getBlockState(P));

        // Drops come out in shearing order: one flower for each bush or vine, then a slip from the
        // sweet potato.
        assertEquals(List.of(ModItems.JASMINE_NITIDUM_FLOWER.get(), ModItems.CLEMATIS_JAPONICA_FLOWER.get(),
                ModItems.BOUGAINVILLEA_BRIDAL_PINK_FLOWER.get(), ModItems.SWEET_POTATO_BENI_AZUMA_SLIP.get()), drops(level));
        // Four successful cuts cost one durability each, and each plays the shear sound and emits
        // one BLOCK_CHANGE event.
        assertEquals(4, shears.getDamageValue());
        assertEquals(Collections.nCopies(4, SoundEvents.SHEEP_SHEAR), level.sounds);
        assertEquals(Collections.nCopies(4, GameEvent.BLOCK_CHANGE), level.gameEvents);
    }

    @Test
    void pruningShearsPassOnOtherBlocksAndWearOnlyOnTheServer() {
        ServerLevel level = new ServerLevel(fixed(3));
        Player player = new Player(level, "gardener");
        ItemStack shears = new ItemStack(ModItems.PRUNING_SHEARS.get());
        BlockState flowering = state(ModBlocks.FLOWERING_CLEMATIS_ROGUCHI_BUSH);

        // An already harvested sweet potato vine, a bush that is not flowering and an unrelated
        // block all pass without change or drop.
        assertEquals(InteractionResult.PASS, shear(level, state(ModBlocks.SWEET_POTATO_AIKOMACHI_VINE).setValue(SweetPotatoVineBlock.HARVESTED, true), player, shears));
        assertEquals(InteractionResult.PASS, shear(level, state(ModBlocks.CLEMATIS_ROGUCHI_BUSH), player, shears));
        assertEquals(InteractionResult.PASS, shear(level, STONE, player, shears));
        // A null player passes even on a flowering bush, and the bush stays as it was.
        assertEquals(InteractionResult.PASS, shear(level, flowering, null, shears));
        assertEquals(flowering, level.getBlockState(P));
        assertTrue(level.getEntities().isEmpty());

        // On a client level the cut succeeds and changes the block locally, but the result is
        // SUCCESS rather than CONSUME.
        ClientLevel client = new ClientLevel(fixed(3));
        assertEquals(InteractionResult.SUCCESS, shear(client, flowering, new Player(client, "gardener"), shears));
        assertEquals(state(ModBlocks.CLEMATIS_ROGUCHI_BUSH), client.getBlockState(P));
        // Damage stays at zero across this whole test, so neither the client cut nor any of the
        // passing server cases wore the shears.
        assertEquals(0, shears.getDamageValue());
    }

    @Test
    void pruningShearsGiveTheGenusBonusFromTheLevelRandom() {
        // fixed(2) is the roll that adds a bonus item to each flower.
        ServerLevel level = new ServerLevel(fixed(2));
        Player player = new Player(level, "gardener");
        ItemStack shears = new ItemStack(ModItems.PRUNING_SHEARS.get());
        shear(level, state(ModBlocks.FLOWERING_BOUGAINVILLEA_OO_LA_LA_BUSH), player, shears);
        shear(level, state(ModBlocks.FLOWERING_JASMINE_HUMILE_BUSH), player, shears);
        shear(level, state(ModBlocks.FLOWERING_CLEMATIS_ARABELLA_BUSH), player, shears);

        // Each genus has its own bonus item, dropped right after the flower: essence of sunlight
        // for bougainvillea, night scented dew for jasmine and the fairy's ladder for clematis.
        assertEquals(List.of(ModItems.BOUGAINVILLEA_OO_LA_LA_FLOWER.get(), ModItems.ESSENCE_OF_SUNLIGHT.get(),
                ModItems.JASMINE_HUMILE_FLOWER.get(), ModItems.NIGHT_SCENTED_DEW.get(),
                ModItems.CLEMATIS_ARABELLA_FLOWER.get(), ModItems.FAIRYS_LADDER.get()), drops(level));
    }

    @Test
    void aFacelessVineLiesOnItsFloorAndBonemealSpreadsIt() {
        ServerLevel level = new ServerLevel(fixed(0));
        // The ivy state has no face set, so the stone below P is all it has to rest on, and
        // canSurvive must accept that floor.
        BlockState ivy = state(ModBlocks.HEDERA_HELIX_VINE);
        level.setBlock(P.below(), STONE, 2);
        level.setBlock(N.below(), STONE, 2);
        level.setBlock(P, ivy, 2);
        assertTrue(ivy.canSurvive(level, P));

        ((BonemealableBlock) ivy.getBlock()).performBonemeal(level, fixed(0), P, ivy);
        assertEquals(ivy, level.getBlockState(N));
        // Flag 3 sends neighbour updates; a wall appearing beside the vine does not remove it.
        level.setBlock(E, STONE, 3);
        assertEquals(ivy, level.getBlockState(P));
        // Removing the floor with neighbour updates makes the ivy at P break, while the copy at N,
        // still on its own stone, stays.
        level.setBlock(P.below(), Blocks.AIR.defaultBlockState(), 3);
        assertTrue(level.isEmptyBlock(P));
        assertEquals(ivy, level.getBlockState(N));
    }

    @Test
    void vineLeavesFlowerOnARandomTickOrBonemeal() {
        ServerLevel level = new ServerLevel(fixed(0));
        // Leaves and vine both have NORTH set, so the flowered state keeps its attachment to the
        // stone at N.
        BlockState leaves = state(ModBlocks.BOUGAINVILLEA_GLABRA_LEAVES).setValue(VineBlock.NORTH, true);
        BlockState flowering = state(ModBlocks.BOUGAINVILLEA_GLABRA_VINE).setValue(VineBlock.NORTH, true);
        level.setBlock(N, STONE, 2);
        level.setBlock(P, leaves, 2);

        // fixed(1) leaves the leaves as they are; fixed(0) turns them into the flowering vine.
        leaves.randomTick(level, P, fixed(1));
        assertEquals(leaves, level.getBlockState(P));
        leaves.randomTick(level, P, fixed(0));
        assertEquals(flowering, level.getBlockState(P));
        level.setBlock(P, leaves, 2);
        ((BonemealableBlock) leaves.getBlock()).performBonemeal(level, RandomSource.create(7), P, leaves);
        assertEquals(flowering, level.getBlockState(P));
    }

    @Test
    void aBushSpawningVinePlacesItsBushOnlyWhereItCanStand() {
        ServerLevel level = new ServerLevel(fixed(0));
        // The vine hangs on the stone at N; its bush goes on a neighbouring spot with ground
        // beneath it.
        BlockState vine = state(ModBlocks.JASMINE_NUDIFLORUM_VINE).setValue(VineBlock.NORTH, true);
        BlockState bush = state(ModBlocks.JASMINE_NUDIFLORUM_BUSH);
        level.setBlock(N, STONE, 2);
        level.setBlock(P, vine, 2);

        // No side of P has ground under it yet, so the tick places no bush east, south or west.
        vine.randomTick(level, P, fixed(0));
        assertTrue(emptyAround(level, Direction.EAST, Direction.SOUTH, Direction.WEST));
        // Grass under E gives the bush somewhere to stand, and the same roll now places it at E.
        level.setBlock(E.below(), Blocks.GRASS_BLOCK.defaultBlockState(), 2);
        vine.randomTick(level, P, fixed(0));
        assertEquals(bush, level.getBlockState(E));
        level.setBlock(E, Blocks.AIR.defaultBlockState(), 2);
        ((BonemealableBlock) vine.getBlock()).performBonemeal(level, fixed(0), P, vine);
        assertEquals(bush, level.getBlockState(E));
        assertTrue(emptyAround(level, Direction.SOUTH, Direction.WEST));
    }

    @Test
    void aBushFlowersAndTheFloweringBushPlacesItsVine() {
        ServerLevel level = new ServerLevel(fixed(0));
        BlockState bush = state(ModBlocks.BOUGAINVILLEA_SANDERIANA_BUSH);
        BlockState flowering = state(ModBlocks.FLOWERING_BOUGAINVILLEA_SANDERIANA_BUSH);
        // Dirt under P holds the bush, and stone under E gives the vine it spawns a floor.
        level.setBlock(P.below(), Blocks.DIRT.defaultBlockState(), 2);
        level.setBlock(E.below(), STONE, 2);
        level.setBlock(P, bush, 2);

        // As with the leaves, fixed(1) leaves the bush alone and fixed(0) makes it flower.
        bush.randomTick(level, P, fixed(1));
        assertEquals(bush, level.getBlockState(P));
        bush.randomTick(level, P, fixed(0));
        assertEquals(flowering, level.getBlockState(P));
        // The flowering bush places its vine's default state, with no face set, at E and nothing
        // on the other three sides.
        flowering.randomTick(level, P, fixed(0));
        assertEquals(state(ModBlocks.BOUGAINVILLEA_SANDERIANA_VINE), level.getBlockState(E));
        assertTrue(emptyAround(level, Direction.NORTH, Direction.SOUTH, Direction.WEST));
    }

    @Test
    void aSlipPlantsASweetPotatoOnFarmlandThatGrowsToAgeSeven() {
        ServerLevel level = new ServerLevel(fixed(0));
        Player player = new Player(level, "farmer");
        // Two slips, so the count can show that exactly one is used.
        ItemStack slips = new ItemStack(ModItems.SWEET_POTATO_ANNO_IMO_SLIP.get(), 2);
        level.setBlock(P.below(), Blocks.FARMLAND.defaultBlockState(), 2);
        level.setBlock(E.below(), Blocks.DIRT.defaultBlockState(), 2);

        // Dirt is refused with FAIL; farmland takes the slip, and the crop goes on the block above
        // the clicked one.
        assertEquals(InteractionResult.FAIL, use(level, slips, E.below(), Direction.UP, player));
        assertEquals(InteractionResult.CONSUME, use(level, slips, P.below(), Direction.UP, player));
        assertEquals(1, slips.getCount());
        BlockState crop = level.getBlockState(P);
        assertEquals(state(ModBlocks.SWEET_POTATO_ANNO_IMO_CROP), crop);
        // Eight ticks with fixed(0) are enough to reach age 7; the state is read again on each
        // pass so that each tick starts from the current age.
        for (int tick = 0; tick < 8; tick++) {
            level.getBlockState(P).randomTick(level, P, fixed(0));
        }
        assertEquals(7, level.getBlockState(P).getValue(SweetPotatoCropBlock.AGE));
        // The crop's pick-block item is the slip itself.
        assertEquals(slips.getItem(), ((CropBlock) crop.getBlock()).getCloneItemStack(level, P, crop).getItem());
    }

    @Test
    void carpetsPlaceOnTheGroundAndEachPotHoldsItsBush() {
        ServerLevel level = new ServerLevel(fixed(0));
        ItemStack carpet = new ItemStack(ModItems.JASMINE_HUMILE_CARPET.get());
        level.setBlock(P, STONE, 2);
        // A click on the north face is refused; on the top face the carpet goes on the block above
        // the stone.
        assertEquals(InteractionResult.FAIL, use(level, carpet, P, Direction.NORTH, null));
        assertEquals(InteractionResult.CONSUME, use(level, carpet, P, Direction.UP, null));
        assertEquals(state(ModBlocks.JASMINE_HUMILE_CARPET), level.getBlockState(P.above()));

        // Builds "pot_path held_block_path" strings for every mod block whose path starts with
        // potted_; the cast throws ClassCastException for any such block that is not a
        // FlowerPotBlock.
        List<String> pots = BuiltInRegistries.BLOCK.keySet().stream()
                .filter(id -> id.getNamespace().equals(VeilofVinesMod.MODID) && id.getPath().startsWith("potted_"))
                .map(id -> id.getPath() + " " + BuiltInRegistries.BLOCK.getKey(((FlowerPotBlock) BuiltInRegistries.BLOCK.get(id)).getPotted()).getPath())
                .toList();
        // There are 24 pots, and each pot's path must be potted_ followed by the path of the block
        // it holds.
        assertEquals(24, pots.size());
        pots.forEach(pot -> assertEquals("potted_" + pot.split(" ")[1], pot.split(" ")[0]));
    }
}
