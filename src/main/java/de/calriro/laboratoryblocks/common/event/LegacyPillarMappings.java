package de.calriro.laboratoryblocks.common.event;

import de.calriro.laboratoryblocks.common.registry.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.MissingMappingsEvent;

/**
 * Remaps block and item ids of removed legacy pillar types (e.g. the old gray_laboratory_pillar) to current blocks.
 */
@EventBusSubscriber(modid = "laboratoryblocks")
public final class LegacyPillarMappings {

    /**
     * Only ids under the laboratoryblocks namespace are passed in. Names not listed in a switch
     * get no remap.
     */
    @SubscribeEvent
    public static void remap(MissingMappingsEvent event) {
        for(var mapping : event.getMappings(Registries.BLOCK, "laboratoryblocks"))
            switch(mapping.getKey().getPath()) {
                case "gray_laboratory_pillar" -> mapping.remap(ModBlocks.DARK_LABORATORY_PILLAR.get());
                case "glowing_gray_laboratory_pillar" -> mapping.remap(ModBlocks.GLOWING_DARK_LABORATORY_PILLAR.get());
            }

        // Items are a separate registry, so the block remaps above do not cover them. Each item
        // maps to the value its replacement block gives from asItem, keeping item and block ids
        // in step.
        for(var mapping : event.getMappings(Registries.ITEM, "laboratoryblocks"))
            switch(mapping.getKey().getPath()) {
                case "gray_laboratory_pillar" -> mapping.remap(ModBlocks.DARK_LABORATORY_PILLAR.get().asItem());
                case "glowing_gray_laboratory_pillar" -> mapping.remap(ModBlocks.GLOWING_DARK_LABORATORY_PILLAR.get().asItem());
            }
    }

    private LegacyPillarMappings() {}
}
