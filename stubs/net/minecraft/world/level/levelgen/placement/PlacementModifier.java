// Stand-in for Minecraft's PlacementModifier: one step that decides where a placed feature goes.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

public abstract class PlacementModifier {
    /** Written as its type id followed by its own fields. */
    public static final Codec<PlacementModifier> CODEC = modifier -> {
        JsonObject json = new JsonObject();
        json.addProperty("type", modifier.type);
        modifier.writeFields(json);
        return json;
    };
    private final String type;

    protected PlacementModifier(String type) {
        this.type = type;
    }

    protected void writeFields(JsonObject json) {
    }
}
