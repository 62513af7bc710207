// Stand-in for Minecraft's BlockLootSubProvider: the loot tables of a set of blocks, one for each known block.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class BlockLootSubProvider {
    protected final HolderLookup.Provider registries;
    private final Map<Block, LootTable.Builder> map = new HashMap<>();

    /**
     * The two sets are dropped here; the real class keeps them, to leave explosion decay off
     * resistant items and to filter blocks by enabled features.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, Set<String> enabledFeatures, HolderLookup.Provider registries) {
        this.registries = registries;
    }

    protected abstract void generate();

    protected abstract Iterable<Block> getKnownBlocks();

    /** Hands on the table of each known block, under <namespace>:blocks/<path>; fails on a known block without one. */
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            ResourceLocation key = BuiltInRegistries.BLOCK.getKey(block);
            LootTable.Builder table = map.get(block);
            if (table == null) {
                throw new IllegalStateException("Missing loot table for '" + key + "'");
            }
            output.accept(ResourceLocation.fromNamespaceAndPath(key.getNamespace(), "blocks/" + key.getPath()), table);
        }
    }

    protected void add(Block block, LootTable.Builder table) {
        map.put(block, table);
    }

    /**
     * There is no survives_explosion condition here, unlike the real single-item table.
     */
    protected void dropSelf(Block block) {
        add(block, LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(block))));
    }

    /** The grown item when the condition holds, and the seed in a second pool. */
    protected LootTable.Builder createCropDrops(Block crop, Item grown, Item seed, LootItemCondition.Builder grownCondition) {
        return LootTable.lootTable()
                .withPool(LootPool.lootPool().add(LootItem.lootTableItem(grown).when(grownCondition)))
                .withPool(LootPool.lootPool().add(LootItem.lootTableItem(seed)));
    }

    /**
     * Decay is always added here; the real class returns the entry unchanged for items in the
     * explosion-resistant set.
     */
    protected LootItem.Builder applyExplosionDecay(ItemLike item, LootItem.Builder entry) {
        return entry.apply(() -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:explosion_decay");
            return json;
        });
    }

    /** Not used by the mod's tables. */
    protected LootTable.Builder createSilkTouchDispatchTable(Block block, LootItem.Builder entry) {
        throw new UnsupportedOperationException("createSilkTouchDispatchTable");
    }
}
