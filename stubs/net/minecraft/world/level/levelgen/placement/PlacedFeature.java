// Stand-in for Minecraft's PlacedFeature: a configured feature with its placement modifiers.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.resources.RegistryFileCodec;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    public static final Codec<PlacedFeature> DIRECT_CODEC = placed -> {
        JsonObject json = new JsonObject();
        json.add("feature", RegistryFileCodec.create(ConfiguredFeature.DIRECT_CODEC).encode(placed.feature));
        JsonArray placement = new JsonArray();
        placed.placement.forEach(modifier -> placement.add(PlacementModifier.CODEC.encode(modifier)));
        json.add("placement", placement);
        return json;
    };
    public static final Codec<Holder<PlacedFeature>> CODEC = RegistryFileCodec.create(DIRECT_CODEC);
}
