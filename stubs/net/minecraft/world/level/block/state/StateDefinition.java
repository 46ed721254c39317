// Stand-in for the game's StateDefinition: the names of a block's state properties.
package net.minecraft.world.level.block.state;

public record StateDefinition(java.util.List<String> getProperties) {}
