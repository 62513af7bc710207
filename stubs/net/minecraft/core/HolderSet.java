// Stand-in for Minecraft's HolderSet: a list of holders.
package net.minecraft.core;

import java.util.List;

public interface HolderSet<T> {
    List<Holder<T>> holders();

    @SafeVarargs
    static <T> Direct<T> direct(Holder<T>... holders) {
        return new Direct<>(List.of(holders));
    }

    record Direct<T>(List<Holder<T>> holders) implements HolderSet<T> {
    }
}
