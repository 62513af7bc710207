// Stand-in for NeoForge's ModelProvider: builds the models of one folder (block or item) and writes them.
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected final String modid;
    protected final ExistingFileHelper existingFileHelper;
    private final String folder;
    private final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    private final PackOutput.PathProvider pathProvider;
    private final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory, ExistingFileHelper existingFileHelper) {
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
        this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
    }

    protected abstract void registerModels();

    /** The model <folder>/<name> of the mod; the same name gives the same builder. */
    public T getBuilder(String name) {
        ResourceLocation location = modLoc(folder + "/" + name);
        existingFileHelper.trackGenerated(location, "models");
        return generatedModels.computeIfAbsent(location, loc -> factory.apply(loc, existingFileHelper));
    }

    /** Fails, as the game's helper does, when the parent model exists neither in the game nor in this run. */
    public T withExistingParent(String name, ResourceLocation parent) {
        if (!existingFileHelper.exists(parent, "models", ".json")) {
            throw new IllegalStateException("Model at " + parent + " does not exist");
        }
        return getBuilder(name).parent(parent);
    }

    /** A parent without namespace is one of the game's. */
    public T withExistingParent(String name, String parent) {
        return withExistingParent(name, ResourceLocation.parse(parent));
    }

    public ResourceLocation modLoc(String name) {
        return ResourceLocation.fromNamespaceAndPath(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return ResourceLocation.withDefaultNamespace(name);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        registerModels();
        generatedModels.forEach((location, model) -> DataProvider.saveStable(output, model.toJson(), pathProvider.json(location)));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Models (" + folder + "): " + modid;
    }
}
