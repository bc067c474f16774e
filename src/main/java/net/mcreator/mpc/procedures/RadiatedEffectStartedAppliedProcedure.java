/*
 * Resets the entity's radiated_effect_cooldown counter in persistent data to 0.
 */
package net.mcreator.mpc.procedures;

import net.minecraft.world.entity.Entity;

public class RadiatedEffectStartedAppliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("radiated_effect_cooldown", 0);
	}
}
