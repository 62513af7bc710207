// Stand-in for NeoForge's BlockStateProvider: builds block state files and, through models(), the block models.
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final BlockModelProvider blockModels;
    private final PackOutput.PathProvider pathProvider;
    private final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.blockModels = new BlockModelProvider(output, modid, exFileHelper);
        this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() {
        return blockModels;
    }

    public ResourceLocation modLoc(String name) {
        return blockModels.modLoc(name);
    }

    public ResourceLocation mcLoc(String name) {
        return blockModels.mcLoc(name);
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new);
    }

    /** The same model in every state. */
    public void simpleBlock(Block block, ModelFile model) {
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder().modelFile(model).build());
    }

    /** Builds everything, then writes the block models and a block state file per block. */
    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        registerStatesAndModels();
        blockModels.run(output);
        registeredBlocks.forEach((block, states) -> DataProvider.saveStable(output, states.toJson(), pathProvider.json(BuiltInRegistries.BLOCK.getKey(block))));
        // This future is complete at once and ignores the saveStable futures, while NeoForge's run
        // returns one that finishes only when every write has finished.
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Block States: " + blockModels.modid;
    }
}
