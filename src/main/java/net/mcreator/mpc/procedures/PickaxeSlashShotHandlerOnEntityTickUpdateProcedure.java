/*
 * Moves a slash shot entity on each server tick toward a destination stored in its persistent
 * data, mines pickaxe-mineable blocks within a sphere around its new position, and hits entities
 * in the surrounding cube. The shot reads attackDmg, harvestLevel, isHeavy, destinationX/Y/Z and
 * fireShotLifespan from its own persistent data. The owner is the first player whose crystal
 * ability is "mining"; without one the shot is discarded. Heavy shots double the step length,
 * radius, knockback and particle spread. The counter removes the shot after its eleventh tick.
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class PickaxeSlashShotHandlerOnEntityTickUpdateProcedure {
	/**
	 * Does nothing on the client. Every block and entity effect happens inside the server branch.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean isHeavy = false;
		BlockState block = Blocks.AIR.defaultBlockState();
		Entity owner = null;
		double fireX = 0;
		double fireY = 0;
		double fireZ = 0;
		double magnitude = 0;
		double destinationX = 0;
		double destinationY = 0;
		double destinationZ = 0;
		double fireSpeed = 0;
		double radius = 0;
		double dX = 0;
		double dY = 0;
		double dZ = 0;
		double attackDmg = 0;
		double pMagnitude = 0;
		double harvestLevel = 0;
		if (!world.isClientSide()) {
			// With gravity off and velocity zeroed, the only movement is the teleport after the
			// sweep, so vanilla motion never adds to the computed step.
			entity.setNoGravity(true);
			entity.setDeltaMovement(new Vec3(0, 0, 0));
			attackDmg = entity.getPersistentData().getDouble("attackDmg");
			harvestLevel = entity.getPersistentData().getDouble("harvestLevel");
			fireX = entity.getX();
			fireY = entity.getY();
			fireZ = entity.getZ();
			isHeavy = entity.getPersistentData().getBoolean("isHeavy");
			fireSpeed = isHeavy ? 4 : 2;
			destinationX = entity.getPersistentData().getDouble("destinationX");
			destinationY = entity.getPersistentData().getDouble("destinationY");
			destinationZ = entity.getPersistentData().getDouble("destinationZ");
			magnitude = Math.sqrt(Math.pow(destinationX - fireX, 2) + Math.pow(destinationY - fireY, 2) + Math.pow(destinationZ - fireZ, 2));
			// A shot already at its destination stays there, with no 0/0 in the step below.
			if (magnitude == 0)
				magnitude = 1;
			// Advances fireSpeed blocks along the unit vector toward the destination. Example: a
			// light shot at (0,0,0) with destination (10,0,0) has magnitude 10, so fireX becomes 0
			// + 10/10*2 = 2. The step is not capped, so a shot nearer than fireSpeed moves past
			// the destination.
			fireX += (destinationX - fireX) / magnitude * fireSpeed;
			fireY += (destinationY - fireY) / magnitude * fireSpeed;
			fireZ += (destinationZ - fireZ) / magnitude * fireSpeed;
			// Particles are sent from the stepped position, not the entity's current one. Heavy
			// shots send more particles with twice the spread.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.SWEEP_ATTACK, fireX, fireY, fireZ, isHeavy ? 6 : 1, isHeavy ? 1.32 : 0.66, isHeavy ? 1.32 : 0.66, isHeavy ? 1.32 : 0.66, 0.1);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.f_123783_, fireX, fireY, fireZ, isHeavy ? 20 : 10, isHeavy ? 1.32 : 0.66, isHeavy ? 1.32 : 0.66, isHeavy ? 1.32 : 0.66, 0.1);
			// Offsets run from -radius to radius on each axis. For radius 2 that is -2..2,
			// giving 5 cells per axis and 125 cells in all.
			radius = isHeavy ? 4 : 2;
			// Each offset starts at -radius, and the loops advance the offsets by hand rather than
			// through the loop counters.
			dX = radius * -1;
			dY = radius * -1;
			dZ = radius * -1;
			// The shot belongs to the first player with the mining ability
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// A player without the capability is checked against a fresh default
				// PlayerVariables instead.
				if (((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("mining"))) {
					owner = entityiterator;
					break;
				}
			}
			// With no owner there is no damage source and no knockback reference point, so the
			// shot is removed before any block or entity is touched.
			if (owner == null) {
				if (!entity.level().isClientSide())
					entity.discard();
				return;
			}
			// Distance from the owner, not from the shot, to the destination. It normalises the
			// knockback direction applied below.
			pMagnitude = Math.sqrt(Math.pow(destinationX - owner.getX(), 2) + Math.pow(destinationY - owner.getY(), 2) + Math.pow(destinationZ - owner.getZ(), 2));
			// Walk the cube around the shot: blocks inside the radius are mined, entities in each cell are hit
			for (int index0 = 0; index0 < (int) (radius * 2 + 1); index0++) {
				for (int index1 = 0; index1 < (int) (radius * 2 + 1); index1++) {
					// index2 steps dX, index1 steps dY and index0 steps dZ. The counters only
					// bound the loops.
					for (int index2 = 0; index2 < (int) (radius * 2 + 1); index2++) {
						// The fire terms cancel, leaving sqrt(dX²+dY²+dZ²), so only cells inside
						// the sphere are mined. For a light shot the corner (2,2,2) gives √12 ≈
						// 3.46 > 2 and is skipped, while (2,0,0) gives 2 and is mined.
						if (Math.sqrt(Math.pow(fireX + dX - fireX, 2) + Math.pow(fireY + dY - fireY, 2) + Math.pow(fireZ + dZ - fireZ, 2)) <= (isHeavy ? 4 : 2)) {
							block = world.getBlockState(BlockPos.containing(fireX + dX, fireY + dY, fireZ + dZ));
							// The block's harvest level is the value of the first sorted tier
							// whose tag the block carries, or 0 when none matches. The block is
							// mined only if that level is at most the shot's harvestLevel and it
							// is in the pickaxe-mineable tag.
							if (new Object() {
								public int getHarvestLevel(BlockState blockstate) {
									return TierSortingRegistry.getSortedTiers().stream().filter(tier -> tier.getTag() != null && blockstate.is(tier.getTag())).map(tier -> tier.m_6604_()).findFirst().orElse(0);
								}
							}.getHarvestLevel(world.getBlockState(BlockPos.containing(fireX + dX, fireY + dY, fireZ + dZ))) <= harvestLevel
									&& block.is(BlockTags.create(new ResourceLocation("minecraft:mineable/pickaxe")))) {
								{
									BlockPos _bp = BlockPos.containing(fireX + dX, fireY + dY, fireZ + dZ);
									// Drops are spawned from the state read before removal, and
									// destroyBlock is then called with drops off, so each block
									// yields its items once.
									Block.dropResources(world.getBlockState(_bp), world, BlockPos.containing(fireX + dX, fireY + dY, fireZ + dZ), null);
									world.destroyBlock(_bp, false);
								}
							}
						}
						// The entity search sits outside the sphere test, so entities in the
						// cube's corners are hit too. The box is one block wide around the cell
						// centre, and matches are sorted nearest first.
						Vec3 _center = new Vec3(fireX + dX, fireY + dY, fireZ + dZ);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Skips the owner's vehicle, item entities, entities tagged
							// mpc:handler_entity, every player with the mining ability (the owner
							// included), creative players and anything still invulnerable. An
							// entity overlapping several cells is hit only once per sweep, because
							// its invulnerableTime is set below.
							if (!((owner.getVehicle() == entityiterator) || (entityiterator instanceof ItemEntity) || (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("mpc:handler_entity"))))
									|| (((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("mining")))
									|| (entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false) || entityiterator.invulnerableTime > 0)) {
								// A blocking target takes no damage. Instead the shield sound
								// plays and a shield loses durability, checked in the main hand
								// first and then in the offhand.
								if ((entityiterator instanceof LivingEntity _livEnt0 ? _livEnt0.isBlocking() : false)) {
									if (world instanceof Level _level) {
										if (!_level.isClientSide()) {
											_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 1);
										} else {
											_level.playLocalSound(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 1, false);
										}
									}
									if (!(entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
										if (((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY)).getItem() == Items.SHIELD) {
											ItemStack _ist = (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY);
											// hurt returns true once durability runs out. The
											// stack is then shrunk and its damage reset.
											if (_ist.hurt(1, RandomSource.create(), null)) {
												_ist.shrink(1);
												_ist.setDamageValue(0);
											}
										} else if (((entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.getOffhandItem() : ItemStack.EMPTY)).getItem() == Items.SHIELD) {
											ItemStack _ist = (entityiterator instanceof LivingEntity _livEnt4 ? _livEnt4.getOffhandItem() : ItemStack.EMPTY);
											if (_ist.hurt(1, RandomSource.create(), null)) {
												_ist.shrink(1);
												_ist.setDamageValue(0);
											}
										}
									}
								} else {
									// The damage counts as a player attack by the owner. The death
									// message names the owner and, when the owner's main-hand item
									// has a custom name, that item as well.
									if (new DamageSource(((Level) world).registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
													.getHolderOrThrow(DamageTypes.PLAYER_ATTACK), owner) {
												public Component getLocalizedDeathMessage(LivingEntity _entity) {
													Component _component = null;
													Component _entityName = _entity.getDisplayName();
													Component _itemName = null;
													Entity _sourceEntity = this.getEntity();
													ItemStack _stk = ItemStack.EMPTY;
													if (_sourceEntity != null)
														_component = _sourceEntity.getDisplayName();
													if (_sourceEntity instanceof LivingEntity _livingSource) {
														_stk = _livingSource.getMainHandItem();
													}
													if (!_stk.isEmpty() && _stk.hasCustomHoverName())
														_itemName = _stk.getDisplayName();
													if (_component != null && _itemName != null) {
														return Component.translatable("death.attack.player.item", _entityName, _component, _itemName);
													} else if (_component != null) {
														return Component.translatable("death.attack.player", _entityName, _component);
													} else {
														return Component.translatable("death.attack.player", _entityName);
													}
												}
											} != null) {
										// Damage is attackDmg × 0.45 for heavy shots and × 0.3 for
										// light ones. For attackDmg 10 that is 4.5 or 3.
										entityiterator.hurt(new DamageSource(((Level) world).registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
														.getHolderOrThrow(DamageTypes.PLAYER_ATTACK), owner) {
													public Component getLocalizedDeathMessage(LivingEntity _entity) {
														Component _component = null;
														Component _entityName = _entity.getDisplayName();
														Component _itemName = null;
														Entity _sourceEntity = this.getEntity();
														ItemStack _stk = ItemStack.EMPTY;
														if (_sourceEntity != null)
															_component = _sourceEntity.getDisplayName();
														if (_sourceEntity instanceof LivingEntity _livingSource) {
															_stk = _livingSource.getMainHandItem();
														}
														if (!_stk.isEmpty() && _stk.hasCustomHoverName())
															_itemName = _stk.getDisplayName();
														if (_component != null && _itemName != null) {
															return Component.translatable("death.attack.player.item", _entityName, _component, _itemName);
														} else if (_component != null) {
															return Component.translatable("death.attack.player", _entityName, _component);
														} else {
															return Component.translatable("death.attack.player", _entityName);
														}
													}
												},
												(float) ((attackDmg) * (isHeavy ? 0.45 : 0.3)));
									}
									if (world instanceof Level _level) {
										if (!_level.isClientSide()) {
											_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, 1);
										} else {
											_level.playLocalSound(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, 1, false);
										}
									}
								}
								// Knockback runs along the owner-to-destination unit vector,
								// scaled by 1.5 for heavy shots or 0.75 for light ones, whether or
								// not the target blocked. Example: owner at (0,0,0) and
								// destination (0,0,20) gives a light velocity of (0,0,0.75).
								entityiterator
										.setDeltaMovement(new Vec3(((destinationX - owner.getX()) / pMagnitude) * (isHeavy ? 1.5 : 0.75), ((destinationY - owner.getY()) / pMagnitude) * (isHeavy ? 1.5 : 0.75),
												((destinationZ - owner.getZ()) / pMagnitude) * (isHeavy ? 1.5 : 0.75)));
								// This makes the exclusion above skip the entity for the rest of
								// this sweep and until the game counts the value back down.
								entityiterator.invulnerableTime = 8;
							}
						}
						dX = dX + 1;
					}
					// Resetting the finished axis before advancing the next one makes every row
					// start again at -radius.
					dX = radius * -1;
					dY = dY + 1;
				}
				dY = radius * -1;
				dZ = dZ + 1;
			}
			dZ = radius * -1;
			{
				Entity _ent = entity;
				// Moves the shot to the stepped position computed before the sweep.
				_ent.teleportTo(fireX, fireY, fireZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(fireX, fireY, fireZ, _ent.getYRot(), _ent.getXRot());
			}
			// The counter is read before it is incremented, and an absent value reads as 0, so the
			// value 10 is seen on the eleventh tick and the shot is discarded then.
			if (entity.getPersistentData().getDouble("fireShotLifespan") >= 10 && !(entity.level().isClientSide())) {
				entity.discard();
			}
			entity.getPersistentData().putDouble("fireShotLifespan", (entity.getPersistentData().getDouble("fireShotLifespan") + 1));
		}
	}
}
