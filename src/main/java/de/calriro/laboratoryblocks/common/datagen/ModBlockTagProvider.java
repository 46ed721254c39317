/*
 * Generates block tag data for the "laboratoryblocks" namespace. addTags walks the
 * ModDatagenEntries collections and adds their blocks to the vanilla pickaxe-mineable, door,
 * trapdoor and axe-mineable tags, and every pair adds both its base and its glowing block.
 */
package de.calriro.laboratoryblocks.common.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagAppender;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;

import org.jetbrains.annotations.NotNull;

public class ModBlockTagProvider extends BlockTagsProvider
{
	public ModBlockTagProvider (
		PackOutput output,
		CompletableFuture<HolderLookup.Provider> provider
	)
	{
		super(output, provider, "laboratoryblocks");
	}

	@Override
	protected void addTags (HolderLookup.@NotNull Provider provider)
	{
		// One appender collects every pickaxe entry below, and each pair adds two blocks, so three
		// core pairs add six.
		TagAppender<Block, Block> mineable =
			this.tag(BlockTags.MINEABLE_WITH_PICKAXE);

		ModDatagenEntries.CORE_PAIRS.forEach(pair -> {
			mineable.add(pair.base().get());
			mineable.add(pair.glowing().get());
		});

		ModDatagenEntries.PILLAR_PAIRS.forEach(pair -> {
			mineable.add(pair.base().get());
			mineable.add(pair.glowing().get());
		});

		ModDatagenEntries.FAN_PAIRS.forEach(pair -> {
			mineable.add(pair.base().get());
			mineable.add(pair.glowing().get());
		});

		// Doors and trapdoors also go into their own tags below, so each of these blocks ends up
		// in two tags.
		ModDatagenEntries.DOORS.forEach(block -> mineable.add(block.get()));
		ModDatagenEntries.TRAPDOORS.forEach(block -> mineable.add(block.get()));

		TagAppender<Block, Block> doors = this.tag(BlockTags.DOORS);
		ModDatagenEntries.DOORS.forEach(block -> doors.add(block.get()));

		TagAppender<Block, Block> trapdoors = this.tag(BlockTags.TRAPDOORS);
		ModDatagenEntries.TRAPDOORS.forEach(block -> trapdoors.add(block.get()));

		TagAppender<Block, Block> axeMineable = this.tag(BlockTags.MINEABLE_WITH_AXE);

		// Wood families nest their pairs one level deeper, and their blocks go to the axe tag
		// instead of the pickaxe tag.
		ModDatagenEntries.WOOD_FAMILIES
			.forEach(family -> family.pairs().forEach(pair -> {
				axeMineable.add(pair.base().get());
				axeMineable.add(pair.glowing().get());
			}));
	}
}
