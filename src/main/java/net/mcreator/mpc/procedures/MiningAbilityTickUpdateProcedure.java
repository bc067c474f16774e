/*
 * When world.m_5776_() is false and the entity's crystal_ability is "mining", each call does three
 * things. It renews a 20-tick, amplifier-1 MobEffects.f_19598_ effect with ambient and visible
 * both false, and removes MobEffects.f_19599_. It also sometimes emits two particle types around
 * the entity.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class MiningAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("mining")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19599_);
			// Because && binds tighter than ||, this reads as (random ≤ 0.5 and normalCooldown >
			// 0) or normalCooldown > maxNormalCooldown. With cooldown 5 and max 10, particles
			// appear on about half the calls; with cooldown 12 and max 10, on every call.
			if (Math.random() <= 0.5
					&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > 0
					|| (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > (entity
							.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, x, (y + 0.5), z, 1, (entity.m_20205_() / 2), (entity.m_20206_() / 4), (entity.m_20205_() / 2), 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123783_, x, (y + 0.5), z, 2, (entity.m_20205_() / 2), (entity.m_20206_() / 4), (entity.m_20205_() / 2), 0);
			}
		}
	}
}
