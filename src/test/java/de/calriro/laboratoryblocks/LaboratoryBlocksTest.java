/*
 * Runs a single end-to-end suite. Setup starts the client once and runs data generation into a
 * shared temporary directory. Each test then checks one feature against the live registries, the
 * returned event bus, or the generated JSON files. It covers registry counts, render layers,
 * particle providers, legacy pillar ids, creative tab order, the disc loot modifier codec,
 * generated tags and loot files, how the run fails on a broken advancement, dark variants, and
 * wood swaps.
 */
package de.calriro.laboratoryblocks;

import static de.calriro.laboratoryblocks.common.registry.ModBlockPalettes.*;
import static de.calriro.laboratoryblocks.common.registry.ModBlocks.*;
import static de.calriro.laboratoryblocks.common.util.LaboratoryWoodSwapUtil.getSwap;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.neoforged.neoforge.registries.NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.mojang.serialization.*;
import de.calriro.laboratoryblocks.client.particle.custom.*;
import de.calriro.laboratoryblocks.common.loot.AddMusicDiscLootModifier;
import de.calriro.laboratoryblocks.common.registry.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletionException;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.*;
import net.minecraft.core.Registry;
import net.minecraft.data.Main;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** One test per feature, after the client start and the data run (which passes both validators). */
class LaboratoryBlocksTest {
    /**
     * Bus returned by the client start. The tab test posts its events here.
     */
    static net.neoforged.bus.api.IEventBus bus;
    /**
     * Static, so files written in start are still there for every test's read calls.
     */
    @TempDir
    static Path out;

    @BeforeAll
    static void start() throws Exception {
        // The client must start first so the registries are filled before generation runs.
        bus = net.minecraft.client.main.Main.start();
        Main.run(out);
    }

    static Identifier id(String path) { return Identifier.fromNamespaceAndPath("laboratoryblocks", path); }

    /**
     * Counts only laboratoryblocks ids, so vanilla entries never change the result.
     */
    static long count(Registry<?> registry) { return registry.keySet().stream().filter(id -> id.getNamespace().equals("laboratoryblocks")).count(); }

    /**
     * "x/y" maps to out/data/x/y.json.
     */
    static JsonObject read(String path) throws Exception { return JsonParser.parseString(Files.readString(out.resolve("data/" + path + ".json"))).getAsJsonObject(); }

    /**
     * Vanilla-namespace tag files, counted by their "values" entries.
     */
    static int tagSize(String tag) throws Exception { return read("minecraft/tags/block/" + tag).getAsJsonArray("values").size(); }

    @Test
    void registersBlocksItemsSoundsParticlesAndCodec() {
        // Expects 192 blocks, and two more items than blocks to match the two discs in ModItems.
        // The two sounds and two particles are the ones in ModSounds and ModParticles.
        assertEquals(List.of(192L, 194L, 2L, 2L), List.of(count(BLOCK), count(ITEM), count(SOUND_EVENT), count(PARTICLE_TYPE)));
        assertSame(AddMusicDiscLootModifier.CODEC, GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(id("add_music_disc")));
    }

    @Test
    void setsBothGlassBlocksCutout() {
        // Compares the whole map, so a custom layer for any other block fails this test.
        assertEquals(Map.of(LABORATORY_GLASS.get(), RenderType.cutout(), GLOWING_LABORATORY_GLASS.get(), RenderType.cutout()), ItemBlockRenderTypes.LAYERS);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void providersMakeTheirParticles() {
        var minecraft = Minecraft.getInstance();
        // Uses the providers' map order, applying before removing. A null type is fine because
        // both Provider records ignore it.
        assertEquals(List.of(ApplyingGlowstoneParticle.class, RemovingGlowstoneParticle.class), minecraft.particleEngine.providers.values().stream()
                .map(provider -> ((ParticleProvider) provider).createParticle(null, minecraft.level, 0, 0, 0, 0, 0, 0).getClass()).toList());
    }

    @Test
    void legacyPillarIdsResolveToDarkPillars() {
        assertSame(DARK_LABORATORY_PILLAR.get(), BLOCK.getValue(id("gray_laboratory_pillar")));
        assertSame(GLOWING_DARK_LABORATORY_PILLAR.get().asItem(), ITEM.getValue(id("glowing_gray_laboratory_pillar")));
        // Only the pillar names are aliased. Another old gray name must not resolve.
        assertNull(BLOCK.getValue(id("gray_laboratory_block")));
    }

    @Test
    void discsFollowMusicDisc5InToolsTabOnly() {
        var tools = new ArrayList<>(List.of(new ItemStack(Items.MUSIC_DISC_5), new ItemStack(Items.MUSIC_DISC_PIGSTEP)));
        // A separate list with the same two stacks.
        var building = new ArrayList<>(tools);
        bus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES, tools));
        var buildingBlocks = net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.CREATIVE_MODE_TAB, Identifier.parse("building_blocks"));
        bus.post(new BuildCreativeModeTabContentsEvent(buildingBlocks, building));
        // The discs go right after disc 5 and before Pigstep.
        assertEquals(List.of(Items.MUSIC_DISC_5, ModItems.MUSIC_DISC_EXPLORATION.get(), ModItems.MUSIC_DISC_PONDERING_THE_COSMOS.get(), Items.MUSIC_DISC_PIGSTEP),
                tools.stream().map(ItemStack::getItem).toList());
        // The building blocks tab gets no discs.
        assertEquals(2, building.size());
    }

    @Test
    @SuppressWarnings("unchecked")
    void addMusicDiscModifierAddsDiscOnlyWhenConditionsPass() {
        // Gson's parseString is lenient, so the single quotes parse.
        var json = JsonParser.parseString("{'conditions': [{'condition': 'neoforge:loot_table_id', 'loot_table_id': 'minecraft:chests/simple_dungeon'}],"
                + "'disc': 'laboratoryblocks:music_disc_exploration'}");
        var codec = (Codec<IGlobalLootModifier>) GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(id("add_music_disc"));
        var modifier = codec.parse(JsonOps.INSTANCE, json).getOrThrow();
        // The condition matches simple_dungeon, so one disc is added to an empty loot list. The
        // igloo chest gets nothing.
        assertEquals(List.of(new ItemStack(ModItems.MUSIC_DISC_EXPLORATION.get())),
                modifier.apply(new ObjectArrayList<>(), new LootContext(Identifier.parse("chests/simple_dungeon"), new Random())));
        assertEquals(List.of(), modifier.apply(new ObjectArrayList<>(), new LootContext(Identifier.parse("chests/igloo_chest"), new Random())));
        // Encoding must give back the same JSON object.
        assertEquals(json, codec.encode(modifier));
    }

    @Test
    void writesToolAndDoorTags() throws Exception {
        // 88 plus 104 equals the 192 blocks, so each block has exactly one mining tag.
        assertArrayEquals(new int[] {88, 104, 6, 6}, new int[] {tagSize("mineable/pickaxe"), tagSize("mineable/axe"), tagSize("doors"), tagSize("trapdoors")});
    }

    @Test
    void writesLootModifiersAndInjectTables() throws Exception {
        var modifier = read("laboratoryblocks/loot_modifiers/music_disc_pondering_the_cosmos");
        assertEquals("neoforge:add_table", modifier.get("type").getAsString());
        assertEquals("laboratoryblocks:inject/music_disc_pondering_the_cosmos", modifier.get("table").getAsString());
        // Matches the end_city_treasure chest of the MUSIC_DISC_LOOT entry.
        assertTrue(modifier.get("conditions").toString().contains("minecraft:chests/end_city_treasure"));
        var table = read("laboratoryblocks/loot_table/inject/music_disc_exploration").toString();
        // The JSON is the failure message, so a mismatch shows the whole table.
        assertTrue(table.contains("\"chance\":0.25") && table.contains("laboratoryblocks:music_disc_exploration"), table);
    }

    @Test
    void brokenAdvancementFailsTheRunNamingIt() throws Exception {
        // Edits the advancement file in the test resources on disk. The finally block restores it.
        var file = Path.of(getClass().getResource("/data/laboratoryblocks/advancement/field_kit.json").toURI());
        var shipped = Files.readString(file);
        try {
            // Points the icon at an unregistered item.
            Files.writeString(file, shipped.replace("laboratoryblocks:oak_laboratory_floor\"}", "laboratoryblocks:missing\"}"));
            // The checks run inside the registry future, so the validator's exception reaches the
            // test wrapped in a CompletionException.
            var failure = assertThrows(CompletionException.class, () -> Main.run(out));
            assertEquals("Invalid advancement field_kit: Unknown icon item laboratoryblocks:missing", failure.getCause().getMessage());
        } finally {
            // Restores the file so later runs read it unchanged.
            Files.writeString(file, shipped);
        }
    }

    @Test
    void darkVariantsOfPalette() {
        assertSame(DARK_LABORATORY_BLOCK.get(), darkVariant(LABORATORY_BLOCK.get()));
        assertTrue(isDark(DARK_LABORATORY_BLOCK.get()) && !isDark(LABORATORY_BLOCK.get()));
        for (var block : new ModBlocks[] {GRAY_LABORATORY_TILES, GLOWING_MIXED_LABORATORY_TILES, DARK_LABORATORY_BLOCK}) {
            // Gray tiles, glowing mixed tiles and an already dark block must all be rejected.
            assertThrows(IllegalArgumentException.class, () -> darkVariant(block.get()));
        }
    }

    @Test
    void woodSwapsKeepPaletteShapeAndGlow() {
        // Index 1 (tiles), glowing and dark are all kept, and only the wood changes to cherry.
        var swap = getSwap(GLOWING_DARKENED_OAK_LABORATORY_TILES.get(), Items.CHERRY_PLANKS);
        assertSame(GLOWING_DARK_CHERRY_LABORATORY_TILES.get(), swap.targetBlock());
        // The returned planks are the source family's, here oak.
        assertSame(Items.OAK_PLANKS, swap.returnedPlanks());
        // Using a family's own planks gives null.
        assertNull(getSwap(DARKENED_OAK_LABORATORY_FLOOR.get(), Items.OAK_PLANKS));
    }
}
