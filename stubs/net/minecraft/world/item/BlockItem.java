// Stand-in for Minecraft's BlockItem: the item form of a block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    /** A block item is named as its block. */
    @Override
    public String getDescriptionId() {
        return block.getDescriptionId();
    }

    public Block getBlock() {
        return block;
    }
}
