// Stand-in for the game's ParticleEngine.
package net.minecraft.client.particle;

import java.util.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;

public class ParticleEngine {
    public final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();

    public <T> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        // The SpriteSet here holds only the type id, with no sprite textures.
        providers.put(type, registration.create(new SpriteSet(BuiltInRegistries.PARTICLE_TYPE.getKey(type))));
    }

    public interface SpriteParticleRegistration<T> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
