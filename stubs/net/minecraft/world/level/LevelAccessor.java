// Stand-in for Minecraft's LevelAccessor: a world that blocks see while they update their shape.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader {
}
