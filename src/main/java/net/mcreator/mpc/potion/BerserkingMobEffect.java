/*
 * A beneficial mob effect whose hooks forward to mod procedures. m_6742_ passes the entity and
 * amplifier to BerserkingOnEffectActiveTickProcedure. Both m_6385_ and m_6386_ call
 * BerserkingEffectStartedappliedProcedure with the entity alone. m_6584_ returns true whatever the
 * duration and amplifier.
 */
package net.mcreator.mpc.potion;

import net.mcreator.mpc.procedures.BerserkingEffectStartedappliedProcedure;
import net.mcreator.mpc.procedures.BerserkingOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class BerserkingMobEffect extends MobEffect {
	public BerserkingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -52480);
	}

	@Override
	public String m_19481_() {
		return "effect.mpc.berserking";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		BerserkingEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BerserkingOnEffectActiveTickProcedure.execute(entity, amplifier);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass behaviour runs before the procedure call, so base MobEffect handling is
		// kept in place and comes first.
		super.m_6386_(entity, attributeMap, amplifier);
		BerserkingEffectStartedappliedProcedure.execute(entity);
	}
}
