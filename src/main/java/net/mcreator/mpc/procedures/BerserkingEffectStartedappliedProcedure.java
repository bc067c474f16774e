/*
 * Resets the entity's "berserkingEnergyDrainCooldown" value in persistent data to 0.
 */
package net.mcreator.mpc.procedures;

import net.minecraft.world.entity.Entity;

public class BerserkingEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("berserkingEnergyDrainCooldown", 0);
	}
}
