/*
 * Handles right-clicking a block with the shears: flowering blocks turn into their leaf-only forms
 * and sweet potato vines are harvested. The block's class picks one branch of an if/else chain.
 * String replacements on the block's registry path then derive the replacement block and the
 * dropped item in the same namespace. A lookup that resolves to air ends the branch, and the
 * method returns PASS, as it also does with no player or no matching block. A successful branch
 * drops the item, may drop one bonus item, plays the shear sound, changes the block, emits a
 * block-change event and, on the server only, costs the shears one durability.
 */
package ch.pelderio.veilofvinesmod.item.custom;

import ch.pelderio.veilofvinesmod.block.custom.BushSpawningVineBlock;
import ch.pelderio.veilofvinesmod.block.custom.FloweringBushBlock;
import ch.pelderio.veilofvinesmod.block.custom.FloweringVineBlock;
import ch.pelderio.veilofvinesmod.block.custom.SweetPotatoVineBlock;
import ch.pelderio.veilofvinesmod.item.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class PruningShearsItem extends Item {

    public PruningShearsItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        Player player = context.getPlayer();
        BlockState state = level.getBlockState(pos);
        Block block = state.getBlock();
        // getKey supplies the namespace and path that every derived id below is built from.
        ResourceLocation blockId = BuiltInRegistries.BLOCK.getKey(block);

        // No branch runs for a click without a player.
        if (player == null) {
            return InteractionResult.PASS;
        }

        // --- Flowering Bushes -> Bushes + Flowers ---
        if (block instanceof FloweringBushBlock) {
            // Worked example: "flowering_jasmine_bush" becomes the block "jasmine_bush", and the
            // flower path below turns that into the item "jasmine_flower".
            String leavesOnlyBlockPath = blockId.getPath().replace("flowering_", "");
            ResourceLocation leavesOnlyBlockId = ResourceLocation.fromNamespaceAndPath(blockId.getNamespace(), leavesOnlyBlockPath);
            // A missing id resolves to the registry default, air, which the check below uses to
            // spot a path with no matching block.
            Block leavesOnlyBlock = BuiltInRegistries.BLOCK.get(leavesOnlyBlockId);

            // Built from the leaf-only path rather than the original, so the flowering_ prefix is
            // already gone.
            String flowerItemPath = leavesOnlyBlockPath.replace("_bush", "_flower");
            ResourceLocation flowerItemId = ResourceLocation.fromNamespaceAndPath(blockId.getNamespace(), flowerItemPath);
            Item dropItem = BuiltInRegistries.ITEM.get(flowerItemId);

            // Both lookups must resolve. Otherwise the branch is left and, since this is an
            // else-if chain, the method falls through to PASS without trying the later branches.
            if (leavesOnlyBlock != Blocks.AIR && dropItem != Items.AIR) {
                Block.popResource(level, pos, new ItemStack(dropItem, 1));
                // One roll per shear at 2.5 percent. The checks run bougainvillea, then jasmine,
                // then clematis, so a path containing more than one of these names rolls only for
                // the first.
                if (blockId.getPath().contains("bougainvillea")) {
                    if (level.random.nextFloat() < 0.025f) {
                        Block.popResource(level, pos, new ItemStack(ModItems.ESSENCE_OF_SUNLIGHT.get()));
                    }
                } else if (blockId.getPath().contains("jasmine")) {
                    if (level.random.nextFloat() < 0.025f) {
                        Block.popResource(level, pos, new ItemStack(ModItems.NIGHT_SCENTED_DEW.get()));
                    }
                } else if (blockId.getPath().contains("clematis")) {
                    if (level.random.nextFloat() < 0.025f) {
                        Block.popResource(level, pos, new ItemStack(ModItems.FAIRYS_LADDER.get()));
                    }
                }
                // With a null player the sound is sent from the server to every nearby player, the
                // user included.
                level.playSound(null, pos, SoundEvents.SHEEP_SHEAR, SoundSource.BLOCKS, 1.0F, 1.0F);
                // UPDATE_CLIENTS sends the change to clients without neighbour updates.
                // defaultBlockState drops the old state's properties, whereas the vine branches copy
                // them.
                level.setBlock(pos, leavesOnlyBlock.defaultBlockState(), Block.UPDATE_CLIENTS);
                // The event carries the player and the state from before the change, so game-event
                // listeners such as sculk sensors can react to the shearing.
                level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, state));
                if (!level.isClientSide) {
                    // Damage is applied only on the server; the slot tells hurtAndBreak which
                    // equipment slot to report when the shears break.
                    context.getItemInHand().hurtAndBreak(1, player, player.getEquipmentSlotForItem(context.getItemInHand()));
                }
                // sidedSuccess gives SUCCESS on the client, which swings the arm, and CONSUME on
                // the server.
                return InteractionResult.sidedSuccess(level.isClientSide);
            }
        }
        // --- Flowering Vines -> Leaves Vine + Flowers ---
        else if (block instanceof FloweringVineBlock) {
            // Example: "clematis_vine" maps to the block "clematis_leaves" and the item
            // "clematis_flower"; replace changes every "_vine" in the path.
            String leavesOnlyVinePath = blockId.getPath().replace("_vine", "_leaves");
            ResourceLocation leavesOnlyVineId = ResourceLocation.fromNamespaceAndPath(blockId.getNamespace(), leavesOnlyVinePath);
            Block leavesOnlyVine = BuiltInRegistries.BLOCK.get(leavesOnlyVineId);

            String flowerItemPath = blockId.getPath().replace("_vine", "_flower");
            ResourceLocation flowerItemId = ResourceLocation.fromNamespaceAndPath(blockId.getNamespace(), flowerItemPath);
            Item dropItem = BuiltInRegistries.ITEM.get(flowerItemId);

            if (leavesOnlyVine != Blocks.AIR && dropItem != Items.AIR) {
                Block.popResource(level, pos, new ItemStack(dropItem, 1));
                if (blockId.getPath().contains("bougainvillea")) {
                    if (level.random.nextFloat() < 0.025f) {
                        Block.popResource(level, pos, new ItemStack(ModItems.ESSENCE_OF_SUNLIGHT.get()));
                    }
                } else if (blockId.getPath().contains("jasmine")) {
                    if (level.random.nextFloat() < 0.025f) {
                        Block.popResource(level, pos, new ItemStack(ModItems.NIGHT_SCENTED_DEW.get()));
                    }
                } else if (blockId.getPath().contains("clematis")) {
                    if (level.random.nextFloat() < 0.025f) {
                        Block.popResource(level, pos, new ItemStack(ModItems.FAIRYS_LADDER.get()));
                    }
                }
                level.playSound(null, pos, SoundEvents.SHEEP_SHEAR, SoundSource.BLOCKS, 1.0F, 1.0F);
                // withPropertiesOf copies the values of any properties both blocks share; the rest
                // take the target block's defaults.
                level.setBlock(pos, leavesOnlyVine.withPropertiesOf(state), Block.UPDATE_CLIENTS);
                level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, state));
                if (!level.isClientSide) {
                    context.getItemInHand().hurtAndBreak(1, player, player.getEquipmentSlotForItem(context.getItemInHand()));
                }
                return InteractionResult.sidedSuccess(level.isClientSide);
            }
        }
        // --- Bush Spawning Vines -> Leaves Block + Flowers ---
        else if (block instanceof BushSpawningVineBlock) {
            // Uses the same name mapping as the flowering-vine branch; only the block class that
            // leads here differs.
            String leavesOnlyVinePath = blockId.getPath().replace("_vine", "_leaves");
            ResourceLocation leavesOnlyVineId = ResourceLocation.fromNamespaceAndPath(blockId.getNamespace(), leavesOnlyVinePath);
            Block leavesOnlyVine = BuiltInRegistries.BLOCK.get(leavesOnlyVineId);

            String flowerItemPath = blockId.getPath().replace("_vine", "_flower");
            ResourceLocation flowerItemId = ResourceLocation.fromNamespaceAndPath(blockId.getNamespace(), flowerItemPath);
            Item dropItem = BuiltInRegistries.ITEM.get(flowerItemId);

            if (leavesOnlyVine != Blocks.AIR && dropItem != Items.AIR) {
                Block.popResource(level, pos, new ItemStack(dropItem, 1));
                if (blockId.getPath().contains("bougainvillea")) {
                    if (level.random.nextFloat() < 0.025f) {
                        Block.popResource(level, pos, new ItemStack(ModItems.ESSENCE_OF_SUNLIGHT.get()));
                    }
                } else if (blockId.getPath().contains("jasmine")) {
                    if (level.random.nextFloat() < 0.025f) {
                        Block.popResource(level, pos, new ItemStack(ModItems.NIGHT_SCENTED_DEW.get()));
                    }
                } else if (blockId.getPath().contains("clematis")) {
                    if (level.random.nextFloat() < 0.025f) {
                        Block.popResource(level, pos, new ItemStack(ModItems.FAIRYS_LADDER.get()));
                    }
                }
                level.playSound(null, pos, SoundEvents.SHEEP_SHEAR, SoundSource.BLOCKS, 1.0F, 1.0F);
                level.setBlock(pos, leavesOnlyVine.withPropertiesOf(state), Block.UPDATE_CLIENTS);
                level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, state));
                if (!level.isClientSide) {
                    context.getItemInHand().hurtAndBreak(1, player, player.getEquipmentSlotForItem(context.getItemInHand()));
                }
                return InteractionResult.sidedSuccess(level.isClientSide);
            }
        }
        // --- Sweet Potato Harvest ---
        else if (SWEET_POTATO_VINE_IDS.contains(blockId.toString()) && !state.getValue(SweetPotatoVineBlock.HARVESTED)) {
            // Example: "veilofvinesmod:sweet_potato_beni_azuma_vine" drops the item
            // "sweet_potato_beni_azuma_slip" in the same namespace.
            String slipItemPath = blockId.getPath().replace("_vine", "_slip");
            ResourceLocation slipItemId = ResourceLocation.fromNamespaceAndPath(blockId.getNamespace(), slipItemPath);
            Item dropItem = BuiltInRegistries.ITEM.get(slipItemId);

            // Only the item lookup is checked here, since the block itself is kept.
            if (dropItem != Items.AIR) {
                Block.popResource(level, pos, new ItemStack(dropItem, 1));
                level.playSound(null, pos, SoundEvents.SHEEP_SHEAR, SoundSource.BLOCKS, 1.0F, 1.0F);
                // The block stays in place and only HARVESTED flips, so shearing it again passes.
                // UPDATE_ALL also notifies neighbours.
                level.setBlock(pos, state.setValue(SweetPotatoVineBlock.HARVESTED, true), Block.UPDATE_ALL);
                level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, state));
                if (!level.isClientSide) {
                    context.getItemInHand().hurtAndBreak(1, player, player.getEquipmentSlotForItem(context.getItemInHand()));
                }
                return InteractionResult.sidedSuccess(level.isClientSide);
            }
        }

        // Reached when no branch matched, or when a branch's lookup came back as air.
        return InteractionResult.PASS;
    }

    /**
     * Full "namespace:path" strings, compared with blockId.toString(). A vine not listed here is
     * never harvested by the shears.
     */
    private static final List<String> SWEET_POTATO_VINE_IDS = List.of(
            "veilofvinesmod:sweet_potato_anno_imo_vine",
            "veilofvinesmod:sweet_potato_aikomachi_vine",
            "veilofvinesmod:sweet_potato_beni_azuma_vine",
            "veilofvinesmod:sweet_potato_purple_sweet_lord_vine"
    );
}
