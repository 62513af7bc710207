// Stand-in for Minecraft's VineBlock: a vine held by the faces UP, NORTH, EAST, SOUTH and WEST.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class VineBlock extends Block {
    public static final MapCodec<VineBlock> CODEC = simpleCodec(VineBlock::new);
    public static final BooleanProperty UP = BooleanProperty.create("up");
    public static final BooleanProperty NORTH = BooleanProperty.create("north");
    public static final BooleanProperty EAST = BooleanProperty.create("east");
    public static final BooleanProperty SOUTH = BooleanProperty.create("south");
    public static final BooleanProperty WEST = BooleanProperty.create("west");
    public static final Map<Direction, BooleanProperty> PROPERTY_BY_DIRECTION = Map.of(
            Direction.UP, UP, Direction.NORTH, NORTH, Direction.EAST, EAST, Direction.SOUTH, SOUTH, Direction.WEST, WEST);
    private static final Direction[] SPREAD = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.DOWN};

    public VineBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any()
                .setValue(UP, false).setValue(NORTH, false).setValue(EAST, false).setValue(SOUTH, false).setValue(WEST, false));
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(UP, NORTH, EAST, SOUTH, WEST);
    }

    /** One spread step: into a random side or below, if empty, with each face it can hold there. */
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos target = pos.relative(SPREAD[random.nextInt(SPREAD.length)]);
        BlockState grown = defaultBlockState();
        for (Map.Entry<Direction, BooleanProperty> face : PROPERTY_BY_DIRECTION.entrySet()) {
            grown = grown.setValue(face.getValue(), isAcceptableNeighbour(level, target.relative(face.getKey()), face.getKey()));
        }
        if (level.isEmptyBlock(target) && grown.canSurvive(level, target)) {
            level.setBlock(target, grown, 2);
        }
    }

    /** It needs a face, and each face it has must be held. */
    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        boolean held = false;
        for (Map.Entry<Direction, BooleanProperty> face : PROPERTY_BY_DIRECTION.entrySet()) {
            if (state.getValue(face.getValue())) {
                if (!isAcceptableNeighbour(level, pos.relative(face.getKey()), face.getKey())) {
                    return false;
                }
                held = true;
            }
        }
        return held;
    }

    /** Drops the face toward a neighbour that no longer holds it; with no face left it falls to air. */
    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        BooleanProperty face = getPropertyForFace(direction);
        if (face != null && state.getValue(face) && !isAcceptableNeighbour(level, neighborPos, direction)) {
            state = state.setValue(face, false);
        }
        return PROPERTY_BY_DIRECTION.values().stream().anyMatch(state::getValue) ? state : Blocks.AIR.defaultBlockState();
    }

    public static BooleanProperty getPropertyForFace(Direction face) {
        return PROPERTY_BY_DIRECTION.get(face);
    }

    /** A vine can hang on the side of the neighbour that faces it when that side is sturdy. */
    public static boolean isAcceptableNeighbour(BlockGetter level, BlockPos neighborPos, Direction direction) {
        return level.getBlockState(neighborPos).isFaceSturdy(level, neighborPos, direction.getOpposite());
    }
}
