// Stand-in for Minecraft's Spider.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

public class Spider extends Monster {
    /**
     * Minecraft's also takes an EntityType.
     */
    public Spider(Level level) {
        super(level);
    }
}
