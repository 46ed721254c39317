// Stand-in for the game's LootItem entry.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public record LootItem(Item item) {
    /**
     * Returns the entry itself, while the game's method returns an entry builder.
     */
    public static LootItem lootTableItem(ItemLike item) { return new LootItem(item.asItem()); }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", BuiltInRegistries.ITEM.getKey(item).toString());
        return json;
    }
}
