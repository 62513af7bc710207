/*
 * Lets a sachet hold up to six potpourri timers as copies of their custom data, stored as a list
 * of compound tags under StoredPotpourri in the sachet's own custom data. Right-clicking the
 * carried sachet onto a potpourri slot appends that stack's data and empties the slot. Using the
 * sachet in hand removes the most recently added entry and rebuilds a potpourri stack from it.
 * Stored expiration times stay absolute game times, so a timer keeps running while it sits in the
 * sachet.
 */
package ch.pelderio.veilofvinesmod.item.custom;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public class SachetItem extends Item {
    public static final String TAG_STORED_POTPOURRI = "StoredPotpourri";
    /**
     * Resolved with get() at each check rather than at construction; only stacks of this item are
     * accepted, and restored stacks are built from it.
     */
    private final Supplier<Item> allowedPotpourri;

    public SachetItem(Supplier<Item> potpourriSupplier, Properties properties) {
        super(properties);
        this.allowedPotpourri = potpourriSupplier;
    }

    @Override
    public boolean overrideStackedOnOther(ItemStack sachetStack, Slot potpourriSlot, ClickAction action, Player player) {
        // Only the secondary click stores; returning false leaves every other click to the default
        // handling.
        if (action != ClickAction.SECONDARY) return false;

        ItemStack potpourriStack = potpourriSlot.getItem();
        if (potpourriStack.is(allowedPotpourri.get())) {
            List<CustomData> storedPotpourri = getStoredPotpourri(sachetStack);
            // The count is checked before adding, so the list never grows past six.
            if (storedPotpourri.size() < 6) {
                CustomData potpourriData = potpourriStack.get(DataComponents.CUSTOM_DATA);
                // A potpourri stack without custom data is refused and stays in its slot.
                if (potpourriData != null) {
                    addPotpourriData(sachetStack, potpourriData);
                    // The whole slot is cleared once its data has been copied into the sachet.
                    potpourriSlot.set(ItemStack.EMPTY);
                    player.playSound(SoundEvents.BUNDLE_INSERT, 1.0F, 1.0F);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack sachetStack = player.getItemInHand(hand);
        List<CustomData> storedPotpourri = getStoredPotpourri(sachetStack);

        if (!storedPotpourri.isEmpty()) {
            if (!level.isClientSide) {
                // Takes the last entry, so potpourri comes back in the reverse order of storing.
                CustomData lastPotpourriData = storedPotpourri.remove(storedPotpourri.size() - 1);
                updateStoredPotpourri(sachetStack, storedPotpourri);

                ItemStack restoredPotpourri = new ItemStack(allowedPotpourri.get());
                long expirationTime = lastPotpourriData.copyTag().getLong(PotpourriItem.TAG_EXPIRATION_TIME);
                long remainingTicks = expirationTime - level.getGameTime();
                // Worked example: a stored 12000 at game time 10000 gives 10000 + 2000 = 12000,
                // unchanged. A time already past becomes the current time, leaving 0 remaining.
                long newExpirationTime = level.getGameTime() + Math.max(0, remainingTicks);

                restoredPotpourri.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, data ->
                        data.update(nbt -> nbt.putLong(PotpourriItem.TAG_EXPIRATION_TIME, newExpirationTime))
                );

                // When the inventory has no room, the stack is dropped at the player instead.
                if (!player.getInventory().add(restoredPotpourri)) {
                    player.drop(restoredPotpourri, false);
                }
            }
            // The sound plays on both sides, while only the server changes the stacks.
            player.playSound(SoundEvents.BUNDLE_REMOVE_ONE, 1.0F, 1.0F);
            return InteractionResultHolder.success(sachetStack);
        }
        return InteractionResultHolder.pass(sachetStack);
    }

    /**
     * Builds a new mutable list on each call; use changes it and writes it back through
     * updateStoredPotpourri.
     */
    private List<CustomData> getStoredPotpourri(ItemStack stack) {
        CustomData sachetData = stack.get(DataComponents.CUSTOM_DATA);
        List<CustomData> list = new ArrayList<>();
        if (sachetData != null && sachetData.copyTag().contains(TAG_STORED_POTPOURRI)) {
            // Entries that are not compound tags are skipped.
            sachetData.copyTag().getList(TAG_STORED_POTPOURRI, Tag.TAG_COMPOUND).forEach(tag ->
                    list.add(CustomData.of((CompoundTag) tag))
            );
        }
        return list;
    }

    private void addPotpourriData(ItemStack stack, CustomData potpourriData) {
        stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, sachetData ->
                sachetData.update(nbt -> {
                    // Anything but a list under this key is replaced by a new list.
                    ListTag list = nbt.contains(TAG_STORED_POTPOURRI, Tag.TAG_LIST) ? nbt.getList(TAG_STORED_POTPOURRI, Tag.TAG_COMPOUND) : new ListTag();
                    // Appended at the end, which is where use removes from.
                    list.add(potpourriData.copyTag());
                    nbt.put(TAG_STORED_POTPOURRI, list);
                })
        );
    }

    private void updateStoredPotpourri(ItemStack stack, List<CustomData> potpourriList) {
        stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, sachetData ->
                sachetData.update(nbt -> {
                    // Rebuilds the whole list, so an emptied sachet keeps an empty list under the
                    // key.
                    ListTag listTag = new ListTag();
                    potpourriList.forEach(data -> listTag.add(data.copyTag()));
                    nbt.put(TAG_STORED_POTPOURRI, listTag);
                })
        );
    }
}
