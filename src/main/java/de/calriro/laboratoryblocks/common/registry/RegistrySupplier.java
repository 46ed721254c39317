package de.calriro.laboratoryblocks.common.registry;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

/**
 * Pairs an identifier with a value held directly, returned by get().
 */
public record RegistrySupplier<T>(Identifier getId, T get) implements Supplier<T> {}
