// Stand-in for the client's level.
package net.minecraft.client.multiplayer;

public class ClientLevel {}
