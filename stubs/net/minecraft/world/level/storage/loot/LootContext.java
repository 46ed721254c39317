// Stand-in for the game's LootContext.
package net.minecraft.world.level.storage.loot;

import java.util.Random;

import net.minecraft.resources.Identifier;

public record LootContext(Identifier getQueriedLootTableId, Random getRandom) {}
