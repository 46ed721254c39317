// Stand-in for the game's Block: a block without state properties.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;

public class Block implements ItemLike {
    private final BlockState defaultBlockState = new BlockState(this);

    public Block(Properties properties) {}

    /**
     * Null without a BlockItem, where the game's gives air.
     */
    public Item asItem() { return Item.BY_BLOCK.get(this); }
    public BlockState defaultBlockState() { return defaultBlockState; }
    public StateDefinition getStateDefinition() { return new StateDefinition(List.of()); }

    public static class Properties {}
}
