// Stand-in for Minecraft's Skeleton.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

public class Skeleton extends Monster {
    /**
     * Minecraft's also takes an EntityType.
     */
    public Skeleton(Level level) {
        super(level);
    }
}
