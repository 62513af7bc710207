// Stand-in for Minecraft's MutableComponent: text that can be styled (the style is not kept here).
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.Locale;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;
import org.jetbrains.annotations.Nullable;

public class MutableComponent implements Component {
    @Nullable
    private final String key;
    @Nullable
    private final String text;
    private final Object[] args;

    MutableComponent(@Nullable String key, @Nullable String text, Object[] args) {
        this.key = key;
        this.text = text;
        this.args = args;
    }

    public MutableComponent withStyle(ChatFormatting formatting) {
        return this;
    }

    /** Literal text, or the key's text from the language files with the arguments (%s, %1$s) filled in. */
    @Override
    public String getString() {
        if (text != null) {
            return text;
        }
        Object[] shown = Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray();
        return String.format(Locale.ROOT, Language.getInstance().getOrDefault(key), shown);
    }
}
