/*
 * Moves a shot entity on the server each tick by a fixed 2 blocks toward a destination kept in its
 * persistent data. It spawns particles at the new point and hurts living entities within 2 blocks
 * of it. The damage is credited to the first online player whose crystal ability is "smoke", and
 * without such a player the shot is removed at once. Gravity and velocity are cleared, so the
 * teleport near the end is its only movement. A lifespan counter in the same persistent data rises
 * once per tick and removes the shot after enough steps, or sooner when it stands in a block whose
 * state reports m_60815_.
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
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SmokeShotHandlerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double fireSpeed = 0;
		double magnitude = 0;
		double destinationX = 0;
		double destinationY = 0;
		double destinationZ = 0;
		double fireX = 0;
		double fireY = 0;
		double fireZ = 0;
		double dX = 0;
		double dY = 0;
		double dZ = 0;
		double radius = 0;
		Entity owner = null;
		if (!world.m_5776_()) {
			entity.m_20242_(true);
			entity.m_20256_(new Vec3(0, 0, 0));
			fireSpeed = 2;
			fireX = entity.m_20185_();
			fireY = entity.m_20186_();
			fireZ = entity.m_20189_();
			// Missing keys read as 0, so a shot never given a destination heads toward the world
			// origin.
			destinationX = entity.getPersistentData().m_128459_("destinationX");
			destinationY = entity.getPersistentData().m_128459_("destinationY");
			destinationZ = entity.getPersistentData().m_128459_("destinationZ");
			magnitude = Math.sqrt(Math.pow(destinationX - fireX, 2) + Math.pow(destinationY - fireY, 2) + Math.pow(destinationZ - fireZ, 2));
			// A shot already at its destination stays there, with no 0/0 in the step below.
			if (magnitude == 0)
				magnitude = 1;
			// Each step has length fireSpeed. For a shot at (0,0,0) aiming at (6,8,0),
			// magnitude is 10 and the step is (1.2,1.6,0). Within 2 blocks of the target, the
			// shot overshoots it.
			fireX += (destinationX - fireX) / magnitude * fireSpeed;
			fireY += (destinationY - fireY) / magnitude * fireSpeed;
			fireZ += (destinationZ - fireZ) / magnitude * fireSpeed;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, fireX, fireY, fireZ, 20, 0.17, 0.17, 0.17, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, fireX, fireY, fireZ, 5, 0.17, 0.17, 0.17, 0.1);
			radius = 2;
			dX = radius * -1;
			dY = radius * -1;
			dZ = radius * -1;
			// The player list is copied before iterating. If several players have the "smoke"
			// ability, the first in list order becomes the owner.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("smoke")) {
					owner = entityiterator;
					break;
				}
			}
			// Without an owner the shot is removed and the method returns before any damage,
			// movement or lifespan update.
			if (owner == null) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				return;
			}
			// Scan the cells around the shot and damage everything inside the sphere
			for (int index0 = 0; index0 < (int) (radius * 2 + 1); index0++) {
				for (int index1 = 0; index1 < (int) (radius * 2 + 1); index1++) {
					for (int index2 = 0; index2 < (int) (radius * 2 + 1); index2++) {
						if (Math.sqrt(Math.pow(fireX + dX - fireX, 2) + Math.pow(fireY + dY - fireY, 2) + Math.pow(fireZ + dZ - fireZ, 2)) <= 2) {
							{
								Vec3 _center = new Vec3((fireX + dX), (fireY + dY), (fireZ + dZ));
								// Each cell checks a 1-block box around its point, sorted nearest
								// first. A large entity can fall in several boxes, but once a hit
								// raises its f_19802_ counter, the check below skips it for the
								// remaining cells.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Targets exclude every entity with the "smoke" ability, the
									// owner included, the entity the owner rides (m_20202_), and
									// entities in the mpc:handler_entity type tag.
									if (!(entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("smoke")) {
										if (owner.m_20202_() != entityiterator) {
											if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("mpc:handler_entity")))) {
												if (entityiterator.f_19802_ <= 0) {
													if (entityiterator instanceof LivingEntity || entityiterator instanceof Player) {
														if (new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268612_), owner) != null)
															entityiterator.m_6469_(new DamageSource(
																	((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268612_), owner) {
																// Death message naming the shooter and, if renamed, the held item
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
																		return Component.m_237110_("death.attack.inWall.player", _entityName, _attackerName, _itemName);
																	if (_attacker != null)
																		return Component.m_237110_("death.attack.inWall.player", _entityName, _attackerName);
																	return Component.m_237110_("death.attack.inWall", _entityName);
																}
															}, 3);
														// The 20-tick effect goes to every living target
														// that reached this point, whether or not the 3
														// damage above landed.
														if (entityiterator instanceof LivingEntity _entity) {
															if (!_entity.m_9236_().m_5776_()) {
																_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 20, 0));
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
						// dX advances in the innermost loop, dY in the middle one and dZ in the
						// outer one. Each is reset to -radius once its loop finishes.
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
				// The shot reaches its new point by teleport. A ServerPlayer is also moved through
				// its connection so that its client follows.
				_ent.m_6021_(fireX, fireY, fireZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(fireX, fireY, fireZ, _ent.m_146908_(), _ent.m_146909_());
			}
			// This runs after the teleport, so the block test uses the new position. The counter
			// starts at 0 and is raised after this check, so the 11th tick reads 10 and removes
			// the shot after at most 11 steps, or 22 blocks.
			if (entity.getPersistentData().m_128459_("fireShotLifespan") >= 10 || world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_()) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			// Removal does not return, so the counter is still raised on the tick the shot is
			// removed.
			entity.getPersistentData().m_128347_("fireShotLifespan", (entity.getPersistentData().m_128459_("fireShotLifespan") + 1));
		}
	}
}
