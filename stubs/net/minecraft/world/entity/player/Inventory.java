// Stand-in for Minecraft's player Inventory: 36 main slots, 4 armour slots and 1 offhand slot.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.EMPTY));
    public final Player player;
    public int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelected() {
        return items.get(selected);
    }

    public int getContainerSize() {
        return items.size() + armor.size() + offhand.size();
    }

    public ItemStack getItem(int slot) {
        List<ItemStack> list = listFor(slot);
        return list.get(indexIn(slot));
    }

    public void setItem(int slot, ItemStack stack) {
        listFor(slot).set(indexIn(slot), stack);
    }

    /**
     * Merges the stack into matching main slots, then puts the rest in the first empty one. The
     * given stack shrinks by what was taken; false when some of it found no room.
     */
    public boolean add(ItemStack stack) {
        for (ItemStack slot : items) {
            if (!stack.isEmpty() && !slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack)) {
                int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                slot.grow(moved);
                stack.shrink(moved);
            }
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) {
                items.set(i, stack.copy());
                stack.setCount(0);
            }
        }
        return stack.isEmpty();
    }

    /** Runs each stack's inventoryTick, as the player's tick does. */
    public void tick() {
        for (List<ItemStack> list : List.of(items, armor, offhand)) {
            for (int i = 0; i < list.size(); i++) {
                ItemStack stack = list.get(i);
                if (!stack.isEmpty()) {
                    stack.getItem().inventoryTick(stack, player.level(), player, i, list == items && selected == i);
                }
            }
        }
    }

    private List<ItemStack> listFor(int slot) {
        return slot < items.size() ? items : slot < items.size() + armor.size() ? armor : offhand;
    }

    private int indexIn(int slot) {
        return slot < items.size() ? slot : slot < items.size() + armor.size() ? slot - items.size() : slot - items.size() - armor.size();
    }
}
