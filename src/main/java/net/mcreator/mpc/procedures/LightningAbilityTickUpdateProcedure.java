/*
 * Runs each tick when world.m_5776_() is false and acts only on an entity whose crystal_ability is
 * lightning. It applies WEAKENING while m_20072_() holds; otherwise it shows a particle while the
 * normal cooldown runs.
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

public class LightningAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("lightning")) {
			// The two branches never run on the same tick, so an entity for which m_20072_() holds
			// shows no cooldown particle.
			if (entity.m_20072_()) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.WEAKENING.get(), 1, 0));
			} else {
				// This uses the same rule as lightness: a particle on about half of the ticks
				// while normalCooldown is above 0, and on every tick while it is above
				// maxNormalCooldown.
				if ((Math.random() <= 0.5 && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > 0)
						|| ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown)) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175830_, x, (y + 0.5), z, 1, entity.m_20205_() / 2, entity.m_20206_() / 4, entity.m_20205_() / 2, 0);
				}
			}
		}
	}
}
