/*
 * Defines the bougainvillea world generation for savanna and badlands surfaces. Two random-patch
 * features, one for vine blocks and one for bush blocks, each pick one of four block varieties
 * with equal weight and place it only on air. Each feature is wrapped in a placed feature that
 * decides how often and where a patch starts in a chunk, and four biome modifiers attach each
 * placed feature to savanna and to badlands in the vegetal decoration step. The three bootstrap
 * methods are meant to run in order: configured, placed, then modifiers, since each looks up the
 * keys the one before it registered.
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
 * Holds the keys and bootstrap callbacks that the world gen provider calls for this genus.
 */
public class BougainvilleaGeneration {

    // Keys for Configured Features
    public static final ResourceKey<ConfiguredFeature<?, ?>> BOUGAINVILLEA_VINE_FEATURE_KEY = registerKey("bougainvillea_vine_feature");
    /**
     * Placed feature key; the placed bootstrap registers it and the biome modifiers look it up.
     */
    public static final ResourceKey<PlacedFeature> BOUGAINVILLEA_VINE_PLACED_KEY = registerPlacedKey("bougainvillea_vine_placed");
    public static final ResourceKey<ConfiguredFeature<?, ?>> BOUGAINVILLEA_BUSH_FEATURE_KEY = registerKey("bougainvillea_bush_feature");
    public static final ResourceKey<PlacedFeature> BOUGAINVILLEA_BUSH_PLACED_KEY = registerPlacedKey("bougainvillea_bush_placed");

    // Biome Modifiers
    public static final ResourceKey<BiomeModifier> ADD_BOUGAINVILLEA_VINE_TO_SAVANNA = registerModifierKey("add_bougainvillea_vine_to_savanna");
    /**
     * A separate modifier per biome, each naming a single biome in a direct holder set.
     */
    public static final ResourceKey<BiomeModifier> ADD_BOUGAINVILLEA_VINE_TO_BADLANDS = registerModifierKey("add_bougainvillea_vine_to_badlands");

    /**
     * Bush modifiers reuse the same two biomes as the vines but point at the bush placed feature.
     */
    public static final ResourceKey<BiomeModifier> ADD_BOUGAINVILLEA_BUSH_TO_SAVANNA = registerModifierKey("add_bougainvillea_bush_to_savanna");
    public static final ResourceKey<BiomeModifier> ADD_BOUGAINVILLEA_BUSH_TO_BADLANDS = registerModifierKey("add_bougainvillea_bush_to_badlands");

    // Configured Features
    public static void bootstrapConfiguredFeatures(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // Bougainvillea - vine feature - 4 varieties, regular vines
        // randomTries = 10 (density), spread1 = 6, spread2 = 2
        WeightedStateProvider bougainvilleaVineProvider = new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>builder()
                .add(ModBlocks.BOUGAINVILLEA_CALIFORNIA_GOLD_VINE.get().defaultBlockState(), 1)
                .add(ModBlocks.BOUGAINVILLEA_SAN_DIEGO_RED_VINE.get().defaultBlockState(), 1)
                .add(ModBlocks.BOUGAINVILLEA_GLABRA_VINE.get().defaultBlockState(), 1)
                .add(ModBlocks.BOUGAINVILLEA_SPECTABILIS_VINE.get().defaultBlockState(), 1)
        );
        // The patch makes 10 tries; each try offsets from the patch origin by a random value from
        // -6 to 6 on x and z and from -2 to 2 on y, and places a block only if that position is
        // empty. With four entries of weight 1, each try picks a given variety with chance 1 in 4.
        context.register(BOUGAINVILLEA_VINE_FEATURE_KEY, new ConfiguredFeature<>(
                Feature.RANDOM_PATCH,
                new RandomPatchConfiguration(10, 6, 2, PlacementUtils.onlyWhenEmpty(
                        Feature.SIMPLE_BLOCK,
                        new SimpleBlockConfiguration(bougainvilleaVineProvider)
                ))
        ));

        // Bougainvillea - bush feature - 4 varieties, bush blocks
        // randomTries = 6 (density), spread1 = 4, spread2 = 2
        WeightedStateProvider bougainvilleaBushProvider = new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>builder()
                .add(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_BUSH.get().defaultBlockState(), 1)
                .add(ModBlocks.BOUGAINVILLEA_SANDERIANA_BUSH.get().defaultBlockState(), 1)
                .add(ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_BUSH.get().defaultBlockState(), 1)
                .add(ModBlocks.BOUGAINVILLEA_OO_LA_LA_BUSH.get().defaultBlockState(), 1)
        );
        // Smaller, sparser patch than the vine: 6 tries within -4 to 4 horizontally and -2 to 2
        // vertically, so bushes cluster more tightly.
        context.register(BOUGAINVILLEA_BUSH_FEATURE_KEY, new ConfiguredFeature<>(
                Feature.RANDOM_PATCH,
                new RandomPatchConfiguration(6, 4, 2, PlacementUtils.onlyWhenEmpty(
                        Feature.SIMPLE_BLOCK,
                        new SimpleBlockConfiguration(bougainvilleaBushProvider)
                ))
        ));
    }

    // Placed Features
    public static void bootstrapPlacedFeatures(BootstrapContext<PlacedFeature> context) {
        // Looks up the configured features by key; getOrThrow fails if the configured bootstrap
        // did not register the key.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);

        // Vine: RarityFilter every 5, spread placement, surface
        context.register(BOUGAINVILLEA_VINE_PLACED_KEY, new PlacedFeature(
                configuredFeatures.getOrThrow(BOUGAINVILLEA_VINE_FEATURE_KEY),
                List.of(
                        RarityFilter.onAverageOnceEvery(5),
                        InSquarePlacement.spread(),
                        PlacementUtils.HEIGHTMAP,
                        BiomeFilter.biome()
                )
        ));

        // Bush: RarityFilter every 6, spread placement, surface
        context.register(BOUGAINVILLEA_BUSH_PLACED_KEY, new PlacedFeature(
                configuredFeatures.getOrThrow(BOUGAINVILLEA_BUSH_FEATURE_KEY),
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
        // Placed features come from the previous stage; biomes come from the vanilla biome
        // registry.
        HolderGetter<PlacedFeature> placedFeatures = context.lookup(Registries.PLACED_FEATURE);
        // Vanilla biome keys resolve through this lookup, so the modifiers name only the exact
        // biomes given, not biome tags.
        HolderGetter<Biome> biomes = context.lookup(Registries.BIOME);

        // Vines in Savanna and Badlands
        context.register(ADD_BOUGAINVILLEA_VINE_TO_SAVANNA, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.SAVANNA)),
                HolderSet.direct(placedFeatures.getOrThrow(BOUGAINVILLEA_VINE_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
        // Same vine placed feature as the savanna entry, so both biomes share one spawn rate.
        context.register(ADD_BOUGAINVILLEA_VINE_TO_BADLANDS, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.BADLANDS)),
                HolderSet.direct(placedFeatures.getOrThrow(BOUGAINVILLEA_VINE_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        // Bushes in Savanna and Badlands
        context.register(ADD_BOUGAINVILLEA_BUSH_TO_SAVANNA, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.SAVANNA)),
                HolderSet.direct(placedFeatures.getOrThrow(BOUGAINVILLEA_BUSH_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
        // Vegetal decoration is the world gen step that adds plants, so bushes generate alongside
        // other vegetation.
        context.register(ADD_BOUGAINVILLEA_BUSH_TO_BADLANDS, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.BADLANDS)),
                HolderSet.direct(placedFeatures.getOrThrow(BOUGAINVILLEA_BUSH_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
    }

    /**
     * All three helpers build keys in the "veilofvinesmod" namespace, the one the provider keeps
     * when it writes output.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("veilofvinesmod", name));
    }

    private static ResourceKey<PlacedFeature> registerPlacedKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.fromNamespaceAndPath("veilofvinesmod", name));
    }

    /**
     * Biome modifiers live in a NeoForge registry, so this key uses the NeoForge registry key
     * instead of a vanilla one.
     */
    private static ResourceKey<BiomeModifier> registerModifierKey(String name) {
        return ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ResourceLocation.fromNamespaceAndPath("veilofvinesmod", name));
    }
}
