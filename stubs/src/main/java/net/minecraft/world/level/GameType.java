// Plain stand-in for Minecraft 1.20.1's GameType (not the real thing).
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	public String getName() {
		return name().toLowerCase(java.util.Locale.ROOT);
	}
}
