// Plain stand-in for Minecraft 1.20.1's PlayerInfo (not the real thing): a player's game mode as the client sees it.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public record PlayerInfo(GameType gameMode) {
	public GameType m_105325_() {
		return gameMode;
	}

	public GameType getGameMode() { return m_105325_(); }
}
