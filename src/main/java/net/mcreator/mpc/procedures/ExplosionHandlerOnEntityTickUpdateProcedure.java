/*
 * Ticks an explosion-handler entity, leaving at once when world.m_5776_() is true. Otherwise it
 * calls m_20242_(true) and sets a zero velocity, and takes the first entity in world.m_6907_()
 * whose crystal_ability is "explosion" as the owner. Every fifth tick it may break a block at a
 * random point nearby, and it calls m_255391_ there with the owner. Two persistent values drive
 * this: explosionCounter counts down to the next blast, and explosionLifespan counts up until
 * m_146870_() is called. With no owner, m_146870_() is called at once.
 */
package net.mcreator.mpc.procedures;

import java.util.ArrayList;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public class ExplosionHandlerOnEntityTickUpdateProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        double rX = 0;
        double rY = 0;
        double rZ = 0;
        Entity player = null;
        if (!world.m_5776_()) {
			entity.m_20242_(true);
			entity.m_20256_(new Vec3(0, 0, 0));
        } else {
            return;
        }
        // The first player holding the explosion ability owns the explosions
        for (Entity entityiterator : new ArrayList<Entity>(world.m_6907_())) {
            if (entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new MpcModVariables.PlayerVariables()).crystal_ability.equals("explosion")) {
                player = entityiterator;
                break;
            }
        }
        // Returns before the counters are read or changed, so no blast happens on this tick.
        if (player == null) {
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
            return;
        }
        // The counter is reset to 5 and then decremented on the same tick, so it reads 4, 3, 2, 1
        // on the next four ticks and 0 on the fifth. Blasts therefore fall 5 ticks apart.
        if (entity.getPersistentData().m_128459_("explosionCounter") <= 0) {
            entity.getPersistentData().m_128347_("explosionCounter", 5);
            // The point is offset by the bounds passed to Mth.m_216263_: -3 to 3 on x and z, and
            // -2 to 2 on y.
            rX = x + Mth.m_216263_(RandomSource.m_216327_(), -3, 3);
            rY = y + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
            rZ = z + Mth.m_216263_(RandomSource.m_216327_(), -3, 3);
            // Blocks in the mpc:cannot_be_destroyed_by_explosion tag are left alone. Any other
            // block goes through Block.m_49892_ with a null entity and then world.m_46961_(pos,
            // false). The m_255391_ call below runs at the point either way.
            if (!world.m_8055_(BlockPos.m_274561_(rX, rY, rZ))
                    .m_204336_(BlockTags.create(new ResourceLocation("mpc:cannot_be_destroyed_by_explosion")))) {
                BlockPos pos = BlockPos.m_274561_(rX, rY, rZ);
                Block.m_49892_(world.m_8055_(pos), world, BlockPos.m_274561_(rX, rY, rZ), null);
                world.m_46961_(pos, false);
            }
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_255391_(player, rX, rY, rZ, 3, false, Level.ExplosionInteraction.BLOCK);
                }
            }
        }
        entity.getPersistentData().m_128347_("explosionCounter", (entity.getPersistentData().m_128459_("explosionCounter") - 1));
        // The lifespan is checked before it is incremented, so starting from 0 the check first
        // passes on the 21st tick. With the counter trace above, blasts fire on ticks 1, 6, 11, 16
        // and 21 before m_146870_() is called.
        if (entity.getPersistentData().m_128459_("explosionLifespan") >= 20) {
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
        }
        entity.getPersistentData().m_128347_("explosionLifespan", (entity.getPersistentData().m_128459_("explosionLifespan") + 1));
    }
}
