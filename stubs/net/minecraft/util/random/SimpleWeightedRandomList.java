// Stand-in for Minecraft's SimpleWeightedRandomList: values drawn with chances by weight.
package net.minecraft.util.random;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.util.RandomSource;

public final class SimpleWeightedRandomList<E> {
    private final List<Entry<E>> entries;
    private final int totalWeight;

    private SimpleWeightedRandomList(List<Entry<E>> entries) {
        this.entries = List.copyOf(entries);
        this.totalWeight = entries.stream().mapToInt(Entry::weight).sum();
    }

    public static <E> Builder<E> builder() {
        return new Builder<>();
    }

    public List<Entry<E>> unwrap() {
        return entries;
    }

    public Optional<E> getRandomValue(RandomSource random) {
        if (totalWeight == 0) {
            return Optional.empty();
        }
        int pick = random.nextInt(totalWeight);
        for (Entry<E> entry : entries) {
            pick -= entry.weight();
            if (pick < 0) {
                return Optional.of(entry.data());
            }
        }
        return Optional.empty();
    }

    public record Entry<E>(E data, int weight) {
    }

    public static final class Builder<E> {
        private final List<Entry<E>> entries = new ArrayList<>();

        public Builder<E> add(E data, int weight) {
            // There is no weight check here; Minecraft throws when an entry's weight is negative.
            entries.add(new Entry<>(data, weight));
            return this;
        }

        public SimpleWeightedRandomList<E> build() {
            return new SimpleWeightedRandomList<>(entries);
        }
    }
}
