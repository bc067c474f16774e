package net.mcreator.mpc.procedures;

import net.mcreator.mpc.init.MpcModEntities;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Server-side wind ability, shaped like the smoke shot. It needs crystal_ability "wind",
 * normalCooldown exactly 0 and crystalEnergy of at least the cost: 30 when m_6144_() is true,
 * else 10. It launches the caster along the look and spawns a wind ability handler, which rides
 * with the caster while airborne and pushes what it hits toward the block the look ray hits.
 */
public class ActivateWindAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			boolean heavy = entity.m_6144_();
			double cost = heavy ? 30 : 10;
			MpcModVariables.PlayerVariables vars = entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables());
			if (vars.crystal_ability.equals("wind") && vars.normalCooldown == 0 && vars.crystalEnergy >= cost) {
				// Creative players pay no energy; both cooldown kinds land in normalCooldown.
				entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_))
						capability.crystalEnergy = capability.crystalEnergy - cost;
					capability.normalCooldown = heavy ? capability.maxHeavyCooldown : capability.maxNormalCooldown;
					capability.isHeavyAbility = heavy;
					capability.syncPlayerVariables(entity);
				});
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 1, (float) (heavy ? 0.8 : 0.9));
				// The handler is discarded once its user is on the ground, so the caster is lifted as well.
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * (heavy ? 3 : 1.5), entity.m_20154_().f_82480_ * (heavy ? 3 : 1.5) + 0.5, entity.m_20154_().f_82481_ * (heavy ? 3 : 1.5)));
				entity.f_19864_ = true;
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = MpcModEntities.WIND_ABILITY_HANDLER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
						// The ray runs 128 blocks from m_20299_(1f) along m_20252_(1f) and stops at block
						// colliders; the handler pushes what it hits toward that block.
						BlockHitResult _hit = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(128d)), ClipContext.Block.COLLIDER,
								ClipContext.Fluid.NONE, entity));
						entityToSpawn.getPersistentData().m_128347_("destinationX", _hit.m_82425_().m_123341_());
						entityToSpawn.getPersistentData().m_128347_("destinationY", _hit.m_82425_().m_123342_());
						entityToSpawn.getPersistentData().m_128347_("destinationZ", _hit.m_82425_().m_123343_());
						entityToSpawn.getPersistentData().m_128379_("isHeavy", heavy);
					}
				}
			}
		}
	}
}
