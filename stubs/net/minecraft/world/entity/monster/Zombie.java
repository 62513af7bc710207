// Stand-in for Minecraft's Zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

public class Zombie extends Monster {
    /**
     * Minecraft's also takes an EntityType.
     */
    public Zombie(Level level) {
        super(level);
    }
}
