// Stand-in for the client's level: the stand-in host has no world.
package net.minecraft.client.multiplayer;

public class ClientLevel {}
