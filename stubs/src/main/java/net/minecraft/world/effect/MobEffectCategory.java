// Plain stand-in for Minecraft 1.20.1's MobEffectCategory (not the real thing).
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
