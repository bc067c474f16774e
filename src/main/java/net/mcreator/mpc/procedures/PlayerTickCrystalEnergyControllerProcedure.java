/*
 * Keeps each player's crystal energy between zero and its maximum at the end of every tick,
 * refills it on a per-entity timer, and applies penalty effects while the pool is empty; eaten
 * food can also add energy. onPlayerTick feeds execute, which reads and writes the capability
 * fields crystalEnergy and maxCrystalEnergy and the persistent-data counter
 * crystalEnergyRegenTimer, syncing after each write. The order of steps matters: regeneration runs
 * before the two clamps, so an overshoot is cut back in the same tick. The empty check runs last,
 * on the clamped value.
 */
package net.mcreator.mpc.procedures;

import javax.annotation.Nullable;

import net.mcreator.mpc.init.MpcModAttributes;
import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerTickCrystalEnergyControllerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Only the END phase is handled, so the work runs once per player tick rather than
			// once per phase.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	@SubscribeEvent
	public static void onItemEaten(LivingEntityUseItemEvent.Finish event) {
		// Food given crystalEnergyContain adds that much energy; the tick above clamps it.
		final double _ce = event.getItem().m_41784_().m_128459_("crystalEnergyContain");
		// Energy changes only when the entity's level is not client-side. A missing tag key reads
		// as 0 and so adds nothing.
		if (!event.getEntity().m_9236_().m_5776_())
			event.getEntity().getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.crystalEnergy = capability.crystalEnergy + _ce;
				capability.syncPlayerVariables(event.getEntity());
			});
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event, which execute never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The limit depends on the current energy, so an empty pool waits much longer before
		// regeneration starts again.
		double timerLimit = 0;
		if (!world.m_5776_()) {
			// When the capability is absent, the defaults of a fresh PlayerVariables are read, and
			// the ifPresent writes below do nothing.
			if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy <= 0) {
				timerLimit = 100;
			} else {
				timerLimit = 10;
			}
			// Trace: the counter climbs from 0 to 11 by one per tick, and only the tick that finds
			// 11 (above 10) resets it and regenerates. A refill therefore comes every 12 ticks
			// with energy, or every 102 ticks from empty.
			if (entity.getPersistentData().m_128459_("crystalEnergyRegenTimer") > timerLimit) {
				entity.getPersistentData().m_128347_("crystalEnergyRegenTimer", 0);
				// Regeneration is skipped when energy already reaches the maximum, but the counter
				// has still been reset.
				if (!((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy >= (entity
						.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxCrystalEnergy)) {
					{
						// The gain is the CEREGENSPEED attribute value when the living entity has
						// that attribute, otherwise 1. For example, 98 energy with max 100 and
						// gain 5 gives 103, which the clamp below brings back to 100.
						final double _setval = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy
								+ (entity instanceof LivingEntity _livEnt && _livEnt.m_21051_(MpcModAttributes.CEREGENSPEED.get()) != null
										? _livEnt.m_21051_(MpcModAttributes.CEREGENSPEED.get()).m_22135_()
										: 1);
						entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.crystalEnergy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				entity.getPersistentData().m_128347_("crystalEnergyRegenTimer", (entity.getPersistentData().m_128459_("crystalEnergyRegenTimer") + 1));
			}
			{
				// Clamp to the maximum first and to zero next. Each clamp rereads the capability,
				// so it sees the value just written.
				final double _setval = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy > (entity
						.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxCrystalEnergy
								? (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxCrystalEnergy
								: (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy;
				entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.crystalEnergy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _setval = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy < 0 ? 0
						: (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy;
				entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.crystalEnergy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This runs on every tick while energy is at or below zero. The 10-tick effects are
			// reapplied each tick, so they last as long as the pool stays empty and lapse shortly
			// after it refills.
			if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy <= 0) {
				// EMPTINESS is added only when it is not already active, so an existing instance
				// is kept; the other two effects are reapplied unconditionally.
				if (!(entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(MpcModMobEffects.EMPTINESS.get()))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.EMPTINESS.get(), 10, 0));
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 1));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.WEAKENING.get(), 10, 0));
			}
		}
	}
}
