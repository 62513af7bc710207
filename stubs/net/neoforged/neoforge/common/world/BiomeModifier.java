// Stand-in for NeoForge's BiomeModifier: a change data packs make to biomes.
package net.neoforged.neoforge.common.world;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

public interface BiomeModifier {
    Codec<BiomeModifier> DIRECT_CODEC = BiomeModifier::toJson;

    /** Written as its type id and its fields. */
    JsonObject toJson();
}
