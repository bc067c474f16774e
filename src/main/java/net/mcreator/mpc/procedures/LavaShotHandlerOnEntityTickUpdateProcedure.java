/*
 * Moves a lava shot entity one step per call toward the destination in its persistent data, then
 * applies area effects around the new point before writing that point back to the entity. The
 * owner is the first entity in world.m_6907_() whose crystal_ability is "lava"; if none matches,
 * the shot is removed and the call ends. Every cell within radius of the new point may get lava
 * (1% chance per cell), and entities near each cell's centre are damaged for owner and ignited.
 * The shot then moves, is removed once its fireShotLifespan counter reaches 10 or the block at its
 * position passes m_60815_, and the counter is incremented on every call either way.
 */
package net.mcreator.mpc.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class LavaShotHandlerOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean isHeavy = false;
		double fireX = 0;
		double fireY = 0;
		double fireZ = 0;
		double distance = 0;
		double destinationX = 0;
		double destinationY = 0;
		double destinationZ = 0;
		double speed = 0;
		double radius = 0;
		double dX = 0;
		double dY = 0;
		double dZ = 0;
		// Set only by the scan below; it stays null when no entity carries the "lava" ability,
		// which ends the call early.
		Entity owner = null;
		// All work, including the lifespan count, happens only while world.m_5776_() is false;
		// otherwise the call changes nothing.
		if (!world.m_5776_()) {
			entity.m_20242_(true);
			entity.m_20256_(new Vec3(0, 0, 0));
			// The step starts from the entity's current coordinates; the result is written back
			// only at the end, after the particles and area effects have used the new point.
			fireX = entity.m_20185_();
			fireY = entity.m_20186_();
			fireZ = entity.m_20189_();
			isHeavy = entity.getPersistentData().m_128471_("isHeavy");
			// Heavy shots move 4 blocks per tick and light shots 2; the same values set the hit
			// radius below.
			speed = isHeavy ? 4 : 2;
			destinationX = entity.getPersistentData().m_128459_("destinationX");
			destinationY = entity.getPersistentData().m_128459_("destinationY");
			destinationZ = entity.getPersistentData().m_128459_("destinationZ");
			// Step the shot towards its destination by `speed` blocks
			distance = Math.sqrt(Math.pow(destinationX - fireX, 2) + Math.pow(destinationY - fireY, 2) + Math.pow(destinationZ - fireZ, 2));
			// A shot already at its destination stays there, with no 0/0 in the step below.
			if (distance == 0)
				distance = 1;
			// Example: from (0,0,0) toward (6,8,0) the distance is 10, so a light shot (speed 2)
			// advances to (1.2, 1.6, 0) and a heavy one (speed 4) to (2.4, 3.2, 0).
			fireX += (destinationX - fireX) / distance * speed;
			fireY += (destinationY - fireY) / distance * speed;
			fireZ += (destinationZ - fireZ) / distance * speed;
			// Both bursts centre on the stepped point; a heavy shot emits twice as many particles
			// (20 and 10 against 10 and 5) with roughly double the spread (0.33 against 0.17).
			if (world instanceof ServerLevel) {
				((ServerLevel) world).m_8767_(ParticleTypes.f_123744_, fireX, fireY, fireZ, isHeavy ? 20 : 10, isHeavy ? 0.33 : 0.17, isHeavy ? 0.33 : 0.17, isHeavy ? 0.33 : 0.17, 0.1);
			}
			if (world instanceof ServerLevel) {
				((ServerLevel) world).m_8767_(ParticleTypes.f_123756_, fireX, fireY, fireZ, isHeavy ? 10 : 5, isHeavy ? 0.33 : 0.17, isHeavy ? 0.33 : 0.17, isHeavy ? 0.33 : 0.17, 0.1);
			}
			// Offsets run from -radius to radius on each axis, so a heavy shot scans
			// 9x9x9 = 729 cells and a light one 5x5x5 = 125.
			radius = isHeavy ? 4 : 2;
			dX = radius * -1;
			dY = radius * -1;
			dZ = radius * -1;
			// The owner is the first player holding the lava crystal ability
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// An entity without the capability is compared through a new default
				// PlayerVariables, so the equals check always has an object to run on.
				if ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("lava")) {
					owner = entityiterator;
					break;
				}
			}
			// Past this point owner is non-null, which the rider check and the damage source
			// below depend on.
			if (owner == null && !entity.m_9236_().m_5776_()) {
				entity.m_146870_();
				return;
			}
			// index0, index1 and index2 only count passes; the cell offsets come from dZ, dY and
			// dX, advanced and reset by hand at the end of each loop.
			for (int index0 = 0; index0 < (int) (radius * 2 + 1); index0++) {
				for (int index1 = 0; index1 < (int) (radius * 2 + 1); index1++) {
					for (int index2 = 0; index2 < (int) (radius * 2 + 1); index2++) {
						// The `fireX` terms cancel, leaving the length of the offset; offset
						// (-2,-2,-2) gives 3.46, outside a light shot's radius of 2.
						if (Math.sqrt(Math.pow(fireX + dX - fireX, 2) + Math.pow(fireY + dY - fireY, 2) + Math.pow(fireZ + dZ - fireZ, 2)) <= (isHeavy ? 4 : 2)) {
							// Occasionally leave lava where there is solid ground below and free space at and above
							if ((!world.m_46859_(BlockPos.m_274561_(fireX + dX, fireY + dY - 1, fireZ + dZ)) || !new Object() {
								// A state counts as replaceable if m_247087_ holds or m_60629_
								// accepts a place context with an empty stack in either hand; if
								// the world is not a Level, only m_247087_ counts.
								public boolean replaceable(LevelAccessor levelAccessor, BlockState blockState) {
									Level level = levelAccessor instanceof Level ? (Level) levelAccessor : null;
									BlockHitResult fakeHitResult = new BlockHitResult(Vec3.f_82478_, Direction.DOWN, BlockPos.f_121853_, false);
									boolean replaceableByDefault = blockState.m_247087_();
									boolean placeableMain = level == null ? false : blockState.m_60629_(new BlockPlaceContext(level, null, InteractionHand.MAIN_HAND, ItemStack.f_41583_, fakeHitResult));
									boolean placeableOff = level == null ? false : blockState.m_60629_(new BlockPlaceContext(level, null, InteractionHand.OFF_HAND, ItemStack.f_41583_, fakeHitResult));
									return replaceableByDefault || placeableMain || placeableOff;
								}
							}.replaceable(world, world.m_8055_(BlockPos.m_274561_(fireX + dX, fireY + dY - 1, fireZ + dZ)))) && (world.m_46859_(BlockPos.m_274561_(fireX + dX, fireY + dY + 1, fireZ + dZ))
									|| new Object() {
										// Same replaceable test, applied to the cell one block
										// above.
										public boolean replaceable(LevelAccessor levelAccessor, BlockState blockState) {
											Level level = levelAccessor instanceof Level ? (Level) levelAccessor : null;
											BlockHitResult fakeHitResult = new BlockHitResult(Vec3.f_82478_, Direction.DOWN, BlockPos.f_121853_, false);
											boolean replaceableByDefault = blockState.m_247087_();
											boolean placeableMain = level == null ? false : blockState.m_60629_(new BlockPlaceContext(level, null, InteractionHand.MAIN_HAND, ItemStack.f_41583_, fakeHitResult));
											boolean placeableOff = level == null ? false : blockState.m_60629_(new BlockPlaceContext(level, null, InteractionHand.OFF_HAND, ItemStack.f_41583_, fakeHitResult));
											return replaceableByDefault || placeableMain || placeableOff;
										}
									}.replaceable(world, world.m_8055_(BlockPos.m_274561_(fireX + dX, fireY + dY + 1, fireZ + dZ))))
									&& (world.m_46859_(BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ)) || new Object() {
										// Same test again, for the cell itself; the 1% roll is
										// made only after all three block checks pass.
										public boolean replaceable(LevelAccessor levelAccessor, BlockState blockState) {
											Level level = levelAccessor instanceof Level ? (Level) levelAccessor : null;
											BlockHitResult fakeHitResult = new BlockHitResult(Vec3.f_82478_, Direction.DOWN, BlockPos.f_121853_, false);
											boolean replaceableByDefault = blockState.m_247087_();
											boolean placeableMain = level == null ? false : blockState.m_60629_(new BlockPlaceContext(level, null, InteractionHand.MAIN_HAND, ItemStack.f_41583_, fakeHitResult));
											boolean placeableOff = level == null ? false : blockState.m_60629_(new BlockPlaceContext(level, null, InteractionHand.OFF_HAND, ItemStack.f_41583_, fakeHitResult));
											return replaceableByDefault || placeableMain || placeableOff;
										}
									}.replaceable(world, world.m_8055_(BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ)))) && Math.random() <= 0.01) {
								// Lava fills both the cell and the one above it, the two cells the
								// condition required to be free or replaceable.
								world.m_7731_(BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ), Blocks.f_49991_.m_49966_(), 3);
								{
									// After placing, the "level" property is set to 1 when the
									// block has an integer property of that name whose allowed
									// values include 1; otherwise the placed block is left as it
									// is.
									int _setval = (int) 1;
									BlockPos _bp = BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ);
									BlockState _bs = world.m_8055_(_bp);
									if (_bs.m_60734_().m_49965_().m_61081_("level") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
										world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
								}
								world.m_7731_(BlockPos.m_274561_(fireX + dX, fireY + dY + 1, fireZ + dZ), Blocks.f_49991_.m_49966_(), 3);
								{
									int _setval = (int) 1;
									BlockPos _bp = BlockPos.m_274561_(fireX + dX, fireY + dY + 1, fireZ + dZ);
									BlockState _bs = world.m_8055_(_bp);
									if (_bs.m_60734_().m_49965_().m_61081_("level") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
										world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
								}
							}
							{
								// Entities are searched in a 1x1x1 box around every cell centre
								// inside the sphere, whether or not lava was placed, so one entity
								// can match several neighbouring cells in a single call.
								final Vec3 _center = new Vec3(fireX + dX, fireY + dY, fireZ + dZ);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// An entity qualifies if m_5825_ is false and, when living, it
									// lacks MobEffects.f_19607_; an entity whose crystal_ability
									// is "fire" qualifies regardless of those two checks.
									if ((!entityiterator.m_5825_() && !(entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21023_(MobEffects.f_19607_) : false))
											|| (entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("fire")) {
										// Never hit whatever the owner is riding
										if (owner.m_20202_() != entityiterator) {
											// This gate limits repeat damage from overlapping
											// cells, but the ignite below runs for every
											// match.
											if (entityiterator.f_19802_ <= 0) {
												// Damage is 10 for a heavy shot and 6 for a light
												// one, with owner passed as the source entity.
												if (entityiterator instanceof LivingEntity || entityiterator instanceof Player) {
													DamageSource _damageSource = new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268546_), owner) {
														@Override
														public Component m_6157_(LivingEntity _livingEntity) {
															// The message key follows the source entity: if it
															// is living and its m_21205_ stack passes m_41788_,
															// the ".player" key also receives that stack's name;
															// with an entity but no such stack, it receives only
															// the two names; with no entity, the plain key
															// receives the victim's name alone.
															Component _attackerName = null;
															Component _entityName = _livingEntity.m_5446_();
															Component _itemName = null;
															Entity _attacker = m_7639_();
															ItemStack _itemStack = ItemStack.f_41583_;
															if (_attacker != null) {
																_attackerName = _attacker.m_5446_();
															}
															if (_attacker instanceof LivingEntity _livingAttacker) {
																_itemStack = _livingAttacker.m_21205_();
															}
															if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
																_itemName = _itemStack.m_41611_();
															}
															if (_attacker != null && _itemName != null) {
																return Component.m_237110_("death.attack.lava" + ".player", _entityName, _attackerName, _itemName);
															} else if (_attacker != null) {
																return Component.m_237110_("death.attack.lava" + ".player", _entityName, _attackerName);
															} else {
																return Component.m_237110_("death.attack.lava", _entityName);
															}
														}
													};
													if (_damageSource != null)
														entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268546_), owner) {
															@Override
															public Component m_6157_(LivingEntity _livingEntity) {
																Component _attackerName = null;
																Component _entityName = _livingEntity.m_5446_();
																Component _itemName = null;
																Entity _attacker = m_7639_();
																ItemStack _itemStack = ItemStack.f_41583_;
																if (_attacker != null) {
																	_attackerName = _attacker.m_5446_();
																}
																if (_attacker instanceof LivingEntity _livingAttacker) {
																	_itemStack = _livingAttacker.m_21205_();
																}
																if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
																	_itemName = _itemStack.m_41611_();
																}
																if (_attacker != null && _itemName != null) {
																	return Component.m_237110_("death.attack.lava" + ".player", _entityName, _attackerName, _itemName);
																} else if (_attacker != null) {
																	return Component.m_237110_("death.attack.lava" + ".player", _entityName, _attackerName);
																} else {
																	return Component.m_237110_("death.attack.lava", _entityName);
																}
															}
														}, isHeavy ? 10 : 6);
												}
											}
											// m_20254_ gets 6 for a heavy shot and 3 for a light
											// one.
											entityiterator.m_20254_(isHeavy ? 6 : 3);
										}
									}
								}
							}
						}
						// The inner counter resets after each row, then the middle and outer ones,
						// so every pass starts again at -radius.
						dX = dX + 1;
					}
					dX = radius * -1;
					dY = dY + 1;
				}
				dY = radius * -1;
				dZ = dZ + 1;
			}
			dZ = radius * -1;
			{
				Entity _ent = entity;
				// The entity only moves here, after every cell has been processed; a ServerPlayer
				// also has f_8906_.m_9774_ called with the same point and its current rotation.
				_ent.m_6021_(fireX, fireY, fireZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(fireX, fireY, fireZ, _ent.m_146908_(), _ent.m_146909_());
			}
			// Both tests read values already updated in this call. Example: the counter starts at
			// 0 and reads 10 on the eleventh call, so the shot is removed then; the block check
			// uses the position just set.
			if (entity.getPersistentData().m_128459_("fireShotLifespan") >= 10 || world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_()) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			// The increment runs even on the call that removed the shot.
			entity.getPersistentData().m_128347_("fireShotLifespan", (entity.getPersistentData().m_128459_("fireShotLifespan") + 1));
		}
	}
}
