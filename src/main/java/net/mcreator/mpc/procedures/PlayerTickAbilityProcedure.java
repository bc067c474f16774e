/*
 * Runs every player's crystal ability logic once per tick on the server and counts the normal
 * cooldown down. Abilities run only for a player who is not spectating, whose ability is not
 * "none" and who lacks the weakening effect. In each other case the persistent
 * crystalAbilityArrowsToShoot counter is set to 0. When abilities do run, the tick procedure of
 * each ability is called in a fixed order with the same arguments. The cooldown then drops by 0.05
 * per tick, never below zero, and is synced every tick.
 */
package net.mcreator.mpc.procedures;

import javax.annotation.Nullable;

import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerTickAbilityProcedure {
	/**
	 * Player ticks fire in both phases. Filtering to END gives one run per tick on each side, and
	 * the client run stops at the isClientSide check.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player.getX(), event.player.getY(), event.player.getZ(), event.player);
		}
	}

	/**
	 * This public overload lets other procedures run the same logic without an event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String playerAbility = "";
		if (!world.isClientSide()) {
			// On a server the ServerPlayer branch decides spectator status from the game mode.
			// Entities that are not players count as not spectating.
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
					else if (_ent.level().isClientSide() && _ent instanceof Player _player)
						return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
								&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
					else
						return false;
				}
			}.checkGamemode(entity)) {
				// A player without the capability is read from a fresh default PlayerVariables.
				playerAbility = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability;
				if (!(playerAbility.equals("none"))) {
					// Weakening suppresses every ability and clears the arrow counter, just as
					// spectating or having no ability does.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MpcModMobEffects.WEAKENING.get()) : false)) {
						entity.getPersistentData().putDouble("crystalAbilityArrowsToShoot", 0);
					} else {
						// Every ability procedure receives the player. The selection by ability
						// happens inside each procedure, not here.
						FireAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						ExplosionAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						IceAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						StaticShockTickUpdateProcedure.execute(world, x, y, z, entity);
						ArrowAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						WaterAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						SoapBubbleAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						LifestealAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						BerserkingAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						ShadowDemonAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						LightnessAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						TheSwordsmanAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						WindAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						LightningAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						CookerAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						BlackHoleAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						BonemealAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						HealingAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						ShieldAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						SmokeAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						SpatialAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						WeatherAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						LavaAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						SandstormAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						AtomicAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
						MiningAbilityTickUpdateProcedure.execute(world, x, y, z, entity);
					}
				} else {
					entity.getPersistentData().putDouble("crystalAbilityArrowsToShoot", 0);
				}
			} else {
				entity.getPersistentData().putDouble("crystalAbilityArrowsToShoot", 0);
			}
			// Count the normal cooldown down every tick, clamped at zero
			if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown <= 0) {
				{
					double _setval = 0;
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.normalCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// The new value is computed from the current one first. It is written and
					// synced only when the capability is present.
					double _setval = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown - 0.05;
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.normalCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
