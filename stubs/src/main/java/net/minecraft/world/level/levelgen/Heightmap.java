// Plain stand-in for Minecraft 1.20.1's Heightmap (not the real thing): the kinds of ground height.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		MOTION_BLOCKING_NO_LEAVES
	}
}
