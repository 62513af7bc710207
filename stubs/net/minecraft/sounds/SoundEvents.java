// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent SHEEP_SHEAR = sound("entity.sheep.shear");
    public static final SoundEvent BUNDLE_INSERT = sound("item.bundle.insert");
    public static final SoundEvent BUNDLE_REMOVE_ONE = sound("item.bundle.remove_one");

    /**
     * Creates the event unregistered; Minecraft registers each sound event.
     */
    private static SoundEvent sound(String name) {
        return new SoundEvent(ResourceLocation.withDefaultNamespace(name));
    }
}
