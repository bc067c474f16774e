/*
 * Runs each tick for an entity whose crystal_ability is "fire", past the world.m_5776_() guard.
 * When entity.m_20072_() is true, it applies MpcModMobEffects.WEAKENING for 1 tick. Otherwise it
 * applies MobEffects.f_19607_ for 20 ticks with both flags false, calls entity.m_20095_(), and may
 * spawn one ParticleTypes.f_123744_ particle under the shared cooldown test.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class FireAbilityTickUpdateProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        if (world.m_5776_()) {
            return;
        }
        if (entity
                .getCapability(
                        MpcModVariables.PLAYER_VARIABLES_CAPABILITY,
                        null)
                .orElse(new MpcModVariables.PlayerVariables()).crystal_ability
                .equals("fire")) {
            if (entity.m_20072_()) {
                if (entity instanceof LivingEntity _livingEntity
                        && !_livingEntity.m_9236_().m_5776_()) {
                    // With a duration of 1 tick, the effect stays on only while this branch keeps
                    // applying it every tick.
                    _livingEntity.m_7292_(new MobEffectInstance(MpcModMobEffects.WEAKENING.get(), 1, 0));
                }
            } else {
                if (entity instanceof LivingEntity _livingEntity
                        && !_livingEntity.m_9236_().m_5776_())
                    _livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 20, 0, false, false));
                // Called on every tick this branch runs. Unlike the effect call above, it has no
                // LivingEntity or m_5776_() check.
                entity.m_20095_();
                // The same test as the explosion procedure: a 50% roll while normalCooldown is
                // positive, or always when normalCooldown is above maxNormalCooldown.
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
                    // Particles appear only in this branch, so an entity for which m_20072_() is
                    // true never gets them.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123744_, x, y + 0.5, z, 1, entity.m_20205_() / 2, entity.m_20206_() / 4,
                                entity.m_20205_() / 2, 0);
                }
            }
        }
    }
}
