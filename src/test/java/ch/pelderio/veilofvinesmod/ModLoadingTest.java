/*
 * Checks what loading the mod leaves behind. It counts the ids each built-in registry holds under
 * the mod's namespace and checks the ids of a few known entries. It also checks the first config
 * type the mod container reports, the potpourri effect table built during item registration, and
 * how many mod blocks render in the cutout layer. LoadMod.load runs once before all tests, and
 * each test reads the shared, already populated registries and static maps rather than building
 * its own.
 */
package ch.pelderio.veilofvinesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ch.pelderio.veilofvinesmod.block.ModBlocks;
import ch.pelderio.veilofvinesmod.feature.ModFeatures;
import ch.pelderio.veilofvinesmod.item.ModItems;
import ch.pelderio.veilofvinesmod.item.PotpourriEffect;
import host.LoadMod;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
    @BeforeAll
    static void load() throws Exception {
        // Every test reads registries or deferred holders directly, so the entries must be
        // registered before any test runs.
        LoadMod.load();
    }

    /**
     * Counts only ids whose namespace is the mod id, so vanilla entries in the same registry are
     * ignored; an empty registry gives 0.
     */
    private static long modEntries(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(VeilofVinesMod.MODID)).count();
    }

    @Test
    void loadingRegistersEveryEntryUnderItsId() {
        // The counts are exact, so adding or removing any block, item, feature or tab fails this
        // test; there are 26 more items than blocks.
        assertEquals(147, modEntries(BuiltInRegistries.BLOCK));
        assertEquals(173, modEntries(BuiltInRegistries.ITEM));
        assertEquals(1, modEntries(BuiltInRegistries.FEATURE));
        assertEquals(1, modEntries(BuiltInRegistries.CREATIVE_MODE_TAB));
        assertEquals("veilofvinesmod:hedera_helix_vine", BuiltInRegistries.BLOCK.getKey(ModBlocks.HEDERA_HELIX_VINE.get()).toString());
        assertEquals("veilofvinesmod:sigil_of_the_four_leaves", BuiltInRegistries.ITEM.getKey(ModItems.SIGIL_OF_THE_FOUR_LEAVES.get()).toString());
        assertEquals("veilofvinesmod:custom_vine_feature", BuiltInRegistries.FEATURE.getKey(ModFeatures.CUSTOM_VINE_FEATURE.get()).toString());
        // Only the first key of the config map is checked, so COMMON must come first; a container
        // with no configs would make next() throw NoSuchElementException.
        assertEquals(ModConfig.Type.COMMON, LoadMod.container().getConfigs().keySet().iterator().next());
    }

    @Test
    void itemRegistrationBuildsThePotpourriEffects() {
        // Map equality fails on an extra or missing potpourri entry as well as on a wrong mob
        // class or radius; a freshly built PotpourriEffect matches only if its equals compares by
        // value.
        assertEquals(Map.of(
                ModItems.BOUGAINVILLEA_POTPOURRI.get(), new PotpourriEffect(Zombie.class, 8.0),
                ModItems.CLEMATIS_POTPOURRI.get(), new PotpourriEffect(Skeleton.class, 16.0),
                ModItems.JASMINE_POTPOURRI.get(), new PotpourriEffect(Spider.class, 8.0),
                ModItems.EXQUISITE_POTPOURRI.get(), new PotpourriEffect(Creeper.class, 10.0)), ModBusEvents.POTPOURRI_EFFECTS);
    }

    @Test
    void clientSetupGivesThePlantBlocksTheCutoutLayer() {
        // Takes each mod block's default state and counts those whose chunk render type is cutout;
        // a block that is cutout only in other states is not counted.
        long cutout = BuiltInRegistries.BLOCK.keySet().stream()
                .filter(id -> id.getNamespace().equals(VeilofVinesMod.MODID))
                .map(BuiltInRegistries.BLOCK::get)
                .map(Block::defaultBlockState)
                .filter(state -> ItemBlockRenderTypes.getChunkRenderType(state) == RenderType.cutout())
                .count();
        assertEquals(52, cutout);
        // Checks the two jasmine bushes by name on top of the total, so they cannot drop out of
        // cutout while some other block takes their place in the count of 52.
        for (var bush : List.of(ModBlocks.JASMINE_HUMILE_BUSH, ModBlocks.JASMINE_NITIDUM_BUSH)) {
            assertEquals(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(bush.get().defaultBlockState()));
        }
    }
}
