/*
 * For an entity whose crystal_ability is "bone_meal", each call either applies a one-tick
 * WEAKENING while the MobEffects.f_19614_ effect is present, or shows cooldown particles around
 * its body; nothing runs when world.m_5776_() is true.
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

public class BonemealAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("bone_meal")) {
				if (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(MobEffects.f_19614_)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.WEAKENING.get(), 1, 0));
					// The early return means no particles show while that effect lasts, and
					// WEAKENING is renewed on each call.
					return;
				}
				// This groups as (chance && normalCooldown > 0) || normalCooldown >
				// maxNormalCooldown. A particle shows on about half the calls during cooldown, and
				// on every call above the maximum.
				if (Math.random() <= 0.5
						&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > 0
						|| (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > (entity
								.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, x, (y + 0.5), z, 1, entity.m_20205_() / 2, entity.m_20206_() / 4, entity.m_20205_() / 2, 0);
				}
			}
		}
	}
}
