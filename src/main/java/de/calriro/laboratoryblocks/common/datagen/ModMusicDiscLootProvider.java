/*
 * Generates one injectable loot table per MUSIC_DISC_LOOT entry, which the global loot modifiers
 * then roll into vanilla chests. table() is the shared key function, so the table written here and
 * the table the modifier references always agree.
 */
package de.calriro.laboratoryblocks.common.datagen;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

public record ModMusicDiscLootProvider(LootTableSubProvider.Context output) implements LootTableSubProvider {
    /**
     * For the name "exploration" this yields the key
     * laboratoryblocks:inject/music_disc_exploration.
     */
    public static ResourceKey<LootTable> table(String name) {
        return ResourceKey.create(
                Registries.LOOT_TABLE,
                Identifier.fromNamespaceAndPath("laboratoryblocks", "inject/music_disc_" + name)
        );
    }

    @Override
    public void run() {
        // Each table has a single pool with exactly one roll, gated by a random chance. The disc
        // therefore drops at most once, with probability chance(); for example, 0.25 yields the
        // disc in about a quarter of opened chests. disc().get() resolves the deferred item, so
        // the item must already be registered when datagen runs.
        for (var loot : ModDatagenEntries.MUSIC_DISC_LOOT) {
            output.accept(
                    table(loot.name()),
                    LootTable.lootTable().withPool(LootPool
                            .lootPool()
                            .setRolls(ContextIntProviders.exactly(1))
                            .when(LootItemRandomChanceCondition.randomChance(loot.chance()))
                            .add(LootItem.lootTableItem(loot.disc().get()))
                    )
            );
        }
    }
}
