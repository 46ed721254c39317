// Stand-in for the game's int providers: a constant count.
package net.minecraft.world.level.storage.loot.providers.number.ints;

public final class ContextIntProviders {
    public static int exactly(int value) { return value; }
}
