package de.calriro.laboratoryblocks.client.events;

import de.calriro.laboratoryblocks.client.particle.custom.ApplyingGlowstoneParticle;
import de.calriro.laboratoryblocks.client.particle.custom.RemovingGlowstoneParticle;
import de.calriro.laboratoryblocks.common.registration.ModBlocks;
import de.calriro.laboratoryblocks.common.registration.ModParticles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Listens on the mod bus and only on the client, so these render and particle hooks are never
 * loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "laboratoryblocks", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onStartUpEvent(FMLClientSetupEvent event) {
        // Both laboratory glass blocks share one render layer; any new glass variant needs its own
        // line here.
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.LABORATORY_GLASS.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.ENLIGHTED_LABORATORY_GLASS.get(), RenderType.m_110463_());
    }

    @SubscribeEvent
    public static void registerParticleProvidersEvent(ParticleFactoryRegisterEvent event) {
        // Each custom particle type gets its provider here, once per particle-factory registration
        // event.
        Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.APPLYING_GLOWSTONE_PARTICLE.get(), ApplyingGlowstoneParticle.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.REMOVING_GLOWSTONE_PARTICLE.get(), RemovingGlowstoneParticle.Provider::new);
    }

}
