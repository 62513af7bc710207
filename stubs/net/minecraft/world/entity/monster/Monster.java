// Stand-in for Minecraft's Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class Monster extends PathfinderMob {
    /**
     * Minecraft's also takes an EntityType.
     */
    protected Monster(Level level) {
        super(level);
    }
}
