/*
 * A harmful mob effect with one behaviour hook: m_6742_ passes only the entity to
 * StunningOnEffectActiveTickProcedure. m_6584_ returns true for any duration and amplifier, and
 * m_6385_ and m_6386_ are left to MobEffect.
 */
package net.mcreator.mpc.potion;

import net.mcreator.mpc.procedures.StunningOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class StunningMobEffect extends MobEffect {
	public StunningMobEffect() {
		super(MobEffectCategory.HARMFUL, -119);
	}

	@Override
	public String m_19481_() {
		return "effect.mpc.stunning";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		StunningOnEffectActiveTickProcedure.execute(entity);
	}
}
