/*
 * Handles a player with the "ice" ability on each server-side call. A counter in persistent data
 * rises while the player burns without fire resistance and falls otherwise, and it is held between
 * 0 and 60. At the cap the player gets a one-tick weakening effect. Below the cap, frozen ticks
 * are cleared to 0 and ability particles may appear.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class IceAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("ice")) {
			// count up while burning without fire resistance, otherwise count down
			entity.getPersistentData()
					.m_128347_("iceTimeInFire",
							(entity.m_6060_() && !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19607_) : false))
									? (entity.getPersistentData().m_128459_("iceTimeInFire") + 1)
									: (entity.getPersistentData().m_128459_("iceTimeInFire") - 1));
			// Clamping at 0 stops time spent cool from banking credit against later burning.
			if (entity.getPersistentData().m_128459_("iceTimeInFire") < 0) {
				entity.getPersistentData().m_128347_("iceTimeInFire", 0);
			}
			// Once at the cap, each further burning call pushes the counter to 61, which
			// re-applies weakening and pulls it back to 60. A single cool call drops it to 59 and
			// ends the weakening.
			if (entity.getPersistentData().m_128459_("iceTimeInFire") > 60) {
				entity.getPersistentData().m_128347_("iceTimeInFire", 60);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.WEAKENING.get(), 1, 0));
				}
			} else {
				// Frozen ticks are cleared only below the cap, so an ice user at 60 can freeze
				// like anyone else.
				entity.m_146917_(0);
				// A particle shows on half of the calls while the normal cooldown is above 0, and
				// on every call while it exceeds its maximum.
				if ((Math.random() <= 0.5
						&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > 0)
						|| (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MpcModVariables.PlayerVariables())).normalCooldown > (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown)
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175821_, x, (y + 0.5), z, 1, (entity.m_20205_() / 2), (entity.m_20206_() / 4), (entity.m_20205_() / 2), 0);
			}
		}
	}
}
