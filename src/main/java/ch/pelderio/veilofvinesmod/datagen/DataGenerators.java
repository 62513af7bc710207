/*
 * Adds the mod's data providers to a GatherDataEvent: block states and item models when client
 * data is requested, and loot tables, recipes, block tags and world generation when server data is
 * requested. All of them write through the generator's one pack output and, where needed, share
 * the event's file helper and the future registry lookup.
 */
package ch.pelderio.veilofvinesmod.datagen;

import ch.pelderio.veilofvinesmod.VeilofVinesMod;
import ch.pelderio.veilofvinesmod.datagen.worldgen.ModWorldGenProvider;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Registered on the mod bus, so the gatherData listener hears the GatherDataEvent posted there.
 */
@EventBusSubscriber(modid = VeilofVinesMod.MODID, bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    /**
     * Adds the mod's providers; they run in this order. The block states come before the item
     * models, whose carpet and bush models name the generated block models as parents.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        // The lookup is a future and is passed on unresolved; each server provider waits on it
        // itself.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // The flag decides whether the generator keeps this provider at all; with includeClient
        // false neither model provider writes anything.
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));

        // The empty set names no tables that must exist; the single sub-provider yields block loot
        // tables under the block parameter set.
        generator.addProvider(event.includeServer(), new LootTableProvider(packOutput, Collections.emptySet(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTableProvider::new, LootContextParamSets.BLOCK)), lookupProvider));
        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput, lookupProvider));
        generator.addProvider(event.includeServer(), new ModBlockTagProvider(packOutput, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new ModWorldGenProvider(packOutput, lookupProvider));
    }
}
