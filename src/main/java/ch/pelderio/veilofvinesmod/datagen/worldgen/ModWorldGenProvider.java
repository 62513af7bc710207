/*
 * Builds the registry set that the data generator writes out as datapack entries for world
 * generation: configured features, then placed features, then biome modifiers. Each of the three
 * registry callbacks calls the matching bootstrap method of the same five genus classes in the
 * same order. Placed features fetch configured features by key, and biome modifiers fetch placed
 * features by key, so each stage rests on the one before it.
 */
package ch.pelderio.veilofvinesmod.datagen.worldgen;

import ch.pelderio.veilofvinesmod.datagen.worldgen.genus.BougainvilleaGeneration;
import ch.pelderio.veilofvinesmod.datagen.worldgen.genus.ClematisGeneration;
import ch.pelderio.veilofvinesmod.datagen.worldgen.genus.HederaGeneration;
import ch.pelderio.veilofvinesmod.datagen.worldgen.genus.JasmineGeneration;
import ch.pelderio.veilofvinesmod.datagen.worldgen.genus.SweetPotatoGeneration;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Data provider that hands the shared builder to NeoForge, which serializes every entry it
 * registers.
 */
public class ModWorldGenProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Static so that the one builder is shared by every provider instance; its callbacks run only
     * when the provider builds its registry lookup.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.CONFIGURED_FEATURE, context -> {
                // Every genus adds its own keys here; a new genus needs a matching call in all
                // three callbacks, or its later stages fail their key lookups.
                HederaGeneration.bootstrapConfiguredFeatures(context);
                JasmineGeneration.bootstrapConfiguredFeatures(context);
                ClematisGeneration.bootstrapConfiguredFeatures(context);
                BougainvilleaGeneration.bootstrapConfiguredFeatures(context);
                SweetPotatoGeneration.bootstrapConfiguredFeatures(context);
            })
            .add(Registries.PLACED_FEATURE, context -> {
                // These calls read the configured features registered above through the context
                // lookup, which is why this callback is added after that one.
                HederaGeneration.bootstrapPlacedFeatures(context);
                JasmineGeneration.bootstrapPlacedFeatures(context);
                ClematisGeneration.bootstrapPlacedFeatures(context);
                BougainvilleaGeneration.bootstrapPlacedFeatures(context);
                SweetPotatoGeneration.bootstrapPlacedFeatures(context);
            })
            .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, context -> {
                // Modifiers point at placed features and vanilla biomes, so this stage comes last.
                HederaGeneration.bootstrapBiomeModifiers(context);
                JasmineGeneration.bootstrapBiomeModifiers(context);
                ClematisGeneration.bootstrapBiomeModifiers(context);
                BougainvilleaGeneration.bootstrapBiomeModifiers(context);
                SweetPotatoGeneration.bootstrapBiomeModifiers(context);
            });

    /**
     * The mod id set limits output to entries in the "veilofvinesmod" namespace, matching the
     * namespace that the genus key helpers use.
     */
    public ModWorldGenProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, BUILDER, Set.of("veilofvinesmod"));
    }
}
