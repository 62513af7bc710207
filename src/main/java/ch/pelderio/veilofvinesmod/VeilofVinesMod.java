/*
 * Mod entry point. The constructor wires this mod's block, item, creative tab and feature
 * registrations and its config to the mod bus, and registers itself on the game bus. On client
 * setup it gives every crop, bush, flowering bush and potted bush block a cutout render layer.
 * When a player logs in on the server, it gives them the guidebook item once, keeping a flag in
 * the player's persisted data so that later logins and respawns skip the gift.
 */
package ch.pelderio.veilofvinesmod;

import ch.pelderio.veilofvinesmod.block.ModBlocks;
import ch.pelderio.veilofvinesmod.feature.ModFeatures;
import ch.pelderio.veilofvinesmod.item.ModCreativeModeTabs;
import ch.pelderio.veilofvinesmod.item.ModItems;

import com.mojang.logging.LogUtils;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(VeilofVinesMod.MODID)
public class VeilofVinesMod {
    public static final String MODID = "veilofvinesmod";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Only the path of this location is used, as the flag's key inside this mod's compound; the
     * namespace part is never read.
     */
    private static final ResourceLocation HAS_GIVEN_GUIDEBOOK_TAG = ResourceLocation.fromNamespaceAndPath(MODID, "has_given_guidebook");

    /**
     * Called by the mod loader with this mod's event bus and container; all listeners must be
     * attached here, before the events they handle fire.
     */
    public VeilofVinesMod(IEventBus modEventBus, ModContainer modContainer) {
        // commonSetup, clientSetup and addCreative carry no @SubscribeEvent annotation, so each is
        // attached to the mod bus by hand.
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::clientSetup);
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModFeatures.register(modEventBus);
        // Registering the instance on the game bus picks up its non-static @SubscribeEvent
        // methods, onPlayerLoggedIn and onServerStarting.
        NeoForge.EVENT_BUS.register(this);
        modEventBus.addListener(this::addCreative);
        // Config.SPEC is registered as a COMMON config, which is loaded on both client and server.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {

    }

    private void clientSetup(final FMLClientSetupEvent event) {
        // Setup events can run in parallel off the main thread, so the render layer calls are
        // queued to run on the main thread afterwards.
        event.enqueueWork(() -> {
            // Cutout draws each texture pixel fully or not at all, so the gaps in crop and bush
            // textures show what lies behind instead of a solid fill.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.SWEET_POTATO_ANNO_IMO_CROP.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.SWEET_POTATO_AIKOMACHI_CROP.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.SWEET_POTATO_BENI_AZUMA_CROP.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.SWEET_POTATO_PURPLE_SWEET_LORD_CROP.get(), RenderType.cutout());
            // The plain and flowering forms of each bush are separate blocks, so each needs its
            // own call.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BOUGAINVILLEA_BRIDAL_PINK_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FLOWERING_BOUGAINVILLEA_BRIDAL_PINK_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BOUGAINVILLEA_SANDERIANA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FLOWERING_BOUGAINVILLEA_SANDERIANA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BOUGAINVILLEA_BAMBINO_PINK_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FLOWERING_BOUGAINVILLEA_BAMBINO_PINK_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BOUGAINVILLEA_OO_LA_LA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FLOWERING_BOUGAINVILLEA_OO_LA_LA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.JASMINE_TRACHELOSPERMUM_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FLOWERING_JASMINE_TRACHELOSPERMUM_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.JASMINE_NUDIFLORUM_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FLOWERING_JASMINE_NUDIFLORUM_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.JASMINE_HUMILE_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FLOWERING_JASMINE_HUMILE_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.JASMINE_NITIDUM_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FLOWERING_JASMINE_NITIDUM_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CLEMATIS_HERACLEIFOLIA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FLOWERING_CLEMATIS_HERACLEIFOLIA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CLEMATIS_RECTA_PURPUREA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FLOWERING_CLEMATIS_RECTA_PURPUREA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CLEMATIS_ROGUCHI_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FLOWERING_CLEMATIS_ROGUCHI_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CLEMATIS_ARABELLA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FLOWERING_CLEMATIS_ARABELLA_BUSH.get(), RenderType.cutout());

            // Potted variants are their own blocks too and do not take the layer of the bush they
            // hold.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_BOUGAINVILLEA_BRIDAL_PINK_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_FLOWERING_BOUGAINVILLEA_BRIDAL_PINK_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_BOUGAINVILLEA_SANDERIANA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_FLOWERING_BOUGAINVILLEA_SANDERIANA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_BOUGAINVILLEA_BAMBINO_PINK_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_FLOWERING_BOUGAINVILLEA_BAMBINO_PINK_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_BOUGAINVILLEA_OO_LA_LA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_FLOWERING_BOUGAINVILLEA_OO_LA_LA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_JASMINE_TRACHELOSPERMUM_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_FLOWERING_JASMINE_TRACHELOSPERMUM_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_JASMINE_NUDIFLORUM_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_FLOWERING_JASMINE_NUDIFLORUM_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_JASMINE_HUMILE_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_FLOWERING_JASMINE_HUMILE_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_JASMINE_NITIDUM_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_FLOWERING_JASMINE_NITIDUM_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_CLEMATIS_HERACLEIFOLIA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_FLOWERING_CLEMATIS_HERACLEIFOLIA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_CLEMATIS_RECTA_PURPUREA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_FLOWERING_CLEMATIS_RECTA_PURPUREA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_CLEMATIS_ROGUCHI_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_FLOWERING_CLEMATIS_ROGUCHI_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_CLEMATIS_ARABELLA_BUSH.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_FLOWERING_CLEMATIS_ARABELLA_BUSH.get(), RenderType.cutout());



        });
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {

    }

    /**
     * Runs on both sides for each login; only the server copy changes inventory and saved data.
     */
    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        if (!player.level().isClientSide()) {
            // Only the PERSISTED_NBT_TAG part of the persistent data is copied to the respawned
            // player, so all of this mod's player flags sit there, under one compound keyed by MODID.
            CompoundTag playerData = player.getPersistentData().getCompound(Player.PERSISTED_NBT_TAG);
            CompoundTag modData = playerData.getCompound(MODID);
            // getBoolean reads false when the key is absent, so a first-time player, whose tags
            // are all fresh and empty, gets the item.
            if (!modData.getBoolean(HAS_GIVEN_GUIDEBOOK_TAG.getPath())) {
                LOGGER.info("Giving guidebook item to player: " + player.getName().getString());
                // One guidebook is created per gift; the stack is not shared between players.
                ItemStack guidebookItem = new ItemStack(ModItems.SIGIL_OF_THE_FOUR_LEAVES.get());
                // add returns false when the stack does not fit, and the item is then dropped into
                // the world instead of being lost.
                if (!player.getInventory().add(guidebookItem)) {
                    player.drop(guidebookItem, false);
                }
                // The flag is set after the give attempt either way, so a player whose book was
                // dropped and never picked up will not receive another.
                modData.putBoolean(HAS_GIVEN_GUIDEBOOK_TAG.getPath(), true);
                // getCompound returns a fresh empty tag when the key is missing, so the tags must
                // be put back or the flag is lost.
                playerData.put(MODID, modData);
                player.getPersistentData().put(Player.PERSISTED_NBT_TAG, playerData);
            }
        }
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {

    }
}
