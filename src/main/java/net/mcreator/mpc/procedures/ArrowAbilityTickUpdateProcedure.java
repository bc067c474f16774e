package net.mcreator.mpc.procedures;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The heavy arrow volley: while crystalAbilityArrowsToShoot (20 after a heavy arrow cast) is above
 * 0, one arrow a tick is shot as the normal arrow cast shoots them, and the counter goes down.
 */
public class ArrowAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("arrow")
				&& entity.getPersistentData().m_128459_("crystalAbilityArrowsToShoot") > 0) {
			entity.getPersistentData().m_128347_("crystalAbilityArrowsToShoot", entity.getPersistentData().m_128459_("crystalAbilityArrowsToShoot") - 1);
			if (world instanceof Level _level)
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1, 1);
			// 2.5 damage, no knockback, critical, creative-only pickup, from 0.1 below the eyes with
			// power 2 and spread 15, as in ActivateArrowAbilityProcedure.
			Level projectileLevel = entity.m_9236_();
			AbstractArrow _entityToSpawn = new Arrow(EntityType.f_20548_, projectileLevel);
			_entityToSpawn.m_5602_(entity);
			_entityToSpawn.m_36781_(2.5f);
			_entityToSpawn.m_36735_(0);
			_entityToSpawn.m_36762_(true);
			_entityToSpawn.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
			_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
			_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2, 15);
			projectileLevel.m_7967_(_entityToSpawn);
		}
	}
}
