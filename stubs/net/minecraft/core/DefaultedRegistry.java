// Stand-in for Minecraft's DefaultedRegistry: unknown ids answer the default value (air).
package net.minecraft.core;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DefaultedRegistry<T> extends MappedRegistry<T> {
    private final Supplier<T> defaultValue;

    public DefaultedRegistry(ResourceKey<? extends Registry<T>> key, Supplier<T> defaultValue) {
        super(key);
        this.defaultValue = defaultValue;
    }

    /**
     * Only get is overridden here; Minecraft's also gives the default id from getKey.
     */
    @Override
    public T get(ResourceLocation id) {
        T value = super.get(id);
        return value != null ? value : defaultValue.get();
    }
}
