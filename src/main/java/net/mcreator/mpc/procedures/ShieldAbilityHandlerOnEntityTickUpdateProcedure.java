/*
 * Keeps a shield entity pinned to the first player whose crystal_ability is "shield". Each tick it
 * moves the entity to that player and copies the player's motion. It removes the entity when no
 * such player exists, when that player has the WEAKENING effect, or when its tick counter runs
 * out. The counter is the entity's persistent "fireShotLifespan" value, raised by one at the end
 * of every tick that gets that far.
 */
package net.mcreator.mpc.procedures;

import java.util.ArrayList;

import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ShieldAbilityHandlerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean isHeavy = false;
		Entity owner = null;
		entity.m_20242_(true);
		isHeavy = entity.getPersistentData().m_128471_("isHeavy");
		// the shield follows the first player holding the shield ability
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// Entities without the capability are checked against a fresh default PlayerVariables
			// instance.
			if ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("shield")) {
				owner = entityiterator;
				break;
			}
		}
		// Removal happens only on the server side, but the early return runs on both sides, so
		// nothing below runs without an owner.
		if (owner == null || (owner instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MpcModMobEffects.WEAKENING.get()))) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			return;
		}
		if (owner instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 2, false, false));
		{
			Entity _ent = entity;
			_ent.m_6021_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
		}
		entity.m_20256_(new Vec3(owner.m_20184_().m_7096_(), owner.m_20184_().m_7098_(), owner.m_20184_().m_7094_()));
		// A missing counter reads as 0, so a heavy shield is removed on its 61st tick (counter 60)
		// and a light one on its 21st (counter 20).
		if (entity.getPersistentData().m_128459_("fireShotLifespan") >= (isHeavy ? 60 : 20)) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		entity.getPersistentData().m_128347_("fireShotLifespan", (entity.getPersistentData().m_128459_("fireShotLifespan") + 1));
	}
}
