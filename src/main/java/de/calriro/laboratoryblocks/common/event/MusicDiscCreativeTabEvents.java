/*
 * Adds the mod's two music discs to the vanilla Tools & Utilities creative tab directly after
 * music disc 5, in the order exploration then pondering the cosmos, in both the tab and search.
 * The annotation registers the handler, which returns early for every other tab.
 */
package de.calriro.laboratoryblocks.common.event;

import de.calriro.laboratoryblocks.common.registry.ModItems;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@EventBusSubscriber(modid = "laboratoryblocks")
public final class MusicDiscCreativeTabEvents {
    @SubscribeEvent
    public static void addDiscs(BuildCreativeModeTabContentsEvent event) {
        if (!event.getTabKey().equals(CreativeModeTabs.TOOLS_AND_UTILITIES)) return;
        event.insertAfter(
                new ItemStack(Items.MUSIC_DISC_5),
                new ItemStack(ModItems.MUSIC_DISC_EXPLORATION.get()),
                CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS
        );
        // This insert uses the first disc as its anchor, so the two calls must stay in this order.
        // If they were reversed, the anchor would not yet be in the tab.
        event.insertAfter(
                new ItemStack(ModItems.MUSIC_DISC_EXPLORATION.get()),
                new ItemStack(ModItems.MUSIC_DISC_PONDERING_THE_COSMOS.get()),
                CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS
        );
    }

    private MusicDiscCreativeTabEvents() {}
}
