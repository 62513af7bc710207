// Stand-in for Minecraft's CountPlacement: repeats the feature a fixed number of times.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public class CountPlacement extends PlacementModifier {
    private final int count;

    private CountPlacement(int count) {
        super("minecraft:count");
        this.count = count;
    }

    public static CountPlacement of(int count) {
        return new CountPlacement(count);
    }

    @Override
    protected void writeFields(JsonObject json) {
        json.addProperty("count", count);
    }
}
