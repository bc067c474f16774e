// Plain stand-in for Minecraft 1.20.1's FollowOwnerGoal (not the real thing): walks to the owner once it is START blocks
// away until within STOP, and teleports beside it from 12 blocks away.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal mob;
	private final double speed;
	private final float start, stop;

	public FollowOwnerGoal(TamableAnimal mob, double speed, float start, float stop, boolean canFly) {
		this.mob = mob;
		this.speed = speed;
		this.start = start;
		this.stop = stop;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = mob.m_269323_();
		return owner != null && mob.m_20270_(owner) >= start;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity owner = mob.m_269323_();
		return owner != null && mob.m_20270_(owner) > stop;
	}

	@Override
	public void m_8037_() {
		LivingEntity owner = mob.m_269323_();
		if (mob.m_20270_(owner) >= 12)
			mob.m_6021_(owner.m_20185_() + 1, owner.m_20186_(), owner.m_20189_());
		else
			mob.stepToward(owner.m_20185_(), owner.m_20189_(), speed);
	}
}
