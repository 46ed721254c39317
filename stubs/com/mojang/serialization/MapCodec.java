// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public record MapCodec<A>(String name, Codec<A> codec) {
    public DataResult<A> decode(DynamicOps<?> ops, JsonObject input) { return input.has(name) ? codec.decode(ops, input.get(name)) : DataResult.error("Missing " + name); }
    /**
     * Writes straight into a Gson JsonObject rather than through DynamicOps.
     */
    public void encode(A value, JsonObject output) { output.add(name, codec.encode(value)); }
    public <B> MapCodec<B> xmap(Function<A, B> to, Function<B, A> from) { return new MapCodec<>(name, codec.xmap(to, from)); }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
