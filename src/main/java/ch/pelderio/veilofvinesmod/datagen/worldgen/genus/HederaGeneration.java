/*
 * Builds world-generation data that scatters vine blocks, picked evenly from seven states, through
 * dark forest, forest and taiga. bootstrapConfiguredFeatures pairs the mod's custom vine feature
 * with a weighted state provider. bootstrapPlacedFeatures wraps that feature in a chain of 100
 * positions per chunk between heights 60 and 120. bootstrapBiomeModifiers attaches the result to
 * the three biomes. The steps are linked only by the static keys: each later step resolves an
 * earlier key with getOrThrow, so renaming or dropping a key breaks the step that refers to it.
 */
package ch.pelderio.veilofvinesmod.datagen.worldgen.genus;

import ch.pelderio.veilofvinesmod.block.ModBlocks;
import ch.pelderio.veilofvinesmod.feature.ModFeatures;
import ch.pelderio.veilofvinesmod.feature.configurations.CustomVineFeatureConfiguration;

import java.util.List;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class HederaGeneration {

    // Feature keys
    public static final ResourceKey<ConfiguredFeature<?, ?>> HEDERA_CONFIGURED_KEY = registerKey("hedera_configured");
    /**
     * bootstrapPlacedFeatures registers under this key and all three biome modifiers refer to it,
     * so one placement rule serves every biome.
     */
    public static final ResourceKey<PlacedFeature> HEDERA_PLACED_KEY = registerPlacedKey("hedera_placed");

    // Biome Modifier Keys
    public static final ResourceKey<BiomeModifier> ADD_HEDERA_TO_DARK_FOREST = registerModifierKey("add_hedera_to_dark_forests");
    /**
     * Each biome has its own modifier key, so each addition is a separate registry entry.
     */
    public static final ResourceKey<BiomeModifier> ADD_HEDERA_TO_FOREST = registerModifierKey("add_hedera_to_forests");
    /**
     * Used only with Biomes.TAIGA; no other taiga variant is listed in bootstrapBiomeModifiers.
     */
    public static final ResourceKey<BiomeModifier> ADD_HEDERA_TO_TAIGAS = registerModifierKey("add_hedera_to_taigas");

    /**
     * Every state has weight 1, so each pick lands on one of the seven vines with chance 1/7;
     * raising one weight to 7 would make that vine 7 in 13. The .get() calls need the mod's blocks
     * to be registered when this runs.
     */
    public static void bootstrapConfiguredFeatures(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // Define the weighted state provider
        WeightedStateProvider hederaStateProvider = new WeightedStateProvider(
                SimpleWeightedRandomList.<BlockState>builder()
                        .add(ModBlocks.HEDERA_ALGERIENSIS_VINE.get().defaultBlockState(), 1)
                        .add(ModBlocks.HEDERA_AZORICA_VINE.get().defaultBlockState(), 1)
                        .add(ModBlocks.HEDERA_HIBERNICA_VINE.get().defaultBlockState(), 1)
                        .add(ModBlocks.HEDERA_HELIX_VINE.get().defaultBlockState(), 1)
                        .add(ModBlocks.HEDERA_CANARIENSIS_VINE.get().defaultBlockState(), 1)
                        .add(ModBlocks.HEDERA_HELIX_BUTTERCUP_VINE.get().defaultBlockState(), 1)
                        .add(ModBlocks.HEDERA_NEPALENSIS_VINE.get().defaultBlockState(), 1)
                        .build()
        );

        // Register the custom vine feature configuration
        context.register(HEDERA_CONFIGURED_KEY, new ConfiguredFeature<>(
                ModFeatures.CUSTOM_VINE_FEATURE.get(),
                new CustomVineFeatureConfiguration(hederaStateProvider)
        ));
    }

    /**
     * Modifiers apply in list order: the count turns the chunk origin into 100 positions, and the
     * spread gives each a random X and Z inside the chunk. The height range draws Y uniformly from
     * 60 to 120 inclusive, and the biome filter drops positions whose biome does not carry this
     * feature. Y is absolute rather than read from a heightmap, so positions can fall in air or
     * inside terrain, and whether each yields a block is left to the custom vine feature.
     */
    public static void bootstrapPlacedFeatures(BootstrapContext<PlacedFeature> context) {
        // getOrThrow on this lookup fails if HEDERA_CONFIGURED_KEY is not registered in the
        // configured-feature registry.
        var configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);

        // Placement logic: How many and where it spawns
        context.register(HEDERA_PLACED_KEY, new PlacedFeature(
                configuredFeatures.getOrThrow(HEDERA_CONFIGURED_KEY),
                List.of(
                        CountPlacement.of(100),           // 100 attempts per chunk
                        InSquarePlacement.spread(),      // Random X and Z within chunk
                        HeightRangePlacement.uniform(
                                VerticalAnchor.absolute(60), 
                                VerticalAnchor.absolute(120)
                        ),
                        BiomeFilter.biome()              // Only in biomes this is added to
                )
        ));
    }

    /**
     * All three modifiers point at the same placed feature in the vegetal decoration step, so the
     * vines generate in the same step as other plants. Adding a biome needs a new key field and a
     * matching register call here.
     */
    public static void bootstrapBiomeModifiers(BootstrapContext<BiomeModifier> context) {
        var placedFeatures = context.lookup(Registries.PLACED_FEATURE);
        var biomes = context.lookup(Registries.BIOME);

        // Dark Forest
        context.register(ADD_HEDERA_TO_DARK_FOREST, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.DARK_FOREST)),
                HolderSet.direct(placedFeatures.getOrThrow(HEDERA_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
        // Forest
        context.register(ADD_HEDERA_TO_FOREST, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.FOREST)),
                HolderSet.direct(placedFeatures.getOrThrow(HEDERA_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
        // Taiga
        context.register(ADD_HEDERA_TO_TAIGAS, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.TAIGA)),
                HolderSet.direct(placedFeatures.getOrThrow(HEDERA_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
    }

    /**
     * All three helpers build keys in the veilofvinesmod namespace, so the paths here must differ
     * from those used by the other genus classes in that namespace.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("veilofvinesmod", name));
    }

    private static ResourceKey<PlacedFeature> registerPlacedKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.fromNamespaceAndPath("veilofvinesmod", name));
    }

    private static ResourceKey<BiomeModifier> registerModifierKey(String name) {
        return ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ResourceLocation.fromNamespaceAndPath("veilofvinesmod", name));
    }
}
