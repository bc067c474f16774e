// Plain stand-in for Minecraft 1.20.1's MeleeAttackGoal (not the real thing): walks to the target and hits it once a second in reach.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	private final PathfinderMob mob;
	private final double speed;
	private int cooldown;

	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speed = speed;
	}

	@Override
	public boolean m_8036_() {
		return mob.m_5448_() != null && mob.m_5448_().m_6084_();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		if (mob.m_20270_(target) > 2)
			mob.stepToward(target.m_20185_(), target.m_20189_(), speed);
		else if (--cooldown <= 0) {
			cooldown = 20;
			mob.m_7327_(target);
		}
	}
}
