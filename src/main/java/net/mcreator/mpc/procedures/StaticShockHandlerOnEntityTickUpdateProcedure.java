/*
 * Moves a shot entity one step toward a destination kept in its persistent data, then damages and
 * may stun what lies within a sphere around its new point, and removes it when its lifespan
 * counter or the block at its position calls for it. Everything runs inside a single check on
 * world.m_5776_(), and the persistent keys isHeavy, destinationX/Y/Z and fireShotLifespan carry
 * state from one call to the next. The owner is found by matching crystal_ability "static_shock"
 * over world.m_6907_(); with no match the shot is passed to m_146870_() and the call ends. Heavy
 * shots raise the speed, radius, damage and particle counts, and they try to stun on every hit.
 */
package net.mcreator.mpc.procedures;

import java.util.ArrayList;
import java.util.Comparator;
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
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class StaticShockHandlerOnEntityTickUpdateProcedure {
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
		double radius = 0;
		double dX = 0;
		double dY = 0;
		double dZ = 0;
		double stunMultiplier = 0;
		Entity owner = null;
		if (!world.m_5776_()) {
			entity.m_20242_(true);
			entity.m_20256_(new Vec3(0, 0, 0));
			fireX = entity.m_20185_();
			fireY = entity.m_20186_();
			fireZ = entity.m_20189_();
			isHeavy = entity.getPersistentData().m_128471_("isHeavy");
			// isHeavy sets every tuning value below: step 4 or 2, radius 4 or 2, damage 8 or 4,
			// and a stun attempt on every hit rather than on 40% of hits.
			fireSpeed = isHeavy ? 4 : 2;
			destinationX = entity.getPersistentData().m_128459_("destinationX");
			destinationY = entity.getPersistentData().m_128459_("destinationY");
			destinationZ = entity.getPersistentData().m_128459_("destinationZ");
			// Distance from the current point to the destination, used to turn the offset into a
			// unit direction.
			magnitude = Math.sqrt(Math.pow((destinationX - fireX), 2) + Math.pow((destinationY - fireY), 2) + Math.pow((destinationZ - fireZ), 2));
			// A shot already at its destination stays there, with no 0/0 in the step below.
			if (magnitude == 0)
				magnitude = 1;
			// Each step is fireSpeed long whatever distance remains: a light shot at (0,0,0) aimed
			// at (10,0,0) lands at (2,0,0), and a destination only 1 away is passed by 1.
			fireX += ((destinationX - fireX) / magnitude) * fireSpeed;
			fireY += ((destinationY - fireY) / magnitude) * fireSpeed;
			fireZ += ((destinationZ - fireZ) / magnitude) * fireSpeed;
			// Two particle bursts at the advanced point, with larger counts and spreads for heavy
			// shots (40 against 20 of the first kind).
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, fireX, fireY, fireZ, (isHeavy ? 40 : 20), (isHeavy ? 0.66 : 0.33), (isHeavy ? 0.33 : 0.17), (isHeavy ? 0.33 : 0.17), 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, fireX, fireY, fireZ, (isHeavy ? 5 : 2), (isHeavy ? 0.33 : 0.17), (isHeavy ? 0.33 : 0.17), (isHeavy ? 0.33 : 0.17), 0.1);
			radius = isHeavy ? 4 : 2;
			dX = radius * -1;
			dY = radius * -1;
			dZ = radius * -1;
			// The list is copied before it is walked, and the first entity whose capability
			// reports crystal_ability static_shock becomes the owner; an entity without the
			// capability is compared through a fresh PlayerVariables.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (entityiterator
						.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).crystal_ability
						.equals("static_shock")) {
					owner = entityiterator;
					break;
				}
			}
			// The owner is needed as the damage source below, so a shot without one is removed
			// here, and the return skips the sweep, the position update and the lifespan count.
			if (owner == null && !entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (owner == null)
				return;
			// Sweep a cube of block offsets around the shot and hit everything inside the sphere
			for (int index0 = 0; index0 < (int) (radius * 2 + 1); index0++) {
				for (int index1 = 0; index1 < (int) (radius * 2 + 1); index1++) {
					for (int index2 = 0; index2 < (int) (radius * 2 + 1); index2++) {
						// Offsets run from -radius to radius on each axis, e.g. -2..2 for a
						// light shot, and only those within the radius of the point are probed.
						if (Math.sqrt(Math.pow((fireX + dX) - fireX, 2) + Math.pow((fireY + dY) - fireY, 2) + Math.pow((fireZ + dZ) - fireZ, 2)) <= (isHeavy ? 4 : 2)) {
							Vec3 center = new Vec3(fireX + dX, fireY + dY, fireZ + dZ);
							// Each probe gathers the entities in a box at the offset point, grown
							// by 0.5 through m_82400_, and sorts them nearest first.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(0.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
							for (Entity entityiterator : _entfound) {
								// Skipped here are entities whose crystal_ability is static_shock,
								// the entity returned by owner.m_20202_(), and item entities.
								if (!entityiterator
										.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).crystal_ability
										.equals("static_shock")
										&& owner.m_20202_() != entityiterator && !(entityiterator instanceof ItemEntity)) {
									// Starts at full strength; four insulative pieces bring it to
									// 0, which the check below excludes from both damage and stun.
									stunMultiplier = 1;
									// Each insulative armor piece cuts the shock by a quarter
									if ((entityiterator instanceof LivingEntity _livingEntity
											? _livingEntity.m_6844_(EquipmentSlot.HEAD)
											: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("mpc:insulative_armor")))) {
										stunMultiplier += -0.25;
									}
									if ((entityiterator instanceof LivingEntity _livingEntity
											? _livingEntity.m_6844_(EquipmentSlot.CHEST)
											: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("mpc:insulative_armor")))) {
										stunMultiplier += -0.25;
									}
									if ((entityiterator instanceof LivingEntity _livingEntity
											? _livingEntity.m_6844_(EquipmentSlot.LEGS)
											: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("mpc:insulative_armor")))) {
										stunMultiplier += -0.25;
									}
									if ((entityiterator instanceof LivingEntity _livingEntity
											? _livingEntity.m_6844_(EquipmentSlot.FEET)
											: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("mpc:insulative_armor")))) {
										stunMultiplier += -0.25;
									}
									// A hit lands only while the target's f_19802_ is at most 0.
									if (stunMultiplier > 0 && entityiterator.f_19802_ <= 0) {
										DamageSource _damageSource = new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(DamageTypes.f_268464_), owner);
										if (_damageSource != null) {
											// The owner is the source entity. The override builds
											// the death message from translation keys:
											// death.attack.player.item when m_7639_() is non-null
											// and its m_21205_() stack passes both checks,
											// death.attack.player with the killer's name when only
											// the source entity exists, and the victim's name
											// alone when there is none.
											entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268464_), owner) {
												@Override
												public Component m_6157_(LivingEntity _msglivingentity) {
													Component _killerName = null;
													Component _victimName = _msglivingentity.m_5446_();
													Component _jsonItemName = null;
													Entity _killer = m_7639_();
													ItemStack _mainItem = ItemStack.f_41583_;
													if (_killer != null)
														_killerName = _killer.m_5446_();
													if (_killer instanceof LivingEntity _livingKiller)
														_mainItem = _livingKiller.m_21205_();
													if (!_mainItem.m_41619_() && _mainItem.m_41788_())
														_jsonItemName = _mainItem.m_41611_();
													if (_killer != null && _jsonItemName != null)
														return Component.m_237110_("death.attack.player.item", _victimName, _killerName, _jsonItemName);
													if (_killer != null)
														return Component.m_237110_("death.attack.player", _victimName, _killerName);
													return Component.m_237110_("death.attack.player", _victimName);
												}
											}, isHeavy ? 8 : 4);
										}
										// Equivalent to isHeavy || Math.random() < 0.4. The
										// duration is ceil(50 × stunMultiplier) ticks: 50 with no
										// insulative pieces, 38 with one, 25 with two and 13 with
										// three.
										if (((Math.random() < 0.4) && !isHeavy) || isHeavy) {
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.STUNNING.get(), (int) Math.ceil(50 * stunMultiplier), 0));
										}
									}
								}
							}
						}
						// dX advances in the innermost loop and is reset after it, so every
						// offset is restored to -radius before its outer axis steps.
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
				// Moved only after the sweep, but both use the advanced fireX, fireY, fireZ, so hits centre on
				// the new position.
				_ent.m_6021_(fireX, fireY, fireZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(fireX, fireY, fireZ, _ent.m_146908_(), _ent.m_146909_());
			}
			// The counter is tested before it is incremented below.
			if (entity.getPersistentData().m_128459_("fireShotLifespan") >= 10 || world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_()) {
				// Either the counter or the m_60815_() test on the block state at the shot's new
				// position triggers m_146870_(), but the call goes on, so the counter below is
				// still incremented.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			// The counter is stored as a double; starting from 0 it reaches 10 after ten calls, so
			// the lifespan test passes on the eleventh.
			entity.getPersistentData().m_128347_("fireShotLifespan", (entity.getPersistentData().m_128459_("fireShotLifespan") + 1));
		}
	}
}
