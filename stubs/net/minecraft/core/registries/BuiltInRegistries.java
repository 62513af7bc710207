// Stand-in for Minecraft's BuiltInRegistries: the game-wide registries the mod fills.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * Only four of Minecraft's built-in registries exist here.
 */
public final class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new DefaultedRegistry<>(Registries.BLOCK, () -> Blocks.AIR);
    public static final Registry<Item> ITEM = new DefaultedRegistry<>(Registries.ITEM, () -> Items.AIR);
    public static final Registry<Feature<?>> FEATURE = new MappedRegistry<>(Registries.FEATURE);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new MappedRegistry<>(Registries.CREATIVE_MODE_TAB);
}
