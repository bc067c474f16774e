// Plain stand-in for Minecraft 1.20.1's IntegratedServer (not the real thing): the single-player server in the client's process.
package net.minecraft.client.server;

import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {
}
