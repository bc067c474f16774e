// Plain stand-in for Minecraft 1.20.1's ClientLevel (not the real thing): the client's copy of the world; it holds only the client players.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class ClientLevel extends Level {
	public ClientLevel(LevelData levelData) {
		super(levelData, true);
	}
}
