/*
 * Steps a lightness shot up to eight times per call, two blocks each time, toward a destination
 * stored in its persistent data, so it can travel up to 16 blocks in one tick. Each sub-step
 * spawns particles at the next point and probes a cube of offset points around it for a living
 * target. If no target is found, the shot moves and the lifespan and block checks run. The first
 * target found takes damage credited to the owner and may get m_20254_(1). The shot is then
 * removed and the method returns without advancing the fireShotLifespan counter.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LightShotHandlerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean isHeavy = false;
		double fireX = 0;
		double fireY = 0;
		double fireZ = 0;
		double magnitude = 0;
		double destinationX = 0;
		double destinationY = 0;
		double destinationZ = 0;
		double fireSpeed = 0;
		double r = 0;
		double dX = 0;
		double dY = 0;
		double dZ = 0;
		Entity owner = null;
		if (!world.m_5776_()) {
			entity.m_20242_(true);
			entity.m_20256_(new Vec3(0, 0, 0));
			// The shot belongs to the first player holding the lightness ability
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("lightness")) {
					owner = entityiterator;
					break;
				}
			}
			// As with the life steal shot, this removal does not return, so the loop below still
			// runs with owner null.
			if (owner == null) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			// Each sub-step rereads the position that m_6021_ wrote at the end of the step before,
			// so the eight steps chain together. Checks inside the loop do not cut it short.
			for (int index0 = 0; index0 < 8; index0++) {
				fireSpeed = 2;
				fireX = entity.m_20185_();
				fireY = entity.m_20186_();
				fireZ = entity.m_20189_();
				// isHeavy changes only the particle counts, the probe radius and the damage. The
				// speed stays at 2 for both kinds of shot.
				isHeavy = entity.getPersistentData().m_128471_("isHeavy");
				destinationX = entity.getPersistentData().m_128459_("destinationX");
				destinationY = entity.getPersistentData().m_128459_("destinationY");
				destinationZ = entity.getPersistentData().m_128459_("destinationZ");
				magnitude = Math.sqrt(Math.pow(destinationX - fireX, 2) + Math.pow(destinationY - fireY, 2) + Math.pow(destinationZ - fireZ, 2));
				// A shot already at its destination stays there, with no 0/0 in the step below.
				if (magnitude == 0)
					magnitude = 1;
				fireX += (destinationX - fireX) / magnitude * fireSpeed;
				fireY += (destinationY - fireY) / magnitude * fireSpeed;
				fireZ += (destinationZ - fireZ) / magnitude * fireSpeed;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175830_, fireX, fireY, fireZ, isHeavy == true ? 20 : 10, isHeavy == true ? 0.17 : 0.085, isHeavy == true ? 0.17 : 0.085, isHeavy == true ? 0.17 : 0.085, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123810_, fireX, fireY, fireZ, isHeavy == true ? 10 : 5, isHeavy == true ? 0.17 : 0.085, isHeavy == true ? 0.17 : 0.085, isHeavy == true ? 0.17 : 0.085, 0.05);
				// Offsets run from -r to r on each axis: 3×3×3 = 27 points for r = 1, 5×5×5 = 125
				// for r = 2. The farthest point is √3 ≈ 1.73 ≤ 2 or √12 ≈ 3.46 ≤ 4 away, so every
				// point passes the distance test.
				r = isHeavy == true ? 2 : 1;
				dX = r * -1;
				dY = r * -1;
				dZ = r * -1;
				// dX runs in the innermost loop, dY in the middle and dZ in the outer one. Each is
				// reset to -r after its loop finishes.
				for (int index1 = 0; index1 < (int) (r * 2 + 1); index1++) {
					for (int index2 = 0; index2 < (int) (r * 2 + 1); index2++) {
						for (int index3 = 0; index3 < (int) (r * 2 + 1); index3++) {
							// fireX cancels out, so this compares only the length of the offset
							// (dX, dY, dZ) with the limit.
							if (Math.sqrt(Math.pow(fireX + dX - fireX, 2) + Math.pow(fireY + dY - fireY, 2) + Math.pow(fireZ + dZ - fireZ, 2)) <= (isHeavy == true ? 4 : 2)) {
								Vec3 _center = new Vec3(fireX + dX, fireY + dY, fireZ + dZ);
								// Each probe box reaches 0.5 around a point spaced 1 apart, so a
								// heavy shot covers -2.5 to 2.5 on each axis. The shot itself is
								// excluded from the results.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> e != entity).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// There is no ArmorStand or tag exclusion here, unlike the
									// life steal shot. Any living entity counts unless it is the
									// owner's m_20202_() or holds lightness.
									if (!(owner != null && owner.m_20202_() == entityiterator) && entityiterator instanceof LivingEntity
											&& !(entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("lightness")) {
										{
											// Damage is applied only when f_19802_ is not
											// positive. The fire roll and the removal still happen
											// either way.
											if (entityiterator.f_19802_ <= 0) {
												// The source credits owner, which can
												// be null here because the removal above does not
												// return.
												DamageSource _dsrc = new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), owner) {
													// The death message uses death.attack.player.item
													// when the attacker holds an item that passes
													// m_41788_(). It uses death.attack.player with the
													// attacker's name when there is an attacker, and
													// death.attack.player with only the victim's name
													// when there is none.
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
														if (_attacker != null)
															return Component.m_237110_("death.attack.player", _entityName, _attackerName);
														return Component.m_237110_("death.attack.player", _entityName);
													}
												};
												if (_dsrc != null)
													entityiterator.m_6469_(_dsrc, isHeavy == true ? 10 : 5);
											}
										}
										if (Math.random() <= 0.5)
											entityiterator.m_20254_(1);
										// The first hit ends the shot: nothing more is probed or
										// stepped this tick.
										if (!entity.m_9236_().m_5776_())
											entity.m_146870_();
										return;
									}
								}
							}
							dX = dX + 1;
						}
						dX = r * -1;
						dY = dY + 1;
					}
					dY = r * -1;
					dZ = dZ + 1;
				}
				dZ = r * -1;
				{
					Entity _ent = entity;
					// The move comes after the probe, so a shot that hits stays at the point it
					// held before that sub-step.
					_ent.m_6021_(fireX, fireY, fireZ);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(fireX, fireY, fireZ, _ent.m_146908_(), _ent.m_146909_());
				}
				// The counter changes only once per call, so the lifespan counts ticks, not
				// sub-steps. A counter that has reached 10 removes the shot on the first sub-step
				// of the call.
				if (entity.getPersistentData().m_128459_("fireShotLifespan") >= 10 || world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_()) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
			// This line is reached only when no target was hit during the call.
			entity.getPersistentData().m_128347_("fireShotLifespan", entity.getPersistentData().m_128459_("fireShotLifespan") + 1);
		}
	}
}
