package ch.pelderio.veilofvinesmod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A plain carpet. It is its own type with a codec built from block properties only.
 */
public class CustomCarpetBlock extends CarpetBlock {
    public static final MapCodec<CustomCarpetBlock> CODEC = simpleCodec(CustomCarpetBlock::new);

    public CustomCarpetBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }
}
