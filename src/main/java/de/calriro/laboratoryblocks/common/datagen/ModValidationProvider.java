/*
 * Checks cross-cutting integration rules during data generation instead of writing files, and
 * throws IllegalStateException through require on the first violation. Once the registry lookup
 * future completes, it first checks palette coverage and wood swaps. It then parses the bundled
 * jukebox songs, the legacy gray pillar ids and the listed advancements with registry-aware ops.
 * Any thrown exception completes the returned future exceptionally, so the whole datagen run
 * fails.
 */
package de.calriro.laboratoryblocks.common.datagen;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.JsonOps;

import de.calriro.laboratoryblocks.common.registry.ModBlockPalettes;
import de.calriro.laboratoryblocks.common.registry.ModBlocks;
import de.calriro.laboratoryblocks.common.util.LaboratoryWoodSwapUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryOps;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.registries.DeferredBlock;

import org.jspecify.annotations.NonNull;

public final class ModValidationProvider implements DataProvider {
    /**
     * The codecs need resolved registries, so run defers every check until this future completes.
     */
    private final CompletableFuture<HolderLookup.Provider> registries;

    public ModValidationProvider(CompletableFuture<HolderLookup.Provider> registries) {
        this.registries = registries;
    }

    @Override
    public @NonNull CompletableFuture<?> run(@NonNull CachedOutput output) {
        return registries.thenAccept(lookup -> {
            verifyPaletteCoverage();
            verifyWoodSwaps();

            // Ops built from the lookup let codecs resolve registry references, such as a song's
            // sound event holder, against the loaded registries.
            RegistryOps<JsonElement> ops = lookup.createSerializationContext(JsonOps.INSTANCE);
            for (var id : List.of("exploration", "pondering_the_cosmos")) {
                var resource =
                        "/data/laboratoryblocks/jukebox_song/" + id + ".json";
                // The leading slash reads from the classpath root, so the JSON must already be
                // packaged as a resource. A missing file gives null, which require turns into a
                // failure.
                try (InputStream input = ModValidationProvider.class.getResourceAsStream(resource)) {
                    require(input != null, "Missing jukebox song " + resource);
                    JukeboxSong song = JukeboxSong.DIRECT_CODEC.parse(
                            ops,
                            JsonParser.parseReader(new InputStreamReader(
                                    input,
                                    StandardCharsets.UTF_8
                            ))
                    ).getOrThrow();
                    // For id "exploration" the song must point at
                    // laboratoryblocks:music_disc.exploration.
                    SoundEvent soundEvent = song.soundEvent().value();
                    require(
                            soundEvent.location().equals(Identifier.fromNamespaceAndPath(
                                    "laboratoryblocks",
                                    "music_disc." + id
                            )),
                            "Wrong sound event for " + id
                    );
                } catch (IOException exception) {
                    throw new IllegalStateException("Cannot validate song " + resource, exception);
                }
            }

            // Legacy gray pillar IDs must resolve to the renamed dark pillars
            for (var prefix : List.of("", "glowing_")) {
                // The loop runs twice: "" checks gray_laboratory_pillar against
                // dark_laboratory_pillar, and "glowing_" checks glowing_gray_laboratory_pillar
                // against glowing_dark_laboratory_pillar.
                var oldId = "laboratoryblocks:" + prefix + "gray_laboratory_pillar";
                var newId = Identifier.fromNamespaceAndPath(
                        "laboratoryblocks",
                        prefix + "dark_laboratory_pillar"
                );
                Block expected = BuiltInRegistries.BLOCK.getValue(newId);
                require(expected != null, "Missing renamed pillar " + newId);

                // Decoding a minimal {"id": oldId} state sends the old name through the block
                // codec, so the check passes only if the registry maps the old id onto the renamed
                // block.
                BlockState legacyState = BlockState.CODEC.parse(
                        ops,
                        JsonParser.parseString("{\"id\":\"" + oldId + "\"}")
                ).getOrThrow();
                require(
                        legacyState.is(expected),
                        "Legacy pillar block state failed to migrate: " + oldId
                );

                // Applies the same alias check to items through the item registry's name codec,
                // comparing by identity.
                Item legacyItem = BuiltInRegistries.ITEM.byNameCodec().parse(ops, new JsonPrimitive(oldId)).getOrThrow();
                require(
                        legacyItem == expected.asItem(),
                        "Legacy pillar item ID failed to migrate: " + oldId
                );
                // Also ties the registry entry to the ModBlocks field.
                require(
                        expected == (prefix.isEmpty() ? ModBlocks.DARK_LABORATORY_PILLAR.get() :
                                ModBlocks.GLOWING_DARK_LABORATORY_PILLAR.get()),
                        "Legacy alias targets wrong pillar"
                );
            }

            // Each listed advancement is only decoded, never written. The list is fixed, so a new
            // advancement file goes unchecked until its name is added here.
            for (var name : List.of(
                    "root",
                    "first_day_on_site",
                    "precision_hardware",
                    "field_kit",
                    "structural_integrity",
                    "clean_finish",
                    "transparent_barrier",
                    "cold_white_glow",
                    "display_online",
                    "air_exchange",
                    "active_cooling",
                    "control_loop",
                    "wayfinding",
                    "full_spectrum",
                    "commissioning_complete",
                    "laboratory_music"
            )) {
                var resource = "/data/laboratoryblocks/advancement/" + name + ".json";
                try (InputStream input = ModValidationProvider.class.getResourceAsStream(resource)) {
                    require(input != null, "Missing advancement " + resource);
                    JsonElement value = JsonParser.parseReader(new InputStreamReader(
                            input,
                            StandardCharsets.UTF_8
                    ));
                    // The mapper turns the DataResult error text into an exception that names the
                    // failing advancement.
                    Advancement.CODEC.parse(ops, value).getOrThrow(error -> new IllegalStateException(
                            "Invalid advancement " + name + ": " + error
                    ));
                } catch (IOException exception) {
                    throw new IllegalStateException("Cannot validate " + resource, exception);
                }
            }
        });
    }

    /**
     * Requires every registered block to appear exactly once in BLOCK_ORDER, either as an original
     * or as a dark variant. A false return from HashSet.add reveals a repeat. A dark variant must
     * have exactly the same class and state properties as its original, so the two behave
     * identically.
     */
    private static void verifyPaletteCoverage() {
        var blocks = new HashSet<Block>();
        for (ModBlockPalettes.BlockPair pair : ModBlockPalettes.BLOCK_ORDER) {
            require(blocks.add(pair.original().get()), "Duplicate original block in palette");
            if (pair.dark() != null) {
                require(blocks.add(pair.dark().get()), "Duplicate dark block in palette");
                require(
                        pair.original().get().getClass() == pair.dark().get().getClass(),
                        "Variant changes block behavior"
                );
                require(
                        pair.original().get().getStateDefinition().getProperties().equals(pair
                                .dark()
                                .get()
                                .getStateDefinition()
                                .getProperties()),
                        "Variant changes block properties"
                );
            }
        }
        // Compares counts only, since duplicates have already failed. For example, 40 distinct
        // palette blocks against 40 registered entries passes.
        require(
                blocks.size() == ModBlocks.BLOCKS.getEntries().size(),
                "Palette does not cover every registered block"
        );
    }

    /**
     * Tries every ordered pair of wood families, the same family included, that share the dark or
     * non-dark variant. Each of the source family's floor, glowing floor, tile and glowing tile is
     * swapped using the target family's planks.
     */
    private static void verifyWoodSwaps() {
        for (ModDatagenEntries.WoodFamily from : ModDatagenEntries.WOOD_FAMILIES) {
            for (ModDatagenEntries.WoodFamily to : ModDatagenEntries.WOOD_FAMILIES) {
                var sameVariant = ModBlockPalettes.isDark(from.floorPair().base().get()) == ModBlockPalettes.isDark(to
                        .floorPair()
                        .base()
                        .get());
                // Pairs that mix dark and non-dark families are skipped, so no swap rule is
                // checked across variants.
                if (!sameVariant) continue;

                List<DeferredBlock<? extends Block>> sources = List.of(
                        from.floorPair().base(),
                        from.floorPair().glowing(),
                        from.tilePair().base(),
                        from.tilePair().glowing()
                );
                List<DeferredBlock<? extends Block>> targets = List.of(
                        to.floorPair().base(),
                        to.floorPair().glowing(),
                        to.tilePair().base(),
                        to.tilePair().glowing()
                );
                // Index i pairs sources with targets by position, so both lists must keep the same
                // floor, glowing floor, tile, glowing tile order.
                for (var i = 0; i < sources.size(); i++) {
                    LaboratoryWoodSwapUtil.SwapResult swap = LaboratoryWoodSwapUtil.getSwap(
                            sources.get(i).get(),
                            to.planks().asItem()
                    );
                    if (from == to) {
                        // Using a family's own planks must produce no swap at all.
                        require(swap == null, "Swapping to the same wood must consume nothing");
                    } else {
                        require(
                                swap != null && swap.targetBlock() == targets.get(i).get(),
                                "Wood swap loses palette, shape, glowstone, or species"
                        );
                        // Swapping from family A to family B must give A's planks back, not B's.
                        require(
                                swap.returnedPlanks() == from.planks().asItem(),
                                "Wood swap returns the wrong planks"
                        );
                    }
                }
            }
        }
    }

    /**
     * The shared failure point for every check; it throws IllegalStateException, which the
     * IOException handlers do not catch.
     */
    private static void require(boolean condition, String message) {
        if (!condition) throw new IllegalStateException(message);
    }

    @Override
    public @NonNull String getName() {
        return "Laboratory block integration checks";
    }
}
