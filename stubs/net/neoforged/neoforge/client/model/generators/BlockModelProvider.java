// Stand-in for NeoForge's BlockModelProvider: the block models, built for a BlockStateProvider.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class BlockModelProvider extends ModelProvider<BlockModelBuilder> {
    public BlockModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, "block", BlockModelBuilder::new, existingFileHelper);
    }

    @Override
    protected void registerModels() {
    }

    /** The game's crop shape with the given "crop" texture. */
    public BlockModelBuilder crop(String name, ResourceLocation crop) {
        return withExistingParent(name, "block/crop").texture("crop", crop);
    }
}
