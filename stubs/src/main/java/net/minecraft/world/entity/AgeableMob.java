// Plain stand-in for Minecraft 1.20.1's AgeableMob (not the real thing).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	public abstract AgeableMob m_142606_(net.minecraft.server.level.ServerLevel level, AgeableMob other);
}
