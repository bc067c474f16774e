/*
 * Sets the entity's lifesteal_effect_cooldown persistent value to 0 on each call.
 */
package net.mcreator.mpc.procedures;

import net.minecraft.world.entity.Entity;

public class LifestealEffectStartedappliedProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("lifesteal_effect_cooldown", 0);
	}
}
