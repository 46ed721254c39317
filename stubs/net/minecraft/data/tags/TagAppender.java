// Stand-in for the game's TagAppender.
package net.minecraft.data.tags;

import com.google.gson.*;
import java.util.function.Function;
import net.minecraft.resources.Identifier;

public record TagAppender<E, T>(Function<E, Identifier> ids, JsonArray values) {
    public TagAppender<E, T> add(E element) {
        values.add(ids.apply(element).toString());
        return this;
    }
}
