// Stand-in for DataFixerUpper's Codec: here it only encodes a value to JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

@FunctionalInterface
public interface Codec<A> {
    JsonElement encode(A value);

    default MapCodec<A> fieldOf(String name) {
        return (value, into) -> into.add(name, encode(value));
    }
}
