/*
 * Sets the persistent "emptiness_effect_cooldown" value to 0 only when m_21023_ reports that the
 * entity lacks EMPTINESS; a non-living entity counts as lacking it, so its value is always reset.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.init.MpcModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EmptinessEffectStartedappliedProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MpcModMobEffects.EMPTINESS.get())
                : false))
            entity.getPersistentData().m_128347_("emptiness_effect_cooldown", 0);
    }
}
