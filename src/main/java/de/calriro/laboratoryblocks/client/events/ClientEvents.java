/*
 * Client-only setup for the laboratory blocks, run by the NeoForge event bus through two static
 * handlers that do not depend on each other. Client setup gives both laboratory glass blocks the
 * cutout render layer, and particle-provider registration ties the two glowstone particle types to
 * the client classes that build them.
 */
package de.calriro.laboratoryblocks.client.events;

import de.calriro.laboratoryblocks.client.particle.custom.ApplyingGlowstoneParticle;
import de.calriro.laboratoryblocks.client.particle.custom.RemovingGlowstoneParticle;
import de.calriro.laboratoryblocks.common.registry.ModBlocks;
import de.calriro.laboratoryblocks.common.registry.ModParticles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

/**
 * Dist.CLIENT limits registration to the physical client, keeping these renderer classes off
 * dedicated servers.
 */
@EventBusSubscriber(modid = "laboratoryblocks", value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onStartUpEvent(FMLClientSetupEvent event) {
        // Cutout draws each texel fully opaque or discards it, without blending, so transparent
        // glass pixels show what is behind.
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.LABORATORY_GLASS.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.GLOWING_LABORATORY_GLASS.get(), RenderType.cutout());
    }

    @SubscribeEvent
    public static void registerParticleProvidersEvent(RegisterParticleProvidersEvent event) {
        // Provider::new is the factory the particle engine uses to create each particle of this
        // registered type.
        Minecraft.getInstance().particleEngine.register(ModParticles.APPLYING_GLOWSTONE_PARTICLE.get(), ApplyingGlowstoneParticle.Provider::new);
        Minecraft.getInstance().particleEngine.register(ModParticles.REMOVING_GLOWSTONE_PARTICLE.get(), RemovingGlowstoneParticle.Provider::new);
    }

}
