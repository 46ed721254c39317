// Stand-in for the game's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    public Item asItem() { return this; }

    public static class Properties {
        public int maxStackSize = 64;
        public ResourceKey<JukeboxSong> jukeboxSong;

        public Properties stacksTo(int size) { maxStackSize = size; return this; }
        public Properties jukeboxPlays(ResourceKey<JukeboxSong> song) { jukeboxSong = song; return this; }
    }
}
