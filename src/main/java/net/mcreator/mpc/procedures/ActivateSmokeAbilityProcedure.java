/*
 * Runs the smoke crystal ability, and only when world.m_5776_() is false. The entity must have
 * "smoke" stored as its ability, a zero cooldown, and enough energy: 30 when m_6144_() selects the
 * heavy variant, 10 otherwise. The method then charges the energy, sets the cooldown, records the
 * variant and plays a sound. The normal variant spawns a SmokeShotHandlerEntity and writes an
 * aimed destination into the nearest handler's persistent data. The heavy variant sweeps a sphere
 * of radius 8, spawning particles and damaging and affecting the entities inside it.
 */
package net.mcreator.mpc.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.mpc.entity.SmokeShotHandlerEntity;
import net.mcreator.mpc.init.MpcModEntities;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ActivateSmokeAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double cost_normal = 0;
		double cost_heavy = 0;
		double dist = 0;
		double xD = 0;
		double yD = 0;
		double zD = 0;
		if (!world.m_5776_()) {
			cost_normal = 10;
			cost_heavy = 30;
			// Every read uses orElse(new PlayerVariables()), so an entity without the capability
			// is judged on default values, while the ifPresent writes below change nothing for it.
			// Example: with 25 energy the heavy cost of 30 fails, but the normal cost of 10
			// passes.
			if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("smoke")
					&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown == 0
					&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy >= (entity.m_6144_() ? cost_heavy : cost_normal)) {
				// A Player whose m_150110_().f_35937_ is true pays no energy, but still gets the
				// cooldown and heavy flag set below. Example: 25 energy minus the normal cost of
				// 10 leaves 15.
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					double _setval = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy
							- (entity.m_6144_() ? cost_heavy : cost_normal);
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.crystalEnergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Both variants share the single normalCooldown field and differ only in which
					// maximum fills it, so a heavy use also blocks the normal one until the
					// cooldown returns to 0.
					double _setval = entity.m_6144_() ? (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxHeavyCooldown
							: (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown;
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.normalCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Each of the three writes calls syncPlayerVariables separately, so the flag
					// is synced after energy and cooldown are already updated.
					boolean _setval = entity.m_6144_();
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isHeavyAbility = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Pitch is 0.8 for the heavy variant and 0.9 for the normal one; the sound
						// is placed at the given x, y, z, not at the eye.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 1, (float) (entity.m_6144_() ? 0.8 : 0.9));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 1, (float) (entity.m_6144_() ? 0.8 : 0.9),
								false);
					}
				}
				if (!entity.m_6144_()) {
					if (world instanceof ServerLevel _level) {
						// The handler is spawned at the given x and z but at the height from
						// entity.m_20188_(), and its motion is zeroed, so it starts at rest.
						Entity entityToSpawn = MpcModEntities.SMOKE_SHOT_HANDLER.get().m_262496_(_level, BlockPos.m_274561_(x, entity.m_20188_(), z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
					// The handler that receives the data is the SmokeShotHandlerEntity closest to
					// the spawn point within a box of size 4 around it; this is the fresh one
					// unless another handler sits at least as close. The query, the sort and the
					// 128-block ray cast along the view vector are all repeated for each of the
					// three axes. The ray stops at block colliders and ignores fluids, and the
					// integer block coordinates of the hit are stored.
					if (!world.m_6443_(SmokeShotHandlerEntity.class, AABB.m_165882_(new Vec3(x, entity.m_20188_(), z), 4, 4, 4), e -> true).isEmpty()) {
						(world.m_6443_(SmokeShotHandlerEntity.class, AABB.m_165882_(new Vec3(x, entity.m_20188_(), z), 4, 4, 4), e -> true).stream()
								.sorted(new Object() {
									// Wraps the comparator in an anonymous object so it can take
									// the reference point as arguments; handlers sort by m_20275_
									// distance to that point.
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, entity.m_20188_(), z)).findFirst().orElse(null)).getPersistentData().m_128347_("destinationX", (entity.m_9236_()
										.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(128d)), ClipContext.Block.COLLIDER,
												ClipContext.Fluid.NONE, entity)))
										.m_82425_().m_123341_());
						(world.m_6443_(SmokeShotHandlerEntity.class, AABB.m_165882_(new Vec3(x, entity.m_20188_(), z), 4, 4, 4), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, entity.m_20188_(), z)).findFirst().orElse(null)).getPersistentData().m_128347_("destinationY", (entity.m_9236_()
										.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(128d)), ClipContext.Block.COLLIDER,
												ClipContext.Fluid.NONE, entity)))
										.m_82425_().m_123342_());
						(world.m_6443_(SmokeShotHandlerEntity.class, AABB.m_165882_(new Vec3(x, entity.m_20188_(), z), 4, 4, 4), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, entity.m_20188_(), z)).findFirst().orElse(null)).getPersistentData().m_128347_("destinationZ", (entity.m_9236_()
										.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(128d)), ClipContext.Block.COLLIDER,
												ClipContext.Fluid.NONE, entity)))
										.m_82425_().m_123343_());
					}
				} else {
					// Walk a cube around the caster and affect every point inside the sphere of radius dist
					dist = 8;
					// The offsets start at the cube's corner, -8 on each axis, and are advanced by
					// hand; the index counters only count steps.
					xD = dist * -1;
					yD = dist * -1;
					zD = dist * -1;
					// With dist 8 there are 17 steps per axis, so offsets run from -8 to 8 and
					// 4913 points are tested.
					for (int index0 = 0; index0 < (int) (dist * 2 + 1); index0++) {
						for (int index1 = 0; index1 < (int) (dist * 2 + 1); index1++) {
							for (int index2 = 0; index2 < (int) (dist * 2 + 1); index2++) {
								// The absolute x, y, z cancel, leaving sqrt(xD²+yD²+zD²) <= 8.
								// Example: offset (8,0,0) gives exactly 8 and passes, while
								// (5,5,5) gives about 8.66 and is skipped, so only the ball, not
								// the whole cube, is affected.
								if (Math.sqrt(Math.pow((x + xD) - x, 2) + Math.pow((y + yD) - y, 2) + Math.pow((z + zD) - z, 2)) <= dist) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123755_, x + xD, y + yD, z + zD, 1, 0.33, 0.33, 0.33, 0.1);
									{
										Vec3 _center = new Vec3(x + xD, y + yD, z + zD);
										// Each point searches a box one block wide, and
										// neighbouring points are one block apart. An entity wider
										// than a point spacing can therefore be found at several
										// points in the same sweep.
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											// The caster always passes the "smoke" check, so it is
											// excluded here along with any other smoke user.
											// Entities in the mpc:handler_entity tag, such as the
											// smoke handlers, are also skipped. The f_19802_ <= 0
											// test is read again at every point that finds the
											// entity.
											if (!(entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("smoke")
													&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("mpc:handler_entity")))
													&& entityiterator.f_19802_ <= 0) {
												if (entityiterator instanceof LivingEntity || entityiterator instanceof Player) {
													// Builds the death message: with a killer and a
													// main-hand item (m_21205_) that is non-empty and
													// passes m_41788_(), the inWall.player key takes
													// three arguments. With a killer only, it takes two,
													// and with no killer it falls back to
													// death.attack.inWall.
													DamageSource damagesource = new DamageSource((((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268612_)), entity) {
														@Override
														public Component m_6157_(LivingEntity _msgEntity) {
															Component component = null;
															Component _targetEntityName = _msgEntity.m_5446_();
															Component weaponName = null;
															Entity _killer = this.m_7639_();
															ItemStack _weapon = ItemStack.f_41583_;
															if (_killer != null) {
																component = _killer.m_5446_();
															}
															if (_killer instanceof LivingEntity _livingKiller) {
																_weapon = _livingKiller.m_21205_();
															}
															if (!_weapon.m_41619_() && _weapon.m_41788_()) {
																weaponName = _weapon.m_41611_();
															}
															return _killer != null && weaponName != null
																	? Component.m_237110_("death.attack.inWall.player", new Object[]{_targetEntityName, component, weaponName})
																	: (_killer != null
																			? Component.m_237110_("death.attack.inWall.player", new Object[]{_targetEntityName, component})
																			: Component.m_237110_("death.attack.inWall", new Object[]{_targetEntityName}));
														}
													};
													// Each hit deals 3 damage, attributed to the caster
													// through the source, with the same death message as
													// above.
													if (damagesource != null)
														entityiterator.m_6469_((new DamageSource((((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268612_)), entity) {
															@Override
															public Component m_6157_(LivingEntity _msgEntity) {
																Component component = null;
																Component _targetEntityName = _msgEntity.m_5446_();
																Component weaponName = null;
																Entity _killer = this.m_7639_();
																ItemStack _weapon = ItemStack.f_41583_;
																if (_killer != null) {
																	component = _killer.m_5446_();
																}
																if (_killer instanceof LivingEntity _livingKiller) {
																	_weapon = _livingKiller.m_21205_();
																}
																if (!_weapon.m_41619_() && _weapon.m_41788_()) {
																	weaponName = _weapon.m_41611_();
																}
																return _killer != null && weaponName != null
																		? Component.m_237110_("death.attack.inWall.player", new Object[]{_targetEntityName, component, weaponName})
																		: (_killer != null
																				? Component.m_237110_("death.attack.inWall.player", new Object[]{_targetEntityName, component})
																				: Component.m_237110_("death.attack.inWall", new Object[]{_targetEntityName}));
															}
														}), 3);
													// Adds effect f_19610_ for 40 ticks (two seconds) at
													// amplifier 0, and only on the side where m_5776_()
													// is false.
													if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0));
												}
											}
										}
									}
								}
								// xD advances in the innermost loop, yD in the middle loop and zD
								// in the outer loop. Each resets to -8 once its loop finishes, so
								// all 17×17×17 offsets are visited.
								xD = xD + 1;
							}
							xD = dist * -1;
							yD = yD + 1;
						}
						yD = dist * -1;
						zD = zD + 1;
					}
					zD = dist * -1;
				}
			}
		}
	}
}
