// Plain stand-in for Minecraft 1.20.1's ClientPacketListener (not the real thing): what the client knows of the players online.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

import java.util.UUID;

public class ClientPacketListener {
	public PlayerInfo m_104949_(UUID id) {
		ServerPlayer p = Minecraft.m_91087_().server.m_6846_().m_11259_(id);
		return p == null ? null : new PlayerInfo(p.f_8941_.m_9290_());
	}

	public PlayerInfo getPlayerInfo(UUID id) { return m_104949_(id); }
}
