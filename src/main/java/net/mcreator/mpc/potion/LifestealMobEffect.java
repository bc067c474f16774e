/*
 * A harmful mob effect that forwards its hooks to mod procedures. m_6742_ hands the level from
 * m_9236_, the entity and the amplifier to LifestealOnEffectActiveTickProcedure. Both m_6385_ and
 * m_6386_ call LifestealEffectStartedappliedProcedure, and m_6584_ returns true for any duration
 * and amplifier.
 */
package net.mcreator.mpc.potion;

import net.mcreator.mpc.procedures.LifestealEffectStartedappliedProcedure;
import net.mcreator.mpc.procedures.LifestealOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class LifestealMobEffect extends MobEffect {
	public LifestealMobEffect() {
		super(MobEffectCategory.HARMFUL, -2490368);
	}

	@Override
	public String m_19481_() {
		return "effect.mpc.lifesteal";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		LifestealEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		LifestealOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity, amplifier);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass runs first, then the same procedure that m_6385_ uses.
		super.m_6386_(entity, attributeMap, amplifier);
		LifestealEffectStartedappliedProcedure.execute(entity);
	}
}
