/*
 * Handles a player with the "lava" ability on each server-side call. When the water check holds,
 * the player is weakened for one tick. Otherwise the player gets 20 ticks of hidden fire
 * resistance, is put out, and may emit two kinds of particles.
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

public class LavaAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("lava")) {
			if (entity.m_20072_()) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.WEAKENING.get(), 1, 0));
				}
			} else {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 20, 0, false, false));
				}
				// Fire is also cleared outright on every call that reaches this branch, not just
				// resisted.
				entity.m_20095_();
				// This uses the same chance rule as the ice ability: a 50% chance per call while
				// the normal cooldown is above 0, and certain while it exceeds its maximum. Both
				// particles share one roll.
				if ((Math.random() <= 0.5
						&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > 0)
						|| (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MpcModVariables.PlayerVariables())).normalCooldown > (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123801_, x, (y + 0.5), z, 1, (entity.m_20205_() / 2), (entity.m_20206_() / 4), (entity.m_20205_() / 2), 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123756_, x, (y + 0.5), z, 1, (entity.m_20205_() / 2), (entity.m_20206_() / 4), (entity.m_20205_() / 2), 0);
				}
			}
		}
	}
}
