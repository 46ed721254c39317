// Stand-in for the game's LootTable.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

/**
 * Keeps only pools, as JSON; the game's builder also builds a LootTable.
 */
public class LootTable {
    public static Builder lootTable() { return new Builder(); }

    public static class Builder {
        private final JsonArray pools = new JsonArray();

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool.json);
            return this;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("pools", pools);
            return json;
        }
    }
}
