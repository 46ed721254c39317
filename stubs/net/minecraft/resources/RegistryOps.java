// Stand-in for the game's RegistryOps.
package net.minecraft.resources;

public record RegistryOps<T>(net.minecraft.core.HolderLookup.Provider lookup)
        implements com.mojang.serialization.DynamicOps<T> {}
