// Stand-in for the game's StateDefinition.
package net.minecraft.world.level.block.state;

public record StateDefinition(java.util.List<String> getProperties) {}
