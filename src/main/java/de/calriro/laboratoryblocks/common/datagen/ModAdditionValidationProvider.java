/*
 * Checks during data generation that the bundled advancement and jukebox song JSON resources exist
 * on the classpath and decode through the game's codecs; the output parameter is never written to.
 * Once the registry lookup future completes, each listed file is read as UTF-8, parsed to JSON and
 * decoded with registry-aware ops. A missing or undecodable file throws inside the callback, so
 * the returned future completes exceptionally.
 */
package de.calriro.laboratoryblocks.common.datagen;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.RegistryOps;
import net.minecraft.world.item.JukeboxSong;

public record ModAdditionValidationProvider(CompletableFuture<HolderLookup.Provider> registries) implements DataProvider {
    @Override
    public CompletableFuture<?> run(final CachedOutput output) {
        return this.registries.thenAccept(lookup -> {
            // Registry-aware ops let the codecs resolve references to registered entries against
            // the completed lookup, which plain JsonOps cannot do.
            final RegistryOps<JsonElement> ops = lookup.createSerializationContext(JsonOps.INSTANCE);

            for (final String path : List.of(
                    "active_cooling.json",
                    "air_exchange.json",
                    "clean_finish.json",
                    "cold_white_glow.json",
                    "commissioning_complete.json",
                    "control_loop.json",
                    "display_online.json",
                    "field_kit.json",
                    "first_day_on_site.json",
                    "full_spectrum.json",
                    "laboratory_music.json",
                    "precision_hardware.json",
                    "root.json",
                    "structural_integrity.json",
                    "transparent_barrier.json",
                    "wayfinding.json"
            )) {
                final String resource = "/data/laboratoryblocks/advancement/" + path;
                // The leading slash resolves the path from the classpath root rather than this
                // class's package, and try-with-resources closes the stream on every exit.
                try (final InputStream stream = ModAdditionValidationProvider.class.getResourceAsStream(resource)) {
                    if (stream == null) {
                        throw new IllegalStateException("Missing advancement " + resource);
                    }
                    // getOrThrow turns a failed decode result into an exception, which the catch
                    // below wraps together with the resource path.
                    Advancement.CODEC.parse(ops, JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)))
                            .getOrThrow();
                } catch (final Exception exception) {
                    // Catching Exception also rewraps the missing-file exception thrown above, so
                    // its message survives as the cause.
                    throw new IllegalStateException("Invalid advancement " + resource, exception);
                }
            }

            for (final String path : List.of(
                    "exploration",
                    "pondering_the_cosmos"
            )) {
                // Song names get the extension appended here, so "exploration" becomes
                // "/data/laboratoryblocks/jukebox_song/exploration.json".
                final String resource = "/data/laboratoryblocks/jukebox_song/" + path + ".json";
                try (final InputStream stream = ModAdditionValidationProvider.class.getResourceAsStream(resource)) {
                    if (stream == null) {
                        throw new IllegalStateException("Missing song " + resource);
                    }
                    JukeboxSong.DIRECT_CODEC.parse(ops, JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)))
                            .getOrThrow();
                } catch (final IOException exception) {
                    throw new IllegalStateException(exception);
                }
            }
        });
    }

    @Override
    public String getName() {
        // This label names the provider in the data generator's output.
        return "1.0 addition codec validation";
    }
}
