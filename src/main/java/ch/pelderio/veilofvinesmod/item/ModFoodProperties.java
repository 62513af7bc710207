/*
 * Food values for the four sweet potato varieties, raw and baked. The raw ones share a 0.5
 * saturation modifier, with nutrition falling from 5 to 2 in variety order. Each baked one adds 4
 * nutrition and raises the modifier to 0.8.
 */
package ch.pelderio.veilofvinesmod.item;

import net.minecraft.world.food.FoodProperties;

public class ModFoodProperties {
    public static final FoodProperties SWEET_POTATO_ANNO_IMO = new FoodProperties.Builder()
            .nutrition(5)
            .saturationModifier(0.5f)
            .build();

    public static final FoodProperties SWEET_POTATO_AIKOMACHI = new FoodProperties.Builder()
            .nutrition(4)
            .saturationModifier(0.5f)
            .build();

    public static final FoodProperties SWEET_POTATO_BENI_AZUMA = new FoodProperties.Builder()
            .nutrition(3)
            .saturationModifier(0.5f)
            .build();

    public static final FoodProperties SWEET_POTATO_PURPLE_SWEET_LORD = new FoodProperties.Builder()
            .nutrition(2)
            .saturationModifier(0.5f)
            .build();

    /**
     * The builder derives saturation as nutrition × modifier × 2, so baked ANNO_IMO gives 9 × 0.8
     * × 2 = 14.4, against 5 × 0.5 × 2 = 5 when raw.
     */
    public static final FoodProperties BAKED_SWEET_POTATO_ANNO_IMO = new FoodProperties.Builder()
            .nutrition(9)
            .saturationModifier(0.8f)
            .build();

    public static final FoodProperties BAKED_SWEET_POTATO_AIKOMACHI = new FoodProperties.Builder()
            .nutrition(8)
            .saturationModifier(0.8f)
            .build();

    public static final FoodProperties BAKED_SWEET_POTATO_BENI_AZUMA = new FoodProperties.Builder()
            .nutrition(7)
            .saturationModifier(0.8f)
            .build();

    public static final FoodProperties BAKED_SWEET_POTATO_PURPLE_SWEET_LORD = new FoodProperties.Builder()
            .nutrition(6)
            .saturationModifier(0.8f)
            .build();
}
