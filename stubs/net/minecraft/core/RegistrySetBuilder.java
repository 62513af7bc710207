// Stand-in for Minecraft's RegistrySetBuilder: data-driven registries filled by bootstraps, run in the order added.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biomes;

public class RegistrySetBuilder {
    private final List<Map.Entry<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>>> bootstraps = new ArrayList<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> registryKey, RegistryBootstrap<T> bootstrap) {
        bootstraps.add(Map.entry(registryKey, bootstrap));
        return this;
    }

    /**
     * Runs the bootstraps in order and gives each registry's entries in registration order. A lookup finds
     * what was registered before it and the vanilla biomes, and getOrThrow fails for anything else.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, Object>> build() {
        Map<ResourceKey<?>, Holder.Reference<?>> holders = new HashMap<>();
        Biomes.VANILLA.forEach((key, biome) -> holders.put(key, new Holder.Reference<>(key, biome)));
        Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, Object>> registries = new LinkedHashMap<>();
        for (Map.Entry<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>> bootstrap : bootstraps) {
            Map<ResourceKey<?>, Object> entries = registries.computeIfAbsent(bootstrap.getKey(), key -> new LinkedHashMap<>());
            ((RegistryBootstrap) bootstrap.getValue()).run(new BootstrapContext<Object>() {
                @Override
                public Holder.Reference<Object> register(ResourceKey<Object> key, Object value) {
                    if (holders.containsKey(key)) {
                        throw new IllegalStateException("Duplicate registration of " + key);
                    }
                    Holder.Reference<Object> holder = new Holder.Reference<>(key, value);
                    holders.put(key, holder);
                    entries.put(key, value);
                    return holder;
                }

                @Override
                public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) {
                    // Holders come only from the map filled so far, so a key that a later
                    // bootstrap registers is not found; Minecraft's builder hands out an unbound
                    // reference for it and binds it once registered.
                    return key -> Optional.ofNullable((Holder.Reference<S>) holders.get(key));
                }
            });
        }
        return registries;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
