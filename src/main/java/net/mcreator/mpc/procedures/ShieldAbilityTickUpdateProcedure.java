/*
 * Emits one particle on the server side around an entity whose crystal_ability is "shield". The
 * particles spread over half the entity's width and a quarter of its height, centred half a block
 * above the given position.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ShieldAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Java's && binds tighter than ||, so a particle shows when normalCooldown is positive and
		// a 50% roll passes, or always when normalCooldown exceeds maxNormalCooldown; with a
		// cooldown of 0 and a non-negative max, none show.
		if ((!world.m_5776_() && ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("shield") && (Math.random() <= 0.5
						&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > 0
						|| (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > (entity
								.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown)))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, x, (y + 0.5), z, 1, (entity.m_20205_() / 2), (entity.m_20206_() / 4), (entity.m_20205_() / 2), 0);
		}
	}
}
