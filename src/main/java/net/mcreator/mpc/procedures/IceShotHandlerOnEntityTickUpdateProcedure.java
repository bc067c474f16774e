/*
 * Advances an ice shot one step per server-side call. The shot moves a fixed distance toward a
 * destination stored in its persistent data and sheds particles. Every block position inside a
 * sphere around the new position may gain snow, and entities there are damaged and frozen on
 * behalf of the owner, who is the first online player with the "ice" ability. The "isHeavy" flag
 * doubles the speed, the sphere radius, the particle counts and the damage. The shot is removed
 * once its lifespan counter reaches 10 or when it sits in a solid block, and at once when no ice
 * player is online.
 */
package net.mcreator.mpc.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IceShotHandlerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean isHeavy = false;
		BlockState block = Blocks.f_50016_.m_49966_();
		Entity owner = null;
		double fireX = 0;
		double fireY = 0;
		double fireZ = 0;
		double magnitude = 0;
		double destinationX = 0;
		double destinationY = 0;
		double destinationZ = 0;
		double fireSpeed = 0;
		double freezeAmt = 0;
		double dX = 0;
		double dY = 0;
		double dZ = 0;
		double radius = 0;
		double pMagnitude = 0;
		if (!world.m_5776_()) {
			entity.m_20242_(true);
			entity.m_20256_(new Vec3(0, 0, 0));
			// Heavy shots move 4 blocks per call and normal ones 2. A missing flag reads as false.
			fireSpeed = (entity.getPersistentData().m_128471_("isHeavy") ? 4 : 2);
			fireX = entity.m_20185_();
			fireY = entity.m_20186_();
			fireZ = entity.m_20189_();
			isHeavy = entity.getPersistentData().m_128471_("isHeavy");
			destinationX = entity.getPersistentData().m_128459_("destinationX");
			destinationY = entity.getPersistentData().m_128459_("destinationY");
			destinationZ = entity.getPersistentData().m_128459_("destinationZ");
			// step the shot towards its destination
			magnitude = Math.sqrt(Math.pow((destinationX - fireX), 2) + Math.pow((destinationY - fireY), 2) + Math.pow((destinationZ - fireZ), 2));
			// A shot already at its destination stays there, with no 0/0 in the step below.
			if (magnitude == 0)
				magnitude = 1;
			// Each axis moves by its share of the unit vector toward the destination times the
			// speed. For example, a destination 6 blocks away along x at normal speed gives fireX
			// + 6 / 6 * 2, a step of +2.
			fireX += (destinationX - fireX) / magnitude * fireSpeed;
			fireY += (destinationY - fireY) / magnitude * fireSpeed;
			fireZ += (destinationZ - fireZ) / magnitude * fireSpeed;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175821_, fireX, fireY, fireZ, (isHeavy ? 20 : 10), (isHeavy ? 0.33 : 0.17), (isHeavy ? 0.33 : 0.17), (isHeavy ? 0.33 : 0.17), 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, fireX, fireY, fireZ, (isHeavy ? 6 : 3), (isHeavy ? 0.33 : 0.17), (isHeavy ? 0.33 : 0.17), (isHeavy ? 0.33 : 0.17), 0.1);
			// The offsets start at -radius on each axis, and the nested loops below walk them up
			// to +radius.
			radius = (isHeavy ? 4 : 2);
			dX = radius * -1;
			dY = radius * -1;
			dZ = radius * -1;
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("ice")) {
					owner = entityiterator;
					break;
				}
			}
			if (owner == null) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				return;
			}
			// This is the distance from the owner, not the shot, to the destination. It aims the
			// heavy-shot knockback along the owner-to-destination line.
			pMagnitude = Math.sqrt(Math.pow((destinationX - owner.m_20185_()), 2) + Math.pow((destinationY - owner.m_20186_()), 2) + Math.pow((destinationZ - owner.m_20189_()), 2));
			// snow up blocks and freeze entities inside the sphere around the shot
			for (int index0 = 0; index0 < (int) (radius * 2 + 1); index0++) {
				for (int index1 = 0; index1 < (int) (radius * 2 + 1); index1++) {
					for (int index2 = 0; index2 < (int) (radius * 2 + 1); index2++) {
						// fireX, fireY and fireZ cancel out here, leaving just the length of the
						// offset. Only cells inside the sphere of radius 2 or 4 are touched.
						if (Math.sqrt(Math.pow(((fireX + dX) - fireX), 2) + Math.pow(((fireY + dY) - fireY), 2) + Math.pow(((fireZ + dZ) - fireZ), 2)) <= (isHeavy ? 4 : 2)) {
							block = world.m_8055_(BlockPos.m_274561_((fireX + dX), (fireY + dY), (fireZ + dZ)));
							if (block.m_60734_() != Blocks.f_50125_) {
								// New snow is placed only where snow could survive and only over
								// the three listed block types, with a 5% chance per cell per
								// call.
								if (Blocks.f_50125_.m_49966_().m_60710_(world, BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ))) {
									if (((block.m_60734_() == Blocks.f_50016_) || (block.m_60734_() == Blocks.f_50626_) || (block.m_60734_() == Blocks.f_50627_))) {
										if (Math.random() <= 0.05) {
											world.m_7731_(BlockPos.m_274561_((fireX + dX), (fireY + dY), (fireZ + dZ)), Blocks.f_50125_.m_49966_(), 3);
										}
									}
								}
							} else {
								// Existing snow gains one layer with a 10% chance while it has
								// fewer than 8 layers. The property's own allowed values are
								// checked before writing, so an out-of-range layer count is never
								// set.
								if ((block.m_60734_().m_49965_().m_61081_("layers") instanceof IntegerProperty _getip ? block.m_61143_(_getip) : -1) < 8) {
									if (Math.random() <= 0.1) {
										int value = (int) (block.m_60734_().m_49965_().m_61081_("layers") instanceof IntegerProperty _getip ? block.m_61143_(_getip) : -1) + 1;
										BlockPos pos = BlockPos.m_274561_((fireX + dX), (fireY + dY), (fireZ + dZ));
										BlockState bs = world.m_8055_(pos);
										if (bs.m_60734_().m_49965_().m_61081_("layers") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(value))
											world.m_7731_(pos, bs.m_61124_(_integerProp, value), 3);
									}
								}
							}
							{
								final Vec3 _center = new Vec3((fireX + dX), (fireY + dY), (fireZ + dZ));
								// Inflating a single point by 0.5 gives a one-block box at the
								// cell. An entity that spans several cells is therefore visited
								// once per cell.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (!(entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("ice")) {
										// Ice users, the owner's vehicle and item entities are
										// skipped.
										if (!(owner.m_20202_() == entityiterator)) {
											if (!(entityiterator instanceof ItemEntity)) {
												// Damage and knockback happen only while the
												// entity's invulnerability timer is 0 or less.
												// Freeze further down is added whatever the timer
												// holds.
												if (entityiterator.f_19802_ <= 0) {
													DamageSource damagesource = new DamageSource(
															((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_), owner) {
														@Override
														public Component m_6157_(LivingEntity _msgEntity) {
															String _translatableKey;
															Component _component = null, _damagerComponent = _msgEntity.m_5446_(), _weaponComponent = null;
															Entity _entity = m_7639_();
															ItemStack _itemStack = ItemStack.f_41583_;
															if (_entity != null)
																_component = _entity.m_5446_();
															if (_entity instanceof LivingEntity _livingEntity)
																_itemStack = _livingEntity.m_21205_();
															if (!_itemStack.m_41619_() && _itemStack.m_41788_())
																_weaponComponent = _itemStack.m_41611_();
															if (_entity != null && _weaponComponent != null) {
																_translatableKey = "death.attack.freeze.player";
																return Component.m_237110_(_translatableKey, _damagerComponent, _component, _weaponComponent);
															} else if (_entity != null) {
																_translatableKey = "death.attack.freeze.player";
																return Component.m_237110_(_translatableKey, _damagerComponent, _component);
															} else {
																_translatableKey = "death.attack.freeze";
																return Component.m_237110_(_translatableKey, _damagerComponent);
															}
														}
													};
													if (damagesource != null)
														entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_),
																owner) {
															@Override
															public Component m_6157_(LivingEntity _msgEntity) {
																String _translatableKey;
																Component _component = null, _damagerComponent = _msgEntity.m_5446_(), _weaponComponent = null;
																Entity _entity = m_7639_();
																ItemStack _itemStack = ItemStack.f_41583_;
																if (_entity != null)
																	_component = _entity.m_5446_();
																if (_entity instanceof LivingEntity _livingEntity)
																	_itemStack = _livingEntity.m_21205_();
																if (!_itemStack.m_41619_() && _itemStack.m_41788_())
																	_weaponComponent = _itemStack.m_41611_();
																if (_entity != null && _weaponComponent != null) {
																	_translatableKey = "death.attack.freeze.player";
																	return Component.m_237110_(_translatableKey, _damagerComponent, _component, _weaponComponent);
																} else if (_entity != null) {
																	_translatableKey = "death.attack.freeze.player";
																	return Component.m_237110_(_translatableKey, _damagerComponent, _component);
																} else {
																	_translatableKey = "death.attack.freeze";
																	return Component.m_237110_(_translatableKey, _damagerComponent);
																}
															}
														}, (isHeavy ? 6 : 3));
													// Heavy shots launch the target at speed 2 along the
													// owner-to-destination direction, with 0.6 added
													// upward.
													if (isHeavy) {
														entityiterator.m_20256_(
																new Vec3(((destinationX - owner.m_20185_()) / pMagnitude * 2), ((destinationY - owner.m_20186_()) / pMagnitude * 2 + 0.6),
																		((destinationZ - owner.m_20189_()) / pMagnitude * 2)));
													}
												}
												// Below 240 frozen ticks, the entity gains 40
												// (heavy) or 80 (normal) per cell hit. At or above
												// 240 the value is set back to 240, so it can
												// overshoot first: for example, 230 + 80 gives 310,
												// which the next hit caps.
												freezeAmt = entityiterator.m_146888_() < 240 ? entityiterator.m_146888_() + (isHeavy ? 40 : 80) : 240;
												entityiterator.m_146917_((int) freezeAmt);
											}
										}
									}
								}
							}
						}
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
				// The new position is applied only after the sphere pass, which worked from the
				// computed coordinates rather than the entity's current ones.
				_ent.m_6021_(fireX, fireY, fireZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(fireX, fireY, fireZ, _ent.m_146908_(), _ent.m_146909_());
			}
			// The counter starts at 0, so the shot moves on 11 calls before removal: up to 22
			// blocks for a normal shot and 44 for a heavy one. The block test reads the position
			// that was just set.
			if ((entity.getPersistentData().m_128459_("fireShotLifespan") >= 10 || world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_()) && !entity.m_9236_().m_5776_())
				entity.m_146870_();
			entity.getPersistentData().m_128347_("fireShotLifespan", (entity.getPersistentData().m_128459_("fireShotLifespan") + 1));
		}
	}
}
