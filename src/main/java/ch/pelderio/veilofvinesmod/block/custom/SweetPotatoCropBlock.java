/*
 * A crop with eight growth stages, age 0 to 7, whose seed item is a sweet potato slip. It replaces
 * CropBlock's age property with its own, so getAgeProperty, getMaxAge and the state definition
 * must all agree.
 */
package ch.pelderio.veilofvinesmod.block.custom;

import ch.pelderio.veilofvinesmod.item.ModItems;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SweetPotatoCropBlock extends CropBlock {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);

    public SweetPotatoCropBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    protected ItemLike getBaseSeedId() {
        return ModItems.SWEET_POTATO_ANNO_IMO_SLIP.get();
    }

    @Override
    public IntegerProperty getAgeProperty() {
        return AGE;
    }

    @Override
    public int getMaxAge() {
        // Must equal AGE's upper bound of 7. CropBlock compares the age against it to tell when
        // the crop is fully grown.
        return 7;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Only this class's AGE is registered. The state must contain the property that
        // getAgeProperty returns, or reading the age fails.
        pBuilder.add(AGE);
    }
}
