/*
 * Turns the sigil into a written guide book when used. On the server, one sigil is taken from the
 * held stack and a newly built book goes into the inventory, or is dropped at the player when
 * there is no room. The client changes nothing and only reports success.
 */
package ch.pelderio.veilofvinesmod.item.custom;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.WrittenBookContent;
import net.minecraft.world.level.Level;

public class SigiloftheFourLeavesItem extends Item {

    public SigiloftheFourLeavesItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack itemInHand = player.getItemInHand(hand);

        if (!level.isClientSide()) {
            // A new book is built on every use.
            ItemStack bookStack = createMyGuidebook();

            if (!player.getInventory().add(bookStack)) {
                player.drop(bookStack, false);
            }
            itemInHand.shrink(1);
            // CONSUME on the server and SUCCESS on the client, where the arm swings.
            return InteractionResultHolder.consume(itemInHand);
        }
        return InteractionResultHolder.success(itemInHand);
    }

    private ItemStack createMyGuidebook() {
        // Thirteen translatable pages, so the text comes from the language file of whoever reads
        // the book.
        List<Component> rawPages = List.of(
                Component.translatable("veilofvinesmod.book.guide.page1"),
                Component.translatable("veilofvinesmod.book.guide.page2"),
                Component.translatable("veilofvinesmod.book.guide.page3"),
                Component.translatable("veilofvinesmod.book.guide.page4"),
                Component.translatable("veilofvinesmod.book.guide.page5"),
                Component.translatable("veilofvinesmod.book.guide.page6"),
                Component.translatable("veilofvinesmod.book.guide.page7"),
                Component.translatable("veilofvinesmod.book.guide.page8"),
                Component.translatable("veilofvinesmod.book.guide.page9"),
                Component.translatable("veilofvinesmod.book.guide.page10"),
                Component.translatable("veilofvinesmod.book.guide.page11"),
                Component.translatable("veilofvinesmod.book.guide.page12"),
                Component.translatable("veilofvinesmod.book.guide.page13")
        );

        // The arguments are title, author, generation 0 (an original), pages and the resolved
        // flag. passThrough uses the same text for the filtered and unfiltered views, and true
        // marks the content as already resolved.
        WrittenBookContent bookContent = new WrittenBookContent(
                Filterable.passThrough("[Veil of Vines]"),
                "Veil of Vines",
                0,
                rawPages.stream().map(Filterable::passThrough).toList(),
                true
        );

        ItemStack bookStack = new ItemStack(Items.WRITTEN_BOOK);
        // Setting this component on a plain written book is what makes it open with these pages.
        bookStack.set(DataComponents.WRITTEN_BOOK_CONTENT, bookContent);

        return bookStack;
    }
}
