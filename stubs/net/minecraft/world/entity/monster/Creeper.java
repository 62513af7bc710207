// Stand-in for Minecraft's Creeper.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    /**
     * Minecraft's also takes an EntityType.
     */
    public Creeper(Level level) {
        super(level);
    }
}
