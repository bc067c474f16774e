/*
 * Drives one server tick of a sandstorm shot. The shot steps toward a destination stored in its
 * persistent data, sprays particles, and changes blocks and damages entities in a sphere around
 * its new position. Damage is credited to the first player whose capability holds "sandstorm";
 * that player's m_20202_ entity and every sandstorm holder are spared. Nearby entities are then
 * pulled toward the shot, the shot is moved to the new point, and a per-shot tick counter ends it.
 * An "isHeavy" flag widens reach and raises speed, pull, damage and particle counts.
 */
package net.mcreator.mpc.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.mpc.entity.ClusterExplosionProjectileEntity;
import net.mcreator.mpc.entity.HeavyBlackHoleEntity;
import net.mcreator.mpc.entity.NormalBlackHoleEntity;
import net.mcreator.mpc.entity.NormalExplosionProjectileEntity;
import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SandstormShotHandlerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity owner = null;
		boolean isHeavy = false;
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
		double pMagnitude = 0;
		BlockState block = Blocks.f_50016_.m_49966_();
		double topVelocity = 0;
		double dist = 0;
		// All work happens only when world.m_5776_() is false, so a call where it is true leaves
		// the shot untouched.
		if (!world.m_5776_()) {
			// The shot's own motion is zeroed every tick because its position is set directly by
			// m_6021_ near the end, not by velocity.
			entity.m_20242_(true);
			entity.m_20256_(new Vec3(0, 0, 0));
			isHeavy = entity.getPersistentData().m_128471_("isHeavy");
			fireSpeed = isHeavy ? 2 : 1;
			topVelocity = isHeavy ? 0.25 : 0.125;
			fireX = entity.m_20185_();
			fireY = entity.m_20186_();
			fireZ = entity.m_20189_();
			destinationX = entity.getPersistentData().m_128459_("destinationX");
			destinationY = entity.getPersistentData().m_128459_("destinationY");
			destinationZ = entity.getPersistentData().m_128459_("destinationZ");
			magnitude = Math.sqrt(Math.pow(destinationX - fireX, 2) + Math.pow(destinationY - fireY, 2) + Math.pow(destinationZ - fireZ, 2));
			// A shot already at its destination stays there, with no 0/0 in the step below.
			if (magnitude == 0)
				magnitude = 1;
			// Adds the unit vector toward the destination, scaled by fireSpeed: a heavy shot at
			// (0,0,0) with destination (10,0,0) has magnitude 10 and moves to (2,0,0).
			fireX += ((destinationX - fireX) / magnitude) * fireSpeed;
			fireY += ((destinationY - fireY) / magnitude) * fireSpeed;
			fireZ += ((destinationZ - fireZ) / magnitude) * fireSpeed;
			// The three bursts are centred on the new position, with 30/60/60 particles for a
			// normal shot or 60/90/90 for a heavy one, spread 1.5 or 3 on each axis.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123777_, fireX, fireY, fireZ, isHeavy ? 60 : 30, isHeavy ? 3 : 1.5, isHeavy ? 3 : 1.5, isHeavy ? 3 : 1.5, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123783_, fireX, fireY, fireZ, isHeavy ? 90 : 60, isHeavy ? 3 : 1.5, isHeavy ? 3 : 1.5, isHeavy ? 3 : 1.5, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123790_, fireX, fireY, fireZ, isHeavy ? 90 : 60, isHeavy ? 3 : 1.5, isHeavy ? 3 : 1.5, isHeavy ? 3 : 1.5, 0.1);
			// The scan offsets run from -radius to radius, so -5..5 (normal) or -10..10 (heavy)
			// on each axis.
			radius = isHeavy ? 10 : 5;
			dX = radius * -1;
			dY = radius * -1;
			dZ = radius * -1;
			// the owner is the first player holding the sandstorm ability
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("sandstorm")) {
					owner = entityiterator;
					break;
				}
			}
			// With no sandstorm holder found, the shot is removed and returns before touching
			// blocks or entities, so every later step can rely on owner being non-null.
			if (owner == null) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				return;
			}
			pMagnitude = Math.sqrt(Math.pow(destinationX - owner.m_20185_(), 2) + Math.pow(destinationY - owner.m_20186_(), 2) + Math.pow(destinationZ - owner.m_20189_(), 2));
			// dX advances innermost and resets after each row, dY resets after each layer, and dZ
			// only advances, so a normal shot visits 11×11×11 = 1331 offsets and a heavy one
			// 21×21×21 = 9261.
			for (int index0 = 0; index0 < (int) (radius * 2 + 1); index0++) {
				for (int index1 = 0; index1 < (int) (radius * 2 + 1); index1++) {
					for (int index2 = 0; index2 < (int) (radius * 2 + 1); index2++) {
						// Keeps offsets whose length is at most 6 (normal) or 12 (heavy), which
						// clips the cube's corners: (5,5,0) has length about 7.07, so a normal
						// shot skips it and a heavy one handles it.
						if (Math.sqrt(Math.pow((fireX + dX) - fireX, 2) + Math.pow((fireY + dY) - fireY, 2) + Math.pow((fireZ + dZ) - fireZ, 2)) <= (isHeavy ? 12 : 6)) {
							block = world.m_8055_(BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ));
							// block is read once before any change, so the second test still sees
							// the old state, and a block just turned into Blocks.f_50546_ can only
							// become Blocks.f_49992_ on a later tick. Each test draws its own
							// Math.random(), a 1% chance per visit.
							if ((block.m_60734_() == Blocks.f_50440_ || block.m_60734_() == Blocks.f_152481_ || block.m_60734_() == Blocks.f_50195_ || block.m_60734_() == Blocks.f_50093_)
									&& Math.random() <= 0.01) {
								world.m_7731_(BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ), Blocks.f_50546_.m_49966_(), 3);
							}
							if ((block.m_60734_() == Blocks.f_50493_ || block.m_60734_() == Blocks.f_50546_ || block.m_60734_() == Blocks.f_50599_ || block.m_60734_() == Blocks.f_152549_)
									&& Math.random() <= 0.01) {
								world.m_7731_(BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ), Blocks.f_49992_.m_49966_(), 3);
							}
							// A flower, crop or replaceable block is broken with 25% chance, or a
							// leaves block with 5%; the leaves draw happens only if the first
							// group fails, and Blocks.f_152480_ is spared even when a tag matches.
							if ((((block.m_204336_(BlockTags.create(new ResourceLocation("minecraft:small_flowers"))) || block.m_204336_(BlockTags.create(new ResourceLocation("minecraft:tall_flowers")))
									|| block.m_204336_(BlockTags.create(new ResourceLocation("minecraft:crops"))) || block.m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable"))))
									&& Math.random() <= 0.25) || (block.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))) && Math.random() <= 0.05))
									&& !(block.m_60734_() == Blocks.f_152480_)) {
								{
									BlockPos _pos = BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ);
									Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ), null);
									world.m_46961_(_pos, false);
								}
							}
						}
						if (Math.sqrt(Math.pow((fireX + dX) - fireX, 2) + Math.pow((fireY + dY) - fireY, 2) + Math.pow((fireZ + dZ) - fireZ, 2)) <= (isHeavy ? 12 : 6)) {
							Vec3 _center = new Vec3(fireX + dX, fireY + dY, fireZ + dZ);
							// Each cell is searched with a 1×1×1 box, so an entity spanning
							// several cells is found by several searches in one tick and meets the
							// checks below once per cell.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator instanceof ItemEntity)) {
									// Entities without the capability fall back to a fresh
									// PlayerVariables for these ability string tests.
									if (!(owner.m_20202_() == entityiterator)) {
										if (!(entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability
												.equals("sandstorm")) {
											// Holders of "water" or "fire" get WEAKENING with
											// duration 1 and amplifier 0, reapplied on each tick
											// they stay in range, whatever f_19802_ holds.
											if (((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("water")
													|| (entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("fire"))
													&& entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.WEAKENING.get(), 1, 0));
											if (entityiterator.f_19802_ <= 0) {
												DamageSource dmgSource_entityiterator = new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), owner) {
													@Override
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null)
															_attackerName = _attacker.m_5446_();
														if (_attacker instanceof LivingEntity _livingAttacker)
															_itemStack = _livingAttacker.m_21205_();
														if (!_itemStack.m_41619_() && _itemStack.m_41788_())
															_itemName = _itemStack.m_41611_();
														if (_attacker != null && _itemName != null)
															return Component.m_237110_("death.attack.player.item", _entityName, _attackerName, _itemName);
														else if (_attacker != null)
															return Component.m_237110_("death.attack.player", _entityName, _attackerName);
														else
															return Component.m_237110_("death.attack.player", _entityName);
													}
												};
												if (dmgSource_entityiterator != null) {
													// The (Level) cast requires world to be a Level. The
													// hit deals 14 (heavy) or 8 (normal) and is credited
													// to owner, whose held item is named in the death
													// message when it passes m_41788_.
													entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), owner) {
														@Override
														public Component m_6157_(LivingEntity _livingEntity) {
															Component _attackerName = null;
															Component _entityName = _livingEntity.m_5446_();
															Component _itemName = null;
															Entity _attacker = m_7639_();
															ItemStack _itemStack = ItemStack.f_41583_;
															if (_attacker != null)
																_attackerName = _attacker.m_5446_();
															if (_attacker instanceof LivingEntity _livingAttacker)
																_itemStack = _livingAttacker.m_21205_();
															if (!_itemStack.m_41619_() && _itemStack.m_41788_())
																_itemName = _itemStack.m_41611_();
															if (_attacker != null && _itemName != null)
																return Component.m_237110_("death.attack.player.item", _entityName, _attackerName, _itemName);
															else if (_attacker != null)
																return Component.m_237110_("death.attack.player", _entityName, _attackerName);
															else
																return Component.m_237110_("death.attack.player", _entityName);
														}
													}, isHeavy ? 14 : 8);
												}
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
			// pull nearby entities toward the shot
			{
				// The pull box is the new position inflated by radius / 2, a cube 5 wide (normal)
				// or 10 wide (heavy), much smaller than the damage sphere.
				Vec3 _center = new Vec3(fireX, fireY, fireZ);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius / 2), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// A ServerPlayer is judged by its game mode, a client-side Player by the
					// connection's player info, which counts as not spectating when that info is
					// missing.
					if (!(new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							return false;
						}
					}.checkGamemode(entityiterator))) {
						if (!(owner.m_20202_() == entityiterator)) {
							if (!(entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("sandstorm")) {
								// Entities tagged mpc:handler_entity and the two
								// explosion-projectile and two black-hole types are never pulled.
								if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("mpc:handler_entity")))) {
									if (!(entityiterator instanceof NormalExplosionProjectileEntity)) {
										if (!(entityiterator instanceof ClusterExplosionProjectileEntity)) {
											if (!(entityiterator instanceof NormalBlackHoleEntity)) {
												if (!(entityiterator instanceof HeavyBlackHoleEntity)) {
													dist = Math.sqrt(Math.pow(fireX - entityiterator.m_20185_(), 2) + Math.pow(fireY - entityiterator.m_20186_(), 2) + Math.pow(fireZ - entityiterator.m_20189_(), 2));
													// Adds topVelocity along the unit vector toward the
													// shot: for a heavy shot with an entity 4 blocks
													// away on +X, dist is 4 and its X velocity gains
													// (-4/4)*0.25 = -0.25, the same amount at any
													// distance.
													entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + (((fireX - entityiterator.m_20185_()) / dist) * topVelocity),
															entityiterator.m_20184_().m_7098_() + (((fireY - entityiterator.m_20186_()) / dist) * topVelocity),
															entityiterator.m_20184_().m_7094_() + (((fireZ - entityiterator.m_20189_()) / dist) * topVelocity)));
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
			{
				Entity _ent = entity;
				// The shot moves only after both scans, so block changes, hits and pull were all
				// centred on the new point while the shot still sat at the old one.
				_ent.m_6021_(fireX, fireY, fireZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(fireX, fireY, fireZ, _ent.m_146908_(), _ent.m_146909_());
			}
			// The counter is read before the increment below, so a shot starting at 0 is removed
			// on its 41st tick, or earlier once the block at its new position passes m_60815_.
			if ((entity.getPersistentData().m_128459_("fireShotLifespan") >= 40
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_())) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			entity.getPersistentData().m_128347_("fireShotLifespan", (entity.getPersistentData().m_128459_("fireShotLifespan") + 1));
			dZ = radius * -1;
		}
	}
}
