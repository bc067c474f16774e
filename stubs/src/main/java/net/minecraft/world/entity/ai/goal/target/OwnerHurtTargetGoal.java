// Plain stand-in for Minecraft 1.20.1's OwnerHurtTargetGoal (not the real thing): targets what the owner last hurt.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class OwnerHurtTargetGoal extends Goal {
	private final TamableAnimal mob;

	public OwnerHurtTargetGoal(TamableAnimal mob) {
		this.mob = mob;
	}

	private LivingEntity victim() {
		LivingEntity owner = mob.m_269323_();
		return owner == null ? null : owner.m_21214_();
	}

	@Override
	public boolean m_8036_() {
		LivingEntity v = victim();
		return v != null && v != mob && v.m_6084_() && mob.m_5448_() != v;
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(victim());
	}
}
