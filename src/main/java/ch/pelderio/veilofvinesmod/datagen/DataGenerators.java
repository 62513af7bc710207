package ch.pelderio.veilofvinesmod.datagen;

import ch.pelderio.veilofvinesmod.VeilofVinesMod;
import ch.pelderio.veilofvinesmod.datagen.worldgen.ModWorldGenProvider;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@EventBusSubscriber(modid = VeilofVinesMod.MODID, bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        event.getGenerator().addProvider(event.includeServer(), new ModWorldGenProvider(event.getPackOutput(), event.getLookupProvider()));
    }
}
