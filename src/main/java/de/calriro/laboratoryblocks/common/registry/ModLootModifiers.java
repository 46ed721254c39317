/*
 * Queues the disc loot modifier's codec in a deferred register for the "laboratoryblocks"
 * namespace when the class initializes, and register(bus) attaches that register to a mod event
 * bus so the entry is created during registration. register must therefore run during mod setup,
 * before the registry events fire.
 */
package de.calriro.laboratoryblocks.common.registry;

import com.mojang.serialization.Codec;

import de.calriro.laboratoryblocks.common.loot.AddMusicDiscLootModifier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Registers the custom global loot modifiers.
 */
public final class ModLootModifiers {

    private static final DeferredRegister<Codec<? extends IGlobalLootModifier>> MODIFIERS = DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "laboratoryblocks");

    static {
        // Loot modifier data files name this codec by the id laboratoryblocks:add_music_disc.
        MODIFIERS.register("add_music_disc", () -> AddMusicDiscLootModifier.CODEC);
    }

    public static void register(IEventBus bus) {
        MODIFIERS.register(bus);
    }

    private ModLootModifiers() {}
}
