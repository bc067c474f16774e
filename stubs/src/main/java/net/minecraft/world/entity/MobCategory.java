// Plain stand-in for Minecraft 1.20.1's MobCategory (not the real thing).
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, AMBIENT, MISC
}
