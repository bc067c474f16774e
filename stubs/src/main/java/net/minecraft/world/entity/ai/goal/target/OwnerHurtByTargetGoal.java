// Plain stand-in for Minecraft 1.20.1's OwnerHurtByTargetGoal (not the real thing): targets what last hurt the owner.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class OwnerHurtByTargetGoal extends Goal {
	private final TamableAnimal mob;

	public OwnerHurtByTargetGoal(TamableAnimal mob) {
		this.mob = mob;
	}

	private LivingEntity attacker() {
		LivingEntity owner = mob.m_269323_();
		return owner == null ? null : owner.m_21188_();
	}

	@Override
	public boolean m_8036_() {
		LivingEntity a = attacker();
		return a != null && a != mob && a.m_6084_() && mob.m_5448_() != a;
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(attacker());
	}
}
