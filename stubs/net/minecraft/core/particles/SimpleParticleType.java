// Stand-in for the game's SimpleParticleType (the stand-in has no particle limit).
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> {
    public SimpleParticleType(boolean overrideLimiter) {}
}
