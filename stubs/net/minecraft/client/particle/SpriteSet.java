// Stand-in for the game's SpriteSet: the sprites of one particle type.
package net.minecraft.client.particle;

import net.minecraft.resources.Identifier;

public record SpriteSet(Identifier particleType) {}
