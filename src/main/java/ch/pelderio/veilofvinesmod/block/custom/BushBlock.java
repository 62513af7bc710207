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
 * A plain bush that turns in place into the flowering bush supplied at construction.
 */
public class BushBlock extends net.minecraft.world.level.block.BushBlock {
    private final Supplier<Block> floweringBushToGrow;
    /**
     * Like VineLeavesBlock, the target block is stored by registry name and returned by a constant
     * supplier after decoding.
     */
    public static final MapCodec<BushBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            BuiltInRegistries.BLOCK.byNameCodec().fieldOf("flowering_bush_to_grow").forGetter(block -> block.floweringBushToGrow.get()),
            propertiesCodec()).apply(instance, (bush, properties) -> new BushBlock(() -> bush, properties)));

    public BushBlock(Supplier<Block> floweringBushToGrow, BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.floweringBushToGrow = floweringBushToGrow;
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

    @Override
    public void randomTick(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // There is a 1 in 40 chance per random tick to flower. UPDATE_CLIENTS updates clients only.
        if (pRandom.nextInt(40) == 0) {
            pLevel.setBlock(pPos, floweringBushToGrow.get().defaultBlockState(), UPDATE_CLIENTS);
        }
    }
}
