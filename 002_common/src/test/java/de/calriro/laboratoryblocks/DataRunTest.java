package de.calriro.laboratoryblocks;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import de.calriro.laboratoryblocks.common.registry.*;
import de.calriro.laboratoryblocks.common.util.LaboratoryWoodSwapUtil;
import java.nio.file.*;
import java.util.concurrent.CompletionException;
import net.minecraft.data.Main;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 7 to 11, after the stand-in data run; the run passes both validators on the shipped data. */
class DataRunTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void run() throws Exception { Main.run(out); }

    static JsonObject read(String path) throws Exception { return JsonParser.parseString(Files.readString(out.resolve("data/" + path + ".json"))).getAsJsonObject(); }

    static int tagSize(String tag) throws Exception { return read("minecraft/tags/block/" + tag).getAsJsonArray("values").size(); }

    @Test
    void writesToolAndDoorTags() throws Exception {
        assertEquals(88, tagSize("mineable/pickaxe"));
        assertEquals(104, tagSize("mineable/axe"));
        assertEquals(6, tagSize("doors"));
        assertEquals(6, tagSize("trapdoors"));
    }

    @Test
    void writesLootModifiersAndInjectTables() throws Exception {
        var modifier = read("laboratoryblocks/loot_modifiers/music_disc_pondering_the_cosmos");
        assertEquals("neoforge:add_table", modifier.get("type").getAsString());
        assertEquals("minecraft:chests/end_city_treasure", modifier.getAsJsonArray("conditions").get(0).getAsJsonObject().get("loot_table_id").getAsString());
        assertEquals("laboratoryblocks:inject/music_disc_pondering_the_cosmos", modifier.get("table").getAsString());
        assertEquals(2, read("neoforge/loot_modifiers/global_loot_modifiers").getAsJsonArray("entries").size());
        var pool = read("laboratoryblocks/loot_table/inject/music_disc_exploration").getAsJsonArray("pools").get(0).getAsJsonObject();
        assertEquals(0.25f, pool.getAsJsonArray("conditions").get(0).getAsJsonObject().get("chance").getAsFloat());
        assertEquals("laboratoryblocks:music_disc_exploration", pool.getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    void brokenAdvancementFailsTheRunNamingIt() throws Exception {
        var file = Path.of(DataRunTest.class.getResource("/data/laboratoryblocks/advancement/field_kit.json").toURI());
        var shipped = Files.readString(file);
        try {
            Files.writeString(file, shipped.replace("\"id\": \"laboratoryblocks:oak_laboratory_floor\"", "\"id\": \"laboratoryblocks:missing\""));
            var failure = assertThrows(CompletionException.class, () -> Main.run(out));
            assertEquals("Invalid advancement field_kit: Unknown icon item laboratoryblocks:missing", failure.getCause().getMessage());
        } finally {
            Files.writeString(file, shipped);
        }
    }

    @Test
    void darkVariantsOfPalette() {
        assertSame(ModBlocks.DARK_LABORATORY_BLOCK.get(), ModBlockPalettes.darkVariant(ModBlocks.LABORATORY_BLOCK.get()));
        assertTrue(ModBlockPalettes.isDark(ModBlocks.DARK_LABORATORY_BLOCK.get()));
        assertFalse(ModBlockPalettes.isDark(ModBlocks.LABORATORY_BLOCK.get()));
        assertThrows(IllegalArgumentException.class, () -> ModBlockPalettes.darkVariant(ModBlocks.GRAY_LABORATORY_TILES.get()));
        assertThrows(IllegalArgumentException.class, () -> ModBlockPalettes.darkVariant(ModBlocks.GLOWING_MIXED_LABORATORY_TILES.get()));
        assertThrows(IllegalArgumentException.class, () -> ModBlockPalettes.darkVariant(ModBlocks.DARK_LABORATORY_BLOCK.get()));
    }

    @Test
    void woodSwapsKeepPaletteShapeAndGlow() {
        var swap = LaboratoryWoodSwapUtil.getSwap(ModBlocks.GLOWING_DARKENED_OAK_LABORATORY_TILES.get(), Items.CHERRY_PLANKS);
        assertSame(ModBlocks.GLOWING_DARK_CHERRY_LABORATORY_TILES.get(), swap.targetBlock());
        assertSame(Items.OAK_PLANKS, swap.returnedPlanks());
        assertSame(ModBlocks.SPRUCE_LABORATORY_FLOOR.get(), LaboratoryWoodSwapUtil.getSwap(ModBlocks.OAK_LABORATORY_FLOOR.get(), Items.SPRUCE_PLANKS).targetBlock());
        assertNull(LaboratoryWoodSwapUtil.getSwap(ModBlocks.DARKENED_OAK_LABORATORY_FLOOR.get(), Items.OAK_PLANKS));
        assertNull(LaboratoryWoodSwapUtil.getSwap(ModBlocks.LABORATORY_BLOCK.get(), Items.SPRUCE_PLANKS));
    }
}
