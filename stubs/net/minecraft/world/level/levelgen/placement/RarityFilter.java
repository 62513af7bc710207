// Stand-in for Minecraft's RarityFilter: lets the feature through once in so many chunks on average.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public class RarityFilter extends PlacementModifier {
    private final int chance;

    private RarityFilter(int chance) {
        super("minecraft:rarity_filter");
        this.chance = chance;
    }

    public static RarityFilter onAverageOnceEvery(int chance) {
        return new RarityFilter(chance);
    }

    @Override
    protected void writeFields(JsonObject json) {
        json.addProperty("chance", chance);
    }
}
