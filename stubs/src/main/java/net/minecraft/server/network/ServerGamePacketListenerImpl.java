// Plain stand-in for Minecraft 1.20.1's ServerGamePacketListenerImpl (not the real thing): the player's connection, used to teleport.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void m_9774_(double x, double y, double z, float yaw, float pitch) {
		player.m_7678_(x, y, z, yaw, pitch);
	}

	public void teleport(double x, double y, double z, float yaw, float pitch) {
		m_9774_(x, y, z, yaw, pitch);
	}
}
