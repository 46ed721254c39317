// Stand-in for DataFixerUpper's Codec, reading and writing JSON only.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

public interface Codec<A> {
    Codec<String> STRING = of((ops, json) -> json.isJsonPrimitive() ? DataResult.success(json.getAsString()) : DataResult.error("Not a string: " + json), JsonPrimitive::new);
    /**
     * Unlike the library's FLOAT, which returns an error result for a non-number, this stub lets
     * getAsFloat throw.
     */
    Codec<Float> FLOAT = of((ops, json) -> DataResult.success(json.getAsFloat()), JsonPrimitive::new);

    DataResult<A> decode(DynamicOps<?> ops, JsonElement input);
    JsonElement encode(A value);

    static <A> Codec<A> of(BiFunction<DynamicOps<?>, JsonElement, DataResult<A>> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            public DataResult<A> decode(DynamicOps<?> ops, JsonElement input) { return decoder.apply(ops, input); }
            public JsonElement encode(A value) { return encoder.apply(value); }
        };
    }

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return decode(ops, (JsonElement) input); }
    default <B> Codec<B> comapFlatMap(Function<A, DataResult<B>> to, Function<B, A> from) { return of((ops, json) -> decode(ops, json).flatMap(to), value -> encode(from.apply(value))); }
    default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) { return comapFlatMap(value -> DataResult.success(to.apply(value)), from); }
    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }

    default Codec<List<A>> listOf() {
        return of((ops, json) -> {
            List<A> list = new ArrayList<>();
            // A non-array input throws here instead of giving an error result.
            for (JsonElement element : json.getAsJsonArray()) {
                DataResult<A> value = decode(ops, element);
                if (value.error() != null) return DataResult.error(value.error());
                list.add(value.result());
            }
            return DataResult.success(list);
        }, list -> {
            JsonArray array = new JsonArray();
            list.forEach(value -> array.add(encode(value)));
            return array;
        });
    }
}
