// Stand-in for Minecraft's Mob: a creature with a target and a navigation.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class Mob extends LivingEntity {
    private final PathNavigation navigation = new PathNavigation();
    @Nullable
    private LivingEntity target;

    protected Mob(Level level) {
        super(level);
    }

    @Nullable
    public LivingEntity getTarget() {
        return target;
    }

    public void setTarget(@Nullable LivingEntity target) {
        // This only stores the target; NeoForge's Mob first posts a cancellable target-change
        // event.
        this.target = target;
    }

    public PathNavigation getNavigation() {
        return navigation;
    }
}
