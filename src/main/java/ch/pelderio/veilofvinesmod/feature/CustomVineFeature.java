/*
 * Places one vine block at a world-generation origin, attached to the first neighbour a vine can
 * cling to. place pulls the level, origin and configuration from the context and gives up unless
 * the origin is air. It then scans directions and, at the first acceptable neighbour, picks a
 * state from the configured weighted provider, switches on the matching face and writes it. It
 * returns true only when a block was written.
 */
package ch.pelderio.veilofvinesmod.feature;

import ch.pelderio.veilofvinesmod.feature.configurations.CustomVineFeatureConfiguration;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class CustomVineFeature extends Feature<CustomVineFeatureConfiguration> {

    public CustomVineFeature(Codec<CustomVineFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<CustomVineFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos pos = context.origin();
        CustomVineFeatureConfiguration config = context.config();
        
        // Check if position is air
        if (!level.isEmptyBlock(pos)) {
            return false;
        }
        
        // Try to find a valid face to attach to
        for (Direction direction : Direction.values()) {
            // Vine states carry no downward face property, so DOWN must be skipped before
            // getPropertyForFace is asked for it.
            if (direction == Direction.DOWN) continue;
            
            BlockPos neighborPos = pos.relative(direction);
            if (VineBlock.isAcceptableNeighbour(level, neighborPos, direction)) {
                BlockState vineState = config.vineStates().getState(context.random(), pos)
                    .setValue(VineBlock.getPropertyForFace(direction), true);
                
                // UPDATE_CLIENTS sends the change to clients without notifying neighbouring blocks.
                level.setBlock(pos, vineState, Block.UPDATE_CLIENTS);
                return true;
            }
        }
        
        return false;
    }
}
