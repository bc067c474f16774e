/*
 * Only when world.m_5776_() is false and the entity's crystal_ability is static_shock, this
 * applies effects and may show a particle. If m_20072_() is true, the entity gets only a one-tick
 * WEAKENING and the call returns. Otherwise it gets MobEffects.f_19596_, STUNNING is passed to
 * m_21195_, and a particle may appear under the same cooldown rule the swordsman and water
 * procedures use.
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

public class StaticShockTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).crystal_ability.equals("static_shock"))) {
			if (entity.m_20072_()) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.WEAKENING.get(), 1, 0));
				return;
			}
			// The duration is 2 with amplifier 1, and both flags are false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MpcModMobEffects.STUNNING.get());
			// A particle shows on half the calls while normalCooldown is above 0, and on every
			// call once normalCooldown exceeds maxNormalCooldown; each capability read builds its
			// own fallback PlayerVariables when the capability is absent.
			if (((Math.random() <= 0.5) && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).normalCooldown > 0))
					|| entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).normalCooldown > entity
							.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).maxNormalCooldown) {
				// One particle at y + 0.5 with speed 0, its spread taken from half of m_20205_()
				// and a quarter of m_20206_().
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175830_, x, (y + 0.5), z, 1, (entity.m_20205_() / 2), (entity.m_20206_() / 4), (entity.m_20205_() / 2), 0);
			}
		}
	}
}
