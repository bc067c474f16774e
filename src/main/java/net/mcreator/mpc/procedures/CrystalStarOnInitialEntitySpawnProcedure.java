/*
 * Runs once per entity, guarded by the persistent "crystalStarInit" flag. It records a spawn
 * height of 420 and two direction values, "crystalStarDirX" and "crystalStarDirZ", then moves the
 * entity to (x, 420, z). The tick procedure later reads the two direction values to steer the
 * star.
 */
package net.mcreator.mpc.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class CrystalStarOnInitialEntitySpawnProcedure {
    public static void execute(double x, double z, Entity entity) {
        if (entity == null)
            return;
        // The flag is set as soon as this branch is entered, so later calls skip the whole block:
        // the directions stay fixed and the entity is not moved back up.
        if (!entity.getPersistentData().m_128471_("crystalStarInit")) {
            entity.getPersistentData().m_128379_("crystalStarInit", true);
            entity.getPersistentData().m_128347_("crystalStarSpawnHeight", 420);
            entity.getPersistentData().m_128347_("crystalStarDirX", Mth.m_216263_(RandomSource.m_216327_(), 0.5, 2));
            entity.getPersistentData().m_128347_("crystalStarDirZ", Mth.m_216263_(RandomSource.m_216327_(), -1, 1));
            Entity _ent = entity;
            _ent.m_6021_(x, entity.getPersistentData().m_128459_("crystalStarSpawnHeight"), z);
            // A ServerPlayer is also moved through f_8906_.m_9774_, which is given the same
            // position and the entity's current m_146908_() and m_146909_() values.
            if (_ent instanceof ServerPlayer _serverPlayer) {
                _serverPlayer.f_8906_.m_9774_(x, entity.getPersistentData().m_128459_("crystalStarSpawnHeight"), z,
                        _ent.m_146908_(), _ent.m_146909_());
            }
        }
    }
}
