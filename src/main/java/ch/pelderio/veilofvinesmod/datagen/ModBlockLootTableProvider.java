/*
 * Produces block loot tables during data generation. generate() first writes explicit tables for
 * the seven Hedera vines and the four sweet potato crops. It then walks every bound block in the
 * mod's block registry and gives each remaining block a drop-self table. The instanceof check and
 * the Hedera identity checks in that loop must stay in step with the explicit entries above, or
 * dropSelf would replace an explicit table. getKnownBlocks limits both the loop and the base
 * class's bookkeeping to this mod's blocks.
 */
package ch.pelderio.veilofvinesmod.datagen;

import ch.pelderio.veilofvinesmod.block.ModBlocks;
import ch.pelderio.veilofvinesmod.block.custom.SweetPotatoCropBlock;
import ch.pelderio.veilofvinesmod.item.ModItems;

import java.util.Set;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.neoforged.neoforge.registries.DeferredHolder;

public class ModBlockLootTableProvider extends BlockLootSubProvider {
    protected ModBlockLootTableProvider(HolderLookup.Provider registries) {
        // The empty set marks no items as explosion resistant, and allFlags enables every feature
        // flag for these tables.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    /**
     * Each Hedera table has two independent pools. The first always yields the vine itself. The
     * second yields a whispering leaf only if a 0.05 random roll passes, so about 1 break in 20
     * also drops a leaf.
     */
    @Override
    protected void generate() {
        // Hedera vines
        add(ModBlocks.HEDERA_ALGERIENSIS_VINE.get(), LootTable.lootTable()
                .withPool(LootPool.lootPool().add(LootItem.lootTableItem(ModBlocks.HEDERA_ALGERIENSIS_VINE.get())))
                .withPool(LootPool.lootPool().add(LootItem.lootTableItem(ModItems.WHISPERING_LEAF.get())
                        .when(LootItemRandomChanceCondition.randomChance(0.05f)))));
        add(ModBlocks.HEDERA_AZORICA_VINE.get(), LootTable.lootTable()
                .withPool(LootPool.lootPool().add(LootItem.lootTableItem(ModBlocks.HEDERA_AZORICA_VINE.get())))
                .withPool(LootPool.lootPool().add(LootItem.lootTableItem(ModItems.WHISPERING_LEAF.get())
                        .when(LootItemRandomChanceCondition.randomChance(0.05f)))));
        add(ModBlocks.HEDERA_CANARIENSIS_VINE.get(), LootTable.lootTable()
                .withPool(LootPool.lootPool().add(LootItem.lootTableItem(ModBlocks.HEDERA_CANARIENSIS_VINE.get())))
                .withPool(LootPool.lootPool().add(LootItem.lootTableItem(ModItems.WHISPERING_LEAF.get())
                        .when(LootItemRandomChanceCondition.randomChance(0.05f)))));
        add(ModBlocks.HEDERA_HELIX_VINE.get(), LootTable.lootTable()
                .withPool(LootPool.lootPool().add(LootItem.lootTableItem(ModBlocks.HEDERA_HELIX_VINE.get())))
                .withPool(LootPool.lootPool().add(LootItem.lootTableItem(ModItems.WHISPERING_LEAF.get())
                        .when(LootItemRandomChanceCondition.randomChance(0.05f)))));
        add(ModBlocks.HEDERA_HELIX_BUTTERCUP_VINE.get(), LootTable.lootTable()
                .withPool(LootPool.lootPool().add(LootItem.lootTableItem(ModBlocks.HEDERA_HELIX_BUTTERCUP_VINE.get())))
                .withPool(LootPool.lootPool().add(LootItem.lootTableItem(ModItems.WHISPERING_LEAF.get())
                        .when(LootItemRandomChanceCondition.randomChance(0.05f)))));
        add(ModBlocks.HEDERA_HIBERNICA_VINE.get(), LootTable.lootTable()
                .withPool(LootPool.lootPool().add(LootItem.lootTableItem(ModBlocks.HEDERA_HIBERNICA_VINE.get())))
                .withPool(LootPool.lootPool().add(LootItem.lootTableItem(ModItems.WHISPERING_LEAF.get())
                        .when(LootItemRandomChanceCondition.randomChance(0.05f)))));
        add(ModBlocks.HEDERA_NEPALENSIS_VINE.get(), LootTable.lootTable()
                .withPool(LootPool.lootPool().add(LootItem.lootTableItem(ModBlocks.HEDERA_NEPALENSIS_VINE.get())))
                .withPool(LootPool.lootPool().add(LootItem.lootTableItem(ModItems.WHISPERING_LEAF.get())
                        .when(LootItemRandomChanceCondition.randomChance(0.05f)))));

        // Sweet potato crops
        LootItemCondition.Builder annoImoCondition = LootItemBlockStatePropertyCondition.hasBlockStateProperties(ModBlocks.SWEET_POTATO_ANNO_IMO_CROP.get())
                .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(SweetPotatoCropBlock.AGE, 7));
        // Like annoImoCondition, each condition matches only states of its own crop block whose
        // AGE is 7, the maximum. The property given must be the one that crop registers.
        LootItemCondition.Builder aikomachiCondition = LootItemBlockStatePropertyCondition.hasBlockStateProperties(ModBlocks.SWEET_POTATO_AIKOMACHI_CROP.get())
                .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(SweetPotatoCropBlock.AGE, 7));
        LootItemCondition.Builder beniAzumaCondition = LootItemBlockStatePropertyCondition.hasBlockStateProperties(ModBlocks.SWEET_POTATO_BENI_AZUMA_CROP.get())
                .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(SweetPotatoCropBlock.AGE, 7));
        LootItemCondition.Builder purpleSweetLordCondition = LootItemBlockStatePropertyCondition.hasBlockStateProperties(ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_CROP.get())
                .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(SweetPotatoCropBlock.AGE, 7));
        // createCropDrops uses the condition as the maturity test. When it holds, the table drops
        // the sweet potato and extra slips with a Fortune-based bonus. Otherwise it drops only the
        // slip.
        add(ModBlocks.SWEET_POTATO_ANNO_IMO_CROP.get(), createCropDrops(ModBlocks.SWEET_POTATO_ANNO_IMO_CROP.get(),
                ModItems.SWEET_POTATO_ANNO_IMO.get(),
                ModItems.SWEET_POTATO_ANNO_IMO_SLIP.get(),
                annoImoCondition));
        add(ModBlocks.SWEET_POTATO_AIKOMACHI_CROP.get(), createCropDrops(ModBlocks.SWEET_POTATO_AIKOMACHI_CROP.get(),
                ModItems.SWEET_POTATO_AIKOMACHI.get(),
                ModItems.SWEET_POTATO_AIKOMACHI_SLIP.get(),
                aikomachiCondition));
        add(ModBlocks.SWEET_POTATO_BENI_AZUMA_CROP.get(), createCropDrops(ModBlocks.SWEET_POTATO_BENI_AZUMA_CROP.get(),
                ModItems.SWEET_POTATO_BENI_AZUMA.get(),
                ModItems.SWEET_POTATO_BENI_AZUMA_SLIP.get(),
                beniAzumaCondition));
        add(ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_CROP.get(), createCropDrops(ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_CROP.get(),
                ModItems.SWEET_POTATO_PURPLE_SWEET_LORD.get(),
                ModItems.SWEET_POTATO_PURPLE_SWEET_LORD_SLIP.get(),
                purpleSweetLordCondition));

        // Because getKnownBlocks is overridden below, this loop sees only this mod's blocks. A new
        // block that should not drop itself needs an explicit table above and an exclusion here.
        for (Block block : getKnownBlocks()) {
            // Sweet potato crops are handled above
            if (block instanceof SweetPotatoCropBlock)
                continue;

            // Hedera vines are handled above
            if (block == ModBlocks.HEDERA_ALGERIENSIS_VINE.get() ||
                    block == ModBlocks.HEDERA_AZORICA_VINE.get() ||
                    block == ModBlocks.HEDERA_CANARIENSIS_VINE.get() ||
                    block == ModBlocks.HEDERA_HELIX_VINE.get() ||
                    block == ModBlocks.HEDERA_HELIX_BUTTERCUP_VINE.get() ||
                    block == ModBlocks.HEDERA_HIBERNICA_VINE.get() ||
                    block == ModBlocks.HEDERA_NEPALENSIS_VINE.get())
                continue;

            // Drop self
            dropSelf(block);
        }
    }

    /**
     * Builds an ore-style table. With Silk Touch the block drops itself. Otherwise it drops a
     * uniform count between minDrops and maxDrops of the item, raised by the Fortune ore bonus and
     * subject to explosion decay. For example, 2 and 5 give a count from 2 to 5 before Fortune.
     */
    protected LootTable.Builder createMultipleOreDrops(Block pBlock, Item item, float minDrops, float maxDrops) {
        // Fortune is looked up through the registries given to the constructor. lookupOrThrow and
        // getOrThrow throw if the registry or the enchantment is absent.
        HolderLookup.RegistryLookup<Enchantment> registrylookup = this.registries.lookupOrThrow(Registries.ENCHANTMENT);
        return this.createSilkTouchDispatchTable(pBlock, this.applyExplosionDecay(pBlock, LootItem.lootTableItem(item).apply(SetItemCountFunction.setCount(UniformGenerator.between(minDrops, maxDrops)))
                .apply(ApplyBonusCount.addOreBonusCount(registrylookup.getOrThrow(Enchantments.FORTUNE)))));
    }

    protected Iterable<Block> getKnownBlocks() {
        // Unbound holders are filtered out because get() on an unbound DeferredHolder throws. The
        // cast widens each entry to Block for the returned list.
        return ModBlocks.BLOCKS.getEntries().stream()
                .filter(DeferredHolder::isBound)
                .map(DeferredHolder::get)
                .map(block -> (Block) block)
                .toList();
    }
}
