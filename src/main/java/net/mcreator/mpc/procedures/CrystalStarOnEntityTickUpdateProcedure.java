/*
 * Runs each tick on a crystal star entity. It replaces the horizontal velocity with the
 * "crystalStarDirX" and "crystalStarDirZ" values that CrystalStarOnInitialEntitySpawnProcedure
 * writes, scaled by a fresh random factor, and spawns three particle bursts. When any of four
 * checks on the entity holds, or a living entity other than itself is in the box around it and no
 * other CrystalStarEntity is, it applies 9999 damage to itself.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.entity.CrystalStarEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CrystalStarOnEntityTickUpdateProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        double speedFactor = 0;
        // A new factor is drawn each tick from Mth.m_216263_ with bounds 0.25 and 0.5. If it
        // returns 0.4 and crystalStarDirX is 2, the first velocity component becomes 0.8.
        speedFactor = Mth.m_216263_(RandomSource.m_216327_(), 0.25, 0.5);
        // Only the first and third components are replaced; the middle one is copied from
        // entity.m_20184_().m_7098_(), so the existing vertical motion is kept.
        entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("crystalStarDirX") * speedFactor,
                entity.m_20184_().m_7098_(), entity.getPersistentData().m_128459_("crystalStarDirZ") * speedFactor));
        // Each of the three bursts is 20 particles with speed 0.1, centred one block above y,
        // spread over half of m_20205_() sideways and the full m_20206_() vertically.
        if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_123815_, x, y + 1, z, 20, entity.m_20205_() / 2, entity.m_20206_(),
                    entity.m_20205_() / 2, 0.1);
        if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_123762_, x, y + 1, z, 20, entity.m_20205_() / 2, entity.m_20206_(),
                    entity.m_20205_() / 2, 0.1);
        if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_123744_, x, y + 1, z, 20, entity.m_20205_() / 2, entity.m_20206_(),
                    entity.m_20205_() / 2, 0.1);
        // The star is destroyed on landing, in fluids or walls, or when it touches a living entity
        if (entity.m_20096_() || entity.m_20077_() || entity.m_5830_() || entity.m_20072_()
                || !world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> e != entity).isEmpty()
                        && world.m_6443_(CrystalStarEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> e != entity)
                                .isEmpty()) {
            // The 9999 damage, from a source of type DamageTypes.f_268433_, is the only way this
            // procedure ends the star; nothing here discards it directly.
            entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
                    .m_246971_(DamageTypes.f_268433_)), 9999);
        }
    }
}
