// Stand-in for NeoForge's BlockTagsProvider.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.data.tags.TagAppender;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final String modId;
    private final Map<TagKey<Block>, JsonArray> tags = new LinkedHashMap<>();

    protected BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        this.output = output;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<Block, Block> tag(TagKey<Block> tag) { return new TagAppender<>(BuiltInRegistries.BLOCK::getKey, tags.computeIfAbsent(tag, key -> new JsonArray())); }

    /**
     * Values are written without checking that they exist; the game's tags provider fails on
     * references it cannot find.
     */
    public CompletableFuture<?> run(CachedOutput cache) {
        return lookupProvider.thenAccept(provider -> {
            addTags(provider);
            tags.forEach((tag, values) -> {
                JsonObject json = new JsonObject();
                json.add("values", values);
                DataProvider.saveStable(cache, json, output.json(tag.location(), "tags/block"));
            });
        });
    }

    public String getName() { return "Block tags of " + modId; }
}
