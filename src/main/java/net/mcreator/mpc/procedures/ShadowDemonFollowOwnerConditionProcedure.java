/*
 * Returns true when the entity has no m_5448_ target, or when its straight-line distance to that
 * target is at least the entity's Attributes.f_22277_ value.
 */
package net.mcreator.mpc.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ShadowDemonFollowOwnerConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-Mob gives a null target and returns true before the LivingEntity cast, and every
		// Mob is a LivingEntity, so the cast holds whenever it runs.
		return (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) == null || (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) != null && Math
				.sqrt(Math.pow(entity.m_20185_() - ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)).m_20185_(), 2) + Math.pow(entity.m_20186_() - ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)).m_20186_(), 2)
						+ Math.pow(entity.m_20189_() - ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)).m_20189_(), 2)) >= ((LivingEntity) entity).m_21051_(Attributes.f_22277_).m_22135_()));
	}
}
