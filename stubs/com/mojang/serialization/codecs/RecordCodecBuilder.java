// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;
import java.util.List;
import java.util.function.*;

@SuppressWarnings("unchecked")
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

    public static final class Instance<O> {
        /**
         * This stub only has groups of one or two fields, while the library's Instance goes up to
         * sixteen.
         */
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(a); }
    }

    public record P1<O, A>(RecordCodecBuilder<O, A> a) {
        public <B> P2<O, A, B> and(RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
        public Codec<O> apply(Instance<O> instance, Function<A, O> function) { return build(List.of(a), v -> function.apply((A) v[0])); }
    }

    public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
        public Codec<O> apply(Instance<O> instance, BiFunction<A, B, O> function) { return build(List.of(a, b), v -> function.apply((A) v[0], (B) v[1])); }
    }

    private static <O> Codec<O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
        return Codec.of((ops, json) -> {
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                DataResult<?> value = fields.get(i).field.decode(ops, json.getAsJsonObject());
                if (value.error() != null) return DataResult.error(value.error());
                values[i] = value.result();
            }
            return DataResult.success(constructor.apply(values));
        }, value -> {
            JsonObject json = new JsonObject();
            fields.forEach(field -> ((RecordCodecBuilder<O, Object>) field).field.encode(field.getter.apply(value), json));
            return json;
        });
    }
}
