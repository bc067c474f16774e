/*
 * Sets the persistent "emptiness_effect_cooldown" value on the entity to 0; a null entity is
 * ignored.
 */
package net.mcreator.mpc.procedures;

import net.minecraft.world.entity.Entity;

public class EmptinessEffectExpiresProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        entity.getPersistentData().m_128347_("emptiness_effect_cooldown", 0);
    }
}
