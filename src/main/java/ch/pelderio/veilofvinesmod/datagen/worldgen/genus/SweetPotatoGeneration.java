/*
 * Produces world-generation data for patches of sweet potato vines drawn from four unevenly
 * weighted block states, added to plains, meadow and jungle. bootstrapConfiguredFeatures builds a
 * vanilla random patch that sets one block per try at empty spots. bootstrapPlacedFeatures places
 * one such patch per chunk on the surface. bootstrapBiomeModifiers attaches it to the three
 * biomes. Each later step resolves the previous step's key with getOrThrow.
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
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class SweetPotatoGeneration {
    // Keys
    public static final ResourceKey<ConfiguredFeature<?, ?>> SWEET_POTATO_VINE_FEATURE_KEY = registerKey("sweet_potato_vine_feature");
    /**
     * Produced by bootstrapPlacedFeatures from SWEET_POTATO_VINE_FEATURE_KEY and shared by all
     * three modifiers.
     */
    public static final ResourceKey<PlacedFeature> SWEET_POTATO_VINE_PLACED_KEY = registerPlacedKey("sweet_potato_vine_placed");
    
    /**
     * One modifier key per biome, so each biome's addition is a separate registry entry.
     */
    public static final ResourceKey<BiomeModifier> ADD_SWEET_POTATO_TO_PLAINS = registerModifierKey("add_sweet_potato_to_plains");
    public static final ResourceKey<BiomeModifier> ADD_SWEET_POTATO_TO_MEADOW = registerModifierKey("add_sweet_potato_to_meadow");
    public static final ResourceKey<BiomeModifier> ADD_SWEET_POTATO_TO_JUNGLE = registerModifierKey("add_sweet_potato_to_jungle");

    public static void bootstrapConfiguredFeatures(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // The weights total 31 (1+5+10+15), so a block is SWEET_POTATO_ANNO_IMO_VINE with chance
        // 1/31, AIKOMACHI 5/31, BENI_AZUMA 10/31 and PURPLE_SWEET_LORD 15/31, about 48 percent.
        // Changing any weight shifts every share because the total changes.
        WeightedStateProvider sweetPotatoVineProvider = new WeightedStateProvider(
                SimpleWeightedRandomList.<BlockState>builder()
                        .add(ModBlocks.SWEET_POTATO_ANNO_IMO_VINE.get().defaultBlockState(), 1)
                        .add(ModBlocks.SWEET_POTATO_AIKOMACHI_VINE.get().defaultBlockState(), 5)
                        .add(ModBlocks.SWEET_POTATO_BENI_AZUMA_VINE.get().defaultBlockState(), 10)
                        .add(ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_VINE.get().defaultBlockState(), 15)
        );

        // 6 tries, horizontal spread 6, vertical spread 2: a patch sets at most 6 vines, and at
        // 15/31 per block about 3 of a full patch are PURPLE_SWEET_LORD. onlyWhenEmpty skips tries
        // that land on a filled position.
        context.register(SWEET_POTATO_VINE_FEATURE_KEY, new ConfiguredFeature<>(
                Feature.RANDOM_PATCH,
                new RandomPatchConfiguration(6, 6, 2, PlacementUtils.onlyWhenEmpty(
                        Feature.SIMPLE_BLOCK, new SimpleBlockConfiguration(sweetPotatoVineProvider)))
        ));
    }

    /**
     * CountPlacement.of(1) has no rarity filter before it, so every chunk of a listed biome runs
     * one patch. A count of 2 would run two patches per chunk, each with its own random X and Z.
     */
    public static void bootstrapPlacedFeatures(BootstrapContext<PlacedFeature> context) {
        // getOrThrow on this lookup fails if SWEET_POTATO_VINE_FEATURE_KEY was not registered by
        // bootstrapConfiguredFeatures.
        var configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);

        context.register(SWEET_POTATO_VINE_PLACED_KEY, new PlacedFeature(
                configuredFeatures.getOrThrow(SWEET_POTATO_VINE_FEATURE_KEY),
                List.of(
                        CountPlacement.of(1),
                        InSquarePlacement.spread(),
                        PlacementUtils.HEIGHTMAP,
                        BiomeFilter.biome()
                )
        ));
    }

    /**
     * All three modifiers add the same placed feature in the vegetal decoration step. Adding a
     * biome needs a new key field and one more register call here.
     */
    public static void bootstrapBiomeModifiers(BootstrapContext<BiomeModifier> context) {
        var placedFeatures = context.lookup(Registries.PLACED_FEATURE);
        var biomes = context.lookup(Registries.BIOME);

        // Plains
        context.register(ADD_SWEET_POTATO_TO_PLAINS, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.PLAINS)),
                HolderSet.direct(placedFeatures.getOrThrow(SWEET_POTATO_VINE_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
        // Meadow
        context.register(ADD_SWEET_POTATO_TO_MEADOW, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.MEADOW)),
                HolderSet.direct(placedFeatures.getOrThrow(SWEET_POTATO_VINE_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
        // Jungle
        context.register(ADD_SWEET_POTATO_TO_JUNGLE, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.JUNGLE)),
                HolderSet.direct(placedFeatures.getOrThrow(SWEET_POTATO_VINE_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
    }

    /**
     * Keys share the veilofvinesmod namespace with the other genus classes, so these paths must
     * stay distinct from theirs.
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
