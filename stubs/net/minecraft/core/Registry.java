// Stand-in for Minecraft's Registry: ids mapped to values, in registration order.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    /** The id of a registered value, or null. */
    ResourceLocation getKey(T value);

    /** The value under an id, or null (a defaulted registry answers its default). */
    T get(ResourceLocation id);

    T register(ResourceLocation id, T value);

    Set<ResourceLocation> keySet();

    default Codec<T> byNameCodec() {
        return value -> new com.google.gson.JsonPrimitive(getKey(value).toString());
    }
}
