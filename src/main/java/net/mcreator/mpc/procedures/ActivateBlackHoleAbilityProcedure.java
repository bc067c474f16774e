/*
 * Runs the black hole crystal ability only when world.m_5776_() is false. If the capability
 * selects "black_hole", normalCooldown is zero and crystalEnergy covers the cost, it charges
 * energy, starts the cooldown, stores the variant, plays a sound and launches a black hole
 * projectile from the entity. m_6144_ selects the heavy variant, which doubles the cost, uses
 * maxHeavyCooldown, lowers the pitch and spawns HeavyBlackHoleEntity instead of
 * NormalBlackHoleEntity. Capability reads fall back to a default PlayerVariables, and writes and
 * syncs happen only when the capability exists.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.entity.HeavyBlackHoleEntity;
import net.mcreator.mpc.entity.NormalBlackHoleEntity;
import net.mcreator.mpc.init.MpcModEntities;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ActivateBlackHoleAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double normal_energy_cost = 0;
		double heavy_energy_cost = 0;
		if (!world.m_5776_()) {
			// The costs, 25 normal and 50 heavy, serve both as the minimum energy required and as
			// the amount deducted.
			normal_energy_cost = 25;
			heavy_energy_cost = 50;
			// Unlike the berserking ability there is no active-effect check, so only the ability
			// name, a zero normalCooldown and enough energy gate activation.
			if ((((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability).equals("black_hole")
					&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown == 0
					&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy >= (entity.m_6144_()
							? heavy_energy_cost
							: normal_energy_cost))) {
				// The deduction is skipped for a Player whose m_150110_().f_35937_ is true. Such a
				// player still needs enough energy to pass the gate above and still gets the
				// cooldown. For example, 60 energy and a heavy use leave 10.
				if (!((entity instanceof Player _plr && _plr.m_150110_().f_35937_))) {
					{
						double _setval = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy
								- (entity.m_6144_() ? heavy_energy_cost : normal_energy_cost);
						entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.crystalEnergy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// normalCooldown is the single counter for both variants, and heavy uses load
					// it with maxHeavyCooldown.
					double _setval = (entity.m_6144_() ? (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxHeavyCooldown
							: (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown);
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.normalCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (entity.m_6144_());
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isHeavyAbility = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The sound plays at the given coordinates, with pitch 0.8 for heavy and 0.9 for
				// normal.
				if (world instanceof Level _level)
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot"))), SoundSource.PLAYERS, 1,
								(float) (entity.m_6144_() ? 0.8 : 0.9));
					else
						_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot"))),
								SoundSource.PLAYERS, 1, (float) (entity.m_6144_() ? 0.8 : 0.9), false);
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						// Only the anonymous class that matches m_6144_ is built. It creates the
						// entity, sets the shooter, passes the damage and knockback arguments
						// (both 0 here) to m_36781_ and m_36735_, and passes true to m_20225_.
						Projectile _entityToSpawn = (entity.m_6144_() ? new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new HeavyBlackHoleEntity(MpcModEntities.HEAVY_BLACK_HOLE.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 0, 0) : new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new NormalBlackHoleEntity(MpcModEntities.NORMAL_BLACK_HOLE.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 0, 0));
						// The projectile starts at the shooter's x and z and 0.1 below m_20188_().
						// m_6686_ then aims it along the three components of m_20154_(), with the
						// arguments 2 and 0.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
						// Without this call the configured projectile is never added to
						// projectileLevel.
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
			}
		}
	}
}
