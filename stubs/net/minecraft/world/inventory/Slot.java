// Stand-in for Minecraft's Slot: one slot of a player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Inventory container;
    private final int index;

    public Slot(Inventory container, int index) {
        this.container = container;
        this.index = index;
    }

    public ItemStack getItem() {
        return container.getItem(index);
    }

    public void set(ItemStack stack) {
        // This only stores the stack; Minecraft's Slot.set also marks the container as changed.
        container.setItem(index, stack);
    }
}
