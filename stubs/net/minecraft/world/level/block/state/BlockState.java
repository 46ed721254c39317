// Stand-in for the game's BlockState, read from {"id".
package net.minecraft.world.level.block.state;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock) {
    /**
     * JSON properties are ignored, so this always gives the block's default state.
     */
    public static final Codec<BlockState> CODEC = RecordCodecBuilder.create(instance -> instance
            .group(BuiltInRegistries.BLOCK.byNameCodec().fieldOf("id").forGetter(BlockState::getBlock))
            .apply(instance, Block::defaultBlockState));

    public boolean is(Block block) { return getBlock == block; }
}
