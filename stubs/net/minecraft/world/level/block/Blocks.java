// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered as minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    /**
     * Blocks here carry only the random-tick and solidity flags, with none of the strength, sound
     * or tool rules they have in Minecraft.
     */
    public static final Block AIR = register("air", new Block(Properties.of().noOcclusion()));
    public static final Block STONE = register("stone", new Block(Properties.of()));
    public static final Block GRANITE = register("granite", new Block(Properties.of()));
    public static final Block DIORITE = register("diorite", new Block(Properties.of()));
    public static final Block ANDESITE = register("andesite", new Block(Properties.of()));
    public static final Block TUFF = register("tuff", new Block(Properties.of()));
    public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.of().randomTicks()));
    public static final Block DIRT = register("dirt", new Block(Properties.of()));
    public static final Block FARMLAND = register("farmland", new Block(Properties.of().randomTicks()));
    public static final Block VINE = register("vine", new VineBlock(Properties.of().noOcclusion().randomTicks()));
    public static final Block MOSS_CARPET = register("moss_carpet", new CarpetBlock(Properties.of().noOcclusion()));
    public static final Block AZALEA = register("azalea", new Block(Properties.of().noOcclusion()));
    public static final Block FLOWERING_AZALEA = register("flowering_azalea", new Block(Properties.of().noOcclusion()));
    public static final Block POTTED_AZALEA = register("potted_azalea_bush", new FlowerPotBlock(AZALEA, Properties.of().noOcclusion()));
    public static final Block POTTED_FLOWERING_AZALEA = register("potted_flowering_azalea_bush", new FlowerPotBlock(FLOWERING_AZALEA, Properties.of().noOcclusion()));
    public static final Block POTATOES = register("potatoes", new CropBlock(Properties.of().noOcclusion().randomTicks()));

    private static Block register(String name, Block block) {
        return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block);
    }
}
