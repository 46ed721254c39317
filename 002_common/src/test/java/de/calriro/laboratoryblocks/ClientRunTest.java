package de.calriro.laboratoryblocks;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import de.calriro.laboratoryblocks.client.particle.custom.*;
import de.calriro.laboratoryblocks.common.loot.AddMusicDiscLootModifier;
import de.calriro.laboratoryblocks.common.registry.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.*;

/** Jobs 1 to 6, on the mod as the stand-in client loads it. */
class ClientRunTest {
    static IEventBus bus;

    @BeforeAll
    static void start() throws Exception { bus = Main.start(); }

    static Identifier id(String path) { return Identifier.fromNamespaceAndPath("laboratoryblocks", path); }

    static long count(Registry<?> registry) { return registry.keySet().stream().filter(id -> id.getNamespace().equals("laboratoryblocks")).count(); }

    @Test
    void registersBlocksItemsSoundsParticlesAndCodec() {
        assertEquals(List.of(192L, 194L, 2L, 2L), List.of(count(BuiltInRegistries.BLOCK), count(BuiltInRegistries.ITEM), count(BuiltInRegistries.SOUND_EVENT), count(BuiltInRegistries.PARTICLE_TYPE)));
        assertSame(AddMusicDiscLootModifier.CODEC, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(id("add_music_disc")));
    }

    @Test
    void setsBothGlassBlocksCutout() {
        assertEquals(Map.of(ModBlocks.LABORATORY_GLASS.get(), RenderType.cutout(), ModBlocks.GLOWING_LABORATORY_GLASS.get(), RenderType.cutout()), ItemBlockRenderTypes.LAYERS);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void providersMakeTheirParticles() {
        var minecraft = Minecraft.getInstance();
        var applying = (ParticleProvider) minecraft.particleEngine.providers.get(ModParticles.APPLYING_GLOWSTONE_PARTICLE.get());
        var removing = (ParticleProvider) minecraft.particleEngine.providers.get(ModParticles.REMOVING_GLOWSTONE_PARTICLE.get());
        assertInstanceOf(ApplyingGlowstoneParticle.class, applying.createParticle(null, minecraft.level, 0, 0, 0, 0, 0, 0));
        assertInstanceOf(RemovingGlowstoneParticle.class, removing.createParticle(null, minecraft.level, 0, 0, 0, 0, 0, 0));
    }

    @Test
    void legacyPillarIdsResolveToDarkPillars() {
        assertSame(ModBlocks.DARK_LABORATORY_PILLAR.get(), BuiltInRegistries.BLOCK.getValue(id("gray_laboratory_pillar")));
        assertSame(ModBlocks.GLOWING_DARK_LABORATORY_PILLAR.get().asItem(), BuiltInRegistries.ITEM.getValue(id("glowing_gray_laboratory_pillar")));
        assertNull(BuiltInRegistries.BLOCK.getValue(id("gray_laboratory_block")));
    }

    @Test
    void discsFollowMusicDisc5InToolsTabOnly() {
        var tools = new ArrayList<>(List.of(new ItemStack(Items.MUSIC_DISC_5), new ItemStack(Items.MUSIC_DISC_PIGSTEP)));
        var building = new ArrayList<>(List.of(new ItemStack(Items.OAK_PLANKS)));
        bus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES, tools));
        bus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.BUILDING_BLOCKS, building));
        assertEquals(List.of(new ItemStack(Items.MUSIC_DISC_5), new ItemStack(ModItems.MUSIC_DISC_EXPLORATION.get()),
                new ItemStack(ModItems.MUSIC_DISC_PONDERING_THE_COSMOS.get()), new ItemStack(Items.MUSIC_DISC_PIGSTEP)), tools);
        assertEquals(List.of(new ItemStack(Items.OAK_PLANKS)), building);
    }

    @Test
    @SuppressWarnings("unchecked")
    void addMusicDiscModifierAddsDiscOnlyWhenConditionsPass() {
        var json = JsonParser.parseString("{\"conditions\":[{\"condition\":\"neoforge:loot_table_id\",\"loot_table_id\":\"minecraft:chests/simple_dungeon\"}],"
                + "\"disc\":\"laboratoryblocks:music_disc_exploration\"}");
        var codec = (Codec<IGlobalLootModifier>) NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(id("add_music_disc"));
        var modifier = codec.parse(JsonOps.INSTANCE, json).getOrThrow();
        var dungeon = new LootContext(Identifier.withDefaultNamespace("chests/simple_dungeon"), new Random());
        var desert = new LootContext(Identifier.withDefaultNamespace("chests/desert_pyramid"), new Random());
        assertEquals(List.of(new ItemStack(ModItems.MUSIC_DISC_EXPLORATION.get())), modifier.apply(new ObjectArrayList<>(), dungeon));
        assertEquals(List.of(), modifier.apply(new ObjectArrayList<>(), desert));
        assertEquals(json, codec.encode(modifier));
    }
}
