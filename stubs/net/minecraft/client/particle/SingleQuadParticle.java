// Stand-in for the game's SingleQuadParticle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class SingleQuadParticle {
    protected final double x, y, z;
    protected double xd, yd, zd;
    protected int lifetime;

    /**
     * Ignores level and sprites, which the game's particle uses.
     */
    protected SingleQuadParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public String toString() { return String.format("%s at %.1f %.1f %.1f, speed %.2f %.2f %.2f, %d ticks", getClass().getSimpleName(), x, y, z, xd, yd, zd, lifetime); }
}
