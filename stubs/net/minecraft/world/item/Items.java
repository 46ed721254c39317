// Stand-in for the game's items: those that the mod names and the host's creative tab holds.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
    public static final Item MUSIC_DISC_5 = register("music_disc_5"), MUSIC_DISC_PIGSTEP = register("music_disc_pigstep"),
            OAK_PLANKS = register("oak_planks"), SPRUCE_PLANKS = register("spruce_planks"), POPLAR_PLANKS = register("poplar_planks"),
            BIRCH_PLANKS = register("birch_planks"), DARK_OAK_PLANKS = register("dark_oak_planks"), PALE_OAK_PLANKS = register("pale_oak_planks"),
            JUNGLE_PLANKS = register("jungle_planks"), ACACIA_PLANKS = register("acacia_planks"), MANGROVE_PLANKS = register("mangrove_planks"),
            CHERRY_PLANKS = register("cherry_planks"), BAMBOO_PLANKS = register("bamboo_planks"), CRIMSON_PLANKS = register("crimson_planks"),
            WARPED_PLANKS = register("warped_planks");

    /**
     * Every item here gets empty properties, so the music discs lack the game's single-stack limit
     * and jukebox song.
     */
    private static Item register(String name) { return BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(name), new Item(new Item.Properties())); }
}
