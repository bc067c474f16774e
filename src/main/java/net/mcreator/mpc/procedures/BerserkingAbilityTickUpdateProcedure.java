/*
 * For a "berserking" entity that has the BERSERKING effect, each call may emit one particle around
 * its body, at a rate set by the effect's amplifier; nothing runs when world.m_5776_() is true.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BerserkingAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("berserking")) {
				if (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(MpcModMobEffects.BERSERKING.get())) {
					// This reads as (chance && amplifier == 0) || amplifier == 1. Amplifier 0
					// shows a particle on about half the calls, amplifier 1 on every call, and any
					// higher amplifier on none.
					if (Math.random() <= 0.5
							&& (entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(MpcModMobEffects.BERSERKING.get()) ? _livEnt12.m_21124_(MpcModMobEffects.BERSERKING.get()).m_19564_() : 0) == 0
							|| (entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(MpcModMobEffects.BERSERKING.get()) ? _livEnt20.m_21124_(MpcModMobEffects.BERSERKING.get()).m_19564_() : 0) == 1) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123792_, x, (y + 0.5), z, 1, entity.m_20205_() / 2, entity.m_20206_() / 4, entity.m_20205_() / 2, 0);
					}
				}
			}
		}
	}
}
