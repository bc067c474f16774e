/*
 * Moves a slash shot a fixed step towards the destination stored in its persistent data on each
 * server tick. It then sweeps a sphere around the new position, cutting some plants and striking
 * entities on behalf of the first player whose crystal_ability is "swordsman". The shot reads
 * "attackDmg", "isHeavy", "destinationX/Y/Z" and "fireShotLifespan" from its persistent data and
 * writes back only the last. A heavy shot moves, reaches, hits and knocks back harder. The shot is
 * removed when no swordsman exists or once its tick counter reaches 10.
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
import net.minecraftforge.registries.ForgeRegistries;

public class SlashShotHandlerOnEntityTickUpdateProcedure {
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
		double radius = 0;
		double dX = 0;
		double dY = 0;
		double dZ = 0;
		double attackDmg = 0;
		double pMagnitude = 0;
		if (!world.m_5776_()) {
			// With gravity off and motion zeroed, the shot's position is set only by the teleport
			// at the end of the tick.
			entity.m_20242_(true);
			entity.m_20256_(new Vec3(0, 0, 0));
			attackDmg = entity.getPersistentData().m_128459_("attackDmg");
			fireX = entity.m_20185_();
			fireY = entity.m_20186_();
			fireZ = entity.m_20189_();
			isHeavy = entity.getPersistentData().m_128471_("isHeavy");
			// fireSpeed is the number of blocks the shot moves per tick.
			fireSpeed = isHeavy ? 4 : 2;
			destinationX = entity.getPersistentData().m_128459_("destinationX");
			destinationY = entity.getPersistentData().m_128459_("destinationY");
			destinationZ = entity.getPersistentData().m_128459_("destinationZ");
			// step the shot towards its destination
			magnitude = Math.sqrt(Math.pow(destinationX - fireX, 2) + Math.pow(destinationY - fireY, 2) + Math.pow(destinationZ - fireZ, 2));
			// A shot already at its destination stays there, with no 0/0 in the step below.
			if (magnitude == 0)
				magnitude = 1;
			// The offset is divided by its length to get a unit direction, then scaled by
			// fireSpeed; a light shot at x=0 aiming at x=10 moves to x=2 on this tick.
			fireX += (destinationX - fireX) / magnitude * fireSpeed;
			fireY += (destinationY - fireY) / magnitude * fireSpeed;
			fireZ += (destinationZ - fireZ) / magnitude * fireSpeed;
			// A heavy shot emits ten particles over twice the spread of a light shot's single
			// particle.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123766_, fireX, fireY, fireZ, (isHeavy ? 10 : 1), (isHeavy ? 1.32 : 0.66d), (isHeavy ? 1.32 : 0.66d), (isHeavy ? 1.32 : 0.66d),
						0.1);
			radius = isHeavy ? 4 : 2;
			// dX, dY and dZ are offsets from the shot's new position; they start at the cube's
			// negative corner and are stepped by the nested loops below.
			dX = radius * -1;
			dY = radius * -1;
			dZ = radius * -1;
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("swordsman")) {
					owner = entityiterator;
					break;
				}
			}
			if (owner == null) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				return;
			}
			// pMagnitude is the distance from the owner to the destination; it normalises the
			// knockback below, so struck entities are pushed along the owner-to-target line rather
			// than away from the shot.
			pMagnitude = Math.sqrt(Math.pow(destinationX - owner.m_20185_(), 2) + Math.pow(destinationY - owner.m_20186_(), 2) + Math.pow(destinationZ - owner.m_20189_(), 2));
			// scan the cube around the shot: cut plants and hit entities
			for (int index0 = 0; index0 < (int) (radius * 2 + 1); index0++) {
				for (int index1 = 0; index1 < (int) (radius * 2 + 1); index1++) {
					for (int index2 = 0; index2 < (int) (radius * 2 + 1); index2++) {
						// The terms reduce to the length of the offset, so only cells inside a
						// sphere of that radius are checked for plants; the corner offset (2,2,2)
						// has length about 3.46 and is skipped by a light shot.
						if (Math.sqrt(Math.pow((fireX + dX) - fireX, 2) + Math.pow((fireY + dY) - fireY, 2) + Math.pow((fireZ + dZ) - fireZ, 2)) <= (isHeavy ? 4 : 2)) {
							block = world.m_8055_(BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ));
							// Each matching block has a 25% chance per tick to be cut, and blocks
							// of the excluded type are never cut.
							if ((block.m_204336_(BlockTags.create(new ResourceLocation("minecraft:small_flowers"))) || block.m_204336_(BlockTags.create(new ResourceLocation("minecraft:tall_flowers")))
									|| block.m_204336_(BlockTags.create(new ResourceLocation("minecraft:crops"))) || block.m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable"))))
									&& Math.random() <= 0.25 && block.m_60734_() != Blocks.f_152480_) {
								// Drops are spawned here and the destroy call below passes false,
								// so the block yields its drops only once.
								Block.m_49892_(world.m_8055_(BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ)), world,
										BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ), null);
								world.m_46961_(BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ), false);
							}
						}
						{
							// The entity search sits outside the sphere test, so it runs for every
							// cell of the cube; it uses a box reaching half a block each way from
							// the cell, and results are sorted nearest first.
							final Vec3 _center = new Vec3(fireX + dX, fireY + dY, fireZ + dZ);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// This skips the owner's vehicle, dropped items, entities tagged
								// mpc:handler_entity, anyone with the swordsman ability,
								// creative-mode players, shield-ability holders unless the shot is
								// heavy, and entities whose f_19802_ is positive.
								if (owner.m_20202_() != entityiterator && !(entityiterator instanceof ItemEntity) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
										new ResourceLocation("mpc:handler_entity"))) && !(entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("swordsman")
										&& !(entityiterator instanceof Player _plr && _plr.m_150110_().f_35937_)
										&& (((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("shield") && isHeavy)
												|| !(entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("shield"))
										&& !(entityiterator.f_19802_ > 0)) {
									// A blocking entity takes no damage from the shot; it gets the
									// shield-block sound, and its held shield is worn down
									// instead.
									if ((entityiterator instanceof LivingEntity _livEnt4 && _livEnt4.m_21254_())) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 1);
											} else {
												_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS,
														1, 1, false);
											}
										}
										// a blocked hit wears the shield instead
										if (!(entityiterator instanceof Player _plr50 && _plr50.m_150110_().f_35937_)) {
											// The main hand is checked before the offhand, so only
											// one held shield loses durability per hit.
											if ((entityiterator instanceof LivingEntity _livEnt54 ? _livEnt54.m_21205_() : ItemStack.f_41583_)
													.m_41720_() == Items.f_42740_) {
												// The call returns true when this single point of
												// damage breaks the item; the stack then shrinks by
												// one and its damage resets to 0.
												if ((entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_220157_(1,
														RandomSource.m_216327_(), null)) {
													(entityiterator instanceof LivingEntity _entGetArmor
															? _entGetArmor.m_21205_()
															: ItemStack.f_41583_).m_41774_(1);
													(entityiterator instanceof LivingEntity _entGetArmor
															? _entGetArmor.m_21205_()
															: ItemStack.f_41583_).m_41721_(0);
												}
											} else if ((entityiterator instanceof LivingEntity _livEnt68 ? _livEnt68.m_21206_() : ItemStack.f_41583_)
													.m_41720_() == Items.f_42740_) {
												if ((entityiterator instanceof LivingEntity _entGetArmor53 ? _entGetArmor53.m_21206_() : ItemStack.f_41583_).m_220157_(1,
														RandomSource.m_216327_(), null)) {
													(entityiterator instanceof LivingEntity _entGetArmor53
															? _entGetArmor53.m_21206_()
															: ItemStack.f_41583_).m_41774_(1);
													(entityiterator instanceof LivingEntity _entGetArmor53
															? _entGetArmor53.m_21206_()
															: ItemStack.f_41583_).m_41721_(0);
												}
											}
										}
									} else {
										// Damage is credited to the owner; the death message names
										// the owner and adds the custom name of the owner's
										// main-hand item when it has one.
										DamageSource _damagesource = new DamageSource(
												((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_),
												owner) {
											@Override
											public Component m_6157_(LivingEntity _msgEntity) {
												Component _component = null;
												Component _killedName = _msgEntity.m_5446_();
												Component _killerTextComponent = null;
												Entity _killer = this.m_7639_();
												ItemStack _itemstack = ItemStack.f_41583_;
												if (_killer != null)
													_component = _killer.m_5446_();
												if (_killer instanceof LivingEntity _living) {
													_itemstack = _living.m_21205_();
												}
												if (!_itemstack.m_41619_() && _itemstack.m_41788_()) {
													_killerTextComponent = _itemstack.m_41611_();
												}
												if (_killer != null && _killerTextComponent != null)
													return Component.m_237110_("death.attack.player.item", _killedName, _component, _killerTextComponent);
												else if (_killer != null)
													return Component.m_237110_("death.attack.player", _killedName, _component);
												else
													return Component.m_237110_("death.attack.player", _killedName);
											}
										};
										// Damage is attackDmg times 0.75 for a heavy shot or 0.45
										// for a light one, halved for shield-ability holders;
										// attackDmg 10 from a heavy shot on a shield holder deals
										// 10 × 0.75 × 0.5 = 3.75.
										if (_damagesource != null)
											entityiterator.m_6469_(new DamageSource(
													((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_),
													owner) {
												@Override
												public Component m_6157_(LivingEntity _msgEntity) {
													Component _component = null;
													Component _killedName = _msgEntity.m_5446_();
													Component _killerTextComponent = null;
													Entity _killer = this.m_7639_();
													ItemStack _itemstack = ItemStack.f_41583_;
													if (_killer != null)
														_component = _killer.m_5446_();
													if (_killer instanceof LivingEntity _living) {
														_itemstack = _living.m_21205_();
													}
													if (!_itemstack.m_41619_() && _itemstack.m_41788_()) {
														_killerTextComponent = _itemstack.m_41611_();
													}
													if (_killer != null && _killerTextComponent != null)
														return Component.m_237110_("death.attack.player.item", _killedName, _component, _killerTextComponent);
													else if (_killer != null)
														return Component.m_237110_("death.attack.player", _killedName, _component);
													else
														return Component.m_237110_("death.attack.player", _killedName);
												}
											}, (float) (attackDmg * (isHeavy ? 0.75 : 0.45)
													* ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("shield") ? 0.5 : 1)));
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
														SoundSource.PLAYERS, 1, 1);
											} else {
												_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
														SoundSource.PLAYERS, 1, 1, false);
											}
										}
									}
									// Blocked or not, the entity's motion is replaced by the
									// owner-to-destination unit direction times 1.5 for a heavy
									// shot or 0.75 for a light one.
									entityiterator.m_20256_(new Vec3(((destinationX - owner.m_20185_()) / pMagnitude) * (isHeavy ? 1.5 : 0.75),
											((destinationY - owner.m_20186_()) / pMagnitude) * (isHeavy ? 1.5 : 0.75), ((destinationZ - owner.m_20189_()) / pMagnitude) * (isHeavy ? 1.5 : 0.75)));
									// Setting this after every hit makes the filter above skip the
									// entity for the rest of this tick, so an entity found in
									// several overlapping cells is struck only once.
									entityiterator.f_19802_ = 4;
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
				// The shot moves to the stepped position only after the sweep, which already used
				// the new coordinates.
				_ent.m_6021_(fireX, fireY, fireZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(fireX, fireY, fireZ, _ent.m_146908_(), _ent.m_146909_());
			}
			// A missing counter reads as 0, so the shot is removed on the tick its counter reaches
			// 10, its eleventh tick; the increment below still runs on that tick.
			if (entity.getPersistentData().m_128459_("fireShotLifespan") >= 10) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			entity.getPersistentData().m_128347_("fireShotLifespan", (entity.getPersistentData().m_128459_("fireShotLifespan") + 1));
		}
	}
}
