/*
 * Moves a shot entity one fixed step per call toward the destination stored in its persistent
 * data, spawns particles there, and then affects every grid cell within a sphere around the new
 * position. Cells may get a block placed, and entities in them may be set on fire and damaged. The
 * entity's persistent data holds the state across calls: isHeavy, destinationX/Y/Z and the
 * fireShotLifespan counter. A heavy shot doubles the step, radius, particle count and damage. The
 * owner is found afresh on every call, and a shot with no owner is removed before it moves or hits
 * anything.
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
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FireShotHandlerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean heavy = false;
		double fireX = 0;
		double fireY = 0;
		double fireZ = 0;
		double magnitude = 0;
		double endX = 0;
		double endY = 0;
		double endZ = 0;
		double fireSpeed = 0;
		double radius = 0;
		double dX = 0;
		double dY = 0;
		double dZ = 0;
		BlockState tempBlockState = Blocks.f_50016_.m_49966_();
		Entity owner = null;
		if (!world.m_5776_()) {
			entity.m_20242_(true);
			entity.m_20256_(new Vec3(0, 0, 0));
			fireX = entity.m_20185_();
			fireY = entity.m_20186_();
			fireZ = entity.m_20189_();
			heavy = entity.getPersistentData().m_128471_("isHeavy");
			// Step length per call. For example, a shot at (0,0,0) aimed at (6,8,0) has magnitude
			// 10, so speed 2 moves it by (1.2,1.6,0).
			fireSpeed = heavy ? 4 : 2;
			endX = entity.getPersistentData().m_128459_("destinationX");
			endY = entity.getPersistentData().m_128459_("destinationY");
			endZ = entity.getPersistentData().m_128459_("destinationZ");
			magnitude = Math.sqrt(Math.pow(endX - fireX, 2) + Math.pow(endY - fireY, 2) + Math.pow(endZ - fireZ, 2));
			// A shot already at its destination stays there, with no 0/0 in the step below.
			if (magnitude == 0)
				magnitude = 1;
			fireX += ((endX - fireX) / magnitude) * fireSpeed;
			fireY += ((endY - fireY) / magnitude) * fireSpeed;
			fireZ += ((endZ - fireZ) / magnitude) * fireSpeed;
			// Particle count and spread scale with heaviness: 20 and 0.33 for heavy, 10 and 0.17
			// otherwise.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, fireX, fireY, fireZ, heavy ? 20 : 10, heavy ? 0.33 : 0.17, heavy ? 0.33 : 0.17, heavy ? 0.33 : 0.17, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, fireX, fireY, fireZ, heavy ? 10 : 5, heavy ? 0.33 : 0.17, heavy ? 0.33 : 0.17, heavy ? 0.33 : 0.17, 0.1);
			// The offsets start at -radius so the triple loop below can step them upward by one.
			radius = heavy ? 4 : 2;
			dX = radius * -1;
			dY = radius * -1;
			dZ = radius * -1;
			// the first player holding the fire ability owns the shot
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// Entities without the capability get a fresh PlayerVariables through orElse, so
				// the equals call has a value to read. The list is copied before it is iterated.
				if ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("fire")) {
					owner = entityiterator;
					break;
				}
			}
			// The removal happens only when m_5776_() is false, but the early return happens in
			// every case, so an ownerless shot never moves or deals damage.
			if (owner == null) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				return;
			}
			// dX, dY and dZ each run from -radius to radius, so radius 2 visits 5x5x5 = 125 offsets.
			// The resets after each loop restore them for the next pass.
			for (int index0 = 0; index0 < (int) (radius * 2 + 1); index0++) {
				for (int index1 = 0; index1 < (int) (radius * 2 + 1); index1++) {
					for (int index2 = 0; index2 < (int) (radius * 2 + 1); index2++) {
						// The fireX terms cancel, so this is just the offset length compared with
						// the radius. This trims the cube to a sphere: with radius 2, offset
						// (2,0,0) passes, while (1,1,2), at about 2.45, is skipped.
						if (Math.sqrt(Math.pow(fireX + dX - fireX, 2) + Math.pow(fireY + dY - fireY, 2) + Math.pow(fireZ + dZ - fireZ, 2)) <= (heavy ? 4 : 2)) {
							tempBlockState = world.m_8055_(BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ));
							// occasionally leave fire behind in free spots
							if (Blocks.f_50083_.m_49966_().m_60710_(world, BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ))) {
								// The block is placed only when the target holds one of three
								// listed blocks or a block in the minecraft:replaceable tag, and
								// even then only with about a 1 in 100 chance per cell per call.
								if ((tempBlockState.m_60734_() == Blocks.f_50016_ || tempBlockState.m_60734_() == Blocks.f_50626_ || tempBlockState.m_60734_() == Blocks.f_50627_
										|| tempBlockState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable")))) && Math.random() <= 0.01) {
									world.m_7731_(BlockPos.m_274561_(fireX + dX, fireY + dY, fireZ + dZ), Blocks.f_50083_.m_49966_(), 3);
								}
							}
							{
								// Each cell searches a box 1 block wide centred on it, nearest
								// entities first. Boxes of neighbouring cells touch, so one entity
								// can be found from several cells in a single call.
								final Vec3 _center = new Vec3(fireX + dX, fireY + dY, fireZ + dZ);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// The entity returned by the owner's m_20202_() is excluded
									// from the hit.
									if (!(owner.m_20202_() == entityiterator)) {
										if (!entityiterator.m_5825_() && !((entityiterator instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19607_)))) {
											// Damage requires f_19802_ <= 0 and a living or player
											// target, but the m_20254_ call below runs even when
											// this check fails.
											if (entityiterator.f_19802_ <= 0 && (entityiterator instanceof LivingEntity || entityiterator instanceof Player)) {
												{
													// The damage source carries the owner as its causing
													// entity, so kill credit goes to the owner rather
													// than to the shot.
													DamageSource _source = new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268468_), owner) {
														@Override
														public Component m_6157_(LivingEntity entity) {
															Component attackerName = null;
															Component victimName = entity.m_5446_();
															Component itemName = null;
															Entity attacker = this.m_7639_();
															ItemStack itemstack = ItemStack.f_41583_;
															if (attacker != null)
																attackerName = attacker.m_5446_();
															if (attacker instanceof LivingEntity livingEntity)
																itemstack = livingEntity.m_21205_();
															if (!itemstack.m_41619_() && itemstack.m_41788_())
																itemName = itemstack.m_41611_();
															if (attacker != null && itemName != null)
																return Component.m_237110_("death.attack.onFire.item", new Object[]{victimName, attackerName, itemName});
															if (attacker != null)
																return Component.m_237110_("death.attack.onFire.player", new Object[]{victimName, attackerName});
															return Component.m_237110_("death.attack.onFire", new Object[]{victimName});
														}
													};
													if (_source != null)
														entityiterator.m_6469_(_source, heavy ? 6 : 3);
												}
											}
											// Applies 3 when heavy and 1 otherwise, once for every
											// cell that finds the entity.
											entityiterator.m_20254_(heavy ? 3 : 1);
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
				// The position is set only after the area pass, so damage is centred on the new
				// point. A ServerPlayer also gets the move through its f_8906_ connection, keeping
				// its current rotation.
				_ent.m_6021_(fireX, fireY, fireZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(fireX, fireY, fireZ, _ent.m_146908_(), _ent.m_146909_());
			}
			// The shot is removed once the counter reaches 10 or the block at its position reports
			// m_60815_(). If the counter starts at 0, this happens on the eleventh call.
			if (entity.getPersistentData().m_128459_("fireShotLifespan") >= 10 || world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_()) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			// The counter is incremented even on the call that requested removal.
			entity.getPersistentData().m_128347_("fireShotLifespan", entity.getPersistentData().m_128459_("fireShotLifespan") + 1);
		}
	}
}
