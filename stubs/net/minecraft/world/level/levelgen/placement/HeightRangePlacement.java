// Stand-in for Minecraft's HeightRangePlacement: a y drawn from a height range.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
    private final VerticalAnchor minInclusive;
    private final VerticalAnchor maxInclusive;

    private HeightRangePlacement(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        super("minecraft:height_range");
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    public static HeightRangePlacement uniform(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement(minInclusive, maxInclusive);
    }

    @Override
    protected void writeFields(JsonObject json) {
        JsonObject height = new JsonObject();
        height.addProperty("type", "minecraft:uniform");
        height.add("min_inclusive", anchor(minInclusive));
        height.add("max_inclusive", anchor(maxInclusive));
        json.add("height", height);
    }

    /**
     * Every anchor is written under the "absolute" key here, whereas the game's codec writes
     * above-bottom and below-top anchors under keys of their own.
     */
    private static JsonObject anchor(VerticalAnchor anchor) {
        JsonObject json = new JsonObject();
        json.addProperty("absolute", anchor.absolute());
        return json;
    }
}
