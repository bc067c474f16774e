/*
 * On each call for an entity whose crystal_ability is "life_steal", and only while world.m_5776_()
 * is false, calls m_21195_ with LIFESTEAL and may spawn one RED_BLACK_LIGHTNING_PARTICLE around
 * the entity.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.init.MpcModParticleTypes;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class LifestealAbilityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("life_steal")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MpcModMobEffects.LIFESTEAL.get());
			// Example: with normalCooldown above 0 but not above maxNormalCooldown the particle
			// chance is 0.5 × 0.5 = 25%; above maxNormalCooldown it is 50%; otherwise no particle
			// appears.
			if (Math.random() <= 0.5 && ((Math.random() <= 0.5 && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > 0)
					|| (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown)) {
				// The particle is centred half a block above y, spread by m_20205_()/2 on both
				// horizontal axes and by m_20206_()/4 vertically, with speed 0.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MpcModParticleTypes.RED_BLACK_LIGHTNING_PARTICLE.get(), x, (y + 0.5), z, 1, entity.m_20205_() / 2, (entity.m_20206_() / 4), entity.m_20205_() / 2, 0);
			}
		}
	}
}
