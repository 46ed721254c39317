// Stand-in for the game client.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final ParticleEngine particleEngine = new ParticleEngine();
    /**
     * level is never null, unlike the game's.
     */
    public final ClientLevel level = new ClientLevel();

    public static Minecraft getInstance() { return INSTANCE; }
}
