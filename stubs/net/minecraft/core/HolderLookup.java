// Stand-in for the game's HolderLookup.
package net.minecraft.core;

import com.mojang.serialization.DynamicOps;
import net.minecraft.resources.*;

public interface HolderLookup {
    interface Provider {
        @SuppressWarnings("unchecked")
        default <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) { return (Registry<T>) Registry.ROOT.get(key.location()); }
        /**
         * This drops ops, which the game's serialization context wraps as its delegate.
         */
        default <V> RegistryOps<V> createSerializationContext(DynamicOps<V> ops) { return new RegistryOps<>(this); }
    }
}
