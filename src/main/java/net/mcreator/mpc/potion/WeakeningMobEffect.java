/*
 * A harmful mob effect that adds no procedures; it only overrides its key string and makes m_6584_
 * return true for any duration and amplifier.
 */
package net.mcreator.mpc.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WeakeningMobEffect extends MobEffect {
	public WeakeningMobEffect() {
		super(MobEffectCategory.HARMFUL, -8499120);
	}

	@Override
	public String m_19481_() {
		return "effect.mpc.weakening";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
