/*
 * A harmful mob effect that hands its hooks to three mod procedures. m_6385_ calls
 * EmptinessEffectStartedappliedProcedure, and m_6742_ calls EmptinessOnEffectActiveTickProcedure
 * with the level from m_9236_ and the entity. m_6386_ runs the superclass logic and then
 * EmptinessEffectExpiresProcedure. m_6584_ answers true for any duration and amplifier.
 */
package net.mcreator.mpc.potion;

import net.mcreator.mpc.procedures.EmptinessEffectExpiresProcedure;
import net.mcreator.mpc.procedures.EmptinessEffectStartedappliedProcedure;
import net.mcreator.mpc.procedures.EmptinessOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class EmptinessMobEffect extends MobEffect {
	public EmptinessMobEffect() {
		super(MobEffectCategory.HARMFUL, -12114642);
	}

	@Override
	public String m_19481_() {
		return "effect.mpc.emptiness";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		EmptinessEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not forwarded, so the tick procedure receives only the level and the
		// entity.
		EmptinessOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		EmptinessEffectExpiresProcedure.execute(entity);
	}
}
