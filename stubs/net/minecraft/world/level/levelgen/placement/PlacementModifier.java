// Stand-in for Minecraft's PlacementModifier: one step that decides where a placed feature goes.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
