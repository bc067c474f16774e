/*
 * Server-side arrow ability. It acts only when crystal_ability is "arrow", normalCooldown is 0 and
 * crystalEnergy covers the cost: it charges energy unless the entity is a player with f_35937_
 * set, sets normalCooldown from the heavy or normal maximum, and records isHeavyAbility. When
 * m_6144_ is true the heavy form only stores 20 under crystalAbilityArrowsToShoot. Otherwise the
 * normal form plays the shoot sound and spawns five arrows from the entity.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ActivateArrowAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The costs stay 0 on the client, where nothing else in this method runs.
		double normalCost = 0;
		double heavyCost = 0;
		if (!world.m_5776_()) {
			normalCost = 6;
			heavyCost = 18;
			if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("arrow")) {
				if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown == 0) {
					// Example: with 10 energy the normal cost of 6 passes and leaves 4, while the
					// heavy cost of 18 is refused, leaving energy and cooldown unchanged.
					if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy >= (entity.m_6144_() ? heavyCost : normalCost)) {
						// Players with f_35937_ set skip the charge but still receive the cooldown
						// and the heavy flag.
						if (!((entity instanceof Player _plr && _plr.m_150110_().f_35937_) == true)) {
							// The new amount is computed before ifPresent because the lambda needs
							// an effectively final value; if the capability is absent, nothing is
							// written.
							double energyValue = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy - (entity.m_6144_() ? heavyCost : normalCost);
							entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.crystalEnergy = energyValue;
								capability.syncPlayerVariables(entity);
							});
						}
						// Both forms write normalCooldown and differ only in which maximum is
						// used; a nonzero maximum blocks the next activation at the normalCooldown
						// == 0 check above.
						double cooldownValue = entity.m_6144_() ? (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxHeavyCooldown
								: (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown;
						entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.normalCooldown = cooldownValue;
							capability.syncPlayerVariables(entity);
						});
						boolean heavyValue = entity.m_6144_();
						entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.isHeavyAbility = heavyValue;
							capability.syncPlayerVariables(entity);
						});
						if (entity.m_6144_()) {
							// The heavy form spawns nothing here; it only stores the count 20 in
							// the entity's persistent data.
							entity.getPersistentData().m_128347_("crystalAbilityArrowsToShoot", 20);
						} else {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
							// Five arrows are spawned in one call, each with damage 2.5, knockback
							// 0, the m_36762_ flag set and pickup limited to CREATIVE_ONLY.
							for (int index0 = 0; index0 < 5; index0++) {
								{
									Entity _shootFrom = entity;
									Level projectileLevel = _shootFrom.m_9236_();
									if (!projectileLevel.m_5776_()) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
												AbstractArrow entityToSpawn = new Arrow(EntityType.f_20548_, level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_36762_(true);
												entityToSpawn.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, 2.5f, 0);
										// Every arrow gets the same start point, 0.1 below the
										// m_20188_ height, and the same m_20154_ vector, so all
										// five leave from one spot.
										_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
										_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 15);
										projectileLevel.m_7967_(_entityToSpawn);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
