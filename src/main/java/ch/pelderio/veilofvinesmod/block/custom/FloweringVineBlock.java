/*
 * A block that adds no behaviour of its own: it inherits everything from CustomVineBlock and only
 * supplies a properties-based codec for codec() to return.
 */
package ch.pelderio.veilofvinesmod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FloweringVineBlock extends CustomVineBlock {
    public static final MapCodec<FloweringVineBlock> CODEC = simpleCodec(FloweringVineBlock::new);

    public FloweringVineBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }
}
