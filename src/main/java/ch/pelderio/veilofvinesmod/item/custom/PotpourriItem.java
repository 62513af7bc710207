/*
 * Gives a potpourri stack a timed lifespan, kept as an absolute game-time value under
 * ExpirationTime in the stack's custom data. On the server, the first inventory tick that finds
 * the value at zero or below starts the timer. Once game time reaches that value, the stack is
 * replaced in the holding player's inventory. getRemainingTicks feeds the tooltip, the bar width,
 * the bar colour and the enchantment glint, so all four change together as time runs out.
 */
package ch.pelderio.veilofvinesmod.item.custom;

import ch.pelderio.veilofvinesmod.item.ModItems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public class PotpourriItem extends Item {
    public static final String TAG_EXPIRATION_TIME = "ExpirationTime";
    /**
     * 20 ticks per second times 60 seconds times 25 gives 30000 ticks, the full lifespan added to
     * the current game time when the timer starts.
     */
    public static final int DURATION_TICKS = 20 * 60 * 25;

    public PotpourriItem(Properties properties) {
        super(properties);
    }

    /**
     * The value -1 marks a stack from the default instance as not yet started; inventoryTick
     * treats any value at or below 0 the same way.
     */
    @Override
    public ItemStack getDefaultInstance() {
        ItemStack stack = super.getDefaultInstance();
        stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData ->
                customData.update(nbt -> nbt.putLong(TAG_EXPIRATION_TIME, -1L))
        );
        return stack;
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        if (!level.isClientSide) {
            CustomData customData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
            // getLong yields 0 when the key is missing, so a stack without the tag is started just
            // like one holding -1.
            long expirationTime = customData.copyTag().getLong(TAG_EXPIRATION_TIME);

            if (expirationTime <= 0) {
                // The early return means the expiry check waits for a later tick.
                setExpirationTime(stack, level);
                return;
            }

            // Only a player holder gets the replacement; an expired stack held by any other entity
            // is left as it is.
            if (level.getGameTime() >= expirationTime && entity instanceof Player player) {
                ItemStack newPotpourri = new ItemStack(ModItems.POTPOURRI_SACK.get());
                findAndReplaceInInventory(player, stack, newPotpourri);
            }
        }
        super.inventoryTick(stack, level, entity, slotId, isSelected);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        long remainingTicks = getRemainingTicks(stack);

        if (remainingTicks > 0) {
            // Integer division rounds down: 1234 ticks gives 61 seconds, shown as 1 minute and
            // "01".
            int remainingSeconds = (int) (remainingTicks / 20);
            int minutes = remainingSeconds / 60;
            int seconds = remainingSeconds % 60;
            tooltipComponents.add(Component.translatable("tooltip.veilofvinesmod.potpourri.remaining_time", minutes, String.format("%02d", seconds))
                    .withStyle(ChatFormatting.GRAY));
        } else {
            // At zero or below, the expired line appears only when the component exists, so a
            // stack without custom data shows neither line.
            if (stack.get(DataComponents.CUSTOM_DATA) != null) {
               tooltipComponents.add(Component.translatable("tooltip.veilofvinesmod.potpourri.expired")
                       .withStyle(ChatFormatting.RED));
            }
        }
        super.appendHoverText(stack, context, tooltipComponents, isAdvanced);
    }

    @Override
    public boolean isBarVisible(ItemStack stack) {
        return stack.has(DataComponents.CUSTOM_DATA);
    }

    @Override
    public int getBarWidth(ItemStack stack) {
        // The bar is 13 wide at full time: 15000 of 30000 ticks gives 6.5, which rounds to 7. A
        // negative remainder is clamped to 0.
        return Math.round(13.0F * Math.max(0.0F, getRemainingTicks(stack) / (float) DURATION_TICKS));
    }

    @Override
    public int getBarColor(ItemStack stack) {
        float f = Math.max(0.0F, getRemainingTicks(stack) / (float) DURATION_TICKS);
        // The hue f / 3 runs from one third, green, at full time down to 0, red, at expiry.
        return Mth.hsvToRgb(f / 3.0F, 1.0F, 1.0F);
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        return getRemainingTicks(stack) > 0;
    }

    public static void setExpirationTime(ItemStack stack, Level level) {
        stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, data ->
                data.update(nbt -> nbt.putLong(TAG_EXPIRATION_TIME, level.getGameTime() + DURATION_TICKS))
        );
    }

    /**
     * Returns the expiration time minus the current time, which goes negative after expiry; an
     * absent component or a value at or below 0 gives 0.
     */
    public static long getRemainingTicks(ItemStack stack) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        if (data != null) {
            long expirationTime = data.copyTag().getLong(TAG_EXPIRATION_TIME);
            if (expirationTime > 0) {
                // Time is read from the client's loaded level, not from a level passed in; with no
                // level loaded the current time counts as 0 and the stored value comes back whole.
                Level level = Minecraft.getInstance().level;
                long currentTime = level != null ? level.getGameTime() : 0;
                return expirationTime - currentTime;
            }
        }
        return 0;
    }

    private void findAndReplaceInInventory(Player player, ItemStack oldStack, ItemStack newStack) {
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            // Matching is by object identity, so only the very stack being ticked is swapped, at
            // its first matching slot. If that stack is not in the player's inventory, nothing
            // changes.
            if (player.getInventory().getItem(i) == oldStack) {
                player.getInventory().setItem(i, newStack);
                return;
            }
        }
    }
}
