package de.calriro.laboratoryblocks.common.util;

import de.calriro.laboratoryblocks.common.datagen.ModDatagenEntries;
import de.calriro.laboratoryblocks.common.registry.ModBlockPalettes;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Swaps a wood floor or tile block to another wood by the planks used on it.
 */
public final class LaboratoryWoodSwapUtil {
    public record SwapResult(Block targetBlock, Item returnedPlanks) {}

    /**
     * Keeps palette (dark or not), shape (floor or tiles) and glowstone, and moves to the planks' wood. Null when the
     * block is no wood floor or tile, or the planks are no wood's or the block's own.
     */
    public static SwapResult getSwap(Block block, Item planks) {
        for (var from : ModDatagenEntries.WOOD_FAMILIES) {
            for (var i = 0; i < 2; i++) {
                var source = from.pairs().get(i);
                var glowing = source.glowing().get() == block;
                if (!glowing && source.base().get() != block) continue;
                for (var to : ModDatagenEntries.WOOD_FAMILIES) {
                    if (to != from && to.planks().asItem() == planks
                            && ModBlockPalettes.isDark(to.floorPair().base().get()) == ModBlockPalettes.isDark(from.floorPair().base().get())) {
                        var target = to.pairs().get(i);
                        return new SwapResult((glowing ? target.glowing() : target.base()).get(), from.planks().asItem());
                    }
                }
                return null;
            }
        }
        return null;
    }

    private LaboratoryWoodSwapUtil() {}
}
