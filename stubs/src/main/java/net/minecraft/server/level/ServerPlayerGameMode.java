// Plain stand-in for Minecraft 1.20.1's ServerPlayerGameMode (not the real thing).
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	GameType gameType = GameType.SURVIVAL;

	public GameType m_9290_() {
		return gameType;
	}

	public GameType getGameModeForPlayer() { return m_9290_(); }
}
