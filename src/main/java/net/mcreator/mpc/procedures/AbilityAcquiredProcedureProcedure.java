/*
 * Runs OnSpatialAbilityAcquireProcedure only when the entity's crystal_ability is "spatial"; any
 * other value does nothing.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.world.entity.Entity;

public class AbilityAcquiredProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, orElse supplies a new PlayerVariables and its default
		// crystal_ability is compared.
		if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("spatial")) {
			OnSpatialAbilityAcquireProcedure.execute(entity);
		}
	}
}
