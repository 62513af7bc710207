// Stand-in for Minecraft's FlowerPotBlock: a pot that holds one plant.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FlowerPotBlock extends Block {
    public static final MapCodec<FlowerPotBlock> CODEC = simpleCodec(properties -> new FlowerPotBlock(Blocks.AIR, properties));
    private final Block potted;

    public FlowerPotBlock(Block potted, BlockBehaviour.Properties properties) {
        super(properties);
        // Not entered into a map of pots by content, as Minecraft's constructor does.
        this.potted = potted;
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

    public Block getPotted() {
        return potted;
    }
}
