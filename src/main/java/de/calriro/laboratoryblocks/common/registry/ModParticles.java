/*
 * Registers the two glowstone particle types in the mod namespace. The true flag passed to
 * SimpleParticleType lets them ignore the client's particle reduction setting.
 */
package de.calriro.laboratoryblocks.common.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(Registries.PARTICLE_TYPE, "laboratoryblocks");

    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> APPLYING_GLOWSTONE_PARTICLE =
            PARTICLE_TYPES.register("applying_glowstone_particle", () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> REMOVING_GLOWSTONE_PARTICLE =
            PARTICLE_TYPES.register("removing_glowstone_particle", () -> new SimpleParticleType(true));

    private ModParticles() {}
}
