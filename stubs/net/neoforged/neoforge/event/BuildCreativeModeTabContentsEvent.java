// Stand-in for NeoForge's creative tab event: one list of entries a tab, no separate search tab.
package net.neoforged.neoforge.event;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> entries;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> entries) {
        this.tabKey = tabKey;
        this.entries = entries;
    }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }

    /**
     * Ignores visibility and matches by item only; NeoForge honours visibility and also compares
     * stack components.
     */
    public void insertAfter(ItemStack existingEntry, ItemStack newEntry, CreativeModeTab.TabVisibility visibility) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getItem() == existingEntry.getItem()) {
                entries.add(i + 1, newEntry);
                return;
            }
        }
        throw new IllegalArgumentException(existingEntry + " is not in tab " + tabKey.location());
    }
}
