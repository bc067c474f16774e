/*
 * For an entity whose crystal_ability is water, and only when world.m_5776_() is false, this
 * applies effects, sets m_20301_ to 300 and may show a particle. A value of 60 or more from
 * m_146888_() cuts all of that short with a one-tick WEAKENING. The particle follows the cooldown
 * rule shared with the static shock and swordsman procedures, using ParticleTypes.f_123769_.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class WaterAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).crystal_ability.equals("water"))) {
			// At 60 or more the call returns right after the WEAKENING, which skips every later
			// effect, the m_20301_ update and the particle.
			if (entity.m_146888_() >= 60) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.WEAKENING.get(), 1, 0));
				return;
			}
			// MobEffects.f_19593_ for 20 ticks is added only while m_20072_() is true, while
			// f_19608_ below is added on every call that gets this far.
			if (entity.m_20072_()) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 20, 0, false, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 20, 0, false, false));
			// The value 300 is written on each call that passes the early return.
			entity.m_20301_(300);
			// Half the calls pass while normalCooldown is above 0, and every call passes once
			// normalCooldown exceeds maxNormalCooldown.
			if (((Math.random() <= 0.5) && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).normalCooldown > 0))
					|| entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).normalCooldown > entity
							.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).maxNormalCooldown) {
				// One particle at y + 0.5 with speed 0, its spread taken from half of m_20205_()
				// and a quarter of m_20206_().
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123769_, x, (y + 0.5), z, 1, (entity.m_20205_() / 2), (entity.m_20206_() / 4), (entity.m_20205_() / 2), 0);
			}
		}
	}
}
