// Stand-in for the game's registries. An id that one lacks is offered once to MissingMappingsEvent listeners.
package net.minecraft.core;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.MissingMappingsEvent;

public class Registry<T> {
    public static final Map<Identifier, Registry<?>> ROOT = new LinkedHashMap<>();
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> values = new LinkedHashMap<>(), aliases = new HashMap<>();
    private final Map<T, Identifier> ids = new HashMap<>();
    private final Set<Identifier> offered = new HashSet<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
        ROOT.put(key.location(), this);
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    /**
     * Registration never closes here, unlike the game's registries, which freeze after loading.
     */
    public <V extends T> V register(Identifier id, V value) {
        if (values.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate " + id + " in " + key.location());
        ids.put(value, id);
        return value;
    }

    public T getValue(Identifier id) {
        if (!values.containsKey(id) && offered.add(id)) NeoForge.EVENT_BUS.post(new MissingMappingsEvent(this, id));
        return values.getOrDefault(id, aliases.get(id));
    }

    public void alias(Identifier id, T value) { aliases.put(id, value); }
    public Identifier getKey(T value) { return ids.get(value); }
    public Set<Identifier> keySet() { return values.keySet(); }

    public Codec<T> byNameCodec() {
        return Identifier.CODEC.comapFlatMap(id -> Optional.ofNullable(getValue(id)).map(DataResult::success)
                .orElseGet(() -> DataResult.error("Unknown " + key.location().getPath() + " " + id)), this::getKey);
    }
}
