package net.mcreator.mpc.procedures;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RegenerateCrystalEnergyWhenPlayerFullySleepsProcedure {
	@SubscribeEvent
	public static void onPlayerWakeUp(PlayerWakeUpEvent event) {
		// The game wakes the sleepers after a night slept through with both flags false; leaving the
		// bed early passes updateLevel true.
		if (!event.wakeImmediately() && !event.updateLevel())
			execute(event.getEntity());
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Refills straight to max. This needs no clamp, and the sync sends the new value.
			final double _setval = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxCrystalEnergy;
			entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.crystalEnergy = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
