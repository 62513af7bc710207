/*
 * Builds the fixed table that links each potpourri item to the monster class it repels and the
 * reach of that effect. ForgeEvents reads the table on every player tick.
 */
package ch.pelderio.veilofvinesmod;

import ch.pelderio.veilofvinesmod.item.ModItems;
import ch.pelderio.veilofvinesmod.item.PotpourriEffect;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = VeilofVinesMod.MODID, bus = EventBusSubscriber.Bus.MOD)
public class ModBusEvents {

    /**
     * Public and reassignable so onRegisterItems can swap in the filled table. Until then it is
     * empty, lookups return null, and ForgeEvents treats every item as having no effect.
     */
    public static Map<Item, PotpourriEffect> POTPOURRI_EFFECTS = Map.of();

    @SubscribeEvent
    public static void onRegisterItems(RegisterEvent event) {
        // RegisterEvent fires once per registry, so the table is built only on the item pass.
        // ImmutableMap.Builder throws at build if two entries share an item.
        if (event.getRegistryKey().equals(Registries.ITEM)) {
            POTPOURRI_EFFECTS = new ImmutableMap.Builder<Item, PotpourriEffect>()
                    .put(ModItems.BOUGAINVILLEA_POTPOURRI.get(), new PotpourriEffect(Zombie.class, 8.0))
                    .put(ModItems.CLEMATIS_POTPOURRI.get(), new PotpourriEffect(Skeleton.class, 16.0))
                    .put(ModItems.JASMINE_POTPOURRI.get(), new PotpourriEffect(Spider.class, 8.0))
                    .put(ModItems.EXQUISITE_POTPOURRI.get(), new PotpourriEffect(Creeper.class, 10.0))
                    .build();
        }
    }
}
