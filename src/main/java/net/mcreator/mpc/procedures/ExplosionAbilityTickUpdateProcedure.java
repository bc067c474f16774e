/*
 * Runs each tick for an entity whose capability has crystal_ability equal to "explosion". Past the
 * world.m_5776_() guard, it may spawn one ParticleTypes.f_123815_ particle 0.5 above y on a
 * ServerLevel. It uses the same cooldown test as the cooker and fire procedures, but with a 50%
 * roll.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ExplosionAbilityTickUpdateProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        if (world.m_5776_()) {
            return;
        }
        // Each capability read falls back to a new PlayerVariables instance, so an entity without
        // the capability is judged by that instance's crystal_ability.
        if (entity
                .getCapability(
                        MpcModVariables.PLAYER_VARIABLES_CAPABILITY,
                        null)
                .orElse(new MpcModVariables.PlayerVariables()).crystal_ability
                .equals("explosion")) {
            // With normalCooldown 5 and maxNormalCooldown 10, the particle shows on about half of
            // the ticks. With normalCooldown 12 it shows on every tick, because the second clause
            // does not use the roll.
            if (Math.random() <= 0.5 && entity
                    .getCapability(
                            MpcModVariables.PLAYER_VARIABLES_CAPABILITY,
                            null)
                    .orElse(new MpcModVariables.PlayerVariables()).normalCooldown > 0.0
                    || entity.getCapability(
                            MpcModVariables.PLAYER_VARIABLES_CAPABILITY,
                            null)
                            .orElse(new MpcModVariables.PlayerVariables()).normalCooldown > entity
                                    .getCapability(
                                            MpcModVariables.PLAYER_VARIABLES_CAPABILITY,
                                            null)
                                    .orElse(new MpcModVariables.PlayerVariables()).maxNormalCooldown) {
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(ParticleTypes.f_123815_, x, y + 0.5, z, 1, entity.m_20205_() / 2, entity.m_20206_() / 4,
                            entity.m_20205_() / 2, 0);
            }
        }
    }
}
