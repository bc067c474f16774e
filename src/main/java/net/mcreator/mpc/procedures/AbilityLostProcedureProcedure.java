/*
 * Runs OnSpatialAbilityLostProcedure for the entity when crystal_ability equals "spatial"; other
 * abilities get no lost handling here.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.world.entity.Entity;

public class AbilityLostProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("spatial")) {
			OnSpatialAbilityLostProcedure.execute(entity);
		}
	}
}
