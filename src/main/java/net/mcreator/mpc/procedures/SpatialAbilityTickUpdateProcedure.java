/*
 * On the server, gives an entity with the "spatial" crystal ability a 1-tick WEAKENING effect,
 * reapplied each tick, while it is in water. Out of water, the same entity may send a vanilla
 * particle at its position.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SpatialAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("spatial")) {
			if (entity.m_20072_()) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.WEAKENING.get(), 1, 0));
					}
				}
				// Returning here keeps particles from appearing while the entity is in water.
				return;
			}
			// The particle shows on about half of the ticks while normalCooldown is above 0, and
			// on every tick while it exceeds maxNormalCooldown. It spreads half the width sideways
			// and a quarter of the height vertically, with speed 0.
			if ((Math.random() <= 0.5 && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > 0)
					|| (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > (entity
							.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123789_, x, (y + 0.5), z, 1, (entity.m_20205_() / 2), (entity.m_20206_() / 4), (entity.m_20205_() / 2), 0);
			}
		}
	}
}
