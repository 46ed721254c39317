/*
 * Mod entry point. The constructor attaches the block, item, sound and particle deferred registers
 * and the loot modifier registration to the mod event bus. It then adds a data-generation
 * listener. During a data run that listener creates generators for block tags, loot modifiers and
 * music disc inject tables, plus two validation providers that read only the registry lookup.
 */
package de.calriro.laboratoryblocks;

import de.calriro.laboratoryblocks.common.datagen.ModAdditionValidationProvider;
import de.calriro.laboratoryblocks.common.datagen.ModBlockTagProvider;
import de.calriro.laboratoryblocks.common.datagen.ModLootModifierProvider;
import de.calriro.laboratoryblocks.common.datagen.ModMusicDiscLootProvider;
import de.calriro.laboratoryblocks.common.datagen.ModValidationProvider;
import de.calriro.laboratoryblocks.common.registry.ModBlocks;
import de.calriro.laboratoryblocks.common.registry.ModItems;
import de.calriro.laboratoryblocks.common.registry.ModLootModifiers;
import de.calriro.laboratoryblocks.common.registry.ModParticles;
import de.calriro.laboratoryblocks.common.registry.ModSounds;

import java.util.List;

import net.minecraft.data.loot.LootTableProvider;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@Mod("laboratoryblocks")
public final class LaboratoryBlocks {
    /**
     * The loader passes in the mod bus. Each register must be attached here, before the registries
     * are built, or its entries are never created.
     */
    public LaboratoryBlocks(IEventBus bus) {
        ModBlocks.BLOCKS.register(bus);
        ModItems.ITEMS.register(bus);
        ModSounds.SOUND_EVENTS.register(bus);
        ModParticles.PARTICLE_TYPES.register(bus);
        ModLootModifiers.register(bus);
        bus.addListener(GatherDataEvent.class, event -> {
            event.createProvider(ModBlockTagProvider::new);
            event.createProvider(ModLootModifierProvider::new);
            // Wraps ModMusicDiscLootProvider as the only sub-provider of a vanilla loot table
            // provider.
            event.createProvider((output, registries) -> new LootTableProvider(output, List.of(ModMusicDiscLootProvider::new), registries));
            // The output is ignored here because the validation providers take only the registry
            // lookup.
            event.createProvider((output, registries) -> new ModValidationProvider(registries));
            event.createProvider((output, registries) -> new ModAdditionValidationProvider(registries));
        });
    }
}
