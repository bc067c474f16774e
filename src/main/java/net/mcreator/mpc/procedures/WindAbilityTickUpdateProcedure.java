/*
 * Runs each server tick for an entity whose crystal ability is "wind", tracking how long it has
 * burned and showing particles while its normal cooldown runs. The persistent "windTimeInFire"
 * counter rises by one per tick spent burning without the checked effect, falls by one otherwise,
 * and is clamped to 0..60. At the cap a one-tick weakening effect is applied; below it, particles
 * may be shown.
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

public class WindAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("wind")) {
			// Not burning, or burning with the checked effect, counts down; so 60 burning ticks
			// from 0 reach the cap, and 60 ticks without fire bring it back to 0.
			entity.getPersistentData().m_128347_("windTimeInFire",
					entity.m_6060_() && !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19607_) : false) ? entity.getPersistentData().m_128459_("windTimeInFire") + 1 : entity.getPersistentData().m_128459_("windTimeInFire") - 1);
			if (entity.getPersistentData().m_128459_("windTimeInFire") < 0) {
				entity.getPersistentData().m_128347_("windTimeInFire", 0);
			}
			// Burning at the cap pushes the counter to 61, which is clamped back to 60 and
			// re-applies the one-tick effect, so weakening lasts as long as the fire does past the
			// first 60 ticks.
			if (entity.getPersistentData().m_128459_("windTimeInFire") > 60) {
				entity.getPersistentData().m_128347_("windTimeInFire", 60);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.WEAKENING.get(), 1, 0));
			} else {
				// Particles show on about half the ticks while normalCooldown is above 0, and on
				// every tick when it exceeds maxNormalCooldown; their spread is half the entity's
				// width sideways and a quarter of its height vertically.
				if ((Math.random() <= 0.5 && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > 0) || (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123759_, x, y + 0.5, z, 1, entity.m_20205_() / 2, entity.m_20206_() / 4, entity.m_20205_() / 2, 0);
				}
			}
		}
	}
}
