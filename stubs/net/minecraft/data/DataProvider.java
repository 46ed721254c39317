// Stand-in for the game's DataProvider.
package net.minecraft.data;

import com.google.gson.*;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);
    String getName();

    /**
     * Writes synchronously, without the game's key sorting.
     */
    static void saveStable(CachedOutput output, JsonElement json, Path path) {
        output.writeIfNeeded(path, new GsonBuilder().setPrettyPrinting().create().toJson(json).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
