// Stand-in for Minecraft's InSquarePlacement: a random x and z inside the chunk.
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();

    private InSquarePlacement() {
        super("minecraft:in_square");
    }

    public static InSquarePlacement spread() {
        return INSTANCE;
    }
}
