// Stand-in for DataFixerUpper's MapCodec: encodes a value as fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

@FunctionalInterface
public interface MapCodec<A> {
    void encode(A value, JsonObject into);

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>((object, into) -> encode(getter.apply(object), into));
    }

    default Codec<A> codec() {
        return value -> {
            JsonObject object = new JsonObject();
            encode(value, object);
            return object;
        };
    }
}
