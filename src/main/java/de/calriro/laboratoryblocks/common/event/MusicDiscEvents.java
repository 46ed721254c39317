/*
 * Adds two music disc items to the tools and utilities creative tab and appends a chance-gated
 * disc pool to vanilla loot tables listed in ModDatagenEntries.MUSIC_DISC_LOOT. Both hooks exist
 * only after register has run. The loot callback checks every table key against every configured
 * entry.
 */
package de.calriro.laboratoryblocks.common.event;

import de.calriro.laboratoryblocks.common.datagen.ModDatagenEntries;
import de.calriro.laboratoryblocks.common.registry.ModItems;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

public final class MusicDiscEvents {
    public static void register() {
        // The discs are appended to the tab's output, in this order, after whatever entries the
        // tab already holds.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(entries -> {
            entries.accept(ModItems.MUSIC_DISC_EXPLORATION.get());
            entries.accept(ModItems.MUSIC_DISC_PONDERING_THE_COSMOS.get());
        });

        LootTableEvents.MODIFY.register((key, table, source, registries) -> {
            for (ModDatagenEntries.MusicDiscLoot entry : ModDatagenEntries.MUSIC_DISC_LOOT) {
                // entry.chest() is a path resolved in the default "minecraft" namespace, so a
                // table from another namespace never matches. Each matching entry adds its own
                // pool, so two entries naming the same chest give two independent disc pools.
                if (key.identifier().equals(Identifier.withDefaultNamespace(entry.chest()))) {
                    // A single roll gated by entry.chance(): with a chance of 0.25 the pool yields
                    // the disc in roughly one of four generated chests, and it never yields more
                    // than one.
                    table.withPool(LootPool.lootPool()
                            .setRolls(ContextIntProviders.exactly(1))
                            .when(LootItemRandomChanceCondition.randomChance(entry.chance()))
                            .add(LootItem.lootTableItem(entry.disc().get())));
                }
            }
        });
    }

    private MusicDiscEvents() {
    }
}
