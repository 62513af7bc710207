// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(Level level) {
        super(level);
    }

    public EquipmentSlot getEquipmentSlotForItem(ItemStack stack) {
        // This always gives the main hand here; Minecraft gives armour its armour slot.
        return EquipmentSlot.MAINHAND;
    }
}
