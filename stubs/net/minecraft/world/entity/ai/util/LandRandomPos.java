// Stand-in for Minecraft's LandRandomPos: a spot on land away from a given point.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public final class LandRandomPos {
    /** Steps up to horizontalRange blocks straight away from the point, at the mob's height. */
    @Nullable
    public static Vec3 getPosAway(PathfinderMob mob, int horizontalRange, int verticalRange, Vec3 awayFrom) {
        Vec3 away = mob.position().subtract(awayFrom);
        Vec3 flat = new Vec3(away.x, 0, away.z);
        if (flat.length() == 0) {
            return null;
        }
        double distance = 1 + mob.level().random.nextInt(horizontalRange);
        return mob.position().add(flat.scale(distance / flat.length()));
    }
}
