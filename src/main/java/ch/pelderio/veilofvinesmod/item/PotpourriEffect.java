/*
 * Record pairing a monster class with a radius; equals and hashCode compare both components.
 */
package ch.pelderio.veilofvinesmod.item;

import net.minecraft.world.entity.monster.Monster;

public record PotpourriEffect(Class<? extends Monster> mobClass, double radius) {
}
