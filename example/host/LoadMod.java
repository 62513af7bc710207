// The host's part, done here as NeoForge does it: build the mod bus, construct the mod, register its
// @EventBusSubscriber classes, fire the registry events and the setup events.
package host;

import ch.pelderio.veilofvinesmod.VeilofVinesMod;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class LoadMod {
    /**
     * Stays null until a load has run all its steps, so it doubles as the loaded flag that load
     * checks first.
     */
    private static IEventBus modBus;
    /**
     * Set together with modBus at the end of load; until then container() returns null.
     */
    private static ModContainer container;

    /** Loads the mod once per JVM and hands back its event bus. */
    public static synchronized IEventBus load() throws Exception {
        if (modBus != null) {
            return modBus;
        }
        IEventBus bus = BusBuilder.builder().build();
        // The container is keyed by the mod's id and handed to the mod's constructor, which may
        // attach configs to it that main later prints.
        ModContainer mod = new ModContainer(VeilofVinesMod.MODID);
        // The mod's constructor gets the fresh bus before any event is posted, so listeners it
        // adds there hear every registry and setup event below.
        new VeilofVinesMod(bus, mod);
        // Each scanned class carrying @EventBusSubscriber goes to the mod bus when its bus() is
        // MOD and to the game bus otherwise; classes without the annotation are skipped.
        for (Class<?> type : modClasses()) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? bus : NeoForge.EVENT_BUS).register(type);
            }
        }
        // Registry events are posted in this fixed order, so every BLOCK listener has run before
        // any ITEM listener is called.
        bus.post(new RegisterEvent(Registries.BLOCK, BuiltInRegistries.BLOCK));
        bus.post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
        bus.post(new RegisterEvent(Registries.FEATURE, BuiltInRegistries.FEATURE));
        bus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB));
        // runEnqueuedWork drains the work that listeners queued during each setup event before the
        // next event is posted.
        bus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
        bus.post(new FMLClientSetupEvent()).runEnqueuedWork();
        // The server event goes to the game bus, where only subscribers with a non-MOD bus were
        // registered.
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        // Both fields are written only after every step above has returned; if one throws, they
        // stay null and the next call starts over.
        container = mod;
        modBus = bus;
        return bus;
    }

    public static ModContainer container() {
        return container;
    }

    /** The mod's classes, found as the loader finds them: by scanning the mod's class files. */
    private static List<Class<?>> modClasses() throws URISyntaxException, java.io.IOException {
        // The root is the class-path location that holds the mod's compiled classes.
        Path root = Path.of(VeilofVinesMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // Only the mod's own package and its subpackages are walked, so host and library classes
        // are never loaded; try-with-resources closes the walk stream.
        try (Stream<Path> files = Files.walk(root.resolve(VeilofVinesMod.class.getPackageName().replace('.', '/')))) {
            return files.filter(file -> file.toString().endsWith(".class")).<Class<?>>map(file -> {
                // A relative path such as a/b/C.class becomes a.b.C.class, and dropping its last
                // six characters (".class") leaves the class name; a nested class file like
                // a/b/C$D.class becomes a.b.C$D, which forName accepts.
                String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '.');
                try {
                    // Passing false loads each class without running its static initialisers, so
                    // scanning alone registers nothing.
                    return (Class<?>) Class.forName(name.substring(0, name.length() - 6), false, LoadMod.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    // The lambda cannot throw the checked exception, so it is wrapped and ends the
                    // whole scan.
                    throw new IllegalStateException(e);
                }
            }).toList();
        }
    }

    /** A data run: loads the mod, lets it add its providers to GatherDataEvent, and runs them into the folder. */
    public static void runDataGeneration(Path outputFolder) throws Exception {
        DataGenerator generator = new DataGenerator(outputFolder);
        // Every registry lookup answers empty, so providers that query the lookup find no registry
        // through it.
        HolderLookup.Provider registries = new HolderLookup.Provider() {
            @Override
            public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
                return Optional.empty();
            }
        };
        // The providers are only added while the event is handled, so run must come after this
        // post or the generator would have nothing to write.
        load().post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(registries)));
        generator.run();
    }

    /** With "datagen FOLDER" it runs data generation; else it loads the mod and reports what it registered. */
    public static void main(String[] args) throws Exception {
        // Only exactly two arguments starting with "datagen" select a data run; anything else
        // loads the mod and prints counts.
        if (args.length == 2 && args[0].equals("datagen")) {
            runDataGeneration(Path.of(args[1]));
            System.out.println("data generated into " + args[1]);
            return;
        }
        load();
        // Map.of has no set iteration order, so the list below fixes the printed order.
        Map<String, Registry<?>> registries = Map.of("blocks", BuiltInRegistries.BLOCK, "items", BuiltInRegistries.ITEM,
                "features", BuiltInRegistries.FEATURE, "creative tabs", BuiltInRegistries.CREATIVE_MODE_TAB);
        for (String name : List.of("blocks", "items", "features", "creative tabs")) {
            // Only ids in the mod's namespace are counted, so entries from other namespaces in the
            // same registry do not inflate the number.
            long count = registries.get(name).keySet().stream().filter(id -> id.getNamespace().equals(VeilofVinesMod.MODID)).count();
            System.out.println(VeilofVinesMod.MODID + " " + name + ": " + count);
        }
        // load has returned normally here, so container is set.
        System.out.println("config registered: " + container.getConfigs().keySet());
    }
}
