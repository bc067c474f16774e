/*
 * Shows a particle near an entity whose crystal_ability is swordsman, only when world.m_5776_() is
 * false. It uses the same cooldown rule and the same spread as the static shock and water
 * procedures, with particle type f_123797_.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TheSwordsmanAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).crystal_ability.equals("swordsman"))) {
			// Half the calls pass while normalCooldown is above 0, and every call passes once it
			// exceeds maxNormalCooldown: a cooldown of 0 with a maximum of 0 never passes, while 5
			// against a maximum of 3 always does.
			if (((Math.random() <= 0.5) && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).normalCooldown > 0))
					|| entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).normalCooldown > entity
							.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).maxNormalCooldown) {
				// Only a ServerLevel can emit the particle, so any other LevelAccessor shows
				// nothing.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, x, (y + 0.5), z, 1, (entity.m_20205_() / 2), (entity.m_20206_() / 4), (entity.m_20205_() / 2), 0);
			}
		}
	}
}
