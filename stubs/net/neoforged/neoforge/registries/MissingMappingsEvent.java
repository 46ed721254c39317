// Stand-in for NeoForge's MissingMappingsEvent.
package net.neoforged.neoforge.registries;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.Event;

public class MissingMappingsEvent extends Event {
    private final Registry<?> registry;
    private final Identifier id;

    public MissingMappingsEvent(Registry<?> registry, Identifier id) {
        this.registry = registry;
        this.id = id;
    }

    /**
     * This gives at most one mapping; NeoForge lists every missing id of the namespace.
     */
    @SuppressWarnings("unchecked")
    public <T> List<Mapping<T>> getMappings(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        return registry.key().equals(registryKey) && id.getNamespace().equals(namespace) ? List.of(new Mapping<>((Registry<T>) registry, id)) : List.of();
    }

    public record Mapping<T>(Registry<T> registry, Identifier getKey) {
        public void remap(T target) { registry.alias(getKey, target); }
    }
}
