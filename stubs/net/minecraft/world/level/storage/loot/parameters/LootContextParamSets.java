// Stand-in for Minecraft's LootContextParamSets: the kinds of loot table, here by the id written as their "type".
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
    public static final ResourceLocation BLOCK = ResourceLocation.withDefaultNamespace("block");
}
