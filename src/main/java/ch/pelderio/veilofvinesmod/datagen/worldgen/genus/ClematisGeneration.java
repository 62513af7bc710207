/*
 * Defines clematis world generation for birch forest and grove surfaces, built the same way as the
 * other genus classes. A vine patch and a bush patch each choose evenly among four clematis block
 * varieties and fill only empty positions. Placed features set the chance per chunk and move the
 * patch origin to a random surface spot, and four biome modifiers attach the vine and bush
 * features to birch forest and to grove. The provider calls the three bootstrap methods in
 * registry order, so each later method finds the keys the earlier one registered.
 */
package ch.pelderio.veilofvinesmod.datagen.worldgen.genus;

import ch.pelderio.veilofvinesmod.block.ModBlocks;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Key holder and bootstrap callbacks for clematis, called by the world gen provider.
 */
public class ClematisGeneration {

    // Configured Feature keys
    public static final ResourceKey<ConfiguredFeature<?, ?>> CLEMATIS_VINE_FEATURE_KEY = registerKey("clematis_vine_feature");
    /**
     * Registered in the placed stage and looked up again by the vine biome modifiers.
     */
    public static final ResourceKey<PlacedFeature> CLEMATIS_VINE_PLACED_KEY = registerPlacedKey("clematis_vine_placed");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CLEMATIS_BUSH_FEATURE_KEY = registerKey("clematis_bush_feature");
    public static final ResourceKey<PlacedFeature> CLEMATIS_BUSH_PLACED_KEY = registerPlacedKey("clematis_bush_placed");

    // Biome Modifiers
    public static final ResourceKey<BiomeModifier> ADD_CLEMATIS_VINE_TO_BIRCH_FOREST = registerModifierKey("add_clematis_vine_to_birch_forest");
    /**
     * Grove modifiers pair with the birch forest ones; each covers a single biome.
     */
    public static final ResourceKey<BiomeModifier> ADD_CLEMATIS_VINE_TO_GROVE = registerModifierKey("add_clematis_vine_to_grove");
    public static final ResourceKey<BiomeModifier> ADD_CLEMATIS_BUSH_TO_BIRCH_FOREST = registerModifierKey("add_clematis_bush_to_birch_forest");
    public static final ResourceKey<BiomeModifier> ADD_CLEMATIS_BUSH_TO_GROVE = registerModifierKey("add_clematis_bush_to_grove");

    // Configured Features
    public static void bootstrapConfiguredFeatures(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // Clematis - vine feature - 4 varieties, regular vines
        // randomTries = 10 (density), spread1 = 6, spread2 = 2
        WeightedStateProvider clematisVineProvider = new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>builder()
                .add(ModBlocks.CLEMATIS_GRAVETYE_BEAUTY_VINE.get().defaultBlockState(), 1)
                .add(ModBlocks.CLEMATIS_PRIMROSE_STAR_VINE.get().defaultBlockState(), 1)
                .add(ModBlocks.CLEMATIS_TRITERNATA_RUBROMARGINATA_VINE.get().defaultBlockState(), 1)
                .add(ModBlocks.CLEMATIS_JAPONICA_VINE.get().defaultBlockState(), 1)
        );
        // 10 tries per patch, each offset by -6 to 6 on x and z and -2 to 2 on y from the origin,
        // placing a block only where the position is empty; each of the four equal-weight
        // varieties is chosen with chance 1 in 4.
        context.register(CLEMATIS_VINE_FEATURE_KEY, new ConfiguredFeature<>(
                Feature.RANDOM_PATCH,
                new RandomPatchConfiguration(10, 6, 2, PlacementUtils.onlyWhenEmpty(
                        Feature.SIMPLE_BLOCK,
                        new SimpleBlockConfiguration(clematisVineProvider)
                ))
        ));

        // Clematis - bush feature - 4 varieties, bush blocks
        // randomTries = 6 (density), spread1 = 4, spread2 = 2
        WeightedStateProvider clematisBushProvider = new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>builder()
                .add(ModBlocks.CLEMATIS_HERACLEIFOLIA_BUSH.get().defaultBlockState(), 1)
                .add(ModBlocks.CLEMATIS_RECTA_PURPUREA_BUSH.get().defaultBlockState(), 1)
                .add(ModBlocks.CLEMATIS_ROGUCHI_BUSH.get().defaultBlockState(), 1)
                .add(ModBlocks.CLEMATIS_ARABELLA_BUSH.get().defaultBlockState(), 1)
        );
        // Bush patch uses 6 tries within -4 to 4 horizontally and -2 to 2 vertically, giving
        // fewer, tighter clusters than the vine patch.
        context.register(CLEMATIS_BUSH_FEATURE_KEY, new ConfiguredFeature<>(
                Feature.RANDOM_PATCH,
                new RandomPatchConfiguration(6, 4, 2, PlacementUtils.onlyWhenEmpty(
                        Feature.SIMPLE_BLOCK,
                        new SimpleBlockConfiguration(clematisBushProvider)
                ))
        ));
    }

    // Placed Features
    public static void bootstrapPlacedFeatures(BootstrapContext<PlacedFeature> context) {
        // getOrThrow below fails the build if the configured feature key was never registered.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);

        // Vine: RarityFilter every 5, spread placement, surface
        context.register(CLEMATIS_VINE_PLACED_KEY, new PlacedFeature(
                configuredFeatures.getOrThrow(CLEMATIS_VINE_FEATURE_KEY),
                List.of(
                        RarityFilter.onAverageOnceEvery(5),
                        InSquarePlacement.spread(),
                        PlacementUtils.HEIGHTMAP,
                        BiomeFilter.biome()
                )
        ));

        // Bush: RarityFilter every 6, spread placement, surface
        context.register(CLEMATIS_BUSH_PLACED_KEY, new PlacedFeature(
                configuredFeatures.getOrThrow(CLEMATIS_BUSH_FEATURE_KEY),
                List.of(
                        RarityFilter.onAverageOnceEvery(6),
                        InSquarePlacement.spread(),
                        PlacementUtils.HEIGHTMAP,
                        BiomeFilter.biome()
                )
        ));
    }

    // Biome Modifiers
    public static void bootstrapBiomeModifiers(BootstrapContext<BiomeModifier> context) {
        // Reads placed features from the previous stage and vanilla biomes by their keys.
        HolderGetter<PlacedFeature> placedFeatures = context.lookup(Registries.PLACED_FEATURE);
        HolderGetter<Biome> biomes = context.lookup(Registries.BIOME);

        // Vines in Birch Forest and Grove
        context.register(ADD_CLEMATIS_VINE_TO_BIRCH_FOREST, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.BIRCH_FOREST)),
                HolderSet.direct(placedFeatures.getOrThrow(CLEMATIS_VINE_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
        // Grove shares the vine placed feature with birch forest, so both biomes have the same
        // vine rate.
        context.register(ADD_CLEMATIS_VINE_TO_GROVE, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.GROVE)),
                HolderSet.direct(placedFeatures.getOrThrow(CLEMATIS_VINE_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        // Bushes in Birch Forest and Grove
        context.register(ADD_CLEMATIS_BUSH_TO_BIRCH_FOREST, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.BIRCH_FOREST)),
                HolderSet.direct(placedFeatures.getOrThrow(CLEMATIS_BUSH_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
        // Bushes are added in the vegetal decoration step, the same step as the vines.
        context.register(ADD_CLEMATIS_BUSH_TO_GROVE, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.GROVE)),
                HolderSet.direct(placedFeatures.getOrThrow(CLEMATIS_BUSH_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
    }

    /**
     * Key helpers put every clematis entry in the "veilofvinesmod" namespace that the provider
     * writes out.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("veilofvinesmod", name));
    }

    private static ResourceKey<PlacedFeature> registerPlacedKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.fromNamespaceAndPath("veilofvinesmod", name));
    }

    /**
     * Uses the NeoForge biome modifier registry key, since biome modifiers are not a vanilla
     * registry.
     */
    private static ResourceKey<BiomeModifier> registerModifierKey(String name) {
        return ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ResourceLocation.fromNamespaceAndPath("veilofvinesmod", name));
    }
}
