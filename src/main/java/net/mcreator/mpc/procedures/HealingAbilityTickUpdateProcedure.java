/*
 * Runs only when world.m_5776_() is false and the entity's crystal_ability is "healer". It removes
 * effects f_19614_ and f_19615_ from a living entity on every such call, then may show particles.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HealingAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("healer")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19614_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19615_);
			// The first branch needs a positive normalCooldown plus a 50% roll, while the second
			// fires whenever normalCooldown exceeds maxNormalCooldown. Combined with the inner
			// roll, the chance per call is 25% in the first case and 50% in the second.
			if ((Math.random() <= 0.5 && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > 0)
					|| (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown) {
				if (Math.random() <= 0.5) {
					// Spawns one particle of each type at y+0.5, spread by half the m_20205_()
					// width and a quarter of the m_20206_() height, with zero speed.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123750_, x, y + 0.5, z, 1, entity.m_20205_() / 2.0F, entity.m_20206_() / 4.0F, entity.m_20205_() / 2.0F, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, x, y + 0.5, z, 1, entity.m_20205_() / 2.0F, entity.m_20206_() / 4.0F, entity.m_20205_() / 2.0F, 0);
				}
			}
		}
	}
}
