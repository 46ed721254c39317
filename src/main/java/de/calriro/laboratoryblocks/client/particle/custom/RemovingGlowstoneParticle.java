/*
 * Client particle for removing glowstone. It always moves downward and lives 10 ticks. Its
 * Provider builds it from the spawn position and sprite set, and uses only the vertical speed.
 */
package de.calriro.laboratoryblocks.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

// Glowstone dust falling off a block whose glowstone is removed.
public class RemovingGlowstoneParticle extends SingleQuadParticle {
    protected RemovingGlowstoneParticle(ClientLevel level, double x, double y, double z, double ySpeed, SpriteSet sprites) {
        super(level, x, y, z, sprites);
        // A spawn speed of 0.1 or -0.1 both become -0.1, so the dust always falls.
        this.yd = -Math.abs(ySpeed);
        this.lifetime = 10;
    }

    public record Provider(SpriteSet sprites) implements ParticleProvider<SimpleParticleType> {
        @Override
        public SingleQuadParticle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                double xSpeed, double ySpeed, double zSpeed) {
            // The particle type and the x and z speeds are dropped.
            return new RemovingGlowstoneParticle(level, x, y, z, ySpeed, sprites);
        }
    }
}
