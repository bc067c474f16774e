/*
 * Drives one update of a lightning shot when world.m_5776_() is false. It reads the "isHeavy" flag
 * and the destination from the shot's persistent data, steps toward that destination, and damages
 * entities in a sphere around the new point before moving the shot there. Damage is credited to
 * the first listed player whose crystal_ability is "lightning"; with none, the shot calls
 * m_146870_ on itself and stops. It may then summon a lightning bolt and grant mpc:el_thor, and it
 * ends itself once its "fireShotLifespan" counter, raised by one per call, reaches 10.
 */
package net.mcreator.mpc.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.mpc.entity.LightningShotHandlerEntity;
import net.mcreator.mpc.init.MpcModGameRules;
import net.mcreator.mpc.init.MpcModParticleTypes;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LightningShotHandlerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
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
		double speed = 0;
		double radius = 0;
		double dX = 0;
		double dY = 0;
		double dZ = 0;
		BlockState state = Blocks.f_50016_.m_49966_();
		Entity shooter = null;
		if (!world.m_5776_()) {
			{
				Entity _ent = entity;
				_ent.m_20242_(true);
			}
			{
				Entity _ent = entity;
				_ent.m_20256_(new Vec3(0, 0, 0));
			}
			isHeavy = entity.getPersistentData().m_128471_("isHeavy");
			// Heavy shots move 4 blocks per call and light ones 2. The same flag doubles particle
			// counts, spread and damage radius, and picks 9 damage rather than 6.
			speed = isHeavy ? 4 : 2;
			fireX = entity.m_20185_();
			fireY = entity.m_20186_();
			fireZ = entity.m_20189_();
			destinationX = entity.getPersistentData().m_128459_("destinationX");
			destinationY = entity.getPersistentData().m_128459_("destinationY");
			destinationZ = entity.getPersistentData().m_128459_("destinationZ");
			// Step the shot towards its destination by "speed" blocks
			magnitude = Math.sqrt(Math.pow(destinationX - fireX, 2) + Math.pow(destinationY - fireY, 2) + Math.pow(destinationZ - fireZ, 2));
			// A shot already at its destination stays there, with no 0/0 in the step below.
			if (magnitude == 0)
				magnitude = 1;
			// When magnitude was nonzero, each axis moves by its share of the unit direction times
			// speed, so the step is exactly speed long. From (0,0,0) toward (10,0,0) at speed 2,
			// fireX becomes 0 + 10 / 10 * 2 = 2. The step does not shrink when the destination is
			// nearer than speed.
			fireX = fireX + (destinationX - fireX) / magnitude * speed;
			fireY = fireY + (destinationY - fireY) / magnitude * speed;
			fireZ = fireZ + (destinationZ - fireZ) / magnitude * speed;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(MpcModParticleTypes.ELECTRIC_SPARK_PARTICLE.get(), fireX, fireY, fireZ, isHeavy ? 20 : 10, isHeavy ? 0.33 : 0.17, isHeavy ? 0.33 : 0.17, isHeavy ? 0.33 : 0.17, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, fireX, fireY, fireZ, isHeavy ? 10 : 5, isHeavy ? 0.33 : 0.17, isHeavy ? 0.33 : 0.17, isHeavy ? 0.33 : 0.17, 0.1);
			radius = isHeavy ? 4 : 2;
			dX = radius * -1;
			dY = radius * -1;
			dZ = radius * -1;
			// The shooter is the first player holding the lightning ability
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// Iterates over a copy of the m_6907_ list. A player without the capability is
				// checked against a fresh PlayerVariables instead.
				if ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("lightning")) {
					shooter = entityiterator;
					break;
				}
			}
			// Without a shooter the shot calls m_146870_ on itself and returns, so this call skips
			// moving, damage and the lifespan counter.
			if (shooter == null) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				return;
			}
			// Damage every entity within the sphere around the shot
			for (int index0 = 0; index0 < (int) (radius * 2 + 1); index0++) {
				for (int index1 = 0; index1 < (int) (radius * 2 + 1); index1++) {
					for (int index2 = 0; index2 < (int) (radius * 2 + 1); index2++) {
						// The fireX terms cancel, so this compares the offset's length with the
						// radius. With radius 2, offset (2, 1, 0) gives sqrt(5) ≈ 2.24 and is
						// skipped, while (1, 1, 1) gives about 1.73 and is searched.
						if (Math.sqrt(Math.pow(fireX + dX - fireX, 2) + Math.pow(fireY + dY - fireY, 2) + Math.pow(fireZ + dZ - fireZ, 2)) <= (isHeavy ? 4 : 2)) {
							final Vec3 _center = new Vec3(fireX + dX, fireY + dY, fireZ + dZ);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Skips whatever shooter.m_20202_() returns, every holder of the
								// lightning ability and entities whose f_19802_ is above zero. The
								// shooter holds that ability, so it is never hit.
								if (shooter.m_20202_() != entityiterator && !((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability
										.equals("lightning")) && entityiterator.f_19802_ <= 0) {
									if ((new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268450_), shooter) {
										// Uses "death.attack.lightningBolt.player" with victim,
										// source entity and held item name when the item passes
										// the m_41619_ and m_41788_ checks. Without that item it
										// passes only the victim and the source. With no source
										// entity it falls back to "death.attack.lightningBolt".
										public Component m_6157_(LivingEntity _msgEntity) {
											Component component = null;
											Component component1 = _msgEntity.m_5446_();
											Component component2 = null;
											Entity entity = this.m_7639_();
											ItemStack itemstack = ItemStack.f_41583_;
											if (entity != null)
												component = entity.m_5446_();
											if (entity instanceof LivingEntity livingentity)
												itemstack = livingentity.m_21205_();
											if (!itemstack.m_41619_() && itemstack.m_41788_())
												component2 = itemstack.m_41611_();
											if (entity != null && component2 != null) {
												return Component.m_237110_("death.attack.lightningBolt.player", new Object[]{component1, component, component2});
											} else {
												return entity != null ? Component.m_237110_("death.attack.lightningBolt.player", new Object[]{component1, component}) : Component.m_237110_("death.attack.lightningBolt", new Object[]{component1});
											}
										}
									}) != null) {
										entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268450_), shooter) {
											public Component m_6157_(LivingEntity _msgEntity) {
												Component component = null;
												Component component1 = _msgEntity.m_5446_();
												Component component2 = null;
												Entity entity = this.m_7639_();
												ItemStack itemstack = ItemStack.f_41583_;
												if (entity != null)
													component = entity.m_5446_();
												if (entity instanceof LivingEntity livingentity)
													itemstack = livingentity.m_21205_();
												if (!itemstack.m_41619_() && itemstack.m_41788_())
													component2 = itemstack.m_41611_();
												if (entity != null && component2 != null) {
													return Component.m_237110_("death.attack.lightningBolt.player", new Object[]{component1, component, component2});
												} else {
													return entity != null ? Component.m_237110_("death.attack.lightningBolt.player", new Object[]{component1, component}) : Component.m_237110_("death.attack.lightningBolt", new Object[]{component1});
												}
											}
										}, isHeavy ? 9 : 6);
									}
								}
							}
						}
						dX = dX + 1;
					}
					// Each finished row resets dX to -radius so the next row starts again at
					// the edge.
					dX = radius * -1;
					dY = dY + 1;
				}
				dY = radius * -1;
				dZ = dZ + 1;
			}
			dZ = radius * -1;
			{
				Entity _ent = entity;
				// Only now is the shot moved onto the stepped point, so the damage pass used the
				// new point while the entity still sat at the old one.
				_ent.m_6021_(fireX, fireY, fireZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(fireX, fireY, fireZ, _ent.m_146908_(), _ent.m_146909_());
			}
			// The strike uses the x, y, z passed in rather than the stepped point, and searches a
			// box sized 1 on each axis around it for living entities.
			if (world.m_6106_().m_5470_().m_46207_(MpcModGameRules.CAN_LIGHTNING_ABILITY_SPAWN_LIGHTNING)) {
				if (!world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()) {
					// The nearest living entity is looked up again for each check. It must not be
					// shooter.m_20202_(), a lightning ability holder or a
					// LightningShotHandlerEntity, and world.m_46861_ and world info m_6533_ must
					// both hold.
					if (shooter.m_20202_() != world
							.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> true).stream().sorted(Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(x, y, z))).findFirst()
							.orElse(null)) {
						if (!((world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> true).stream().sorted(Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(x, y, z)))
								.findFirst().orElse(null)).getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("lightning")
								&& !(world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> true).stream().sorted(Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(x, y, z)))
										.findFirst().orElse(null) instanceof LightningShotHandlerEntity)
								&& world.m_46861_(BlockPos.m_274561_(x, y, z)) && world.m_6106_().m_6533_()) {
							if (world instanceof ServerLevel _level) {
								LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
								entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
								_level.m_7967_(entityToSpawn);
							}
							if (shooter instanceof ServerPlayer _player) {
								// Awards every criterion that m_8219_ lists when m_8193_ is false,
								// and only when the shooter is a ServerPlayer.
								Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("mpc:el_thor"));
								AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
								if (!_ap.m_8193_()) {
									for (String criteria : _ap.m_8219_())
										_player.m_8960_().m_135988_(_adv, criteria);
								}
							}
							if (!entity.m_9236_().m_5776_())
								entity.m_146870_();
						}
					}
				}
			}
			// This checks the block at the shot's new position. Counter values 0 to 9 pass, so the
			// 11th call, reading 10, ends the shot; a block where m_60815_ is true ends it too.
			if (entity.getPersistentData().m_128459_("fireShotLifespan") >= 10 || world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_()) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			{
				// Raised on every call that gets this far, including one that just ended the shot.
				double _setval = entity.getPersistentData().m_128459_("fireShotLifespan") + 1;
				entity.getPersistentData().m_128347_("fireShotLifespan", _setval);
			}
		}
	}
}
