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

/**
 * Per-tick driver for a static-shock shot: step toward the stored destination, strike everything
 * near the new point, then expire it.
 */
public class StaticShockHandlerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean isHeavy = false;
		double x = 0;
		double y = 0;
		double z = 0;
		double distanceToFire = 0;
		double finalX = 0;
		double finalY = 0;
		double finalZ = 0;
		double maxDistanceToFire = 0;
		double radius = 0;
		double xLop = 0;
		double yLop = 0;
		double zLop = 0;
		double stunMultiplier = 0;
		Entity ownerEntity = null;
		if (!world.m_5776_()) {
			entity.m_20242_(true);
			entity.m_20256_(new Vec3(0, 0, 0));
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
			isHeavy = entity.getPersistentData().m_128471_("isHeavy");
			// Heavy shots step 4 blocks per tick and light ones 2, the same as the strike radius
			// set below.
			maxDistanceToFire = isHeavy ? 4 : 2;
			finalX = entity.getPersistentData().m_128459_("destinationX");
			finalY = entity.getPersistentData().m_128459_("destinationY");
			finalZ = entity.getPersistentData().m_128459_("destinationZ");
			distanceToFire = Math.sqrt(Math.pow((finalX - x), 2) + Math.pow((finalY - y), 2) + Math.pow((finalZ - z), 2));
			// A shot already at its destination stays there, with no 0/0 in the step below.
			if (distanceToFire == 0)
				distanceToFire = 1;
			// Normalised direction times step length: 10 blocks from the destination along x, a
			// heavy shot moves 4 and a light one 2.
			x += ((finalX - x) / distanceToFire) * maxDistanceToFire;
			y += ((finalY - y) / distanceToFire) * maxDistanceToFire;
			z += ((finalZ - z) / distanceToFire) * maxDistanceToFire;
			// Heavy shots emit twice the particles over twice the spread.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, x, y, z, (isHeavy ? 40 : 20), (isHeavy ? 0.66 : 0.33), (isHeavy ? 0.33 : 0.17), (isHeavy ? 0.33 : 0.17), 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, x, y, z, (isHeavy ? 5 : 2), (isHeavy ? 0.33 : 0.17), (isHeavy ? 0.33 : 0.17), (isHeavy ? 0.33 : 0.17), 0.1);
			radius = isHeavy ? 4 : 2;
			xLop = radius * -1;
			yLop = radius * -1;
			zLop = radius * -1;
			// The owner is the first entity in this list whose crystal_ability is "static_shock";
			// the copy keeps iteration off the live collection.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (entityiterator
						.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).crystal_ability
						.equals("static_shock")) {
					ownerEntity = entityiterator;
					break;
				}
			}
			// With no owner the shot gets m_146870_ and the tick ends before any damage.
			if (ownerEntity == null && !entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (ownerEntity == null)
				return;
			// Sweep a cube of block offsets around the shot and hit everything inside the sphere
			for (int index0 = 0; index0 < (int) (radius * 2 + 1); index0++) {
				for (int index1 = 0; index1 < (int) (radius * 2 + 1); index1++) {
					for (int index2 = 0; index2 < (int) (radius * 2 + 1); index2++) {
						// Offsets run from -radius to radius on each axis, e.g. -2..2 for a
						// light shot, and only those within the radius of the point are probed.
						if (Math.sqrt(Math.pow((x + xLop) - x, 2) + Math.pow((y + yLop) - y, 2) + Math.pow((z + zLop) - z, 2)) <= (isHeavy ? 4 : 2)) {
							Vec3 center = new Vec3(x + xLop, y + yLop, z + zLop);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(0.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
							for (Entity entityiterator : _entfound) {
								// Skips every static_shock holder, including the owner, the
								// owner's m_20202_ entity, and dropped items.
								if (!entityiterator
										.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables()).crystal_ability
										.equals("static_shock")
										&& ownerEntity.m_20202_() != entityiterator && !(entityiterator instanceof ItemEntity)) {
									// Starts at full strength; four insulative pieces bring it to
									// 0, which line 120 excludes from both damage and stun.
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
									// With two insulative pieces the multiplier is 0.5, so a stun
									// lasts ceil(50 * 0.5) = 25.
									if (stunMultiplier > 0 && entityiterator.f_19802_ <= 0) {
										DamageSource _damageSource = new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(DamageTypes.f_268464_), ownerEntity);
										if (_damageSource != null) {
											entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268464_), ownerEntity) {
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
										// Heavy shots always stun; light ones stun on 40% of hits.
										if (((Math.random() < 0.4) && !isHeavy) || isHeavy) {
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.STUNNING.get(), (int) Math.ceil(50 * stunMultiplier), 0));
										}
									}
								}
							}
						}
						// xLop advances in the innermost loop and is reset after it, so every
						// offset is restored to -radius before its outer axis steps.
						xLop = xLop + 1;
					}
					xLop = radius * -1;
					yLop = yLop + 1;
				}
				yLop = radius * -1;
				zLop = zLop + 1;
			}
			zLop = radius * -1;
			{
				Entity _ent = entity;
				// Moved only after the sweep, but both use the advanced x, y, z, so hits centre on
				// the new position.
				_ent.m_6021_(x, y, z);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, y, z, _ent.m_146908_(), _ent.m_146909_());
			}
			// The counter is tested before line 174 increments it.
			if (entity.getPersistentData().m_128459_("fireShotLifespan") >= 10 || world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_()) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			entity.getPersistentData().m_128347_("fireShotLifespan", (entity.getPersistentData().m_128459_("fireShotLifespan") + 1));
		}
	}
}
