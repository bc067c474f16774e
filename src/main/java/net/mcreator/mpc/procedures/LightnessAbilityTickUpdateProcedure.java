/*
 * Runs each tick when world.m_5776_() is false and acts only on an entity whose crystal_ability is
 * lightness. It gives short effects that have to be renewed every tick, clears RADIATED, and shows
 * a particle while the normal cooldown runs.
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

public class LightnessAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("lightness")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, entity.m_20142_() ? 5 : 2, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 0, (false), (false)));
			// RADIATED is removed on every tick, so it cannot stay on an entity that holds
			// lightness.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MpcModMobEffects.RADIATED.get());
			// A particle appears on about half of the ticks while normalCooldown is above 0, and
			// on every tick while it is above maxNormalCooldown. For example, a cooldown of 5 with
			// a maximum of 10 shows a particle on roughly every other tick.
			if ((Math.random() <= 0.5 && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > 0)
					|| ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123810_, x, (y + 0.5), z, 1, entity.m_20205_() / 2, entity.m_20206_() / 4, entity.m_20205_() / 2, 0);
			}
		}
	}
}
