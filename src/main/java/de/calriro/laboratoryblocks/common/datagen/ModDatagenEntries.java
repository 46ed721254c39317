/*
 * Sorts the registered mod blocks into data-generation groups by their registry id paths: wood
 * floor and tile families, pillar, fan and core pairs, doors and trapdoors. It also holds the
 * music disc loot settings. Every list is built once, in static initializers, by filtering the
 * entries of ModBlocks.BLOCKS. The lists therefore hold whatever entries BLOCKS has when this
 * class first loads.
 */
package de.calriro.laboratoryblocks.common.datagen;

import de.calriro.laboratoryblocks.common.registry.ModBlocks;
import de.calriro.laboratoryblocks.common.registry.ModItems;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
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
     * A base block and its "glowing_" twin.
     */
    public record BlockPair(DeferredBlock<? extends Block> base, DeferredBlock<? extends Block> glowing) {}

    public record WoodFamily(BlockPair floorPair, BlockPair tilePair, ItemLike planks) {
        /**
         * Floor comes first, then tiles. LaboratoryWoodSwapUtil reads this list by index 0 and 1,
         * so the order must not change.
         */
        public List<BlockPair> pairs() {
            return List.of(floorPair, tilePair);
        }
    }

    /**
     * chest is a vanilla loot table path, and chance is written into the generated inject table,
     * for example 0.25 for exploration.
     */
    public record MusicDiscLoot(String name, String chest, float chance, DeferredHolder<Item, Item> disc) {}

    // Plain and dark family of each wood, both with its planks; oak's dark one is "darkened_oak" ("dark_oak" is a wood).
    public static final List<WoodFamily> WOOD_FAMILIES = Stream.of(Items.OAK_PLANKS, Items.SPRUCE_PLANKS, Items.POPLAR_PLANKS,
                    Items.BIRCH_PLANKS, Items.DARK_OAK_PLANKS, Items.PALE_OAK_PLANKS, Items.JUNGLE_PLANKS, Items.ACACIA_PLANKS,
                    Items.MANGROVE_PLANKS, Items.CHERRY_PLANKS, Items.BAMBOO_PLANKS, Items.CRIMSON_PLANKS, Items.WARPED_PLANKS)
            .flatMap(planks -> {
                // The planks' id path without "_planks", so "spruce_planks" gives "spruce" and
                // "dark_oak_planks" gives "dark_oak".
                String wood = BuiltInRegistries.ITEM.getKey(planks).getPath().replace("_planks", "");
                // Thirteen planks give 26 families. For example, spruce gives "spruce" and
                // "dark_spruce", and dark_oak's dark family is "dark_dark_oak".
                return Stream.of(wood(wood, planks), wood(wood.equals("oak") ? "darkened_oak" : "dark_" + wood, planks));
            })
            .toList();

    // The other blocks by name; a pair is a block and its "glowing_" variant.
    public static final List<BlockPair> PILLAR_PAIRS = pairs(name -> name.endsWith("_pillar"));
    /**
     * Uses contains, not endsWith, so "_fan" may appear anywhere in the name.
     */
    public static final List<BlockPair> FAN_PAIRS = pairs(name -> name.contains("_fan"));
    /**
     * No "glowing_" filter here, and "x_trapdoor" does not end with "_door", so trapdoors stay out
     * of this list.
     */
    public static final List<DeferredBlock<? extends Block>> DOORS = blocks(name -> name.endsWith("_door"));
    public static final List<DeferredBlock<? extends Block>> TRAPDOORS = blocks(name -> name.endsWith("_trapdoor"));
    /**
     * Everything left over: names without "door" that are not a wood family's base floor or tile.
     * WOOD_FAMILIES is declared above this field, so it is already set when this predicate runs.
     */
    public static final List<BlockPair> CORE_PAIRS = pairs(name -> !name.endsWith("_pillar") && !name.contains("_fan") && !name.contains("door")
            && WOOD_FAMILIES.stream().flatMap(family -> family.pairs().stream()).noneMatch(pair -> pair.base().getId().getPath().equals(name)));

    public static final List<MusicDiscLoot> MUSIC_DISC_LOOT = List.of(
            new MusicDiscLoot("exploration", "chests/simple_dungeon", 0.25f, ModItems.MUSIC_DISC_EXPLORATION),
            new MusicDiscLoot("pondering_the_cosmos", "chests/end_city_treasure", 0.2f, ModItems.MUSIC_DISC_PONDERING_THE_COSMOS));

    /**
     * "cherry" gives the pairs for cherry_laboratory_floor and cherry_laboratory_tiles.
     */
    private static WoodFamily wood(String wood, ItemLike planks) {
        return new WoodFamily(pair(wood + "_laboratory_floor"), pair(wood + "_laboratory_tiles"), planks);
    }

    private static List<BlockPair> pairs(Predicate<String> names) {
        // Names starting with "glowing_" are dropped first, so each pair is built once, from its
        // base name.
        return blocks(name -> !name.startsWith("glowing_") && names.test(name)).stream().map(block -> pair(block.getId().getPath())).toList();
    }

    private static BlockPair pair(String name) {
        // get(0) throws if either the name or its "glowing_" variant is not registered, which
        // fails class initialization.
        return new BlockPair(blocks(name::equals).get(0), blocks(("glowing_" + name)::equals).get(0));
    }

    private static List<DeferredBlock<? extends Block>> blocks(Predicate<String> names) {
        // Keeps the register's entry order and casts each matching holder to DeferredBlock.
        return ModBlocks.BLOCKS.getEntries().stream()
                .filter(entry -> names.test(entry.getId().getPath()))
                .<DeferredBlock<? extends Block>>map(entry -> (DeferredBlock<? extends Block>) entry)
                .toList();
    }

    private ModDatagenEntries() {}
}
