// Stand-in for Minecraft's BiomeFilter: keeps positions whose biome carries the feature.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    private BiomeFilter() {
        super("minecraft:biome");
    }

    public static BiomeFilter biome() {
        return INSTANCE;
    }
}
