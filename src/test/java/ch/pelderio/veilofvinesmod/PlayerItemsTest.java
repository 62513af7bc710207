/*
 * Tests the mod's player-facing items and events. It covers the first-login gift of the sigil, the
 * sigil turning into a guide book, the potpourri's timer, bar, tooltip and expiry into a sack,
 * monsters repelled by held potpourri, the sachet that stores potpourri, sweet potato food values
 * and the creative tab. Tests build server or client levels with seeded randoms, post events on
 * the NeoForge bus and inspect inventories, dropped entities and item components. A potpourri's
 * time is kept in a custom data tag that PotpourriItem.setExpirationTime writes from the level's
 * game time, so several tests move game time to reach expiry.
 */
package ch.pelderio.veilofvinesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.pelderio.veilofvinesmod.item.ModCreativeModeTabs;
import ch.pelderio.veilofvinesmod.item.ModItems;
import ch.pelderio.veilofvinesmod.item.custom.PotpourriItem;
import host.LoadMod;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.WrittenBookContent;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlayerItemsTest {
    @BeforeAll
    static void load() throws Exception {
        LoadMod.load();
    }

    @AfterEach
    void noClientLevel() {
        // Some tests set the client level on Minecraft for client-side item methods; clearing it
        // after each test keeps that level out of the next.
        Minecraft.getInstance().level = null;
    }

    private static ServerLevel server() {
        // Each call gives a fresh level seeded with 1, so tests share no entities or game time.
        return new ServerLevel(RandomSource.create(1));
    }

    /**
     * Stamps the expiration tag from the level's current game time at once, instead of waiting for
     * an inventory tick.
     */
    private static ItemStack timed(Supplier<Item> potpourri, Level level) {
        ItemStack stack = new ItemStack(potpourri.get());
        PotpourriItem.setExpirationTime(stack, level);
        return stack;
    }

    private static long expiry(ItemStack stack) {
        // Reads the expiration time from the CUSTOM_DATA component; on a stack without that
        // component, get returns null and this throws.
        return stack.get(DataComponents.CUSTOM_DATA).copyTag().getLong(PotpourriItem.TAG_EXPIRATION_TIME);
    }

    private static void fill(Inventory inventory) {
        // Puts full stacks of string in every main slot so nothing more fits, which forces new
        // items to be dropped.
        for (int i = 0; i < inventory.items.size(); i++) {
            inventory.items.set(i, new ItemStack(Items.STRING, 64));
        }
    }

    private static ItemStack dropped(Level level) {
        List<Entity> entities = level.getEntities();
        // Takes the last entity spawned, the most recent drop; an empty level makes the index -1
        // and get throws.
        return ((ItemEntity) entities.get(entities.size() - 1)).getItem();
    }

    @Test
    void firstLoginGivesTheSigilOnceAndDropsItWhenTheInventoryIsFull() {
        Player player = new Player(server(), "Alex");
        // Posted twice to show the gift is given once; the second login finds the persisted flag
        // and adds nothing.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertSame(ModItems.SIGIL_OF_THE_FOUR_LEAVES.get(), player.getInventory().items.get(0).getItem());
        assertEquals(1, player.getInventory().items.get(0).getCount());
        assertTrue(player.getInventory().items.get(1).isEmpty());
        // The flag sits under Player.PERSISTED_NBT_TAG, inside the mod's own compound.
        assertTrue(player.getPersistentData().getCompound(Player.PERSISTED_NBT_TAG).getCompound(VeilofVinesMod.MODID).getBoolean("has_given_guidebook"));

        ServerLevel level = server();
        Player full = new Player(level, "Steve");
        fill(full.getInventory());
        // With every slot full, the sigil is dropped into the level instead.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(full));
        assertSame(ModItems.SIGIL_OF_THE_FOUR_LEAVES.get(), dropped(level).getItem());
    }

    @Test
    void usingTheSigilOnTheServerGivesTheTranslatedGuideBook() {
        Item sigil = ModItems.SIGIL_OF_THE_FOUR_LEAVES.get();
        Player client = new Player(new ClientLevel(RandomSource.create(1)), "Alex");
        client.getInventory().items.set(0, new ItemStack(sigil));
        // On the client, use returns SUCCESS but neither consumes the sigil nor adds a book.
        assertEquals(InteractionResult.SUCCESS, sigil.use(client.level(), client, InteractionHand.MAIN_HAND).getResult());
        assertEquals(1, client.getInventory().items.get(0).getCount());
        assertTrue(client.getInventory().items.get(1).isEmpty());

        Player player = new Player(server(), "Alex");
        player.getInventory().items.set(0, new ItemStack(sigil));
        // On the server the sigil is consumed and the book goes to the next free slot, slot 1.
        assertEquals(InteractionResult.CONSUME, sigil.use(player.level(), player, InteractionHand.MAIN_HAND).getResult());
        assertTrue(player.getInventory().items.get(0).isEmpty());
        WrittenBookContent book = player.getInventory().items.get(1).get(DataComponents.WRITTEN_BOOK_CONTENT);
        assertEquals("[Veil of Vines]", book.title().raw());
        assertEquals(13, book.pages().size());
        assertTrue(book.pages().get(0).raw().getString().startsWith("Veil of Vines"));
        // Page keys count from 1, hence page - 1 as the list index; no page may still read as its
        // raw translation key.
        for (int page = 1; page <= 13; page++) {
            assertNotEquals("veilofvinesmod.book.guide.page" + page, book.pages().get(page - 1).raw().getString());
        }
    }

    private static List<String> tooltip(Item item, ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // Calls the item's hover text with an empty context and the normal flag, then turns each
        // line into plain text.
        item.appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void potpourriRunsTwentyFiveMinutesFromItsFirstServerTickThenBecomesASack() {
        Item item = ModItems.JASMINE_POTPOURRI.get();
        ServerLevel level = server();
        // Game time 100 at the first server tick puts expiry 30000 ticks later, at 30100, which is
        // twenty-five minutes at 20 ticks a second.
        level.setGameTime(100);
        Player player = new Player(level, "Alex");
        ItemStack stack = item.getDefaultInstance();
        player.getInventory().items.set(3, stack);
        // The default stack has no expiry until this server inventory tick stamps one.
        player.getInventory().tick();
        assertEquals(30100, expiry(stack));

        ClientLevel client = new ClientLevel(RandomSource.create(1));
        // Bar, colour, glint and tooltip follow the client level set on Minecraft, not the server
        // level.
        Minecraft.getInstance().level = client;
        client.setGameTime(100);
        // With all time left the bar is 13 wide and green; halfway, at 15100, it is 7.
        assertEquals(13, item.getBarWidth(stack));
        assertEquals(0x00FF00, item.getBarColor(stack));
        assertTrue(item.isFoil(stack));
        // 1234 ticks before expiry is 61.7 seconds, which the tooltip shows as 1:01.
        client.setGameTime(30100 - 1234);
        assertEquals(List.of("Remaining: 1:01"), tooltip(item, stack));
        client.setGameTime(15100);
        assertEquals(7, item.getBarWidth(stack));
        // At the expiry tick the client shows Expired, an empty red bar and no glint.
        client.setGameTime(30100);
        assertEquals(List.of("Expired"), tooltip(item, stack));
        assertEquals(0, item.getBarWidth(stack));
        assertEquals(0xFF0000, item.getBarColor(stack));
        assertFalse(item.isFoil(stack));

        // The server is still at time 100, so this tick keeps the potpourri; only once the
        // server's own time reaches 30100 does the tick swap it for a potpourri sack in the same
        // slot.
        player.getInventory().tick();
        assertSame(item, player.getInventory().items.get(3).getItem());
        level.setGameTime(30100);
        player.getInventory().tick();
        assertSame(ModItems.POTPOURRI_SACK.get(), player.getInventory().items.get(3).getItem());
    }

    private static <T extends Monster> T monster(T mob, double x, Player target) {
        // Places the mob at (x, 0, 0), makes the player its target and adds it to the player's
        // level.
        mob.setPos(x, 0, 0);
        mob.setTarget(target);
        target.level().addFreshEntity(mob);
        return mob;
    }

    @Test
    void heldPotpourriSendsMonstersOfItsKindInsideItsBoxAway() {
        ServerLevel level = server();
        Player player = new Player(level, "Alex");
        // The three potpourri sit in a main slot, an armour slot and the offhand, showing that all
        // three count as held.
        player.getInventory().items.set(9, timed(ModItems.JASMINE_POTPOURRI, level));
        player.getInventory().armor.set(0, timed(ModItems.CLEMATIS_POTPOURRI, level));
        player.getInventory().offhand.set(0, timed(ModItems.BOUGAINVILLEA_POTPOURRI, level));
        // Judged by the effects table, the zombie at 8, skeleton at -16 and spider at 5 are on or
        // inside their radius, so they drop their target and path to a point farther out than
        // their own x.
        List<Monster> repelled = List.of(monster(new Zombie(level), 8, player), monster(new Skeleton(level), -16, player),
                monster(new Spider(level), 5, player));
        // The zombie at 9 is just past its radius of 8, and no creeper potpourri is held, so both
        // keep chasing with no path set.
        List<Monster> leftAlone = List.of(monster(new Zombie(level), 9, player), monster(new Creeper(level), 3, player));
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        for (Monster mob : repelled) {
            assertNull(mob.getTarget());
            assertTrue(Math.abs(mob.getNavigation().getTarget().x) > Math.abs(mob.position().x), mob.toString());
        }
        for (Monster mob : leftAlone) {
            assertSame(player, mob.getTarget());
            assertNull(mob.getNavigation().getTarget());
        }

        // Moving game time to DURATION_TICKS expires the stacks stamped earlier, so a zombie well
        // inside the radius keeps its target.
        level.setGameTime(PotpourriItem.DURATION_TICKS);
        Zombie late = monster(new Zombie(level), 2, player);
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        assertSame(player, late.getTarget());
    }

    @Test
    void sachetStoresUpToSixOfItsPotpourriAndGivesTheLastBack() {
        ServerLevel level = server();
        Player player = new Player(level, "Alex");
        Inventory inventory = player.getInventory();
        Item sachet = ModItems.JASMINE_SACHET.get();
        ItemStack sachetStack = new ItemStack(sachet);
        Slot slot = new Slot(inventory, 5);
        inventory.setItem(5, timed(ModItems.JASMINE_POTPOURRI, level));
        // A primary click, a potpourri of another kind and a jasmine potpourri with no expiry tag
        // are all refused.
        assertFalse(sachet.overrideStackedOnOther(sachetStack, slot, ClickAction.PRIMARY, player));
        inventory.setItem(5, timed(ModItems.CLEMATIS_POTPOURRI, level));
        assertFalse(sachet.overrideStackedOnOther(sachetStack, slot, ClickAction.SECONDARY, player));
        inventory.setItem(5, new ItemStack(ModItems.JASMINE_POTPOURRI.get()));
        assertFalse(sachet.overrideStackedOnOther(sachetStack, slot, ClickAction.SECONDARY, player));
        // Seven tries at game times 0 to 6: the first six are stored and empty the slot, and the
        // seventh is refused because the sachet is full.
        for (int i = 0; i < 7; i++) {
            level.setGameTime(i);
            inventory.setItem(5, timed(ModItems.JASMINE_POTPOURRI, level));
            assertEquals(i < 6, sachet.overrideStackedOnOther(sachetStack, slot, ClickAction.SECONDARY, player));
            assertEquals(i < 6, inventory.getItem(5).isEmpty());
        }
        inventory.setItem(5, ItemStack.EMPTY);

        inventory.items.set(0, sachetStack);
        level.setGameTime(1000);
        // Using the sachet gives back the newest stored potpourri with the expiry it was stored
        // with: time 5 gives 30005, not a new stamp from game time 1000.
        assertEquals(InteractionResult.SUCCESS, sachet.use(level, player, InteractionHand.MAIN_HAND).getResult());
        assertEquals(30005, expiry(inventory.items.get(1)));
        // With the inventory full, the next one out, stored at time 4, is dropped instead.
        fill(inventory);
        inventory.items.set(0, sachetStack);
        sachet.use(level, player, InteractionHand.MAIN_HAND);
        assertSame(ModItems.JASMINE_POTPOURRI.get(), dropped(level).getItem());
        assertEquals(30004, expiry(dropped(level)));

        // A fresh, empty sachet passes.
        inventory.items.set(0, new ItemStack(sachet));
        assertEquals(InteractionResult.PASS, sachet.use(level, player, InteractionHand.MAIN_HAND).getResult());
    }

    @Test
    void sweetPotatoesAreFoodWithTheirNutritionAndSaturation() {
        List<Supplier<Item>> potatoes = List.of(ModItems.SWEET_POTATO_ANNO_IMO, ModItems.SWEET_POTATO_AIKOMACHI,
                ModItems.SWEET_POTATO_BENI_AZUMA, ModItems.SWEET_POTATO_PURPLE_SWEET_LORD, ModItems.BAKED_SWEET_POTATO_ANNO_IMO,
                ModItems.BAKED_SWEET_POTATO_AIKOMACHI, ModItems.BAKED_SWEET_POTATO_BENI_AZUMA, ModItems.BAKED_SWEET_POTATO_PURPLE_SWEET_LORD);
        // In list order, raw sweet potatoes give 5 down to 2 nutrition and baked ones 9 down to 6.
        int[] nutrition = {5, 4, 3, 2, 9, 8, 7, 6};
        for (int i = 0; i < potatoes.size(); i++) {
            FoodProperties food = new ItemStack(potatoes.get(i).get()).get(DataComponents.FOOD);
            assertEquals(nutrition[i], food.nutrition());
            // Saturation is nutrition times a modifier times 2, with 0.5 for raw and 0.8 for
            // baked: 5 * 0.5 * 2 = 5.0 and 9 * 0.8 * 2 = 14.4.
            assertEquals(nutrition[i] * (i < 4 ? 0.5f : 0.8f) * 2, food.saturation(), 1e-4);
        }
    }

    @Test
    void creativeTabListsItsEntriesInOrderNamedFromTheLanguageFile() {
        CreativeModeTab tab = ModCreativeModeTabs.VEILOFVINESTAB.get();
        // Builds the tab's contents without operator items before reading them.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        List<ItemStack> entries = tab.getDisplayItems();
        // 148 entries, all distinct and none air, in a fixed order that the index checks below pin
        // down.
        assertEquals(148, entries.size());
        assertEquals(148, entries.stream().map(ItemStack::getItem).filter(item -> item != Items.AIR).distinct().count());
        assertEquals("Veil of Vines", tab.getDisplayName().getString());
        assertEquals("Sigil of the Four Leaves", entries.get(0).getHoverName().getString());
        assertEquals("Potpourri Sack", entries.get(8).getHoverName().getString());
        assertEquals("Sweet Potato Anno Imo Slip", entries.get(50).getHoverName().getString());
        assertEquals("Hedera Algeriensis Vine", entries.get(54).getHoverName().getString());
        assertEquals("Clematis Arabella Bush", entries.get(147).getHoverName().getString());
        // Every mod block and item must have a translation for its description id; the failing id
        // is named in the message.
        Language language = Language.getInstance();
        BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.getNamespace().equals(VeilofVinesMod.MODID))
                .forEach(id -> assertTrue(language.has(BuiltInRegistries.BLOCK.get(id).getDescriptionId()), id.toString()));
        BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals(VeilofVinesMod.MODID))
                .forEach(id -> assertTrue(language.has(BuiltInRegistries.ITEM.get(id).getDescriptionId()), id.toString()));
    }
}
