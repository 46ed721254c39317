package de.calriro.laboratoryblocks.common.datagen;

import de.calriro.laboratoryblocks.common.registry.ModBlocks;
import de.calriro.laboratoryblocks.common.registry.ModItems;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * The mod's blocks grouped for data generation. Every block of ModBlocks stands in exactly one list.
 */
public final class ModDatagenEntries {
    /**
     * A block and its glowing variant, registered as "glowing_" + the block's name.
     */
    public record BlockPair(DeferredBlock<? extends Block> base, DeferredBlock<? extends Block> glowing) {}

    /**
     * One wood's floors and tiles. The dark family of a wood uses the same planks as the plain one.
     */
    public record WoodFamily(BlockPair floorPair, BlockPair tilePair, ItemLike planks) {
        public List<BlockPair> pairs() {
            return List.of(floorPair, tilePair);
        }
    }

    /**
     * Adds the disc to the vanilla chest table "chests/<chest>" with the given chance.
     */
    public record MusicDiscLoot(String name, String chest, float chance, DeferredHolder<Item, Item> disc) {}

    public static final List<BlockPair> CORE_PAIRS = pairs(
            "laboratory_block", "dark_laboratory_block", "reinforced_laboratory_block", "dark_reinforced_laboratory_block",
            "laboratory_tiles", "dark_laboratory_tiles", "gray_laboratory_tiles", "mixed_laboratory_tiles",
            "laboratory_glass", "dark_laboratory_glass", "laboratory_vent", "dark_laboratory_vent",
            "left_indicating_blue_laboratory_block", "dark_left_indicating_blue_laboratory_block",
            "right_indicating_blue_laboratory_block", "dark_right_indicating_blue_laboratory_block",
            "left_indicating_red_laboratory_block", "dark_left_indicating_red_laboratory_block",
            "right_indicating_red_laboratory_block", "dark_right_indicating_red_laboratory_block",
            "left_indicating_green_laboratory_block", "dark_left_indicating_green_laboratory_block",
            "right_indicating_green_laboratory_block", "dark_right_indicating_green_laboratory_block",
            "clear_laboratory_screen", "dark_clear_laboratory_screen", "wave_laboratory_screen", "dark_wave_laboratory_screen",
            "text_laboratory_screen", "dark_text_laboratory_screen", "quantum_laboratory_screen", "dark_quantum_laboratory_screen");

    public static final List<BlockPair> PILLAR_PAIRS = pairs("laboratory_pillar", "dark_laboratory_pillar");

    public static final List<BlockPair> FAN_PAIRS = pairs(
            "laboratory_fan", "dark_laboratory_fan", "laboratory_fan_redstone_controlled", "dark_laboratory_fan_redstone_controlled");

    public static final List<DeferredBlock<? extends Block>> DOORS = blocks(
            "laboratory_door", "dark_laboratory_door", "mesh_laboratory_door",
            "dark_mesh_laboratory_door", "glass_laboratory_door", "dark_glass_laboratory_door");

    public static final List<DeferredBlock<? extends Block>> TRAPDOORS = blocks(
            "laboratory_trapdoor", "dark_laboratory_trapdoor", "mesh_laboratory_trapdoor",
            "dark_mesh_laboratory_trapdoor", "glass_laboratory_trapdoor", "dark_glass_laboratory_trapdoor");

    /**
     * Plain and dark family of each wood; the dark families are named as in ModBlockPalettes.
     */
    public static final List<WoodFamily> WOOD_FAMILIES = List.of(
            wood("oak", Items.OAK_PLANKS), wood("darkened_oak", Items.OAK_PLANKS),
            wood("spruce", Items.SPRUCE_PLANKS), wood("dark_spruce", Items.SPRUCE_PLANKS),
            wood("poplar", Items.POPLAR_PLANKS), wood("dark_poplar", Items.POPLAR_PLANKS),
            wood("birch", Items.BIRCH_PLANKS), wood("dark_birch", Items.BIRCH_PLANKS),
            wood("dark_oak", Items.DARK_OAK_PLANKS), wood("dark_dark_oak", Items.DARK_OAK_PLANKS),
            wood("pale_oak", Items.PALE_OAK_PLANKS), wood("dark_pale_oak", Items.PALE_OAK_PLANKS),
            wood("jungle", Items.JUNGLE_PLANKS), wood("dark_jungle", Items.JUNGLE_PLANKS),
            wood("acacia", Items.ACACIA_PLANKS), wood("dark_acacia", Items.ACACIA_PLANKS),
            wood("mangrove", Items.MANGROVE_PLANKS), wood("dark_mangrove", Items.MANGROVE_PLANKS),
            wood("cherry", Items.CHERRY_PLANKS), wood("dark_cherry", Items.CHERRY_PLANKS),
            wood("bamboo", Items.BAMBOO_PLANKS), wood("dark_bamboo", Items.BAMBOO_PLANKS),
            wood("crimson", Items.CRIMSON_PLANKS), wood("dark_crimson", Items.CRIMSON_PLANKS),
            wood("warped", Items.WARPED_PLANKS), wood("dark_warped", Items.WARPED_PLANKS));

    public static final List<MusicDiscLoot> MUSIC_DISC_LOOT = List.of(
            new MusicDiscLoot("exploration", "chests/simple_dungeon", 0.25f, ModItems.MUSIC_DISC_EXPLORATION),
            new MusicDiscLoot("pondering_the_cosmos", "chests/end_city_treasure", 0.2f, ModItems.MUSIC_DISC_PONDERING_THE_COSMOS));

    private static WoodFamily wood(String wood, ItemLike planks) {
        return new WoodFamily(pair(wood + "_laboratory_floor"), pair(wood + "_laboratory_tiles"), planks);
    }

    private static List<BlockPair> pairs(String... names) {
        return Arrays.stream(names).map(ModDatagenEntries::pair).toList();
    }

    private static List<DeferredBlock<? extends Block>> blocks(String... names) {
        return Arrays.stream(names).<DeferredBlock<? extends Block>>map(ModDatagenEntries::block).toList();
    }

    private static BlockPair pair(String name) {
        return new BlockPair(block(name), block("glowing_" + name));
    }

    private static DeferredBlock<? extends Block> block(String name) {
        return (DeferredBlock<? extends Block>) ModBlocks.BLOCKS.getEntries().stream()
                .filter(entry -> entry.getId().getPath().equals(name))
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("No block " + name));
    }

    private ModDatagenEntries() {}
}
