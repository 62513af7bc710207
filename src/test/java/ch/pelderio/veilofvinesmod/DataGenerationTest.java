/*
 * Runs the full data generation once into a temporary folder and then checks the written JSON:
 * file counts per folder, block-state variants and their models, item models, loot tables, recipes
 * and tags. Two tests instead build a provider directly to show that generation fails on a missing
 * texture, parent or loot table. Values are compared as quote-stripped JSON text, so the order of
 * keys and array items matters.
 */
package ch.pelderio.veilofvinesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.pelderio.veilofvinesmod.block.ModBlocks;
import ch.pelderio.veilofvinesmod.block.custom.SweetPotatoCropBlock;
import ch.pelderio.veilofvinesmod.datagen.ModBlockLootTableProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.LoadMod;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    /**
     * Static so the one folder filled in generate is shared by every test in the class.
     */
    @TempDir
    static Path out;

    @BeforeAll
    static void generate() throws Exception {
        // This also loads the mod, so the registries and ModBlocks entries read by the tests are
        // filled before any test runs.
        LoadMod.runDataGeneration(out);
    }

    /**
     * The name is given without its extension; for example, "a/b" reads a/b.json under the output
     * folder.
     */
    private static JsonObject read(String file) {
        try {
            return JsonParser.parseString(Files.readString(out.resolve(file + ".json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Each key indexes an array as a number or names an object member; the result is the element's
     * JSON text with all quotes removed, so nested objects compare as, for example, {a:b}.
     */
    private static String at(JsonElement json, String... keys) {
        JsonElement element = json;
        for (String key : keys) {
            element = element.isJsonArray() ? element.getAsJsonArray().get(Integer.parseInt(key)) : element.getAsJsonObject().get(key);
        }
        return element.toString().replace("\"", "");
    }

    private static Stream<Block> modBlocks() {
        return ModBlocks.BLOCKS.getEntries().stream().map(DeferredHolder::get);
    }

    private static String id(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block).toString();
    }

    /**
     * Counts only the direct entries of the folder, not files in its subfolders.
     */
    private static long files(String folder) throws IOException {
        try (Stream<Path> list = Files.list(out.resolve(folder))) {
            return list.count();
        }
    }

    @Test
    void blockStatesGiveEveryStateItsModel() throws IOException {
        String states = "assets/veilofvinesmod/blockstates/";
        String models = "assets/veilofvinesmod/models/block/";
        assertEquals(147, files(states));
        // Vines are found by type, so every mod block extending VineBlock is checked.
        List<Block> vines = modBlocks().filter(block -> block instanceof VineBlock).toList();
        assertEquals(59, vines.size());
        for (Block vine : vines) {
            JsonObject variants = read(states + BuiltInRegistries.BLOCK.getKey(vine).getPath()).getAsJsonObject("variants");
            // Each possible state needs its own variant key, so no state can be left without a
            // model.
            assertEquals(vine.getStateDefinition().getPossibleStates().size(), variants.size());
            Set<String> shared = new HashSet<>();
            variants.entrySet().forEach(variant -> shared.add(at(variant.getValue().getAsJsonObject(), "model")));
            // The variants must point to exactly 32 distinct models, one per combination of the
            // five faces; a vine with an extra property such as HARVESTED would have 64 variants
            // but still 32 models.
            assertEquals(32, shared.size());
        }
        JsonObject helix = read(states + "hedera_helix_vine").getAsJsonObject("variants");
        // The variant keys list properties alphabetically; the state with all faces false maps to
        // the flat floor model.
        assertEquals("veilofvinesmod:block/hedera_helix_vine_empty", at(helix, "east=false,north=false,south=false,up=false,west=false", "model"));
        assertEquals("veilofvinesmod:block/hedera_helix_vine_up_north", at(helix, "east=false,north=true,south=false,up=true,west=false", "model"));
        JsonObject floor = read(models + "hedera_helix_vine_empty");
        assertEquals("[0,0.1,0]|[16,0.1,16]|cutout", at(floor, "elements", "0", "from") + "|" + at(floor, "elements", "0", "to") + "|" + at(floor, "render_type"));
        assertEquals("{up:{uv:[0,0,16,16],texture:#vine},down:{uv:[0,0,16,16],texture:#vine}}", at(floor, "elements", "0", "faces"));
        JsonObject upNorth = read(models + "hedera_helix_vine_up_north");
        assertEquals("[0,0,0.8]|veilofvinesmod:block/hedera_helix_vine", at(upNorth, "elements", "0", "from") + "|" + at(upNorth, "textures", "vine"));
        assertEquals("{down:{uv:[0,0,16,16],texture:#vine}}", at(upNorth, "elements", "1", "faces"));
        assertEquals("veilofvinesmod:block/bougainvillea_glabra_leaves", at(read(models + "bougainvillea_glabra_leaves_west"), "textures", "vine"));

        // A block with no state properties has one variant, keyed by the empty string.
        assertEquals("veilofvinesmod:block/hedera_helix_carpet", at(read(states + "hedera_helix_carpet"), "variants", "", "model"));
        assertEquals("{parent:minecraft:block/carpet,textures:{wool:veilofvinesmod:block/hedera_helix_leafy}}", read(models + "hedera_helix_carpet").toString().replace("\"", ""));
        JsonObject bush = read(models + "flowering_jasmine_humile_bush");
        assertEquals("minecraft:block/azalea|cutout|veilofvinesmod:block/flowering_jasmine_humile_plant",
                at(bush, "parent") + "|" + at(bush, "render_type") + "|" + at(bush, "textures", "plant"));
        JsonObject pot = read(models + "potted_jasmine_humile_bush");
        assertEquals("minecraft:block/template_potted_azalea_bush|veilofvinesmod:block/potted_jasmine_humile_bush_top", at(pot, "parent") + "|" + at(pot, "textures", "top"));

        for (Block crop : modBlocks().filter(block -> block instanceof SweetPotatoCropBlock).toList()) {
            // A crop path of the form sweet_potato_X_crop names models of the form
            // sweet_potatoes_X.
            String name = BuiltInRegistries.BLOCK.getKey(crop).getPath().replace("sweet_potato_", "sweet_potatoes_").replace("_crop", "");
            for (int age = 0; age <= 7; age++) {
                String model = at(read(states + BuiltInRegistries.BLOCK.getKey(crop).getPath()), "variants", "age=" + age, "model");
                // Integer division packs eight ages into four stages: ages 0 and 1 give stage 0,
                // and ages 6 and 7 give stage 3.
                assertEquals("veilofvinesmod:block/" + name + "_stage" + age / 2, model);
            }
            assertEquals("minecraft:block/crop|veilofvinesmod:block/" + name + "_stage3",
                    at(read(models + name + "_stage3"), "parent") + "|" + at(read(models + name + "_stage3"), "textures", "crop"));
        }
    }

    @Test
    void itemModelsAreFlatOrParentedOnTheirBlockModel() throws IOException {
        String items = "assets/veilofvinesmod/models/item/";
        assertEquals(172, files(items));
        for (String carpet : List.of("jasmine_nudiflorum_carpet", "jasmine_humile_carpet", "jasmine_nitidum_carpet", "flowering_clematis_arabella_bush")) {
            assertEquals("veilofvinesmod:block/" + carpet, at(read(items + carpet), "parent"));
        }
        JsonObject vine = read(items + "bougainvillea_glabra_vine");
        assertEquals("minecraft:item/generated|veilofvinesmod:block/bougainvillea_glabra", at(vine, "parent") + "|" + at(vine, "textures", "layer0"));
        assertEquals("veilofvinesmod:item/pruning_shears", at(read(items + "pruning_shears"), "textures", "layer0"));
    }

    @Test
    void modelsFailOnAMissingModTextureOrParent() {
        ItemModelProvider models = new ItemModelProvider(new PackOutput(out.resolve("unused")), VeilofVinesMod.MODID, new ExistingFileHelper()) {
            @Override
            protected void registerModels() {
            }
        };
        // A texture under the mod's namespace that does not exist is rejected when it is set.
        assertThrows(IllegalArgumentException.class, () -> models.withExistingParent("a", "item/generated").texture("layer0", models.modLoc("item/missing")));
        // a fresh helper has seen no block models yet, as when item models run before block states
        assertThrows(IllegalStateException.class, () -> models.withExistingParent("b", models.modLoc("block/hedera_helix_carpet")));
    }

    @Test
    void lootTablesDropTheBlockOrTheirOwnLoot() throws IOException {
        String loot = "data/veilofvinesmod/loot_table/blocks/";
        assertEquals(147, files(loot));
        for (Block block : modBlocks().toList()) {
            String path = BuiltInRegistries.BLOCK.getKey(block).getPath();
            JsonArray pools = read(loot + path).getAsJsonArray("pools");
            if (block instanceof SweetPotatoCropBlock) {
                String potato = "veilofvinesmod:" + path.replace("_crop", "");
                // A crop gives its potato only when age is 7, and a second pool gives the slip,
                // named by adding "_slip" to the potato's id.
                assertEquals("[{type:minecraft:item,name:" + potato + ",conditions:[{condition:minecraft:block_state_property,block:" + id(block)
                        + ",properties:{age:7}}]}]|" + potato + "_slip", at(pools, "0", "entries") + "|" + at(pools, "1", "entries", "0", "name"));
            } else if (path.startsWith("hedera_") && block instanceof VineBlock) {
                // Hedera vines drop themselves in the first pool, and a second pool holds a
                // whispering leaf with a 0.05 chance condition.
                assertEquals(id(block) + "|veilofvinesmod:whispering_leaf|0.05", at(pools, "0", "entries", "0", "name") + "|"
                        + at(pools, "1", "entries", "0", "name") + "|" + at(pools, "1", "entries", "0", "conditions", "0", "chance"));
            } else {
                assertEquals("[{type:minecraft:item,name:" + BuiltInRegistries.ITEM.getKey(block.asItem()) + "}]", at(pools, "0", "entries"));
                // Any other block must drop just its own item, from a single pool.
                assertEquals(1, pools.size());
            }
        }
    }

    @Test
    void aModBlockWithoutLootTableFailsGeneration() {
        // Null is passed for the provider's constructor argument because only generate is called.
        ModBlockLootTableProvider tables = new ModBlockLootTableProvider(null) {
            @Override
            protected void add(Block block, LootTable.Builder table) {
                // Skipping one block's table should make generate fail and name that block.
                if (block != ModBlocks.HEDERA_HELIX_CARPET.get()) {
                    super.add(block, table);
                }
            }
        };
        // The consumer discards each table, so nothing is written.
        Exception missing = assertThrows(IllegalStateException.class, () -> tables.generate((id, table) -> { }));
        assertTrue(missing.getMessage().contains("veilofvinesmod:hedera_helix_carpet"));
    }

    @Test
    void recipesAreSavedUnderTheirIds() throws IOException {
        String recipes = "data/veilofvinesmod/recipe/";
        assertEquals(49, files(recipes));
        // Recipes saved under an id without a namespace land in the minecraft folder.
        assertEquals(8, files("data/minecraft/recipe"));
        JsonObject carpet = read(recipes + "carpet_from_hedera_helix_vine");
        assertEquals("minecraft:crafting_shapeless|[{item:veilofvinesmod:mesh_underlay_mat},{item:veilofvinesmod:hedera_helix_vine}]|veilofvinesmod:hedera_helix_carpet|veilofvinesmod:hedera_helix_vine",
                at(carpet, "type") + "|" + at(carpet, "ingredients") + "|" + at(carpet, "result", "id") + "|"
                + at(carpet, "criteria", "has_hedera_helix_vine", "conditions", "items", "0", "items"));
        // a String id without namespace is a minecraft id
        JsonObject smoking = read("data/minecraft/recipe/baked_sweet_potato_anno_imo_from_smoking");
        assertEquals("minecraft:smoking|veilofvinesmod:sweet_potato_anno_imo|100|0.35|veilofvinesmod:baked_sweet_potato_anno_imo",
                at(smoking, "type") + "|" + at(smoking, "ingredient", "item") + "|" + at(smoking, "cookingtime") + "|" + at(smoking, "experience") + "|" + at(smoking, "result", "id"));
        JsonObject sigil = read(recipes + "sigil_of_the_four_leaves");
        assertEquals("4|veilofvinesmod:whispering_leaf", sigil.getAsJsonArray("ingredients").size() + "|" + at(sigil, "criteria", "has_any_guide_component", "conditions", "items", "0", "items"));
        JsonObject shears = read(recipes + "pruning_shears");
        assertEquals("[ X,X ]|veilofvinesmod:hardened_iron_ingot|tools", at(shears, "pattern") + "|" + at(shears, "key", "X", "item") + "|" + at(shears, "category"));
        for (String kind : List.of("jasmine", "bougainvillea", "clematis", "exquisite")) {
            // The exquisite potpourri has four ingredients; the three other kinds have nine.
            assertEquals(kind.equals("exquisite") ? 4 : 9, read(recipes + kind + "_potpourri").getAsJsonArray("ingredients").size());
            assertEquals("[{item:veilofvinesmod:basic_sachet},{item:veilofvinesmod:" + kind + "_potpourri}]", at(read(recipes + kind + "_sachet"), "ingredients"));
        }
    }

    @Test
    void tagsListTheClimbableVinesAndHederaGround() {
        Set<String> climbable = new HashSet<>();
        read("data/minecraft/tags/block/climbable").getAsJsonArray("values").forEach(value -> climbable.add(value.getAsString()));
        // Set equality means that every mod vine is climbable and the tag holds no other entry.
        assertEquals(modBlocks().filter(block -> block instanceof VineBlock).map(DataGenerationTest::id).collect(java.util.stream.Collectors.toSet()), climbable);
        // Compared as text, so both the order of the entries and the #minecraft:logs tag reference
        // must match.
        assertEquals("[minecraft:stone,minecraft:andesite,minecraft:diorite,minecraft:granite,minecraft:tuff,minecraft:dirt,minecraft:grass_block,#minecraft:logs]",
                at(read("data/veilofvinesmod/tags/block/hedera_can_grow_on"), "values"));
    }
}
