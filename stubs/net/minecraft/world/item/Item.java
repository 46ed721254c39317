// Stand-in for the game's Item: without inventories or jukeboxes it keeps no properties.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public Item(Properties properties) {}
    public Item asItem() { return this; }

    public static class Properties {
        public Properties stacksTo(int size) { return this; }
        public Properties jukeboxPlays(ResourceKey<JukeboxSong> song) { return this; }
    }
}
