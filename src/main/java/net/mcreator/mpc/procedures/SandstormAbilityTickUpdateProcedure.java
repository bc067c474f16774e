/*
 * Emits one particle around an entity whose crystal ability is "sandstorm" while its normal
 * cooldown is active, and only when the world is not client-side.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SandstormAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// With a running cooldown (above 0), a particle appears on about half of the calls. When
		// normalCooldown exceeds maxNormalCooldown, one appears on every call.
		if (!world.m_5776_() && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("sandstorm")
				&& ((Math.random() <= 0.5 && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > 0)
						|| (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > (entity
								.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown)
				&& world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123790_, x, (y + 0.5), z, 1, (entity.m_20205_() / 2), (entity.m_20206_() / 4), (entity.m_20205_() / 2), 0);
	}
}
