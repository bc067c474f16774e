package net.mcreator.mpc.procedures;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.world.entity.Entity;

public class RegenerateCrystalEnergyWhenPlayerFullySleepsProcedure {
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
