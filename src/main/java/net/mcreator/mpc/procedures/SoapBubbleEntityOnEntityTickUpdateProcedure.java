/*
 * Runs each tick for a soap bubble entity: it clears the bubble's effects, keeps gravity off,
 * drifts it in water and pops it under several conditions. A non-spectator living entity without
 * the "soap_bubble" ability that touches the bubble deals it 100 damage. At least 10 bubble
 * entities in its small box make it pop. On the server, a 5% roll each tick also pops it when the
 * ability is untaken or the first holder found has WEAKENING. Popping removes the bubble with 5
 * particles and a sound.
 */
package net.mcreator.mpc.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.mpc.CrystalAbilities;
import net.mcreator.mpc.entity.SoapBubbleEntityEntity;
import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.init.MpcModParticleTypes;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

public class SoapBubbleEntityOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double counter = 0;
		boolean doesOwnerHaveWeakening = false;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		entity.m_20242_(true);
		// In water, the vertical speed is replaced by the value of the entity's gravity attribute,
		// while horizontal speed is kept.
		if (entity.m_20072_()) {
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), (((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_GRAVITY.get()).m_22135_()), entity.m_20184_().m_7094_()));
		}
		if (Math.random() <= 0.01) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(MpcModParticleTypes.SOAP_BUBBLE.get(), x, (y + 0.2), z, 1, 0.17, 0.17, 0.17, 0.05);
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box is half a block wide around the bubble and is sorted nearest first. The loop
			// breaks at the first entity that hurts the bubble, so only bubbles nearer than that
			// entity add to counter.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity) {
					if (entityiterator instanceof SoapBubbleEntityEntity) {
						counter = counter + 1;
					} else if (!new Object() {
						// A server player is tested through its game mode and a client player
						// through the connection's player info. Any other entity counts as not a
						// spectator.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							}
							return false;
						}
					}.checkGamemode(entityiterator)
							&& !(entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("soap_bubble")) {
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
						break;
					}
				}
			}
		}
		// On the server the pop sound is played with null as the player, so nearby players hear
		// it; on a client it plays locally.
		if (counter >= 10) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (world instanceof ServerLevel _level)
				_level.m_8767_(MpcModParticleTypes.SOAP_BUBBLE.get(), x, y, z, 5, 0.33, 0.33, 0.33, 0.25);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mpc:mpc.generic.soap_bubble")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mpc:mpc.generic.soap_bubble")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		if (entity.m_20159_())
			entity.m_8127_();
		// Only the first player in list order with the "soap_bubble" ability is checked for
		// WEAKENING. With no such player, the flag stays false.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("soap_bubble")) {
				{
					Entity _ent = entityiterator;
					doesOwnerHaveWeakening = _ent instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(MpcModMobEffects.WEAKENING.get());
				}
				break;
			}
		}
		// At 5% per tick, a bubble whose holder has WEAKENING pops after 20 ticks on average.
		if (Math.random() <= 0.05 && !world.m_5776_()) {
			if (!CrystalAbilities.isAbilityTaken("soap_bubble") || doesOwnerHaveWeakening) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MpcModParticleTypes.SOAP_BUBBLE.get(), x, y, z, 5, 0.33, 0.33, 0.33, 0.25);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mpc:mpc.generic.soap_bubble")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mpc:mpc.generic.soap_bubble")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		}
	}
}
