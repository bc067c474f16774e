// Plain stand-in for Minecraft 1.20.1's MobSpawnType (not the real thing): why a mob appears.
package net.minecraft.world.entity;

public enum MobSpawnType {
	NATURAL, COMMAND, MOB_SUMMONED
}
