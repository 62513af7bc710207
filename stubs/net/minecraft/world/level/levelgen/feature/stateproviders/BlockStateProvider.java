// Stand-in for Minecraft's BlockStateProvider: chooses a block state for a position.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockStateProvider {
    /** Each provider is written by its own codec; the weighted one is the only kind here. */
    public static final Codec<BlockStateProvider> CODEC = provider -> WeightedStateProvider.CODEC.encode((WeightedStateProvider) provider);

    public abstract BlockState getState(RandomSource random, BlockPos pos);
}
