// Stand-in for the game's LootTableSubProvider.
package net.minecraft.data.loot;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public interface LootTableSubProvider {
    void run();

    interface Context {
        void accept(ResourceKey<LootTable> key, LootTable.Builder table);
    }
}
