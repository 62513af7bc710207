/*
 * Checks the hedera world-generation feature and the data-generated worldgen files. The hedera
 * configured feature is built once from HederaGeneration's bootstrap through a RegistrySetBuilder.
 * Tests place it with CUSTOM_VINE_FEATURE in a level owned by the test instance and read the vine
 * faces back from block states. One test shows that bootstrapping placed features before
 * configured ones fails. The data-generation test writes into a temporary directory and compares
 * the JSON of configured features, placed features and biome modifiers with expected text.
 */
package ch.pelderio.veilofvinesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.pelderio.veilofvinesmod.datagen.worldgen.genus.HederaGeneration;
import ch.pelderio.veilofvinesmod.feature.ModFeatures;
import ch.pelderio.veilofvinesmod.feature.configurations.CustomVineFeatureConfiguration;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.LoadMod;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldGenTest {
    private static final BlockState STONE = Blocks.STONE.defaultBlockState();
    /**
     * Set once in load and only read afterwards.
     */
    private static CustomVineFeatureConfiguration hedera;
    /**
     * An instance field, so under JUnit's default per-method lifecycle each test gets its own
     * level seeded with 1.
     */
    private final ServerLevel level = new ServerLevel(RandomSource.create(1));

    @BeforeAll
    static void load() throws Exception {
        LoadMod.load();
        // Only the configured feature registry is bootstrapped; the casts require the hedera
        // entry's config to be a CustomVineFeatureConfiguration.
        hedera = (CustomVineFeatureConfiguration) ((ConfiguredFeature<?, ?>) new RegistrySetBuilder()
                .add(Registries.CONFIGURED_FEATURE, HederaGeneration::bootstrapConfiguredFeatures).build()
                .get(Registries.CONFIGURED_FEATURE).get(HederaGeneration.HEDERA_CONFIGURED_KEY)).config();
    }

    /**
     * Puts stone on each listed side of origin, then runs the feature there with the level's own
     * random; returns whether the feature placed anything.
     */
    private boolean place(BlockPos origin, Direction... walls) {
        for (Direction wall : walls) {
            level.setBlock(origin.relative(wall), STONE, 2);
        }
        return ModFeatures.CUSTOM_VINE_FEATURE.get().place(new FeaturePlaceContext<>(level, level.random, origin, hedera));
    }

    private List<Direction> faces(BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        // Lists the set faces in the order up, north, south, west, east; DOWN is left out because
        // VineBlock has no face property for it.
        return Stream.of(Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST)
                .filter(face -> state.getValue(VineBlock.getPropertyForFace(face))).toList();
    }

    @Test
    void hederaVineAttachesToTheFirstSideThatHoldsIt() {
        BlockPos wall = new BlockPos(0, 64, 0);
        // A single west wall gives exactly the west face.
        assertTrue(place(wall, Direction.WEST));
        assertEquals(List.of(Direction.WEST), faces(wall));
        BlockPos ceiling = new BlockPos(10, 64, 0);
        // With walls east and above, only UP is set, so the ceiling wins over the east wall.
        assertTrue(place(ceiling, Direction.EAST, Direction.UP));
        assertEquals(List.of(Direction.UP), faces(ceiling));

        BlockPos floor = new BlockPos(20, 64, 0);
        // A floor alone is not enough: placement fails and the spot stays air.
        assertFalse(place(floor, Direction.DOWN));
        assertTrue(level.getBlockState(floor).isAir());
        BlockPos filled = new BlockPos(30, 64, 0);
        level.setBlock(filled, STONE, 2);
        // An occupied origin is left as stone, and placement reports false.
        assertFalse(place(filled, Direction.NORTH));
        assertEquals(STONE, level.getBlockState(filled));

        Set<String> drawn = new HashSet<>();
        // Across 200 placements, the level's random must draw all seven equally weighted hedera
        // states.
        for (int i = 0; i < 200; i++) {
            BlockPos pos = new BlockPos(i, 100, 50);
            place(pos, Direction.NORTH);
            drawn.add(BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos).getBlock()).getPath());
        }
        assertEquals(7, drawn.stream().filter(id -> id.matches("hedera_\\w+_vine")).count(), drawn.toString());
    }

    @Test
    void aLookupOfAKeyNotRegisteredBeforeThrows() {
        // Placed features are bootstrapped before the configured ones they point to, so looking up
        // hedera_configured finds nothing and build throws.
        RegistrySetBuilder placedFirst = new RegistrySetBuilder()
                .add(Registries.PLACED_FEATURE, HederaGeneration::bootstrapPlacedFeatures)
                .add(Registries.CONFIGURED_FEATURE, HederaGeneration::bootstrapConfiguredFeatures);
        String message = assertThrows(IllegalStateException.class, placedFirst::build).getMessage();
        assertTrue(message.startsWith("Missing element") && message.contains("hedera_configured"), message);
    }

    private static JsonObject read(Path dir, String file) throws Exception {
        // Reads a generated file under data/veilofvinesmod, given its path without .json.
        return JsonParser.parseString(Files.readString(dir.resolve("data/veilofvinesmod/" + file + ".json"))).getAsJsonObject();
    }

    /** "variety*weight" for each state, genus and kind left out. */
    private static String states(JsonObject provider, String genus, String kind) {
        // Example: an entry naming veilofvinesmod:hedera_helix_vine with weight 1 becomes helix*1
        // for genus hedera and kind vine.
        return StreamSupport.stream(provider.getAsJsonArray("entries").spliterator(), false).map(JsonElement::getAsJsonObject)
                .map(entry -> entry.getAsJsonObject("data").get("Name").getAsString().replace("veilofvinesmod:" + genus + "_", "")
                        .replace("_" + kind, "") + "*" + entry.get("weight"))
                .collect(Collectors.joining(" "));
    }

    @Test
    void dataGenerationWritesTheWorldgenFiles(@TempDir Path dir) throws Exception {
        // Runs the mod's data generators with the temp dir as the output root; the paths read
        // below are relative to it.
        LoadMod.runDataGeneration(dir);
        // Shared pieces of the expected placement JSON: every placed feature has in_square after
        // its first modifier and ends with a biome filter.
        String tail = ",{\"type\":\"minecraft:in_square\"},";
        String biome = "{\"type\":\"minecraft:biome\"}]";
        JsonObject hedera = read(dir, "worldgen/configured_feature/hedera_configured");
        assertEquals("veilofvinesmod:custom_vine_feature", hedera.get("type").getAsString());
        // The states string keeps entry order, so the order of varieties in the generator matters,
        // not just the set.
        assertEquals("algeriensis*1 azorica*1 hibernica*1 helix*1 canariensis*1 helix_buttercup*1 nepalensis*1",
                states(hedera.getAsJsonObject("config").getAsJsonObject("vine_states"), "hedera", "vine"));
        JsonObject placed = read(dir, "worldgen/placed_feature/hedera_placed");
        assertEquals("veilofvinesmod:hedera_configured", placed.get("feature").getAsString());
        // Hedera is placed by count 100, then in_square, then a uniform height between absolute 60
        // and 120 inclusive, then the biome filter.
        assertEquals("[{\"type\":\"minecraft:count\",\"count\":100}" + tail + "{\"type\":\"minecraft:height_range\",\"height\":{\"type\":"
                + "\"minecraft:uniform\",\"min_inclusive\":{\"absolute\":60},\"max_inclusive\":{\"absolute\":120}}}," + biome,
                placed.get("placement").toString());
        // Each entry is "file part:biome"; the file is named after the part before the colon and
        // targets the biome after it, e.g. forests:forest writes add_hedera_to_forests naming
        // minecraft:forest.
        for (String forest : List.of("dark_forests:dark_forest", "forests:forest", "taigas:taiga")) {
            JsonObject modifier = read(dir, "neoforge/biome_modifier/add_hedera_to_" + forest.split(":")[0]);
            assertEquals("{\"type\":\"neoforge:add_features\",\"biomes\":[\"minecraft:" + forest.split(":")[1] + "\"],\"features\":"
                    + "[\"veilofvinesmod:hedera_placed\"],\"step\":\"vegetal_decoration\"}", modifier.toString());
        }

        // genus|kind|tries xz y|first placement|states|biomes
        String[] patches = {
            "bougainvillea|vine|10 6 2|rarity_filter\",\"chance\":5|california_gold*1 san_diego_red*1 glabra*1 spectabilis*1|savanna badlands",
            "bougainvillea|bush|6 4 2|rarity_filter\",\"chance\":6|bridal_pink*1 sanderiana*1 bambino_pink*1 oo_la_la*1|savanna badlands",
            "jasmine|vine|10 6 2|rarity_filter\",\"chance\":5|azoricum*1 polyanthum*1 officinale*1 beesianum*1|flower_forest swamp",
            "jasmine|bush|6 4 2|rarity_filter\",\"chance\":6|trachelospermum*1 nudiflorum*1 humile*1 nitidum*1|flower_forest swamp",
            "clematis|vine|10 6 2|rarity_filter\",\"chance\":5|gravetye_beauty*1 primrose_star*1 triternata_rubromarginata*1 japonica*1|birch_forest grove",
            "clematis|bush|6 4 2|rarity_filter\",\"chance\":6|heracleifolia*1 recta_purpurea*1 roguchi*1 arabella*1|birch_forest grove",
            "sweet_potato|vine|6 6 2|count\",\"count\":1|anno_imo*1 aikomachi*5 beni_azuma*10 purple_sweet_lord*15|plains meadow jungle"};
        // The placement column is pasted in after minecraft:, so it carries the closing quote and
        // extra fields, e.g. rarity_filter\",\"chance\":5 becomes
        // {"type":"minecraft:rarity_filter","chance":5}.
        for (String row : patches) {
            String[] p = row.split("\\|");
            // Configured files are named name_feature and placed ones name_placed, where name is
            // genus_kind such as jasmine_bush.
            String name = p[0] + "_" + p[1];
            JsonObject configured = read(dir, "worldgen/configured_feature/" + name + "_feature");
            JsonObject config = configured.getAsJsonObject("config");
            JsonObject inner = config.getAsJsonObject("feature");
            // Type, tries, spreads, inner feature type and first inner placement type are compared
            // as one string, so a mismatch shows every value at once.
            assertEquals("\"minecraft:random_patch\" " + p[2] + " \"minecraft:simple_block\" \"minecraft:block_predicate_filter\"", configured.get("type")
                    + " " + config.get("tries") + " " + config.get("xz_spread") + " " + config.get("y_spread") + " "
                    + inner.getAsJsonObject("feature").get("type") + " " + inner.getAsJsonArray("placement").get(0).getAsJsonObject().get("type"), name);
            assertEquals(p[4], states(inner.getAsJsonObject("feature").getAsJsonObject("config").getAsJsonObject("to_place"), p[0], p[1]), name);
            placed = read(dir, "worldgen/placed_feature/" + name + "_placed");
            assertEquals("veilofvinesmod:" + name + "_feature", placed.get("feature").getAsString());
            assertEquals("[{\"type\":\"minecraft:" + p[3] + "}" + tail + "{\"type\":\"minecraft:heightmap\",\"heightmap\":\"MOTION_BLOCKING\"}," + biome,
                    placed.get("placement").toString(), name);
            for (String biomeName : p[5].split(" ")) {
                // The sweet potato vine's modifier files drop _vine, as in
                // add_sweet_potato_to_plains, while every other name is kept whole.
                JsonObject modifier = read(dir, "neoforge/biome_modifier/add_" + name.replace("potato_vine", "potato") + "_to_" + biomeName);
                assertEquals("[\"minecraft:" + biomeName + "\"] [\"veilofvinesmod:" + name + "_placed\"] vegetal_decoration",
                        modifier.get("biomes") + " " + modifier.get("features") + " " + modifier.get("step").getAsString());
            }
        }
    }
}
