/*
 * A harmful mob effect whose hooks call mod procedures. m_6742_ passes the level from m_9236_ and
 * the entity, without the amplifier, to RadiatedOnEffectActiveTickProcedure. Both m_6385_ and
 * m_6386_ call RadiatedEffectStartedAppliedProcedure, and m_6584_ answers true for every duration
 * and amplifier.
 */
package net.mcreator.mpc.potion;

import net.mcreator.mpc.procedures.RadiatedEffectStartedAppliedProcedure;
import net.mcreator.mpc.procedures.RadiatedOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class RadiatedMobEffect extends MobEffect {
	public RadiatedMobEffect() {
		super(MobEffectCategory.HARMFUL, -6684928);
	}

	@Override
	public String m_19481_() {
		return "effect.mpc.radiated";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		RadiatedEffectStartedAppliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		RadiatedOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Superclass handling comes before the procedure, the same order the other effects in this
		// package use.
		super.m_6386_(entity, attributeMap, amplifier);
		RadiatedEffectStartedAppliedProcedure.execute(entity);
	}
}
