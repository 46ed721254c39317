// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

/**
 * Immutable here, unlike the game's ItemStack.
 */
public record ItemStack(Item getItem, int getCount) {
    public ItemStack(ItemLike item) { this(item.asItem(), 1); }

    public String toString() { return getCount + " " + BuiltInRegistries.ITEM.getKey(getItem); }
}
