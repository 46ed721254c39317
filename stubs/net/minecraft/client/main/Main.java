// Stand-in for the game client: starts the mod, posts the client events and prints what the mod set up.
package net.minecraft.client.main;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public final class Main {
    /**
     * Unlike the game's Main, which reads launch options from args and opens the game, this one
     * ignores args and only loads the mod, posts client events and prints what was set up.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void main(String[] args) throws Exception {
        IEventBus bus = start();
        List<ItemStack> tools = new ArrayList<>(List.of(new ItemStack(Items.MUSIC_DISC_5), new ItemStack(Items.MUSIC_DISC_PIGSTEP)));
        bus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES, tools));
        Registry.ROOT.forEach((id, registry) -> System.out.println("registry " + id + ": "
                + registry.keySet().stream().collect(Collectors.groupingBy(Identifier::getNamespace, TreeMap::new, Collectors.counting()))));
        ItemBlockRenderTypes.LAYERS.forEach((block, layer) -> System.out.println("render layer of " + BuiltInRegistries.BLOCK.getKey(block) + ": " + layer.name()));
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.particleEngine.providers.forEach((type, provider) -> System.out.println("particle " + BuiltInRegistries.PARTICLE_TYPE.getKey(type)
                + ": " + ((ParticleProvider) provider).createParticle(type, minecraft.level, 0.5, 64, 0.5, 0, 0.1, 0)));
        System.out.println("tab " + CreativeModeTabs.TOOLS_AND_UTILITIES.location() + ": " + tools);
    }

    public static IEventBus start() throws Exception {
        IEventBus bus = ModLoader.load(Dist.CLIENT);
        bus.post(new FMLClientSetupEvent());
        bus.post(new RegisterParticleProvidersEvent());
        return bus;
    }
}
