/*
 * Handles the ability key press. After the null check it returns early for spectators, then calls
 * the list of Activate*AbilityProcedure classes with the same world, position and entity, unless
 * the entity has the WEAKENING effect. ActivateArrowAbilityProcedure, for one, acts only when
 * crystal_ability is "arrow", so for other abilities it does nothing and the list works as a
 * dispatch.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.init.MpcModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class ActivateAbilityOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The spectator test covers both sides. On a server it reads the ServerPlayer's game mode;
		// on the client it looks up the player's info by profile id. A null lookup counts as not
		// spectator, and any entity that matches neither branch is never treated as a spectator.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				} else {
					return false;
				}
			}
		}.checkGamemode(entity))
			return;
		// A non-living entity cannot carry effects, so it counts as not weakened and falls through
		// to the activation calls.
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MpcModMobEffects.WEAKENING.get()) : false)) {
			// No result is checked between calls, so every procedure in the list is invoked, in
			// this order, even after an earlier one has acted.
			ActivateFireAbilityProcedure.execute(world, x, y, z, entity);
			ActivateExplosionAbilityProcedure.execute(world, x, y, z, entity);
			ActivateIceAbilityProcedure.execute(world, x, y, z, entity);
			ActivateStaticShockAbilityProcedure.execute(world, x, y, z, entity);
			ActivateArrowAbilityProcedure.execute(world, x, y, z, entity);
			ActivateWaterAbilityProcedure.execute(world, x, y, z, entity);
			ActivateSoapBubbleAbilityProcedure.execute(world, x, y, z, entity);
			ActivateLifestealAbilityProcedure.execute(world, x, y, z, entity);
			ActivateBerserkingAbilityProcedure.execute(world, x, y, z, entity);
			ActivateShadowDemonAbilityProcedure.execute(world, x, y, z, entity);
			ActivateLightnessAbilityProcedure.execute(world, x, y, z, entity);
			ActivateTheSwordsmanAbilityProcedure.execute(world, x, y, z, entity);
			ActivateWindAbilityProcedure.execute(world, x, y, z, entity);
			ActivateLightningAbilityProcedure.execute(world, x, y, z, entity);
			ActivateCookerAbilityProcedure.execute(world, x, y, z, entity);
			ActivateBlackHoleAbilityProcedure.execute(world, x, y, z, entity);
			ActivateBonemealAbilityProcedure.execute(world, x, y, z, entity);
			ActivateHealerAbilityProcedure.execute(world, x, y, z, entity);
			ActivateShieldAbilityProcedure.execute(world, x, y, z, entity);
			ActivateSmokeAbilityProcedure.execute(world, x, y, z, entity);
			ActivateSpatialAbilityProcedure.execute(world, x, y, z, entity);
			ActivateWeatherAbilityProcedure.execute(world, x, y, z, entity);
			ActivateLavaAbilityProcedure.execute(world, x, y, z, entity);
			ActivateSandstormAbilityProcedure.execute(world, x, y, z, entity);
			ActivateAtomicAbilityProcedure.execute(world, x, y, z, entity);
			ActivateMiningAbilityProcedure.execute(world, x, y, z, entity);
		}
	}
}
