package ch.pelderio.veilofvinesmod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The mod's base vine. Bonemeal runs one step of the normal vine growth, as a random tick does.
 * Unlike a plain vine, it may have no face at all: it then lies as a flat layer on the block
 * below, whose top face must be sturdy.
 */
public class CustomVineBlock extends VineBlock implements BonemealableBlock {
    public static final MapCodec<CustomVineBlock> CODEC = simpleCodec(CustomVineBlock::new);

    public CustomVineBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

    @Override
    protected boolean canSurvive(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        return hasNoFace(pState) ? isOnSturdyFloor(pLevel, pPos) : super.canSurvive(pState, pLevel, pPos);
    }

    @Override
    protected BlockState updateShape(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        // A faceless vine keeps itself while its floor holds; a plain vine would fall to air.
        if (hasNoFace(pState) && isOnSturdyFloor(pLevel, pPos)) {
            return pState;
        }
        return super.updateShape(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }

    private static boolean hasNoFace(BlockState pState) {
        return PROPERTY_BY_DIRECTION.values().stream().noneMatch(pState::getValue);
    }

    private static boolean isOnSturdyFloor(LevelReader pLevel, BlockPos pPos) {
        return pLevel.getBlockState(pPos.below()).isFaceSturdy(pLevel, pPos.below(), Direction.UP);
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader pLevel, BlockPos pPos, BlockState pState) {
        return true;
    }

    @Override
    public boolean isBonemealSuccess(Level pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // VineBlock's own tick, not this.randomTick, so a subclass's extra tick chances are not
        // rolled again on bonemeal.
        super.randomTick(pState, pLevel, pPos, pRandom);
    }
}
