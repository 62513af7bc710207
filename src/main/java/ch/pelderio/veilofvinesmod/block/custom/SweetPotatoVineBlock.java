/*
 * A vine that reuses the base vine's face, floor and bonemeal rules and adds one boolean block
 * state, HARVESTED, which starts false.
 */
package ch.pelderio.veilofvinesmod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * A sweet potato vine. HARVESTED turns true once pruning shears have taken its slip.
 */
public class SweetPotatoVineBlock extends CustomVineBlock {
    public static final BooleanProperty HARVESTED = BooleanProperty.create("harvested");
    public static final MapCodec<SweetPotatoVineBlock> CODEC = simpleCodec(SweetPotatoVineBlock::new);

    public SweetPotatoVineBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The state definition is built inside the super constructor, so the default state already
        // carries HARVESTED here; the face values it had are kept.
        registerDefaultState(defaultBlockState().setValue(HARVESTED, false));
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        super.createBlockStateDefinition(pBuilder);
        // The base properties must be added first by super; one extra boolean doubles the state
        // count, for example 32 face combinations become 64 states.
        pBuilder.add(HARVESTED);
    }
}
