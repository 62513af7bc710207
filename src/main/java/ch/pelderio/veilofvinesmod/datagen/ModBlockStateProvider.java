/*
 * Generates the blockstate and block model files for the mod's vines, leaf vines, carpets, bushes,
 * potted bushes and sweet potato crops during data generation. registerStatesAndModels is the
 * single entry point: it resolves each ModBlocks entry with get() and hands the block to one
 * helper per shape. Every helper reads the block's registry path and derives model names and
 * texture locations from it or from a passed texture name, so a renamed block or a missing texture
 * changes the generated files. Vine models are built element by element from the block's face
 * flags, while carpets, bushes, pots and crops reuse vanilla parent models and only fill in
 * texture slots.
 */
package ch.pelderio.veilofvinesmod.datagen;

import ch.pelderio.veilofvinesmod.block.ModBlocks;
import ch.pelderio.veilofvinesmod.block.custom.SweetPotatoCropBlock;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.VineBlock;
import net.neoforged.neoforge.client.model.generators.BlockModelBuilder;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockStateProvider extends BlockStateProvider {

    /**
     * Passes "veilofvinesmod" as the namespace, so every modLoc below resolves into this mod's
     * assets. The ExistingFileHelper is what the model builders use to check that referenced
     * parents and textures exist, so a missing texture file stops generation instead of writing a
     * broken model.
     */
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "veilofvinesmod", exFileHelper);
    }
    
    @Override
    protected void registerStatesAndModels() {
        // The third argument is the render type written into every model of that vine.
        generateCustomVine(ModBlocks.HEDERA_ALGERIENSIS_VINE.get(), "hedera_algeriensis_vine", "cutout");
        generateCustomVine(ModBlocks.HEDERA_AZORICA_VINE.get(), "hedera_azorica_vine", "cutout");
        generateCustomVine(ModBlocks.HEDERA_HIBERNICA_VINE.get(), "hedera_hibernica_vine", "cutout");
        generateCustomVine(ModBlocks.HEDERA_HELIX_VINE.get(), "hedera_helix_vine", "cutout");
        generateCustomVine(ModBlocks.HEDERA_CANARIENSIS_VINE.get(), "hedera_canariensis_vine", "cutout");
        generateCustomVine(ModBlocks.HEDERA_HELIX_BUTTERCUP_VINE.get(), "hedera_helix_buttercup_vine", "cutout");
        generateCustomVine(ModBlocks.HEDERA_NEPALENSIS_VINE.get(), "hedera_nepalensis_vine", "cutout");

        // The leaves blocks go through the same vine generator, so they must carry VineBlock's UP,
        // NORTH, EAST, SOUTH and WEST properties, or getValue throws while the states are walked.
        // The vine and its leaves pass different texture names, and because model names start with
        // the texture name, their models never collide.
        generateCustomVine(ModBlocks.BOUGAINVILLEA_CALIFORNIA_GOLD_VINE.get(), "bougainvillea_california_gold", "cutout");
        generateCustomVine(ModBlocks.BOUGAINVILLEA_CALIFORNIA_GOLD_LEAVES.get(), "bougainvillea_california_gold_leaves", "cutout");

        generateCustomVine(ModBlocks.BOUGAINVILLEA_SAN_DIEGO_RED_VINE.get(), "bougainvillea_san_diego_red", "cutout");
        generateCustomVine(ModBlocks.BOUGAINVILLEA_SAN_DIEGO_RED_LEAVES.get(), "bougainvillea_san_diego_red_leaves", "cutout");

        generateCustomVine(ModBlocks.BOUGAINVILLEA_GLABRA_VINE.get(), "bougainvillea_glabra", "cutout");
        generateCustomVine(ModBlocks.BOUGAINVILLEA_GLABRA_LEAVES.get(), "bougainvillea_glabra_leaves", "cutout");

        generateCustomVine(ModBlocks.BOUGAINVILLEA_SPECTABILIS_VINE.get(), "bougainvillea_spectabilis", "cutout");
        generateCustomVine(ModBlocks.BOUGAINVILLEA_SPECTABILIS_LEAVES.get(), "bougainvillea_spectabilis_leaves", "cutout");

        generateCustomVine(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_VINE.get(), "bougainvillea_bridal_pink", "cutout");
        generateCustomVine(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_LEAVES.get(), "bougainvillea_bridal_pink_leaves", "cutout");

        generateCustomVine(ModBlocks.BOUGAINVILLEA_SANDERIANA_VINE.get(), "bougainvillea_sanderiana", "cutout");
        generateCustomVine(ModBlocks.BOUGAINVILLEA_SANDERIANA_LEAVES.get(), "bougainvillea_sanderiana_leaves", "cutout");

        generateCustomVine(ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_VINE.get(), "bougainvillea_bambino_pink", "cutout");
        generateCustomVine(ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_LEAVES.get(), "bougainvillea_bambino_pink_leaves", "cutout");

        generateCustomVine(ModBlocks.BOUGAINVILLEA_OO_LA_LA_VINE.get(), "bougainvillea_oo_la_la", "cutout");
        generateCustomVine(ModBlocks.BOUGAINVILLEA_OO_LA_LA_LEAVES.get(), "bougainvillea_oo_la_la_leaves", "cutout");

        generateCustomVine(ModBlocks.JASMINE_AZORICUM_VINE.get(), "jasmine_azoricum", "cutout");
        generateCustomVine(ModBlocks.JASMINE_AZORICUM_LEAVES.get(), "jasmine_azoricum_leaves", "cutout");

        generateCustomVine(ModBlocks.JASMINE_POLYANTHUM_VINE.get(), "jasmine_polyanthum", "cutout");
        generateCustomVine(ModBlocks.JASMINE_POLYANTHUM_LEAVES.get(), "jasmine_polyanthum_leaves", "cutout");

        generateCustomVine(ModBlocks.JASMINE_OFFICINALE_VINE.get(), "jasmine_officinale", "cutout");
        generateCustomVine(ModBlocks.JASMINE_OFFICINALE_LEAVES.get(), "jasmine_officinale_leaves", "cutout");

        generateCustomVine(ModBlocks.JASMINE_BEESIANUM_VINE.get(), "jasmine_beesianum", "cutout");
        generateCustomVine(ModBlocks.JASMINE_BEESIANUM_LEAVES.get(), "jasmine_beesianum_leaves", "cutout");

        generateCustomVine(ModBlocks.JASMINE_TRACHELOSPERMUM_VINE.get(), "jasmine_trachelospermum", "cutout");
        generateCustomVine(ModBlocks.JASMINE_TRACHELOSPERMUM_LEAVES.get(), "jasmine_trachelospermum_leaves", "cutout");

        generateCustomVine(ModBlocks.JASMINE_NUDIFLORUM_VINE.get(), "jasmine_nudiflorum", "cutout");
        generateCustomVine(ModBlocks.JASMINE_NUDIFLORUM_LEAVES.get(), "jasmine_nudiflorum_leaves", "cutout");

        generateCustomVine(ModBlocks.JASMINE_HUMILE_VINE.get(), "jasmine_humile", "cutout");
        generateCustomVine(ModBlocks.JASMINE_HUMILE_LEAVES.get(), "jasmine_humile_leaves", "cutout");

        generateCustomVine(ModBlocks.JASMINE_NITIDUM_VINE.get(), "jasmine_nitidum", "cutout");
        generateCustomVine(ModBlocks.JASMINE_NITIDUM_LEAVES.get(), "jasmine_nitidum_leaves", "cutout");

        generateCustomVine(ModBlocks.CLEMATIS_GRAVETYE_BEAUTY_VINE.get(), "clematis_gravetye_beauty", "cutout");
        generateCustomVine(ModBlocks.CLEMATIS_GRAVETYE_BEAUTY_LEAVES.get(), "clematis_gravetye_beauty_leaves", "cutout");

        generateCustomVine(ModBlocks.CLEMATIS_PRIMROSE_STAR_VINE.get(), "clematis_primrose_star", "cutout");
        generateCustomVine(ModBlocks.CLEMATIS_PRIMROSE_STAR_LEAVES.get(), "clematis_primrose_star_leaves", "cutout");

        generateCustomVine(ModBlocks.CLEMATIS_TRITERNATA_RUBROMARGINATA_VINE.get(), "clematis_triternata_rubromarginata", "cutout");
        generateCustomVine(ModBlocks.CLEMATIS_TRITERNATA_RUBROMARGINATA_LEAVES.get(), "clematis_triternata_rubromarginata_leaves", "cutout");

        generateCustomVine(ModBlocks.CLEMATIS_JAPONICA_VINE.get(), "clematis_japonica", "cutout");
        generateCustomVine(ModBlocks.CLEMATIS_JAPONICA_LEAVES.get(), "clematis_japonica_leaves", "cutout");

        generateCustomVine(ModBlocks.CLEMATIS_HERACLEIFOLIA_VINE.get(), "clematis_heracleifolia", "cutout");
        generateCustomVine(ModBlocks.CLEMATIS_HERACLEIFOLIA_LEAVES.get(), "clematis_heracleifolia_leaves", "cutout");

        generateCustomVine(ModBlocks.CLEMATIS_RECTA_PURPUREA_VINE.get(), "clematis_recta_purpurea", "cutout");
        generateCustomVine(ModBlocks.CLEMATIS_RECTA_PURPUREA_LEAVES.get(), "clematis_recta_purpurea_leaves", "cutout");

        generateCustomVine(ModBlocks.CLEMATIS_ROGUCHI_VINE.get(), "clematis_roguchi", "cutout");
        generateCustomVine(ModBlocks.CLEMATIS_ROGUCHI_LEAVES.get(), "clematis_roguchi_leaves", "cutout");

        generateCustomVine(ModBlocks.CLEMATIS_ARABELLA_VINE.get(), "clematis_arabella", "cutout");
        generateCustomVine(ModBlocks.CLEMATIS_ARABELLA_LEAVES.get(), "clematis_arabella_leaves", "cutout");

        generateCustomVine(ModBlocks.SWEET_POTATO_ANNO_IMO_VINE.get(), "sweet_potato_anno_imo_vine", "cutout");
        generateCustomVine(ModBlocks.SWEET_POTATO_AIKOMACHI_VINE.get(), "sweet_potato_aikomachi_vine", "cutout");
        generateCustomVine(ModBlocks.SWEET_POTATO_BENI_AZUMA_VINE.get(), "sweet_potato_beni_azuma_vine", "cutout");
        generateCustomVine(ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_VINE.get(), "sweet_potato_purple_sweet_lord_vine", "cutout");

        // Carpet texture names do not follow the block names: hedera carpets use a "_leafy"
        // texture, all others a "_block" texture.
        carpetBlock(ModBlocks.HEDERA_ALGERIENSIS_CARPET.get(), "hedera_algeriensis_leafy");
        carpetBlock(ModBlocks.HEDERA_AZORICA_CARPET.get(), "hedera_azorica_leafy");
        carpetBlock(ModBlocks.HEDERA_HIBERNICA_CARPET.get(), "hedera_hibernica_leafy");
        carpetBlock(ModBlocks.HEDERA_HELIX_CARPET.get(), "hedera_helix_leafy");
        carpetBlock(ModBlocks.HEDERA_CANARIENSIS_CARPET.get(), "hedera_canariensis_leafy");
        carpetBlock(ModBlocks.HEDERA_HELIX_BUTTERCUP_CARPET.get(), "hedera_helix_buttercup_leafy");
        carpetBlock(ModBlocks.HEDERA_NEPALENSIS_CARPET.get(), "hedera_nepalensis_leafy");

        carpetBlock(ModBlocks.BOUGAINVILLEA_CALIFORNIA_GOLD_CARPET.get(), "bougainvillea_california_gold_block");
        carpetBlock(ModBlocks.BOUGAINVILLEA_SAN_DIEGO_RED_CARPET.get(), "bougainvillea_san_diego_red_block");
        carpetBlock(ModBlocks.BOUGAINVILLEA_GLABRA_CARPET.get(), "bougainvillea_glabra_block");
        carpetBlock(ModBlocks.BOUGAINVILLEA_SPECTABILIS_CARPET.get(), "bougainvillea_spectabilis_block");
        carpetBlock(ModBlocks.BOUGAINVILLEA_BARBARA_KARST_CARPET.get(), "bougainvillea_barbara_karst_block");
        carpetBlock(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_CARPET.get(), "bougainvillea_bridal_pink_block");
        carpetBlock(ModBlocks.BOUGAINVILLEA_SANDERIANA_CARPET.get(), "bougainvillea_sanderiana_block");
        carpetBlock(ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_CARPET.get(), "bougainvillea_bambino_pink_block");
        carpetBlock(ModBlocks.BOUGAINVILLEA_OO_LA_LA_CARPET.get(), "bougainvillea_oo_la_la_block");

        carpetBlock(ModBlocks.JASMINE_AZORICUM_CARPET.get(), "jasmine_azoricum_block");
        carpetBlock(ModBlocks.JASMINE_POLYANTHUM_CARPET.get(), "jasmine_polyanthum_block");
        carpetBlock(ModBlocks.JASMINE_OFFICINALE_CARPET.get(), "jasmine_officinale_block");
        carpetBlock(ModBlocks.JASMINE_BEESIANUM_CARPET.get(), "jasmine_beesianum_block");
        carpetBlock(ModBlocks.JASMINE_TRACHELOSPERMUM_CARPET.get(), "jasmine_trachelospermum_block");
        carpetBlock(ModBlocks.JASMINE_NUDIFLORUM_CARPET.get(), "jasmine_nudiflorum_block");
        carpetBlock(ModBlocks.JASMINE_HUMILE_CARPET.get(), "jasmine_humile_block");
        carpetBlock(ModBlocks.JASMINE_NITIDUM_CARPET.get(), "jasmine_nitidum_block");
        
        carpetBlock(ModBlocks.SWEET_POTATO_ANNO_IMO_CARPET.get(), "sweet_potato_anno_imo_block");
        carpetBlock(ModBlocks.SWEET_POTATO_AIKOMACHI_CARPET.get(), "sweet_potato_aikomachi_block");
        carpetBlock(ModBlocks.SWEET_POTATO_BENI_AZUMA_CARPET.get(), "sweet_potato_beni_azuma_block");
        carpetBlock(ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_CARPET.get(), "sweet_potato_purple_sweet_lord_block");
        carpetBlock(ModBlocks.CLEMATIS_GRAVETYE_BEAUTY_CARPET.get(), "clematis_gravetye_beauty_block");
        carpetBlock(ModBlocks.CLEMATIS_PRIMROSE_STAR_CARPET.get(), "clematis_primrose_star_block");
        carpetBlock(ModBlocks.CLEMATIS_TRITERNATA_RUBROMARGINATA_CARPET.get(), "clematis_triternata_rubromarginata_block");
        carpetBlock(ModBlocks.CLEMATIS_JAPONICA_CARPET.get(), "clematis_japonica_block");  
        carpetBlock(ModBlocks.CLEMATIS_HERACLEIFOLIA_CARPET.get(), "clematis_heracleifolia_block");    
        carpetBlock(ModBlocks.CLEMATIS_RECTA_PURPUREA_CARPET.get(), "clematis_recta_purpurea_block");   
        carpetBlock(ModBlocks.CLEMATIS_ROGUCHI_CARPET.get(), "clematis_roguchi_block");    
        carpetBlock(ModBlocks.CLEMATIS_ARABELLA_CARPET.get(), "clematis_arabella_block");         
        
        
        // Each bush takes its three textures from its own registry path with "_bush" removed, so
        // the plain and flowering variants need separate texture sets.
        registerSimpleBush(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_BUSH);
        registerSimpleBush(ModBlocks.FLOWERING_BOUGAINVILLEA_BRIDAL_PINK_BUSH);
        
        registerSimpleBush(ModBlocks.BOUGAINVILLEA_SANDERIANA_BUSH);
        registerSimpleBush(ModBlocks.FLOWERING_BOUGAINVILLEA_SANDERIANA_BUSH);
        
        registerSimpleBush(ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_BUSH);
        registerSimpleBush(ModBlocks.FLOWERING_BOUGAINVILLEA_BAMBINO_PINK_BUSH);
        
        registerSimpleBush(ModBlocks.BOUGAINVILLEA_OO_LA_LA_BUSH);
        registerSimpleBush(ModBlocks.FLOWERING_BOUGAINVILLEA_OO_LA_LA_BUSH);

        registerSimpleBush(ModBlocks.JASMINE_TRACHELOSPERMUM_BUSH);
        registerSimpleBush(ModBlocks.FLOWERING_JASMINE_TRACHELOSPERMUM_BUSH);

        registerSimpleBush(ModBlocks.JASMINE_NUDIFLORUM_BUSH);
        registerSimpleBush(ModBlocks.FLOWERING_JASMINE_NUDIFLORUM_BUSH);

        registerSimpleBush(ModBlocks.JASMINE_HUMILE_BUSH);
        registerSimpleBush(ModBlocks.FLOWERING_JASMINE_HUMILE_BUSH);

        registerSimpleBush(ModBlocks.JASMINE_NITIDUM_BUSH);
        registerSimpleBush(ModBlocks.FLOWERING_JASMINE_NITIDUM_BUSH);
        
        registerSimpleBush(ModBlocks.CLEMATIS_HERACLEIFOLIA_BUSH);
        registerSimpleBush(ModBlocks.FLOWERING_CLEMATIS_HERACLEIFOLIA_BUSH);

        registerSimpleBush(ModBlocks.CLEMATIS_RECTA_PURPUREA_BUSH);
        registerSimpleBush(ModBlocks.FLOWERING_CLEMATIS_RECTA_PURPUREA_BUSH);

        registerSimpleBush(ModBlocks.CLEMATIS_ROGUCHI_BUSH);
        registerSimpleBush(ModBlocks.FLOWERING_CLEMATIS_ROGUCHI_BUSH);

        registerSimpleBush(ModBlocks.CLEMATIS_ARABELLA_BUSH);
        registerSimpleBush(ModBlocks.FLOWERING_CLEMATIS_ARABELLA_BUSH);
        
        
        
        // Potted variants keep the full registry path, "_bush" included, in their texture names,
        // unlike the bushes above.
        registerPottedPlant(ModBlocks.POTTED_BOUGAINVILLEA_BRIDAL_PINK_BUSH);
        registerPottedPlant(ModBlocks.POTTED_FLOWERING_BOUGAINVILLEA_BRIDAL_PINK_BUSH);
        
        registerPottedPlant(ModBlocks.POTTED_BOUGAINVILLEA_SANDERIANA_BUSH);
        registerPottedPlant(ModBlocks.POTTED_FLOWERING_BOUGAINVILLEA_SANDERIANA_BUSH);
        
        registerPottedPlant(ModBlocks.POTTED_BOUGAINVILLEA_BAMBINO_PINK_BUSH);
        registerPottedPlant(ModBlocks.POTTED_FLOWERING_BOUGAINVILLEA_BAMBINO_PINK_BUSH);
        
        registerPottedPlant(ModBlocks.POTTED_BOUGAINVILLEA_OO_LA_LA_BUSH);
        registerPottedPlant(ModBlocks.POTTED_FLOWERING_BOUGAINVILLEA_OO_LA_LA_BUSH);

        registerPottedPlant(ModBlocks.POTTED_JASMINE_TRACHELOSPERMUM_BUSH);
        registerPottedPlant(ModBlocks.POTTED_FLOWERING_JASMINE_TRACHELOSPERMUM_BUSH);

        registerPottedPlant(ModBlocks.POTTED_JASMINE_NUDIFLORUM_BUSH);
        registerPottedPlant(ModBlocks.POTTED_FLOWERING_JASMINE_NUDIFLORUM_BUSH);

        registerPottedPlant(ModBlocks.POTTED_JASMINE_HUMILE_BUSH);
        registerPottedPlant(ModBlocks.POTTED_FLOWERING_JASMINE_HUMILE_BUSH);

        registerPottedPlant(ModBlocks.POTTED_JASMINE_NITIDUM_BUSH);
        registerPottedPlant(ModBlocks.POTTED_FLOWERING_JASMINE_NITIDUM_BUSH);

        registerPottedPlant(ModBlocks.POTTED_CLEMATIS_HERACLEIFOLIA_BUSH);
        registerPottedPlant(ModBlocks.POTTED_FLOWERING_CLEMATIS_HERACLEIFOLIA_BUSH);

        registerPottedPlant(ModBlocks.POTTED_CLEMATIS_RECTA_PURPUREA_BUSH);
        registerPottedPlant(ModBlocks.POTTED_FLOWERING_CLEMATIS_RECTA_PURPUREA_BUSH);

        registerPottedPlant(ModBlocks.POTTED_CLEMATIS_ROGUCHI_BUSH);
        registerPottedPlant(ModBlocks.POTTED_FLOWERING_CLEMATIS_ROGUCHI_BUSH);

        registerPottedPlant(ModBlocks.POTTED_CLEMATIS_ARABELLA_BUSH);
        registerPottedPlant(ModBlocks.POTTED_FLOWERING_CLEMATIS_ARABELLA_BUSH);
        
        // Each crop's textures come from its registry path, not from a passed name, so the block
        // name has to fit the "sweet_potato_..._crop" pattern for the texture paths to match.
        registerSweetPotatoCrop(ModBlocks.SWEET_POTATO_ANNO_IMO_CROP);
        registerSweetPotatoCrop(ModBlocks.SWEET_POTATO_AIKOMACHI_CROP);
        registerSweetPotatoCrop(ModBlocks.SWEET_POTATO_BENI_AZUMA_CROP);
        registerSweetPotatoCrop(ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_CROP);
    }

    /**
     * Only the path is kept, so the model is written under this provider's own namespace whatever
     * namespace the block was registered under.
     */
    private String getName(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block).getPath();
    }


    /**
     * The model is named after the block and inherits vanilla block/carpet, which takes its
     * texture from the "wool" slot. Any square texture can fill it. simpleBlock then writes a
     * blockstate with one variant that points at this model.
     */
    private void carpetBlock(Block block, String textureName) {
        ModelFile model = models().withExistingParent(getName(block), mcLoc("block/carpet"))
                .texture("wool", modLoc("block/" + textureName));
        simpleBlock(block, model);
    }

    /**
     * The five face flags give up to 2^5 = 32 combinations, and each combination gets its own
     * model named textureName plus a suffix. The map is local to one call, so models are shared
     * only between states of the same block.
     */
    private void generateCustomVine(Block block, String textureName, String renderType) {
        ResourceLocation vineTexture = modLoc("block/" + textureName);
        // One model per distinct face combination, shared between states with the same combination
        Map<String, ModelFile> generatedModels = new HashMap<>();

        // forAllStates calls the lambda once per block state and writes whatever ConfiguredModel
        // it returns as that state's variant. Any state property beyond the five flags multiplies
        // the states without adding models.
        getVariantBuilder(block).forAllStates(state -> {
            boolean hasUp = state.getValue(VineBlock.UP);
            boolean hasNorth = state.getValue(VineBlock.NORTH);
            boolean hasEast = state.getValue(VineBlock.EAST);
            boolean hasSouth = state.getValue(VineBlock.SOUTH);
            boolean hasWest = state.getValue(VineBlock.WEST);

            // Only decides between the two branches below. The ceiling element is the same in
            // both, so the flag matters only when UP is also false, which selects the floor layer.
            boolean isAttachedToSide = hasNorth || hasEast || hasSouth || hasWest;

            // Suffixes always join in the fixed order up, north, east, south, west, so each
            // combination has exactly one name. For example UP, EAST and WEST set gives
            // "_up_east_west", and with "hedera_helix_vine" the model is
            // "hedera_helix_vine_up_east_west".
            String modelSuffix = Stream.of(
                hasUp ? "_up" : "",
                hasNorth ? "_north" : "",
                hasEast ? "_east" : "",
                hasSouth ? "_south" : "",
                hasWest ? "_west" : ""
            ).filter(s -> !s.isEmpty())
             .collect(Collectors.joining());

            // All flags false leaves the suffix empty, so "_empty" is used to keep that model's
            // name distinct from the bare texture name.
            String modelName = textureName + (modelSuffix.isEmpty() ? "_empty" : modelSuffix);

            // getBuilder returns the same builder for a name it has already seen. Without this
            // check, states that differ only in other properties would append their elements to
            // that shared model a second time.
            if (!generatedModels.containsKey(modelName)) {
                // The model has no parent, so everything it shows comes from the elements added
                // below. "particle" sets the break-particle texture, and "vine" is the slot the
                // faces point at through "#vine".
                BlockModelBuilder currentModelBuilder = models().getBuilder(modelName)
                    .texture("particle", vineTexture)
                    .texture("vine", vineTexture)
                    .renderType(renderType); 

                if (isAttachedToSide) {
                    if (hasNorth) {
                        // A zero-thickness plane 0.8 pixels in from the north edge. Both its faces
                        // are textured, so it is visible from either side, and shade(false) turns
                        // off directional shading on it.
                        currentModelBuilder.element().from(0, 0, 0.8f).to(16, 16, 0.8f).shade(false)
                            .face(Direction.NORTH).uvs(0, 0, 16, 16).texture("#vine").end()
                            .face(Direction.SOUTH).uvs(0, 0, 16, 16).texture("#vine").end();
                    }
                    if (hasEast) {
                        // Mirror of the north plane: 16 - 0.8 = 15.2 puts it 0.8 pixels in from
                        // the east edge.
                        currentModelBuilder.element().from(15.2f, 0, 0).to(15.2f, 16, 16).shade(false)
                            .face(Direction.EAST).uvs(0, 0, 16, 16).texture("#vine").end()
                            .face(Direction.WEST).uvs(0, 0, 16, 16).texture("#vine").end();
                    }
                    if (hasSouth) {
                        // South counterpart of the north plane, at z = 15.2.
                        currentModelBuilder.element().from(0, 0, 15.2f).to(16, 16, 15.2f).shade(false)
                            .face(Direction.NORTH).uvs(0, 0, 16, 16).texture("#vine").end()
                            .face(Direction.SOUTH).uvs(0, 0, 16, 16).texture("#vine").end();
                    }
                    if (hasWest) {
                        // West counterpart of the east plane, at x = 0.8.
                        currentModelBuilder.element().from(0.8f, 0, 0).to(0.8f, 16, 16).shade(false)
                            .face(Direction.EAST).uvs(0, 0, 16, 16).texture("#vine").end()
                            .face(Direction.WEST).uvs(0, 0, 16, 16).texture("#vine").end();
                    }
                    if (hasUp) {
                        // A one-pixel-thick slab at the top of the block with only its DOWN face
                        // textured, so it is seen from below at y = 15 and its other faces stay
                        // absent.
                        currentModelBuilder.element().from(0, 15, 0).to(16, 16, 16).shade(false)
                            .face(Direction.DOWN).uvs(0, 0, 16, 16).texture("#vine").end();
                    }
                } else {
                    // An up-only state gets the same ceiling element as an attached state with UP
                    // set.
                    if (hasUp) {
                         currentModelBuilder.element().from(0, 15, 0).to(16, 16, 16).shade(false)
                            .face(Direction.DOWN).uvs(0, 0, 16, 16).texture("#vine").end();
                    } else {
                        // No attachment at all: a flat layer just above the floor
                        currentModelBuilder.element().from(0, 0.1f, 0).to(16, 0.1f, 16).shade(false)
                            .face(Direction.UP).uvs(0, 0, 16, 16).texture("#vine").end()
                            .face(Direction.DOWN).uvs(0, 0, 16, 16).texture("#vine").end();
                    }
                }
                // The builder itself is stored, since a BlockModelBuilder is a ModelFile and can
                // be referenced by the blockstate directly.
                generatedModels.put(modelName, currentModelBuilder);
            }

            // Every state with this face combination points at the shared model unrotated. Each
            // direction has its own element, so no rotation is needed.
            return ConfiguredModel.builder()
                .modelFile(generatedModels.get(modelName))
                .build();
        });
    }
    
    /**
     * Builds a model on vanilla block/azalea, whose slots are "plant", "side" and "top". Textures
     * come from the registry path with every "_bush" removed: a block registered as
     * "flowering_x_bush" reads flowering_x_plant, flowering_x_side and flowering_x_top. The cutout
     * render type lets transparent texture pixels render as holes.
     */
    private void registerSimpleBush(Supplier<? extends Block> block) {
        String fullName = BuiltInRegistries.BLOCK.getKey(block.get()).getPath();
        String textureBaseName = fullName.replace("_bush", "");

        ModelFile modelFile = models().withExistingParent(fullName, mcLoc("block/azalea"))
                                      .texture("plant", modLoc("block/" + textureBaseName + "_plant"))
                                      .texture("side", modLoc("block/" + textureBaseName + "_side"))
                                      .texture("top", modLoc("block/" + textureBaseName + "_top"))
                                      .renderType("cutout");

        // One model for every state of the bush, with no per-state variation.
        simpleBlock(block.get(), modelFile);
    }

    /**
     * Uses vanilla template_potted_azalea_bush with the same three slots as the bush. The whole
     * registry path is the texture prefix, so "potted_x_bush" reads potted_x_bush_plant and so on.
     * No render type is set on this model.
     */
    private void registerPottedPlant(Supplier<? extends Block> block) {
        String name = BuiltInRegistries.BLOCK.getKey(block.get()).getPath();
        ModelFile modelFile = models().withExistingParent(name, mcLoc("block/template_potted_azalea_bush"))
                                      .texture("plant", modLoc("block/" + name + "_plant"))
                                      .texture("side", modLoc("block/" + name + "_side"))
                                      .texture("top", modLoc("block/" + name + "_top"));
        simpleBlock(block.get(), modelFile);
    }

    /**
     * Takes Supplier<Block> exactly, unlike the wildcard suppliers above, so callers must pass
     * entries typed that way. Four stage models are built and the crop's ages are spread over
     * them.
     */
    private void registerSweetPotatoCrop(Supplier<Block> blockSupplier) {
        Block block = blockSupplier.get();
        String blockName = BuiltInRegistries.BLOCK.getKey(block).getPath(); 
        // Both replace calls act on every occurrence. A block registered as "sweet_potato_x_crop"
        // becomes "sweet_potatoes_x", so the first stage model is "sweet_potatoes_x_stage0" and
        // reads texture block/sweet_potatoes_x_stage0.
        String textureName = blockName.replace("sweet_potato_", "sweet_potatoes_").replace("_crop", "");        
        // models().crop builds on vanilla block/crop and fills its "crop" texture slot, which
        // renders as the crossed-plane crop shape.
        ModelFile stage0 = models().crop(textureName + "_stage0", modLoc("block/" + textureName + "_stage0"));
        ModelFile stage1 = models().crop(textureName + "_stage1", modLoc("block/" + textureName + "_stage1"));
        ModelFile stage2 = models().crop(textureName + "_stage2", modLoc("block/" + textureName + "_stage2"));
        ModelFile stage3 = models().crop(textureName + "_stage3", modLoc("block/" + textureName + "_stage3"));

        // Two growth ages share each texture stage
        getVariantBuilder(block).forAllStates(state -> {
            // Reads the crop block's own AGE property, so this block must be a
            // SweetPotatoCropBlock or share that property, or getValue throws.
            int age = state.getValue(SweetPotatoCropBlock.AGE);
            ModelFile model;

            // Thresholds map ages 0–1 to stage0, 2–3 to stage1, 4–5 to stage2, and every age of 6
            // or more to stage3. For example, age 3 fails the first test and passes the second, so
            // it gets stage1.
            if (age <= 1) {
                model = stage0;
            } else if (age <= 3) {
                model = stage1;
            } else if (age <= 5) {
                model = stage2;
            } else {
                model = stage3;
            }
            
            // Each age gets one variant with the chosen model, unrotated.
            return ConfiguredModel.builder().modelFile(model).build();
        });
    }
}
