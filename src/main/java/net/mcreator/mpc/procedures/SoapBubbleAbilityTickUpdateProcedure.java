/*
 * On the server, gives an entity with the "soap_bubble" crystal ability a WEAKENING effect while
 * it is in water. Out of water, the same entity has one vanilla effect removed and sometimes sends
 * a soap-bubble particle.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.init.MpcModParticleTypes;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SoapBubbleAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_())
			return;
		if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("soap_bubble")) {
			// The effect lasts 1 tick and is reapplied each tick, so it holds only while the
			// entity stays in water.
			if (entity.m_20072_()) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.WEAKENING.get(), 1, 0));
					}
				}
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19614_);
				// A particle appears on about half of the ticks while normalCooldown is above 0,
				// and on every tick while normalCooldown exceeds maxNormalCooldown. It starts at y
				// + 0.5 and spreads half the entity's width sideways and a quarter of its height
				// vertically.
				if ((Math.random() <= 0.5 && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > 0)
						|| (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > (entity
								.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(MpcModParticleTypes.SOAP_BUBBLE.get(), x, (y + 0.5), z, 1, (entity.m_20205_() / 2), (entity.m_20206_() / 4),
								(entity.m_20205_() / 2), 0.1);
				}
			}
		}
	}
}
