package ch.pelderio.veilofvinesmod.block.custom;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A leafy vine that turns in place into the flowering vine supplied at construction.
 */
public class VineLeavesBlock extends CustomVineBlock {
    private final Supplier<Block> floweringVineToGrow;
    /**
     * Like BushSpawningVineBlock, the target block is stored by registry name and returned by a
     * constant supplier after decoding.
     */
    public static final MapCodec<VineLeavesBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            BuiltInRegistries.BLOCK.byNameCodec().fieldOf("flowering_vine_to_grow").forGetter(block -> block.floweringVineToGrow.get()),
            propertiesCodec()).apply(instance, (vine, properties) -> new VineLeavesBlock(() -> vine, properties)));

    public VineLeavesBlock(Supplier<Block> floweringVineToGrow, BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.floweringVineToGrow = floweringVineToGrow;
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

    @Override
    public void randomTick(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        super.randomTick(pState, pLevel, pPos, pRandom);

        // After the normal vine tick, there is a 1 in 40 chance per random tick to become the
        // flowering vine.
        if (pRandom.nextInt(40) == 0) {
            growIntoFloweringVine(pState, pLevel, pPos);
        }
    }

    @Override
    public void performBonemeal(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // nextInt(1) always returns 0, so every bonemeal use converts the block. The parent's
        // bonemeal growth is not run here.
        if (pRandom.nextInt(1) == 0) {
            growIntoFloweringVine(pState, pLevel, pPos);
        }
    }

    private void growIntoFloweringVine(BlockState pState, ServerLevel pLevel, BlockPos pPos) {
        Block floweringVine = floweringVineToGrow.get();
        // The five face properties are copied so the new block keeps the faces it is attached to.
        // The target must define UP, NORTH, EAST, SOUTH and WEST, or setValue throws. Any other
        // state takes the target's defaults. UPDATE_CLIENTS updates clients only.
        pLevel.setBlock(pPos, floweringVine.defaultBlockState()
                .setValue(UP, pState.getValue(UP))
                .setValue(NORTH, pState.getValue(NORTH))
                .setValue(EAST, pState.getValue(EAST))
                .setValue(SOUTH, pState.getValue(SOUTH))
                .setValue(WEST, pState.getValue(WEST)), UPDATE_CLIENTS);
    }
}
