package de.calriro.laboratoryblocks.common.event;

import de.calriro.laboratoryblocks.common.registry.ModBlocks;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.MissingMappingsEvent;

/**
 * Remaps block and item ids of removed legacy pillar types (e.g. the old gray_laboratory_pillar) to current blocks.
 */
@Mod.EventBusSubscriber(modid = "laboratoryblocks")
public final class LegacyPillarMappings {

    /**
     * Only ids under the laboratoryblocks namespace are passed in. Names not listed in a switch
     * get no remap.
     */
    @SubscribeEvent
    public static void remap(MissingMappingsEvent event) {
        for(var mapping : event.getMappings(ForgeRegistries.Keys.BLOCKS, "laboratoryblocks"))
            switch(mapping.getKey().m_135815_()) {
                case "gray_laboratory_pillar" -> mapping.remap((Block) ModBlocks.DARK_LABORATORY_PILLAR.get());
                case "glowing_gray_laboratory_pillar" -> mapping.remap((Block) ModBlocks.GLOWING_DARK_LABORATORY_PILLAR.get());
            }

        // Items are a separate registry, so the block remaps above do not cover them. Each item
        // maps to the value its replacement block gives from m_5456_, keeping item and block ids
        // in step.
        for(var mapping : event.getMappings(ForgeRegistries.Keys.ITEMS, "laboratoryblocks"))
            switch(mapping.getKey().m_135815_()) {
                case "gray_laboratory_pillar" -> mapping.remap(ModBlocks.DARK_LABORATORY_PILLAR.get().m_5456_());
                case "glowing_gray_laboratory_pillar" -> mapping.remap(ModBlocks.GLOWING_DARK_LABORATORY_PILLAR.get().m_5456_());
            }
    }

    private LegacyPillarMappings() {}
}
