// Stand-in for Minecraft's BlockBehaviour: the overridable behaviour of a block and its Properties.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public Properties properties() {
        return properties;
    }

    protected abstract MapCodec<? extends Block> codec();

    public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
        return RecordCodecBuilder.mapCodec(instance -> instance.group(BlockBehaviour.<B>propertiesCodec()).apply(instance, factory));
    }

    /** Block properties are not written by codecs, so this field adds nothing to the JSON. */
    protected static <B extends Block> RecordCodecBuilder<B, Properties> propertiesCodec() {
        return new RecordCodecBuilder<>((block, into) -> { });
    }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    /** The state this block takes after its neighbour on the given side changed to neighborState. */
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public boolean isRandomlyTicking(BlockState state) {
        return properties.isRandomlyTicking;
    }

    public static class Properties {
        private boolean isRandomlyTicking;
        private boolean solid = true;

        public static Properties of() {
            return new Properties();
        }

        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.isRandomlyTicking = block.properties.isRandomlyTicking;
            copy.solid = block.properties.solid;
            return copy;
        }

        public Properties randomTicks() {
            isRandomlyTicking = true;
            return this;
        }

        /** Marks a block that is not a full solid cube (plants, carpets, air). */
        public Properties noOcclusion() {
            solid = false;
            return this;
        }

        public boolean isSolid() {
            return solid;
        }
    }
}
