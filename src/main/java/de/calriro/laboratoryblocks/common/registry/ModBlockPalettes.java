/*
 * Keeps one fixed, ordered table that pairs each laboratory block with its dark counterpart, or
 * with null where no dark form exists. Two lookups scan that table. darkVariant maps an original
 * block to its dark one, and isDark tests whether a block appears on the dark side of any pair.
 * The table stores suppliers, and get() is called only inside these lookups, so each block is
 * resolved when it is queried rather than when the list is built.
 */
package de.calriro.laboratoryblocks.common.registry;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;

/**
 * Static-only holder; the constructor below is private so no instance is ever made.
 */
public final class ModBlockPalettes {
    /**
     * original is dereferenced without a null check in darkVariant, so it must be non-null. A null
     * dark marks a block with no dark form, and both lookups skip such pairs.
     */
    public record BlockPair(Supplier<? extends Block> original, Supplier<? extends Block> dark) {
    }

    /**
     * The order is fixed by List.of and is the order every stream over it sees, so darkVariant
     * returns the dark block of the first pair whose original matches. The list is immutable and
     * cannot hold null elements, though a pair's dark component may be null. Dark blocks appear
     * only on the right side: DARK_OAK_LABORATORY_FLOOR is an original whose dark form is
     * DARK_DARK_OAK_LABORATORY_FLOOR, so isDark on it is false despite its name.
     */
    public static final List<BlockPair> BLOCK_ORDER = List.of(
            // laboratory blocks and tiles
            new BlockPair(ModBlocks.LABORATORY_BLOCK, ModBlocks.DARK_LABORATORY_BLOCK),
            new BlockPair(ModBlocks.GLOWING_LABORATORY_BLOCK, ModBlocks.GLOWING_DARK_LABORATORY_BLOCK),
            new BlockPair(ModBlocks.REINFORCED_LABORATORY_BLOCK, ModBlocks.DARK_REINFORCED_LABORATORY_BLOCK),
            new BlockPair(ModBlocks.GLOWING_REINFORCED_LABORATORY_BLOCK, ModBlocks.GLOWING_DARK_REINFORCED_LABORATORY_BLOCK),
            new BlockPair(ModBlocks.LABORATORY_TILES, ModBlocks.DARK_LABORATORY_TILES),
            new BlockPair(ModBlocks.GLOWING_LABORATORY_TILES, ModBlocks.GLOWING_DARK_LABORATORY_TILES),
            new BlockPair(ModBlocks.GRAY_LABORATORY_TILES, null),
            new BlockPair(ModBlocks.GLOWING_GRAY_LABORATORY_TILES, null),
            new BlockPair(ModBlocks.MIXED_LABORATORY_TILES, null),
            new BlockPair(ModBlocks.GLOWING_MIXED_LABORATORY_TILES, null),
            // wood floors and tiles
            new BlockPair(ModBlocks.OAK_LABORATORY_FLOOR, ModBlocks.DARKENED_OAK_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.GLOWING_OAK_LABORATORY_FLOOR, ModBlocks.GLOWING_DARKENED_OAK_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.OAK_LABORATORY_TILES, ModBlocks.DARKENED_OAK_LABORATORY_TILES),
            new BlockPair(ModBlocks.GLOWING_OAK_LABORATORY_TILES, ModBlocks.GLOWING_DARKENED_OAK_LABORATORY_TILES),
            new BlockPair(ModBlocks.SPRUCE_LABORATORY_FLOOR, ModBlocks.DARK_SPRUCE_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.GLOWING_SPRUCE_LABORATORY_FLOOR, ModBlocks.GLOWING_DARK_SPRUCE_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.SPRUCE_LABORATORY_TILES, ModBlocks.DARK_SPRUCE_LABORATORY_TILES),
            new BlockPair(ModBlocks.GLOWING_SPRUCE_LABORATORY_TILES, ModBlocks.GLOWING_DARK_SPRUCE_LABORATORY_TILES),
            new BlockPair(ModBlocks.POPLAR_LABORATORY_FLOOR, ModBlocks.DARK_POPLAR_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.GLOWING_POPLAR_LABORATORY_FLOOR, ModBlocks.GLOWING_DARK_POPLAR_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.POPLAR_LABORATORY_TILES, ModBlocks.DARK_POPLAR_LABORATORY_TILES),
            new BlockPair(ModBlocks.GLOWING_POPLAR_LABORATORY_TILES, ModBlocks.GLOWING_DARK_POPLAR_LABORATORY_TILES),
            new BlockPair(ModBlocks.BIRCH_LABORATORY_FLOOR, ModBlocks.DARK_BIRCH_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.GLOWING_BIRCH_LABORATORY_FLOOR, ModBlocks.GLOWING_DARK_BIRCH_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.BIRCH_LABORATORY_TILES, ModBlocks.DARK_BIRCH_LABORATORY_TILES),
            new BlockPair(ModBlocks.GLOWING_BIRCH_LABORATORY_TILES, ModBlocks.GLOWING_DARK_BIRCH_LABORATORY_TILES),
            new BlockPair(ModBlocks.DARK_OAK_LABORATORY_FLOOR, ModBlocks.DARK_DARK_OAK_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.GLOWING_DARK_OAK_LABORATORY_FLOOR, ModBlocks.GLOWING_DARK_DARK_OAK_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.DARK_OAK_LABORATORY_TILES, ModBlocks.DARK_DARK_OAK_LABORATORY_TILES),
            new BlockPair(ModBlocks.GLOWING_DARK_OAK_LABORATORY_TILES, ModBlocks.GLOWING_DARK_DARK_OAK_LABORATORY_TILES),
            new BlockPair(ModBlocks.PALE_OAK_LABORATORY_FLOOR, ModBlocks.DARK_PALE_OAK_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.GLOWING_PALE_OAK_LABORATORY_FLOOR, ModBlocks.GLOWING_DARK_PALE_OAK_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.PALE_OAK_LABORATORY_TILES, ModBlocks.DARK_PALE_OAK_LABORATORY_TILES),
            new BlockPair(ModBlocks.GLOWING_PALE_OAK_LABORATORY_TILES, ModBlocks.GLOWING_DARK_PALE_OAK_LABORATORY_TILES),
            new BlockPair(ModBlocks.JUNGLE_LABORATORY_FLOOR, ModBlocks.DARK_JUNGLE_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.GLOWING_JUNGLE_LABORATORY_FLOOR, ModBlocks.GLOWING_DARK_JUNGLE_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.JUNGLE_LABORATORY_TILES, ModBlocks.DARK_JUNGLE_LABORATORY_TILES),
            new BlockPair(ModBlocks.GLOWING_JUNGLE_LABORATORY_TILES, ModBlocks.GLOWING_DARK_JUNGLE_LABORATORY_TILES),
            new BlockPair(ModBlocks.ACACIA_LABORATORY_FLOOR, ModBlocks.DARK_ACACIA_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.GLOWING_ACACIA_LABORATORY_FLOOR, ModBlocks.GLOWING_DARK_ACACIA_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.ACACIA_LABORATORY_TILES, ModBlocks.DARK_ACACIA_LABORATORY_TILES),
            new BlockPair(ModBlocks.GLOWING_ACACIA_LABORATORY_TILES, ModBlocks.GLOWING_DARK_ACACIA_LABORATORY_TILES),
            new BlockPair(ModBlocks.MANGROVE_LABORATORY_FLOOR, ModBlocks.DARK_MANGROVE_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.GLOWING_MANGROVE_LABORATORY_FLOOR, ModBlocks.GLOWING_DARK_MANGROVE_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.MANGROVE_LABORATORY_TILES, ModBlocks.DARK_MANGROVE_LABORATORY_TILES),
            new BlockPair(ModBlocks.GLOWING_MANGROVE_LABORATORY_TILES, ModBlocks.GLOWING_DARK_MANGROVE_LABORATORY_TILES),
            new BlockPair(ModBlocks.CHERRY_LABORATORY_FLOOR, ModBlocks.DARK_CHERRY_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.GLOWING_CHERRY_LABORATORY_FLOOR, ModBlocks.GLOWING_DARK_CHERRY_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.CHERRY_LABORATORY_TILES, ModBlocks.DARK_CHERRY_LABORATORY_TILES),
            new BlockPair(ModBlocks.GLOWING_CHERRY_LABORATORY_TILES, ModBlocks.GLOWING_DARK_CHERRY_LABORATORY_TILES),
            new BlockPair(ModBlocks.BAMBOO_LABORATORY_FLOOR, ModBlocks.DARK_BAMBOO_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.GLOWING_BAMBOO_LABORATORY_FLOOR, ModBlocks.GLOWING_DARK_BAMBOO_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.BAMBOO_LABORATORY_TILES, ModBlocks.DARK_BAMBOO_LABORATORY_TILES),
            new BlockPair(ModBlocks.GLOWING_BAMBOO_LABORATORY_TILES, ModBlocks.GLOWING_DARK_BAMBOO_LABORATORY_TILES),
            new BlockPair(ModBlocks.CRIMSON_LABORATORY_FLOOR, ModBlocks.DARK_CRIMSON_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.GLOWING_CRIMSON_LABORATORY_FLOOR, ModBlocks.GLOWING_DARK_CRIMSON_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.CRIMSON_LABORATORY_TILES, ModBlocks.DARK_CRIMSON_LABORATORY_TILES),
            new BlockPair(ModBlocks.GLOWING_CRIMSON_LABORATORY_TILES, ModBlocks.GLOWING_DARK_CRIMSON_LABORATORY_TILES),
            new BlockPair(ModBlocks.WARPED_LABORATORY_FLOOR, ModBlocks.DARK_WARPED_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.GLOWING_WARPED_LABORATORY_FLOOR, ModBlocks.GLOWING_DARK_WARPED_LABORATORY_FLOOR),
            new BlockPair(ModBlocks.WARPED_LABORATORY_TILES, ModBlocks.DARK_WARPED_LABORATORY_TILES),
            new BlockPair(ModBlocks.GLOWING_WARPED_LABORATORY_TILES, ModBlocks.GLOWING_DARK_WARPED_LABORATORY_TILES),
            // glass and vents
            new BlockPair(ModBlocks.LABORATORY_GLASS, ModBlocks.DARK_LABORATORY_GLASS),
            new BlockPair(ModBlocks.GLOWING_LABORATORY_GLASS, ModBlocks.GLOWING_DARK_LABORATORY_GLASS),
            new BlockPair(ModBlocks.LABORATORY_VENT, ModBlocks.DARK_LABORATORY_VENT),
            new BlockPair(ModBlocks.GLOWING_LABORATORY_VENT, ModBlocks.GLOWING_DARK_LABORATORY_VENT),
            // directional indicator blocks
            new BlockPair(ModBlocks.LEFT_INDICATING_BLUE_LABORATORY_BLOCK, ModBlocks.DARK_LEFT_INDICATING_BLUE_LABORATORY_BLOCK),
            new BlockPair(ModBlocks.GLOWING_LEFT_INDICATING_BLUE_LABORATORY_BLOCK, ModBlocks.GLOWING_DARK_LEFT_INDICATING_BLUE_LABORATORY_BLOCK),
            new BlockPair(ModBlocks.RIGHT_INDICATING_BLUE_LABORATORY_BLOCK, ModBlocks.DARK_RIGHT_INDICATING_BLUE_LABORATORY_BLOCK),
            new BlockPair(ModBlocks.GLOWING_RIGHT_INDICATING_BLUE_LABORATORY_BLOCK, ModBlocks.GLOWING_DARK_RIGHT_INDICATING_BLUE_LABORATORY_BLOCK),
            new BlockPair(ModBlocks.LEFT_INDICATING_RED_LABORATORY_BLOCK, ModBlocks.DARK_LEFT_INDICATING_RED_LABORATORY_BLOCK),
            new BlockPair(ModBlocks.GLOWING_LEFT_INDICATING_RED_LABORATORY_BLOCK, ModBlocks.GLOWING_DARK_LEFT_INDICATING_RED_LABORATORY_BLOCK),
            new BlockPair(ModBlocks.RIGHT_INDICATING_RED_LABORATORY_BLOCK, ModBlocks.DARK_RIGHT_INDICATING_RED_LABORATORY_BLOCK),
            new BlockPair(ModBlocks.GLOWING_RIGHT_INDICATING_RED_LABORATORY_BLOCK, ModBlocks.GLOWING_DARK_RIGHT_INDICATING_RED_LABORATORY_BLOCK),
            new BlockPair(ModBlocks.LEFT_INDICATING_GREEN_LABORATORY_BLOCK, ModBlocks.DARK_LEFT_INDICATING_GREEN_LABORATORY_BLOCK),
            new BlockPair(ModBlocks.GLOWING_LEFT_INDICATING_GREEN_LABORATORY_BLOCK, ModBlocks.GLOWING_DARK_LEFT_INDICATING_GREEN_LABORATORY_BLOCK),
            new BlockPair(ModBlocks.RIGHT_INDICATING_GREEN_LABORATORY_BLOCK, ModBlocks.DARK_RIGHT_INDICATING_GREEN_LABORATORY_BLOCK),
            new BlockPair(ModBlocks.GLOWING_RIGHT_INDICATING_GREEN_LABORATORY_BLOCK, ModBlocks.GLOWING_DARK_RIGHT_INDICATING_GREEN_LABORATORY_BLOCK),
            // fans
            new BlockPair(ModBlocks.LABORATORY_FAN, ModBlocks.DARK_LABORATORY_FAN),
            new BlockPair(ModBlocks.GLOWING_LABORATORY_FAN, ModBlocks.GLOWING_DARK_LABORATORY_FAN),
            new BlockPair(ModBlocks.LABORATORY_FAN_REDSTONE_CONTROLLED, ModBlocks.DARK_LABORATORY_FAN_REDSTONE_CONTROLLED),
            new BlockPair(ModBlocks.GLOWING_LABORATORY_FAN_REDSTONE_CONTROLLED, ModBlocks.GLOWING_DARK_LABORATORY_FAN_REDSTONE_CONTROLLED),
            // screens
            new BlockPair(ModBlocks.CLEAR_LABORATORY_SCREEN, ModBlocks.DARK_CLEAR_LABORATORY_SCREEN),
            new BlockPair(ModBlocks.GLOWING_CLEAR_LABORATORY_SCREEN, ModBlocks.GLOWING_DARK_CLEAR_LABORATORY_SCREEN),
            new BlockPair(ModBlocks.WAVE_LABORATORY_SCREEN, ModBlocks.DARK_WAVE_LABORATORY_SCREEN),
            new BlockPair(ModBlocks.GLOWING_WAVE_LABORATORY_SCREEN, ModBlocks.GLOWING_DARK_WAVE_LABORATORY_SCREEN),
            new BlockPair(ModBlocks.TEXT_LABORATORY_SCREEN, ModBlocks.DARK_TEXT_LABORATORY_SCREEN),
            new BlockPair(ModBlocks.GLOWING_TEXT_LABORATORY_SCREEN, ModBlocks.GLOWING_DARK_TEXT_LABORATORY_SCREEN),
            new BlockPair(ModBlocks.QUANTUM_LABORATORY_SCREEN, ModBlocks.DARK_QUANTUM_LABORATORY_SCREEN),
            new BlockPair(ModBlocks.GLOWING_QUANTUM_LABORATORY_SCREEN, ModBlocks.GLOWING_DARK_QUANTUM_LABORATORY_SCREEN),
            // pillars
            new BlockPair(ModBlocks.LABORATORY_PILLAR, ModBlocks.DARK_LABORATORY_PILLAR),
            new BlockPair(ModBlocks.GLOWING_LABORATORY_PILLAR, ModBlocks.GLOWING_DARK_LABORATORY_PILLAR),
            // doors
            new BlockPair(ModBlocks.LABORATORY_DOOR, ModBlocks.DARK_LABORATORY_DOOR),
            new BlockPair(ModBlocks.MESH_LABORATORY_DOOR, ModBlocks.DARK_MESH_LABORATORY_DOOR),
            new BlockPair(ModBlocks.GLASS_LABORATORY_DOOR, ModBlocks.DARK_GLASS_LABORATORY_DOOR),
            // trapdoors
            new BlockPair(ModBlocks.LABORATORY_TRAPDOOR, ModBlocks.DARK_LABORATORY_TRAPDOOR),
            new BlockPair(ModBlocks.MESH_LABORATORY_TRAPDOOR, ModBlocks.DARK_MESH_LABORATORY_TRAPDOOR),
            new BlockPair(ModBlocks.GLASS_LABORATORY_TRAPDOOR, ModBlocks.DARK_GLASS_LABORATORY_TRAPDOOR));

    /**
     * Returns the dark counterpart of a block that appears as an original in BLOCK_ORDER, and
     * throws IllegalArgumentException otherwise. Passing a dark block also throws, because dark
     * blocks never appear as originals, so this mapping cannot be applied twice.
     */
    public static Block darkVariant(Block original) {
        // The stream is lazy and findFirst stops at the first surviving pair, so suppliers after
        // the match are never resolved. Matching is by reference identity. Example:
        // LABORATORY_BLOCK.get() matches the first pair and yields DARK_LABORATORY_BLOCK.get().
        // GRAY_LABORATORY_TILES.get() matches, but its null dark is filtered out, the Optional is
        // empty and the exception is thrown. The final get() resolves the dark supplier only after
        // a pair is found.
        return BLOCK_ORDER.stream()
                .filter(pair -> pair.original().get() == original)
                .map(BlockPair::dark)
                .filter(dark -> dark != null)
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No dark variant for " + original))
                .get();
    }

    /**
     * Returns true only when the block sits on the dark side of some pair. Pairs with a null dark
     * are skipped before get() is called, and an unlisted block gives false. Every call scans the
     * list until a match or the end.
     */
    public static boolean isDark(Block block) {
        return BLOCK_ORDER.stream().anyMatch(pair -> pair.dark() != null && pair.dark().get() == block);
    }

    private ModBlockPalettes() {
    }
}
