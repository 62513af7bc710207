/*
 * Pushes nearby monsters away from players who carry an unexpired potpourri item, once per player
 * after each server tick. onPlayerTick asks getActiveEffects for the live effects.
 * getActiveEffects scans the main inventory, armor and offhand slots through checkAndAddEffect,
 * which looks each item up in the shared ModBusEvents.POTPOURRI_EFFECTS table. For each effect
 * found, monsters of its class in a box around the player stop targeting that player and are sent
 * off along a path away from them.
 */
package ch.pelderio.veilofvinesmod;

import ch.pelderio.veilofvinesmod.item.PotpourriEffect;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = VeilofVinesMod.MODID)
public class ForgeEvents {


    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        var player = event.getEntity();
        var level = player.level();

        // Targets and paths are only changed on the server copy of the level.
        if (level.isClientSide) {
            return;
        }

        // Gibt eine leere Map zurück, wenn kein Effekt aktiv ist.
        Map<PotpourriEffect, ItemStack> activeEffects = getActiveEffects(player);

        // Wenn keine Effekte aktiv sind, brechen wir sofort ab.
        if (activeEffects.isEmpty()) {
            return;
        }

        for (var entry : activeEffects.entrySet()) {
            var effect = entry.getKey();
            Class<? extends Monster> mobToRepel = effect.mobClass();
            double radius = effect.radius();

            // inflate widens the player's box by radius on every side, so the search area is a box
            // rather than a sphere; with radius 8, a mob 8 blocks past the box on x, y and z at
            // once is still caught.
            List<? extends Monster> nearbyMobs = level.getEntitiesOfClass(mobToRepel, player.getBoundingBox().inflate(radius), mob -> true);

            for (Monster mob : nearbyMobs) {
                // Only a target that is this player is cleared; a mob chasing someone else keeps
                // its target but still flees.
                if (mob.getTarget() == player) {
                    mob.setTarget(null);
                }
                PathNavigation navigation = mob.getNavigation();
                // Picks a random land spot up to 16 blocks sideways and 7 vertically, away from
                // the player; the result can be null, and a new spot and path are chosen on every
                // tick.
                Vec3 fleePos = LandRandomPos.getPosAway(mob, 16, 7, player.position());
                if (fleePos != null && !navigation.isStuck()) {
                    navigation.moveTo(fleePos.x, fleePos.y, fleePos.z, 1.2D);
                }
            }
        }
    }

    private static Map<PotpourriEffect, ItemStack> getActiveEffects(Player player) {
        Map<PotpourriEffect, ItemStack> effects = new HashMap<>();
        for (ItemStack stack : player.getInventory().items) {
            checkAndAddEffect(stack, player.level(), effects);
        }
        for (ItemStack stack : player.getInventory().armor) {
            checkAndAddEffect(stack, player.level(), effects);
        }
        for (ItemStack stack : player.getInventory().offhand) {
            checkAndAddEffect(stack, player.level(), effects);
        }
        return effects;
    }

    /**
     * An effect counts only if the item is in the table and its custom data holds an
     * ExpirationTime later than the current game time; a missing key reads as 0 and so never
     * counts. Each effect keeps the first valid stack, and an expired stack does not block a later
     * valid one, because it is never put.
     */
    private static void checkAndAddEffect(ItemStack stack, Level level, Map<PotpourriEffect, ItemStack> effects) {
        if (stack.isEmpty()) {
            return;
        }
        var effect = ModBusEvents.POTPOURRI_EFFECTS.get(stack.getItem());
        if (effect != null && !effects.containsKey(effect)) {
            CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
            if (customData != null) {
                long expirationTime = customData.copyTag().getLong("ExpirationTime");
                if (level.getGameTime() < expirationTime) {
                    effects.put(effect, stack);
                }
            }
        }
    }
}
