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
            BushSpawningVineBlock.tryToPlaceBeside(pLevel, pPos, vineToSpawn.get());
        }
    }
}
