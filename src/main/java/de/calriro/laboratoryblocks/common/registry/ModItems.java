/*
 * Registers the two mod music discs on the item register. Each disc stacks to one and points to a
 * jukebox song key named after it.
 */
package de.calriro.laboratoryblocks.common.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "laboratoryblocks");

    public static final DeferredHolder<Item, Item> MUSIC_DISC_EXPLORATION = disc("exploration");
    public static final DeferredHolder<Item, Item> MUSIC_DISC_PONDERING_THE_COSMOS = disc("pondering_the_cosmos");

    // Each disc plays the jukebox song data/laboratoryblocks/jukebox_song/<song>.json.
    private static DeferredHolder<Item, Item> disc(String song) {
        // disc("exploration") registers "music_disc_exploration" with the song key
        // laboratoryblocks:exploration. The key is only a reference, resolved from song data.
        return ITEMS.register("music_disc_" + song, () -> new Item(new Item.Properties().stacksTo(1).jukeboxPlays(
                ResourceKey.create(Registries.JUKEBOX_SONG, Identifier.fromNamespaceAndPath("laboratoryblocks", song)))));
    }

    private ModItems() {}
}
