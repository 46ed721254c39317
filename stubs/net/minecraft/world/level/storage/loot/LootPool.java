// Stand-in for the game's LootPool.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootPool {
    public static Builder lootPool() { return new Builder(); }

    public static class Builder {
        final JsonObject json = new JsonObject();

        /**
         * Takes a plain int, where the game's setRolls takes a number provider.
         */
        public Builder setRolls(int rolls) {
            json.addProperty("rolls", rolls);
            return this;
        }

        public Builder when(LootItemCondition.Builder condition) { return add("conditions", LootItemCondition.DIRECT_CODEC.encode(condition.build())); }
        public Builder add(LootItem entry) { return add("entries", entry.toJson()); }

        private Builder add(String list, JsonElement value) {
            if (!json.has(list)) json.add(list, new JsonArray());
            json.getAsJsonArray(list).add(value);
            return this;
        }
    }
}
