/*
 * Moves a water shot entity on each server tick toward the destination stored in its persistent
 * data, and applies its effects around the new point. The shot's velocity is zeroed and it is
 * instead placed fireSpeed blocks further along each tick; the persistent flag isHeavy doubles the
 * speed, radius, particle spread and damage. A player whose ability is "water" is taken as the
 * shooter, and without one the shot is discarded. Blocks and entities in a cube around the new
 * point are changed, then the shot is moved there and its lifespan counter is checked and
 * advanced.
 */
package net.mcreator.mpc.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class WaterShotHandlerOnEntityTickUpdateProcedure {
	/**
	 * Reads isHeavy, destinationX/Y/Z and fireShotLifespan from the entity's persistent data on
	 * every call, and writes back only fireShotLifespan.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean isHeavy = false;
		BlockState blockstate1 = Blocks.f_50016_.m_49966_();
		double fireSpeed = 0;
		double destinationY = 0;
		double destinationZ = 0;
		Entity shooter = null;
		double dX = 0;
		double dY = 0;
		double dZ = 0;
		double fireX = 0;
		double fireY = 0;
		double fireZ = 0;
		double magnitude = 0;
		double radius = 0;
		double pMagnitude = 0;
		double destinationX = 0;
		if (!world.m_5776_()) {
			entity.m_20242_(true);
			// Velocity is zeroed each tick because the shot moves only through the position set at
			// the end of this method.
			entity.m_20256_(new Vec3(0, 0, 0));
			isHeavy = entity.getPersistentData().m_128471_("isHeavy");
			fireSpeed = isHeavy ? 4 : 2;
			fireX = entity.m_20185_();
			fireY = entity.m_20186_();
			fireZ = entity.m_20189_();
			destinationX = entity.getPersistentData().m_128459_("destinationX");
			destinationY = entity.getPersistentData().m_128459_("destinationY");
			destinationZ = entity.getPersistentData().m_128459_("destinationZ");
			// Unit direction from the shot to its stored destination, so each step below covers
			// exactly fireSpeed blocks whatever the distance left.
			magnitude = Math.sqrt((Math.pow((destinationX - fireX), 2)) + (Math.pow((destinationY - fireY), 2)) + (Math.pow((destinationZ - fireZ), 2)));
			// A shot already at its destination stays there, with no 0/0 in the step below.
			if (magnitude == 0)
				magnitude = 1;
			// Example: a light shot at (0,64,0) with destination (30,64,40) has magnitude 50, so
			// its step is (2·30/50, 0, 2·40/50) = (1.2, 0, 1.6) and it lands at (1.2,64,1.6).
			fireX = fireX + (fireSpeed * ((destinationX - fireX) / magnitude));
			fireY = fireY + (fireSpeed * ((destinationY - fireY) / magnitude));
			fireZ = fireZ + (fireSpeed * ((destinationZ - fireZ) / magnitude));
			// Particles are spawned at the stepped point. Heavy shots use three times the count
			// (60 or 30 instead of 20 or 10) and twice the spread.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123769_, fireX, fireY, fireZ, (isHeavy ? 60 : 20), (isHeavy ? 1.32 : 0.66), (isHeavy ? 1.32 : 0.66), (isHeavy ? 1.32 : 0.66), 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123795_, fireX, fireY, fireZ, (isHeavy ? 30 : 10), (isHeavy ? 1.32 : 0.66), (isHeavy ? 1.32 : 0.66), (isHeavy ? 1.32 : 0.66), 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123772_, fireX, fireY, fireZ, (isHeavy ? 30 : 10), (isHeavy ? 1.32 : 0.66), (isHeavy ? 1.32 : 0.66), (isHeavy ? 1.32 : 0.66), 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123804_, fireX, fireY, fireZ, (isHeavy ? 30 : 10), (isHeavy ? 1.32 : 0.66), (isHeavy ? 1.32 : 0.66), (isHeavy ? 1.32 : 0.66), 0.1);
			radius = isHeavy ? 4 : 2;
			dX = -1 * radius;
			dY = -1 * radius;
			dZ = -1 * radius;
			// The first player holding the water ability is treated as the shooter
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).crystal_ability.equals("water")) {
					shooter = entityiterator;
					break;
				}
			}
			if (shooter == null) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				return;
			}
			// Distance from the shooter to the destination, used later to turn the
			// shooter-to-destination vector into a unit direction for knockback.
			pMagnitude = Math.sqrt((Math.pow((destinationX - shooter.m_20185_()), 2)) + (Math.pow((destinationY - shooter.m_20186_()), 2)) + (Math.pow((destinationZ - shooter.m_20189_()), 2)));
			// Each axis runs (int)(radius * 2 + 1) steps from -radius upward, e.g. -2..2 for a
			// light shot.
			for (int index0 = 0; index0 < (int) (radius * 2 + 1); index0++) {
				for (int index1 = 0; index1 < (int) (radius * 2 + 1); index1++) {
					for (int index2 = 0; index2 < (int) (radius * 2 + 1); index2++) {
						// Only cells within radius of the new point have their blocks changed,
						// which gives a sphere inside the cube. For a light shot, offset (1,1,1)
						// is 1.73 away and is included, while (2,1,0) is 2.24 away and is skipped.
						if (Math.sqrt((Math.pow(((fireX + dX) - fireX), 2)) + (Math.pow(((fireY + dY) - fireY), 2)) + (Math.pow(((fireZ + dZ) - fireZ), 2))) <= (isHeavy ? 4 : 2)) {
							blockstate1 = world.m_8055_(BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ));
							// Each block of these four types in range has a 3% chance per tick to
							// become Blocks.f_50493_, set with flag 3.
							if ((blockstate1.m_60734_() == Blocks.f_50440_ || blockstate1.m_60734_() == Blocks.f_152481_ || blockstate1.m_60734_() == Blocks.f_50195_ || blockstate1.m_60734_() == Blocks.f_50093_)
									&& Math.random() <= 0.03)
								world.m_7731_(BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ), Blocks.f_50493_.m_49966_(), 3);
							// Flowers, crops and replaceable blocks have a 25% chance per tick to
							// be passed to Block.m_49892_ and then to m_46961_ with false.
							// Blocks.f_152480_ is left alone.
							if ((blockstate1.m_204336_(BlockTags.create(new ResourceLocation("minecraft:small_flowers"))) || blockstate1.m_204336_(BlockTags.create(new ResourceLocation("minecraft:tall_flowers")))
									|| blockstate1.m_204336_(BlockTags.create(new ResourceLocation("minecraft:crops"))) || blockstate1.m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable"))))
									&& Math.random() <= 0.25) {
								if (!(blockstate1.m_60734_() == Blocks.f_152480_)) {
									BlockPos _bp = BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ);
									Block.m_49892_(world.m_8055_(_bp), world, BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ), null);
									world.m_46961_(_bp, false);
								}
							}
						}
						// The entity search runs for every cell of the cube, not only the cells in
						// the sphere. It uses a box reaching 0.5 around the cell's point and
						// visits the closest entities first.
						Vec3 _center = new Vec3((fireX + dX), (fireY + dY), (fireZ + dZ));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
								.sorted(java.util.Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Skipped here are the shooter's m_20202_ entity, dropped items and
							// anyone with the water ability, so the shooter itself is never hit.
							if (shooter.m_20202_() == entityiterator)
								continue;
							if (entityiterator instanceof ItemEntity)
								continue;
							if (entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).crystal_ability.equals("water"))
								continue;
							// Holders of the five listed abilities get a one-tick WEAKENING effect
							// at amplifier 0, renewed on each tick that they stay in the area.
							if ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).crystal_ability.equals("fire")
									|| entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).crystal_ability.equals("static_shock")
									|| entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).crystal_ability.equals("soap_bubble")
									|| entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).crystal_ability.equals("spatial")
									|| entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).crystal_ability.equals("lava"))
									&& entityiterator instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.WEAKENING.get(), 1, 0));
							}
							// Damage and knockback are applied only while the entity's f_19802_ is
							// zero or less.
							if ((entityiterator.f_19802_ <= 0)) {
								// Player-type damage attributed to the shooter, so the death
								// message names the shooter, and also the held item's name when
								// the stack passes the m_41788_ check.
								if ((new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), shooter) {
									@Override
									public Component m_6157_(LivingEntity entity) {
										Component component0 = null;
										Component component1 = entity.m_5446_();
										Component component2 = null;
										Entity e = this.m_7639_();
										ItemStack stack = ItemStack.f_41583_;
										{
											if (e != null)
												component0 = e.m_5446_();
											if (e instanceof LivingEntity _entity)
												stack = _entity.m_21205_();
											if (!stack.m_41619_() && stack.m_41788_())
												component2 = stack.m_41611_();
										}
										if (e != null && component2 != null)
											return Component.m_237110_("death.attack.player.item", component1, component0, component2);
										else if (e != null)
											return Component.m_237110_("death.attack.player", component1, component0);
										else
											return Component.m_237110_("death.attack.player", component1);
									}
								}) != null) {
									// Deals 4 damage, or 8 for a heavy shot.
									entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), shooter) {
										@Override
										public Component m_6157_(LivingEntity entity) {
											Component component0 = null;
											Component component1 = entity.m_5446_();
											Component component2 = null;
											Entity e = this.m_7639_();
											ItemStack stack = ItemStack.f_41583_;
											if (e != null) {
												component0 = e.m_5446_();
												if (e instanceof LivingEntity _entity)
													stack = _entity.m_21205_();
												if (!stack.m_41619_() && stack.m_41788_())
													component2 = stack.m_41611_();
												if (component2 != null)
													return Component.m_237110_("death.attack.player.item", component1, component0, component2);
												else
													return Component.m_237110_("death.attack.player", component1, component0);
											} else {
												return Component.m_237110_("death.attack.player", component1);
											}
										}
									}, isHeavy ? 8 : 4);
								}
								// Knockback follows the shooter-to-destination direction, not the
								// shot's own path, at speed 2 (3 when heavy), with the vertical
								// part scaled by 0.6. For example, a destination 10 blocks east of
								// a shooter at the same height gives (2, 0, 0).
								entityiterator.m_20256_(new Vec3(((destinationX - shooter.m_20185_()) / pMagnitude) * (isHeavy ? 3 : 2), ((destinationY - shooter.m_20186_()) / pMagnitude) * (isHeavy ? 3 : 2) * 0.6,
										((destinationZ - shooter.m_20189_()) / pMagnitude) * (isHeavy ? 3 : 2)));
							}
							// m_20095_ is called on every entity that passed the skips, whether or
							// not it was damaged.
							entityiterator.m_20095_();
						}
						dX = dX + 1;
					}
					// Reset so the next row starts again at -radius.
					dX = -1 * radius;
					dY = dY + 1;
				}
				dY = -1 * radius;
				dZ = dZ + 1;
			}
			dZ = -1 * radius;
			{
				Entity _ent = entity;
				// The shot is moved to the stepped point only after the area loop, so the cube was
				// centred on the new point while the entity still stood at the old one. Player
				// entities also receive the new position through their connection.
				_ent.m_6021_(fireX, fireY, fireZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(fireX, fireY, fireZ, _ent.m_146908_(), _ent.m_146909_());
			}
			// The counter is compared before it is incremented. Starting from 0, a shot that never
			// fails the m_60815_ test lives for 11 calls and covers up to 22 blocks (light) or 44
			// blocks (heavy).
			if ((entity.getPersistentData().m_128459_("fireShotLifespan") >= 10
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_())) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			// The counter is written even on the tick in which the shot is removed.
			entity.getPersistentData().m_128347_("fireShotLifespan", (entity.getPersistentData().m_128459_("fireShotLifespan") + 1));
		}
	}
}
