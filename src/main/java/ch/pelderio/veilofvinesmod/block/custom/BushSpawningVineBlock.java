/*
 * A block that keeps its parent's random-tick and bone-meal growth and also sometimes places a
 * configured bush block on one free horizontal neighbour. The bush is held as a supplier and read
 * only when a placement is tried or the block is encoded. The codec stores the bush by registry
 * name and wraps the decoded block in a constant supplier. randomTick and performBonemeal each run
 * the parent first, then roll a chance and pass the bush to the shared static placement helper.
 */
package ch.pelderio.veilofvinesmod.block.custom;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BushSpawningVineBlock extends FloweringVineBlock {
    /**
     * Read through get() only at placement and encoding time, never in the constructor.
     */
    private final Supplier<Block> bushToSpawn;
    public static final MapCodec<BushSpawningVineBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            BuiltInRegistries.BLOCK.byNameCodec().fieldOf("bush_to_spawn").forGetter(block -> block.bushToSpawn.get()),
            propertiesCodec()).apply(instance, (bush, properties) -> new BushSpawningVineBlock(() -> bush, properties)));

    public BushSpawningVineBlock(Supplier<Block> bushToSpawn, BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.bushToSpawn = bushToSpawn;
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

    @Override
    public void randomTick(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        super.randomTick(pState, pLevel, pPos, pRandom);

        // nextInt(80) returns 0 to 79, so about 1 random tick in 80 (1.25%) tries a placement.
        if (pRandom.nextInt(80) == 0) {
            tryToPlaceBeside(pLevel, pPos, bushToSpawn.get());
        }
    }

    @Override
    public void performBonemeal(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        super.performBonemeal(pLevel, pRandom, pPos, pState);

        // About 1 bone-meal use in 4 (25%) tries a placement, after the parent's own bone-meal
        // effect.
        if (pRandom.nextInt(4) == 0) {
            tryToPlaceBeside(pLevel, pPos, bushToSpawn.get());
        }
    }

    /** Also used by FloweringBushBlock to place its vine beside itself. */
    static void tryToPlaceBeside(ServerLevel pLevel, BlockPos pPos, Block blockToPlace) {
        // Copied into an ArrayList because Collections.shuffle needs a mutable list, and the list
        // from toList() is unmodifiable.
        List<Direction> horizontalDirections = new ArrayList<>(Direction.Plane.HORIZONTAL.stream().toList());
        // The list is shuffled so no side is favoured. The first suitable side wins, so at most
        // one block is placed per call.
        Collections.shuffle(horizontalDirections);
        for (Direction direction : horizontalDirections) {
            // The neighbour at the vine's height.
            BlockPos placePos = pPos.relative(direction);
            // Both checks use the default state. A side is skipped unless it is empty and the
            // block can survive there, and if no side fits, nothing is placed.
            if (pLevel.isEmptyBlock(placePos) && blockToPlace.defaultBlockState().canSurvive(pLevel, placePos)) {
                // UPDATE_CLIENTS sends the change to clients without notifying neighbouring blocks.
                pLevel.setBlock(placePos, blockToPlace.defaultBlockState(), UPDATE_CLIENTS);
                return;
            }
        }
    }
}
