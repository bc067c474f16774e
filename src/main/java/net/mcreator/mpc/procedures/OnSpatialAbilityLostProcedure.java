/*
 * Adds 0.0533 to the entity's ForgeMod.ENTITY_GRAVITY value, undoing one call of
 * OnSpatialAbilityAcquireProcedure; unmatched calls stack, and a non-LivingEntity fails the cast.
 */
package net.mcreator.mpc.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.ForgeMod;

public class OnSpatialAbilityLostProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_GRAVITY.get())
				.m_22100_(((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_GRAVITY.get()).m_22115_() + 0.0533);
	}
}
