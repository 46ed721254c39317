/*
 * Registers the two music disc sound events on the sound register, in a static block.
 */
package de.calriro.laboratoryblocks.common.registry;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, "laboratoryblocks");

    static {
        // The jukebox songs refer to these sound events by id.
        for (String name : List.of("music_disc.exploration", "music_disc.pondering_the_cosmos")) {
            // Each event's id equals its register name, for example
            // laboratoryblocks:music_disc.exploration. They use variable range, not a fixed one.
            SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("laboratoryblocks", name)));
        }
    }

    private ModSounds() {}
}
