/*
 * For an entity whose crystal_ability is "atomic", each call removes RADIATED from it and may emit
 * one radiation particle around its body; nothing runs when world.m_5776_() is true.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.init.MpcModParticleTypes;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AtomicAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("atomic")) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MpcModMobEffects.RADIATED.get());
				// This groups as (chance && cooldown > 0) || cooldown > maxNormalCooldown. A
				// particle shows on about half the calls while cooling down, and on every call
				// when the cooldown exceeds its maximum.
				if (Math.random() <= 0.5
						&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > 0
						|| (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > (entity
								.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(MpcModParticleTypes.RADIATION.get(), x, (y + 0.5), z, 1, entity.m_20205_() / 2,
								entity.m_20206_() / 4, entity.m_20205_() / 2, 0);
				}
			}
		}
	}
}
