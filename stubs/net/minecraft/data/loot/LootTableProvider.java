// Stand-in for the game's LootTableProvider.
package net.minecraft.data.loot;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;

public record LootTableProvider(PackOutput output, List<Function<LootTableSubProvider.Context, LootTableSubProvider>> subProviders,
        CompletableFuture<HolderLookup.Provider> registries) implements DataProvider {
    /**
     * Writes each table without the game's table validation.
     */
    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenAccept(lookup -> subProviders.forEach(factory -> factory
                .apply((key, table) -> DataProvider.saveStable(cache, table.toJson(), output.json(key.location(), "loot_table"))).run()));
    }

    public String getName() { return "Loot Tables"; }
}
