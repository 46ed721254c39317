/*
 * Generates global loot modifiers that add the mod's music disc tables to vanilla chest loot. For
 * each MUSIC_DISC_LOOT entry it registers an AddTableLootModifier named "music_disc_<name>". The
 * modifier applies only when the rolled table's id matches that entry's chest. It rolls the table
 * that ModMusicDiscLootProvider.table builds from the same name, so both providers must derive
 * their keys from identical names.
 */
package de.calriro.laboratoryblocks.common.datagen;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;
import net.neoforged.neoforge.common.loot.AddTableLootModifier;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public class ModLootModifierProvider extends GlobalLootModifierProvider {
    public ModLootModifierProvider(
            PackOutput output,
            CompletableFuture<HolderLookup.Provider> registries
    ) {
        super(output, registries, "laboratoryblocks");
    }

    @Override
    protected void start() {
        for (var loot : ModDatagenEntries.MUSIC_DISC_LOOT) {
            add(
                    "music_disc_" + loot.name(),
                    new AddTableLootModifier(
                            Optional.of(Holder.direct(LootTableIdCondition
                                    .builder(Identifier.withDefaultNamespace(loot.chest()))
                                    .build()
                            )),
                            1000,
                            ModMusicDiscLootProvider.table(loot.name())
                    )
            );
        }
    }
}
