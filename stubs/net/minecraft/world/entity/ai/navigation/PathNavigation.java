// Stand-in for Minecraft's PathNavigation: remembers where its mob was sent.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public class PathNavigation {
    @Nullable
    private Vec3 target;

    public boolean moveTo(double x, double y, double z, double speed) {
        this.target = new Vec3(x, y, z);
        // This is always true here; Minecraft returns false when no path is found.
        return true;
    }

    public boolean isStuck() {
        return false;
    }

    @Nullable
    public Vec3 getTarget() {
        return target;
    }
}
