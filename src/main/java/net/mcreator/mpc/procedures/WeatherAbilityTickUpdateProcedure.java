/*
 * Shows weather particles around an entity with the "weather" ability, on the server side only,
 * while that ability's cooldown values call for it.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WeatherAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Particles appear on about half of the ticks while normalCooldown is positive, and on
		// every tick while normalCooldown exceeds maxNormalCooldown.
		if ((!world.m_5776_() && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).crystal_ability.equals("weather")
				&& ((Math.random() <= 0.5 && entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).normalCooldown > 0)
						|| entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).normalCooldown > entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MpcModVariables.PlayerVariables()).maxNormalCooldown)))) {
			// One particle of each of three types is spawned at the given y + 0.5. The spread is
			// half the entity's width sideways and a quarter of its height vertically, for example
			// 0.3 and 0.45 for a width of 0.6 and a height of 1.8.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123761_, x, (y + 0.5), z, 1, (entity.m_20205_() / 2), (entity.m_20206_() / 4), (entity.m_20205_() / 2), 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, (y + 0.5), z, 1, (entity.m_20205_() / 2), (entity.m_20206_() / 4), (entity.m_20205_() / 2), 0.05);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123777_, x, (y + 0.5), z, 1, (entity.m_20205_() / 2), (entity.m_20206_() / 4), (entity.m_20205_() / 2), 0.05);
		}
	}
}
