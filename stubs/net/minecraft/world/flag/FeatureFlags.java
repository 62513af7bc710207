// Stand-in for Minecraft's FeatureFlags: the registry of feature flags, all of which are on here.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlags {
    public static final Registry REGISTRY = new Registry();

    public static class Registry {
        public Set<String> allFlags() {
            return Set.of("vanilla");
        }
    }
}
