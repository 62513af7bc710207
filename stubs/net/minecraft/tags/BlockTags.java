// Stand-in for Minecraft's BlockTags: the keys of the game's block tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> LOGS = TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("logs"));
    public static final TagKey<Block> CLIMBABLE = TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("climbable"));
}
