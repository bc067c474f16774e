// Plain stand-in for Minecraft 1.20.1's Rotation (not the real thing).
package net.minecraft.world.level.block;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90
}
