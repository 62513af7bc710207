// Stand-in for NeoForge's DatapackBuiltinEntriesProvider: runs a registry set's bootstraps and writes the mods' entries as JSON.
package net.neoforged.neoforge.common.data;

import com.mojang.serialization.Codec;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    /**
     * Only these three registries can be written here; NeoForge's provider covers every data-pack
     * registry.
     */
    private static final Map<ResourceKey<? extends Registry<?>>, Codec<?>> CODECS = Map.of(
            Registries.CONFIGURED_FEATURE, ConfiguredFeature.DIRECT_CODEC,
            Registries.PLACED_FEATURE, PlacedFeature.DIRECT_CODEC,
            NeoForgeRegistries.Keys.BIOME_MODIFIERS, BiomeModifier.DIRECT_CODEC);
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.builder = builder;
        this.modIds = modIds;
    }

    /** Entries go to data/<namespace>/<registry>/<path>.json; a registry outside minecraft's gets its namespace as a folder. */
    @Override
    @SuppressWarnings("unchecked")
    public CompletableFuture<?> run(CachedOutput cache) {
        // The set is built on its own and encoded without registry ops, unlike NeoForge, which
        // patches it into the lookup.
        return registries.thenRun(() -> builder.build().forEach((registry, entries) -> {
            ResourceLocation name = registry.location();
            String folder = name.getNamespace().equals("minecraft") ? name.getPath() : name.getNamespace() + "/" + name.getPath();
            PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, folder);
            Codec<Object> codec = (Codec<Object>) CODECS.get(registry);
            entries.forEach((key, value) -> {
                if (modIds.contains(key.location().getNamespace())) {
                    DataProvider.saveStable(cache, codec.encode(value), paths.json(key.location()));
                }
            });
        }));
    }

    @Override
    public String getName() {
        return "Registries";
    }
}
