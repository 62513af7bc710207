// Stand-in for Minecraft's RegistryFileCodec: a registered holder is written as its id, a direct one inline.
package net.minecraft.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;

public final class RegistryFileCodec {
    public static <E> Codec<Holder<E>> create(Codec<E> elementCodec) {
        return holder -> holder.unwrapKey().<JsonElement>map(key -> new JsonPrimitive(key.location().toString()))
                .orElseGet(() -> elementCodec.encode(holder.value()));
    }
}
