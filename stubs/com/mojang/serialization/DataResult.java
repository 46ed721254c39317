// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.function.Function;

/**
 * error() gives a String or null here, not the library's Optional.
 */
public record DataResult<R>(R result, String error) {
    public static <R> DataResult<R> success(R result) { return new DataResult<>(result, null); }
    public static <R> DataResult<R> error(String error) { return new DataResult<>(null, error); }
    public <T> DataResult<T> flatMap(Function<R, DataResult<T>> function) { return error == null ? function.apply(result) : error(error); }
    public R getOrThrow() { return getOrThrow(IllegalStateException::new); }

    public <E extends Throwable> R getOrThrow(Function<String, E> exception) throws E {
        if (error != null) throw exception.apply(error);
        return result;
    }
}
