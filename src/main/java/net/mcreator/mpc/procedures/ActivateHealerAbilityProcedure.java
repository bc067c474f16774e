/*
 * Runs an area heal on the server when the caster's crystal_ability is "healer", its
 * normalCooldown is 0 and its crystalEnergy covers the chosen variant; the heavy variant is chosen
 * when m_6144_() on the caster is true. When it fires, it charges energy, starts the cooldown and
 * records the variant in the caster's capability. It then plays a sound and walks every entity in
 * a box around (x, y, z), nearest first. Living ones get an effect and may lose two others,
 * entities of mob type f_21641_ are also damaged, and particles mark which branch each entity
 * took. The heavy variant doubles the box size and the damage and raises the effect amplifier.
 */
package net.mcreator.mpc.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ActivateHealerAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// energy costs of the normal and the heavy (sneaking) ability
		double normalCost = 0;
		double heavyCost = 0;
		// All work happens only when world.m_5776_() is false; otherwise both costs stay 0 and the
		// method ends without any effect.
		if (!world.m_5776_()) {
			normalCost = 8;
			heavyCost = 24;
			// With 10 energy the normal ability (8)
			// can fire but the heavy one (24) cannot. It also needs normalCooldown to be exactly 0
			// and crystal_ability to be "healer".
			if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("healer")
					&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown == 0
					&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy >= (entity.m_6144_() ? heavyCost : normalCost)) {
				// Energy is taken unless the caster is a Player whose m_150110_().f_35937_ flag is
				// set; non-players always pay. Example: a heavy use with 30 energy leaves 30 - 24
				// = 6.
				if (!((entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
					{
						// When the capability is absent, orElse reads from a fresh PlayerVariables
						// but ifPresent writes nothing, so such an entity is never charged or put
						// on cooldown.
						double _setval = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy
								- (entity.m_6144_() ? heavyCost : normalCost);
						entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.crystalEnergy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Both variants store their cooldown in normalCooldown, the same field the
					// gate requires to be 0, so after a heavy use neither variant can fire until
					// it is back to 0.
					double _setval = entity.m_6144_() ? (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxHeavyCooldown
							: (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown;
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.normalCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Records which variant fired; each of these three writes calls
					// syncPlayerVariables on its own.
					boolean _setval = entity.m_6144_();
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isHeavyAbility = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The sound plays at the block position of (x, y, z), with pitch 0.8 for
						// heavy and 0.9 for normal.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 1, (float) (entity.m_6144_() ? 0.8 : 0.9));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 1, (float) (entity.m_6144_() ? 0.8 : 0.9), false);
					}
				}
				Vec3 _center = new Vec3(x, y, z);
				// The zero-size box at the center is passed 6 / 2d = 3 for heavy or 3 / 2d = 1.5
				// otherwise. The filter accepts every entity, so the caster and non-living
				// entities are not excluded. Sorting ascending by m_20238_ against the center
				// gives nearest-first order.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(entity.m_6144_() ? 6 / 2d : 3 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Effect f_19605_ lasts 60 ticks with amplifier 3 for heavy or 1 for normal,
					// and is applied only when the target's m_9236_().m_5776_() is false.
					if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, entity.m_6144_() ? 3 : 1));
					// The two removal rolls are independent for each entity: f_19614_ is removed
					// about half the time, f_19615_ about a quarter of the time. Non-living
					// entities still use up the rolls, but nothing changes for them.
					if (Math.random() <= 0.5) {
						if (entityiterator instanceof LivingEntity _entity) {
							_entity.m_21195_(MobEffects.f_19614_);
						}
					}
					if (Math.random() <= 0.25) {
						if (entityiterator instanceof LivingEntity _entity) {
							_entity.m_21195_(MobEffects.f_19615_);
						}
					}
					// Targets of mob type f_21641_ are damaged unless they are the caster's
					// m_20202_(). Such an excluded target gets neither five-particle burst, only
					// the final one.
					if (entityiterator instanceof LivingEntity _livingEntity0 && _livingEntity0.m_6336_() == MobType.f_21641_) {
						if (entity.m_20202_() != entityiterator) {
							DamageSource damagesourcenew;
							{
								String _msgID = "magic";
								// Requires world to be a Level at this point, since the cast
								// throws ClassCastException otherwise; the source uses damage type
								// f_268515_ with the caster as its entity.
								damagesourcenew = new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), entity) {
									@Override
									public Component m_6157_(LivingEntity _msgTargetEntity) {
										Component _component = null;
										Component _targetEntityName = _msgTargetEntity.m_5446_();
										Component _weaponName = null;
										Entity _entity = this.m_7639_();
										ItemStack _stack = ItemStack.f_41583_;
										if (_entity != null) {
											_component = _entity.m_5446_();
										}
										if (_entity instanceof LivingEntity _livingEntity) {
											_stack = _livingEntity.m_21205_();
										}
										if (!_stack.m_41619_() && _stack.m_41788_())
											_weaponName = _stack.m_41611_();
										if (_entity != null && _weaponName != null) {
											return Component.m_237110_("death.attack." + _msgID + ".player", _targetEntityName, _component, _weaponName);
										} else if (_entity != null) {
											return Component.m_237110_("death.attack." + _msgID + ".player", _targetEntityName, _component);
										} else {
											return Component.m_237110_("death.attack." + _msgID, _targetEntityName);
										}
									}
								};
							}
							if (damagesourcenew != null) {
								// The source given to m_6469_ is built again with the same damage
								// type, source entity and message logic; the damage is 6 for heavy
								// or 3 for normal.
								entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), entity) {
									public Component m_6157_(LivingEntity _msgTargetEntity) {
										Component _component = null;
										Component _targetEntityName = _msgTargetEntity.m_5446_();
										Component _weaponName = null;
										Entity _entity = this.m_7639_();
										ItemStack _stack = ItemStack.f_41583_;
										if (_entity != null) {
											_component = _entity.m_5446_();
										}
										if (_entity instanceof LivingEntity _livingEntity) {
											_stack = _livingEntity.m_21205_();
										}
										if (!_stack.m_41619_() && _stack.m_41788_())
											_weaponName = _stack.m_41611_();
										if (_entity != null && _weaponName != null) {
											return Component.m_237110_("death.attack.magic" + ".player", _targetEntityName, _component, _weaponName);
										} else if (_entity != null) {
											return Component.m_237110_("death.attack.magic" + ".player", _targetEntityName, _component);
										} else {
											return Component.m_237110_("death.attack.magic", _targetEntityName);
										}
									}
								}, entity.m_6144_() ? 6 : 3);
							}
							// Five f_123798_ particles at y + 0.5, spread by half the width, a
							// quarter of the height and half the width again, with speed 0.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123798_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 0.5), (entityiterator.m_20189_()), 5, entityiterator.m_20205_() / 2, entityiterator.m_20206_() / 4, entityiterator.m_20205_() / 2, 0);
						}
					} else {
						// Entities not of type f_21641_ get five f_123750_ particles instead, with
						// the same placement.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123750_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 0.5), (entityiterator.m_20189_()), 5, entityiterator.m_20205_() / 2, entityiterator.m_20206_() / 4, entityiterator.m_20205_() / 2, 0);
					}
					// Every found entity, living or not, also gets 20 f_123749_ particles on top
					// of the branch-specific ones.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 0.5), (entityiterator.m_20189_()), 20, entityiterator.m_20205_() / 2, entityiterator.m_20206_() / 4, entityiterator.m_20205_() / 2, 0);
				}
			}
		}
	}
}
