/*
 * Runs the explosion ability on the server: when the user's ability is "explosion", the cooldown
 * is zero and crystal energy covers the cost, it spends energy, starts the cooldown, plays a blaze
 * shooting sound and fires a projectile from the user's eyes along their look direction. Sneaking
 * picks the heavy variant, which costs 18 instead of 10, uses the heavy cooldown length and
 * launches the cluster projectile instead of the normal one. Creative players fire without
 * spending energy, and nothing happens on the client.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.entity.ClusterExplosionProjectileEntity;
import net.mcreator.mpc.entity.NormalExplosionProjectileEntity;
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
import net.minecraftforge.registries.ForgeRegistries;

public class ActivateExplosionAbilityProcedure {
	/**
	 * The given position is used only for the sound; the projectile starts from the entity's own
	 * position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double normalCost = 0;
		double heavyCost = 0;
		if (!world.isClientSide()) {
			normalCost = 10;
			heavyCost = 18;
			// No held item is needed, only the ability name, a zero cooldown and enough energy,
			// for example 15 energy allows a normal shot but not a sneaking one since 15 is less
			// than 18.
			if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("explosion")
					&& ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown == 0
							&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy >= (entity.isShiftKeyDown() ? heavyCost : normalCost))) {
				// Creative players keep their energy but the cooldown below is still applied.
				if (!((entity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
					{
						// Computed before ifPresent so the lambda captures a fixed value, for
						// example 15 minus 10 leaves 5.
						double _setval = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy
								- (entity.isShiftKeyDown() ? heavyCost : normalCost);
						entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.crystalEnergy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Either variant's length goes into normalCooldown, the field the gate checks,
					// so any shot blocks the next until it returns to zero.
					double _setval = entity.isShiftKeyDown() ? (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxHeavyCooldown
							: (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown;
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.normalCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = entity.isShiftKeyDown();
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isHeavyAbility = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (!world.isClientSide()) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// A null player broadcasts the sound to everyone nearby; pitch is 0.8
							// for heavy and 0.9 for normal.
							_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 1,
									(float) (entity.isShiftKeyDown() ? 0.8 : 0.9));
						} else {
							_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 1,
									(float) (entity.isShiftKeyDown() ? 0.8 : 0.9), false);
						}
					}
				}
				{
					Entity projectileShooter = entity;
					// The projectile is created in the shooter's own level rather than the passed
					// world.
					Level projectileLevel = projectileShooter.level();
					if (!projectileLevel.isClientSide()) {
						// Each anonymous object builds one projectile type with the shooter as
						// owner, zero base damage and knockback, and silence so only the blaze
						// sound is heard.
						Projectile _entityToSpawn = entity.isShiftKeyDown()
								? new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new ClusterExplosionProjectileEntity(MpcModEntities.CLUSTER_EXPLOSION_PROJECTILE.get(),
												level);
										entityToSpawn.setOwner(shooter);
										entityToSpawn.setBaseDamage(damage);
										entityToSpawn.setKnockback(knockback);
										entityToSpawn.setSilent(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 0, 0)
								: new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new NormalExplosionProjectileEntity(MpcModEntities.NORMAL_EXPLOSION_PROJECTILE.get(), level);
										entityToSpawn.setOwner(shooter);
										entityToSpawn.setBaseDamage(damage);
										entityToSpawn.setKnockback(knockback);
										entityToSpawn.setSilent(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 0, 0);
						// Starting 0.1 below eye height puts the projectile just under the user's
						// view.
						_entityToSpawn.setPos(projectileShooter.getX(), projectileShooter.getEyeY() - 0.1, projectileShooter.getZ());
						// Speed 2 with zero inaccuracy sends it straight along the look vector
						// with no random spread.
						_entityToSpawn.shoot(projectileShooter.getLookAngle().x, projectileShooter.getLookAngle().y, projectileShooter.getLookAngle().z, 2f, 0f);
						projectileLevel.addFreshEntity(_entityToSpawn);
					}
				}
			}
		}
	}
}
