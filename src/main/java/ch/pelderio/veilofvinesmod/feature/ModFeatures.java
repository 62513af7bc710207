/*
 * Registers the vine feature type under the "veilofvinesmod" namespace through a deferred
 * register, which builds it lazily with the configuration codec. register must be given the mod
 * event bus during setup, or the entry never reaches the feature registry.
 */
package ch.pelderio.veilofvinesmod.feature;

import ch.pelderio.veilofvinesmod.feature.configurations.CustomVineFeatureConfiguration;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(Registries.FEATURE, "veilofvinesmod");

    public static final Supplier<Feature<CustomVineFeatureConfiguration>> CUSTOM_VINE_FEATURE = FEATURES.register("custom_vine_feature", 
        () -> new CustomVineFeature(CustomVineFeatureConfiguration.CODEC));


    public static void register(IEventBus eventBus) {
        FEATURES.register(eventBus);
    }
}
