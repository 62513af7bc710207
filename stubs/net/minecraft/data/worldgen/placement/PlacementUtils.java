// Stand-in for Minecraft's PlacementUtils: shared placement modifiers and inline placed features.
package net.minecraft.data.worldgen.placement;

import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

/**
 * Only one shared modifier and one helper here; Minecraft's PlacementUtils has many more.
 */
public final class PlacementUtils {
    /** Moves the position onto the surface. */
    public static final PlacementModifier HEIGHTMAP = new PlacementModifier("minecraft:heightmap") {
        @Override
        protected void writeFields(JsonObject json) {
            json.addProperty("heightmap", "MOTION_BLOCKING");
        }
    };
    /** Keeps only positions that hold air. */
    private static final PlacementModifier ONLY_IN_AIR = new PlacementModifier("minecraft:block_predicate_filter") {
        @Override
        protected void writeFields(JsonObject json) {
            JsonObject predicate = new JsonObject();
            predicate.addProperty("type", "minecraft:matching_blocks");
            predicate.addProperty("blocks", "minecraft:air");
            json.add("predicate", predicate);
        }
    };

    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> onlyWhenEmpty(F feature, FC config) {
        return Holder.direct(new PlacedFeature(Holder.direct(new ConfiguredFeature<>(feature, config)), List.of(ONLY_IN_AIR)));
    }
}
