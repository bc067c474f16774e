/*
 * Handles a charging heavy atomic shot on each server-side call. The shot is frozen in mid-air,
 * and the first online player with the "atomic" crystal ability is pinned above it. A counter in
 * the shot's persistent data rises by one per call. When the counter reaches 200, that player is
 * granted every remaining criterion of the "mpc:i_am_atomic" advancement. A power-24 explosion
 * then goes off at the shot, nearby entities are radiated and the shot is removed. If no atomic
 * player is online, the shot is removed at once.
 */
package net.mcreator.mpc.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.init.MpcModParticleTypes;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HeavyAtomicShotHandlerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double radius = 0;
		Entity owner = null;
		if (!world.m_5776_()) {
			entity.m_20242_(true);
			entity.m_20256_(new Vec3(0, 0, 0));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(MpcModParticleTypes.RADIATION.get(), x, y, z, 20, 1, 1, 1, 0.1);
			// The owner is not stored on the shot. It is the first online player whose ability is
			// "atomic", so with several such players only the first in the list is pinned. The
			// list is copied before it is walked.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("atomic")) {
					owner = entityiterator;
					break;
				}
			}
			if (owner == null) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				return;
			}
			// hold the owner in place above the charging shot
			{
				Entity _ent = owner;
				// Subtracting half the owner's height from y + 2.5 puts the owner's centre 2.5
				// blocks above the shot. For example, a 1.8-tall player ends up with feet at y +
				// 1.6.
				_ent.m_6021_(x, (y + 2.5 - owner.m_20206_() / 2f), z);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, (y + 2.5 - owner.m_20206_() / 2f), z, _ent.m_146908_(), _ent.m_146909_());
			}
			// Motion and fall distance are zeroed on every call so the pinned owner neither drifts
			// nor builds up fall damage.
			owner.m_20256_(new Vec3(0, 0, 0));
			owner.f_19789_ = 0;
			// A missing key reads as 0, so a new shot detonates on the call where the counter
			// already holds 200, which is its 201st call.
			if (entity.getPersistentData().m_128459_("fireShotLifespan") >= 200) {
				if (owner instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("mpc:i_am_atomic"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_255391_(owner, x, y, z, 24, true, Level.ExplosionInteraction.TNT);
					}
				}
				// The radius scales both particle spreads: 48 * 0.33 = 15.84 for the radiation
				// burst and 48 * 0.17 = 8.16 for the second burst.
				radius = 48;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MpcModParticleTypes.RADIATION.get(), x, y, z, 512, radius * 0.33, radius * 0.33, radius * 0.33, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123747_, x, y, z, 256, radius * 0.17, radius * 0.17, radius * 0.17, 0.1);
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The search area is a cube reaching radius / 2 = 24 blocks from the shot on
					// each axis, not a sphere of radius 48. Results are sorted nearest first.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Other "atomic" users inside the cube are spared. Every other living
						// entity gets 640 ticks of radiation at amplifier 0.
						if (!(entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("atomic")) {
							if ((entityiterator instanceof LivingEntity || entityiterator instanceof Player)) {
								if (entityiterator instanceof LivingEntity _entity) {
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.RADIATED.get(), 640, 0));
								}
							}
						}
					}
				}
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			entity.getPersistentData().m_128347_("fireShotLifespan", (entity.getPersistentData().m_128459_("fireShotLifespan") + 1));
		}
	}
}
