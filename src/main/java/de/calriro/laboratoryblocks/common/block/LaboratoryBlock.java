/*
 * A block type that passes its properties to Block unchanged.
 */
package de.calriro.laboratoryblocks.common.block;

import net.minecraft.world.level.block.Block;

public class LaboratoryBlock extends Block {
    public LaboratoryBlock(Properties properties) {
        super(properties);
    }
}
