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

/**
 * A flowering bush that can place its vine beside itself at its own height.
 */
public class FloweringBushBlock extends net.minecraft.world.level.block.BushBlock {
    private final Supplier<Block> vineToSpawn;
    /**
     * Like BushSpawningVineBlock, the vine is stored by registry name and returned by a constant
     * supplier after decoding.
     */
    public static final MapCodec<FloweringBushBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            BuiltInRegistries.BLOCK.byNameCodec().fieldOf("vine_to_spawn").forGetter(block -> block.vineToSpawn.get()),
            propertiesCodec()).apply(instance, (vine, properties) -> new FloweringBushBlock(() -> vine, properties)));

    public FloweringBushBlock(Supplier<Block> vineToSpawn, BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.vineToSpawn = vineToSpawn;
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

    @Override
    public void randomTick(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // There is a 1 in 80 chance per random tick to try placing the vine.
        if (pRandom.nextInt(80) == 0) {
            tryToSpawnVine(pLevel, pPos);
        }
    }

    private void tryToSpawnVine(ServerLevel pLevel, BlockPos pPos) {
        BlockState vineState = vineToSpawn.get().defaultBlockState();
        List<Direction> horizontalDirections = new ArrayList<>(Direction.Plane.HORIZONTAL.stream().toList());
        // The list is shuffled so no side is favoured. The first suitable side wins, so at most
        // one vine is placed per call.
        Collections.shuffle(horizontalDirections);
        for (Direction direction : horizontalDirections) {
            BlockPos vinePos = pPos.relative(direction);
            if (pLevel.isEmptyBlock(vinePos) && vineState.canSurvive(pLevel, vinePos)) {
                // Flag 2 sends the change to clients without notifying neighbouring blocks.
                pLevel.setBlock(vinePos, vineState, 2);
                return;
            }
        }
    }
}
