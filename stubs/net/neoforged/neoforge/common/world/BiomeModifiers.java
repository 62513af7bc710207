// Stand-in for NeoForge's BiomeModifiers: the built-in biome modifiers.
package net.neoforged.neoforge.common.world;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Locale;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifiers {
    /** Adds placed features to the biomes at a generation step. */
    public record AddFeaturesBiomeModifier(HolderSet<Biome> biomes, HolderSet<PlacedFeature> features, GenerationStep.Decoration step) implements BiomeModifier {
        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "neoforge:add_features");
            json.add("biomes", ids(biomes));
            json.add("features", ids(features));
            json.addProperty("step", step.name().toLowerCase(Locale.ROOT));
            return json;
        }

        /**
         * Writes each holder's id in an array even for a tag, which the game's codec writes as
         * "#tag".
         */
        private static JsonArray ids(HolderSet<?> set) {
            JsonArray ids = new JsonArray();
            set.holders().forEach(holder -> ids.add(holder.unwrapKey().orElseThrow().location().toString()));
            return ids;
        }
    }
}
