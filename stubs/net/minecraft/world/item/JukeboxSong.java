// Stand-in for the game's JukeboxSong, read only: the sound event is resolved through the registry lookup.
package net.minecraft.world.item;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;

public record JukeboxSong(Holder<SoundEvent> soundEvent, String description, float lengthInSeconds, int comparatorOutput) {
    /**
     * Decodes only, and reads description as a plain string rather than the game's text component.
     */
    public static final Codec<JukeboxSong> DIRECT_CODEC = Codec.of((ops, json) -> {
        JsonObject song = json.getAsJsonObject();
        Identifier id = Identifier.parse(song.get("sound_event").getAsString());
        SoundEvent sound = ((RegistryOps<?>) ops).lookup().lookupOrThrow(Registries.SOUND_EVENT).getValue(id);
        return sound == null ? DataResult.error("Unknown sound event " + id) : DataResult.success(new JukeboxSong(Holder.direct(sound),
                song.get("description").getAsString(), song.get("length_in_seconds").getAsFloat(), song.get("comparator_output").getAsInt()));
    }, song -> { throw new UnsupportedOperationException(); });
}
