/*
 * Produces world-generation data for two jasmine patches, one drawing from four vine states and
 * one from four bush states, both added to swamps and flower forests. bootstrapConfiguredFeatures
 * builds each as a vanilla random patch that sets a single block at empty spots.
 * bootstrapPlacedFeatures gives each a per-chunk rarity and moves it to the surface heightmap.
 * bootstrapBiomeModifiers attaches both placed features to both biomes, making four modifiers.
 * Each later step resolves the earlier step's keys with getOrThrow, so the keys are the only link
 * between them.
 */
package ch.pelderio.veilofvinesmod.datagen.worldgen.genus;

import ch.pelderio.veilofvinesmod.block.ModBlocks;

import java.util.List;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.random.SimpleWeightedRandomList;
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
 * Vine and bush are separate features and placements, so their try counts, spread and rarity are
 * tuned independently.
 */
public class JasmineGeneration {
    // Keys
    public static final ResourceKey<ConfiguredFeature<?, ?>> JASMINE_VINE_FEATURE_KEY = registerKey("jasmine_vine_feature");
    /**
     * Built from JASMINE_VINE_FEATURE_KEY in bootstrapPlacedFeatures and shared by both vine
     * modifiers.
     */
    public static final ResourceKey<PlacedFeature> JASMINE_VINE_PLACED_KEY = registerPlacedKey("jasmine_vine_placed");
    
    public static final ResourceKey<ConfiguredFeature<?, ?>> JASMINE_BUSH_FEATURE_KEY = registerKey("jasmine_bush_feature");
    /**
     * Built from JASMINE_BUSH_FEATURE_KEY and shared by both bush modifiers.
     */
    public static final ResourceKey<PlacedFeature> JASMINE_BUSH_PLACED_KEY = registerPlacedKey("jasmine_bush_placed");
    
    /**
     * Four modifier keys cover two features times two biomes, and each pairing is its own registry
     * entry.
     */
    public static final ResourceKey<BiomeModifier> ADD_JASMINE_VINE_TO_FLOWER_FOREST = registerModifierKey("add_jasmine_vine_to_flower_forest");
    public static final ResourceKey<BiomeModifier> ADD_JASMINE_VINE_TO_SWAMP = registerModifierKey("add_jasmine_vine_to_swamp");
    
    public static final ResourceKey<BiomeModifier> ADD_JASMINE_BUSH_TO_FLOWER_FOREST = registerModifierKey("add_jasmine_bush_to_flower_forest");
    public static final ResourceKey<BiomeModifier> ADD_JASMINE_BUSH_TO_SWAMP = registerModifierKey("add_jasmine_bush_to_swamp");

    /**
     * Both patches wrap SIMPLE_BLOCK in onlyWhenEmpty, so a try sets a block only where the chosen
     * position is air. Each provider gives its four states weight 1, so every placed block is a 1
     * in 4 pick, independent of the other blocks in the same patch.
     */
    public static void bootstrapConfiguredFeatures(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // --- Vines ---
        WeightedStateProvider jasmineVineProvider = new WeightedStateProvider(
                SimpleWeightedRandomList.<BlockState>builder()
                        .add(ModBlocks.JASMINE_AZORICUM_VINE.get().defaultBlockState(), 1)
                        .add(ModBlocks.JASMINE_POLYANTHUM_VINE.get().defaultBlockState(), 1)
                        .add(ModBlocks.JASMINE_OFFICINALE_VINE.get().defaultBlockState(), 1)
                        .add(ModBlocks.JASMINE_BEESIANUM_VINE.get().defaultBlockState(), 1)
        );
        // RandomPatchConfiguration(10, 6, 2, ...) means 10 tries per patch, offset up to 6 blocks
        // horizontally and 2 vertically from the patch origin. A try that lands on a filled
        // position places nothing, so a vine patch holds at most 10 blocks.
        context.register(JASMINE_VINE_FEATURE_KEY, new ConfiguredFeature<>(
                Feature.RANDOM_PATCH,
                new RandomPatchConfiguration(10, 6, 2, PlacementUtils.onlyWhenEmpty(
                        Feature.SIMPLE_BLOCK, new SimpleBlockConfiguration(jasmineVineProvider)))
        ));

        // --- Bushes ---
        WeightedStateProvider jasmineBushProvider = new WeightedStateProvider(
                SimpleWeightedRandomList.<BlockState>builder()
                        .add(ModBlocks.JASMINE_TRACHELOSPERMUM_BUSH.get().defaultBlockState(), 1)
                        .add(ModBlocks.JASMINE_NUDIFLORUM_BUSH.get().defaultBlockState(), 1)
                        .add(ModBlocks.JASMINE_HUMILE_BUSH.get().defaultBlockState(), 1)
                        .add(ModBlocks.JASMINE_NITIDUM_BUSH.get().defaultBlockState(), 1)
        );
        // Bushes use 6 tries, horizontal spread 4 and vertical spread 2, so a bush patch is
        // smaller and tighter than a vine patch: at most 6 blocks within 4 blocks of the origin.
        context.register(JASMINE_BUSH_FEATURE_KEY, new ConfiguredFeature<>(
                Feature.RANDOM_PATCH,
                new RandomPatchConfiguration(6, 4, 2, PlacementUtils.onlyWhenEmpty(
                        Feature.SIMPLE_BLOCK, new SimpleBlockConfiguration(jasmineBushProvider)))
        ));
    }

    /**
     * Both placements share one chain: a rarity roll, a random X and Z inside the chunk, Y moved
     * to the surface heightmap, then the biome filter; only the rarity differs. With chances of
     * 1/5 and 1/6, about 20 of every 100 chunks of a listed biome get a vine patch and about 17 a
     * bush patch.
     */
    public static void bootstrapPlacedFeatures(BootstrapContext<PlacedFeature> context) {
        // getOrThrow fails if either configured key was not registered by
        // bootstrapConfiguredFeatures.
        var configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);

        // Vine placement (Rarity 1/5)
        context.register(JASMINE_VINE_PLACED_KEY, new PlacedFeature(
                configuredFeatures.getOrThrow(JASMINE_VINE_FEATURE_KEY),
                List.of(
                        RarityFilter.onAverageOnceEvery(5),
                        InSquarePlacement.spread(),
                        PlacementUtils.HEIGHTMAP,
                        BiomeFilter.biome()
                )
        ));

        // Bush placement (Rarity 1/6)
        context.register(JASMINE_BUSH_PLACED_KEY, new PlacedFeature(
                configuredFeatures.getOrThrow(JASMINE_BUSH_FEATURE_KEY),
                List.of(
                        RarityFilter.onAverageOnceEvery(6),
                        InSquarePlacement.spread(),
                        PlacementUtils.HEIGHTMAP,
                        BiomeFilter.biome()
                )
        ));
    }

    /**
     * Swamp and flower forest each receive both placed features in the vegetal decoration step.
     * The vine and bush rarity rolls are separate, so one chunk can get neither, either or both
     * patches.
     */
    public static void bootstrapBiomeModifiers(BootstrapContext<BiomeModifier> context) {
        var placedFeatures = context.lookup(Registries.PLACED_FEATURE);
        // Biome lookup; each getOrThrow below fails if the named vanilla biome is absent from it.
        var biomes = context.lookup(Registries.BIOME);

        // Biome modifier for Vine in Swamp
        context.register(ADD_JASMINE_VINE_TO_SWAMP, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.SWAMP)),
                HolderSet.direct(placedFeatures.getOrThrow(JASMINE_VINE_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        // Biome modifier for Vine in Flower Forest
        context.register(ADD_JASMINE_VINE_TO_FLOWER_FOREST, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.FLOWER_FOREST)),
                HolderSet.direct(placedFeatures.getOrThrow(JASMINE_VINE_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        // Biome modifier for Bush in Swamp
        context.register(ADD_JASMINE_BUSH_TO_SWAMP, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.SWAMP)),
                HolderSet.direct(placedFeatures.getOrThrow(JASMINE_BUSH_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        // Biome modifier for Bush in Flower Forest
        context.register(ADD_JASMINE_BUSH_TO_FLOWER_FOREST, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.FLOWER_FOREST)),
                HolderSet.direct(placedFeatures.getOrThrow(JASMINE_BUSH_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
    }

    /**
     * Helpers build keys in the veilofvinesmod namespace, so these paths must not clash with the
     * other genus classes that use the same namespace.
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
