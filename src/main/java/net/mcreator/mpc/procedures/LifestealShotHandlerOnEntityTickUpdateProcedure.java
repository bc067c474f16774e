/*
 * Moves a life steal shot one step toward a destination stored in its persistent data, and runs
 * only when world.m_5776_() is false. The data holds isHeavy, destinationX/Y/Z and a
 * fireShotLifespan counter, which goes up by one on each call. On each call the method looks for
 * an owner among the players, steps the shot, and probes a box at the new point for the nearest
 * target that qualifies. It gives that target LIFESTEAL and forces the counter high, so the
 * lifespan check at the end removes the shot on the same call.
 */
package net.mcreator.mpc.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.init.MpcModParticleTypes;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LifestealShotHandlerOnEntityTickUpdateProcedure {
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
		Entity owner = null;
		if (!world.m_5776_()) {
			entity.m_20242_(true);
			entity.m_20256_(new Vec3(0, 0, 0));
			isHeavy = entity.getPersistentData().m_128471_("isHeavy");
			// Heavy shots step 4 blocks instead of 2. They also spawn 4 particles instead of 1 and
			// give an amplifier of 1 instead of 0.
			fireSpeed = isHeavy == true ? 4 : 2;
			fireX = entity.m_20185_();
			fireY = entity.m_20186_();
			fireZ = entity.m_20189_();
			destinationX = entity.getPersistentData().m_128459_("destinationX");
			destinationY = entity.getPersistentData().m_128459_("destinationY");
			destinationZ = entity.getPersistentData().m_128459_("destinationZ");
			// magnitude is the distance to the destination. From (0,0,0) to (3,0,4), magnitude = 5, so a speed-2
			// step moves by (1.2, 0, 1.6). The step is not clamped, so it passes the destination
			// when magnitude < fireSpeed.
			magnitude = Math.sqrt(Math.pow(destinationX - fireX, 2) + Math.pow(destinationY - fireY, 2) + Math.pow(destinationZ - fireZ, 2));
			// A shot already at its destination stays there, with no 0/0 in the step below.
			if (magnitude == 0)
				magnitude = 1;
			fireX += (destinationX - fireX) / magnitude * fireSpeed;
			fireY += (destinationY - fireY) / magnitude * fireSpeed;
			fireZ += (destinationZ - fireZ) / magnitude * fireSpeed;
			// The particles spawn at the point the shot is stepping to, not at where it is now.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(MpcModParticleTypes.RED_BLACK_LIGHTNING_PARTICLE.get(), fireX, fireY, fireZ, isHeavy == true ? 4 : 1, 0.17, 0.17, 0.17, 0.1);
			// The shot belongs to the first player holding the life steal ability
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("life_steal")) {
					owner = entityiterator;
					break;
				}
			}
			// The removal does not return, so this call still probes, moves and counts with owner
			// null. In that case the vehicle clause in the target test below excludes nothing.
			if (owner == null) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			Vec3 _center = new Vec3(fireX, fireY, fireZ);
			// The box reaches 0.5 around the new point and is sorted nearest first, so the loop
			// takes the closest entity that passes the test and then stops.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A target must be living and not an ArmorStand. It must not be tagged
				// mpc:handler_entity, must not be the owner's m_20202_(), and must not hold
				// life_steal. The last clause skips anything that already has LIFESTEAL, so a
				// target is not hit again while the effect lasts.
				if (entityiterator instanceof LivingEntity && !(entityiterator instanceof ArmorStand) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("mpc:handler_entity"))))
						&& !(owner != null && owner.m_20202_() == entityiterator)
						&& !(entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("life_steal")
						&& !(entityiterator instanceof LivingEntity _livEnt90 && _livEnt90.m_21023_(MpcModMobEffects.LIFESTEAL.get()))) {
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.LIFESTEAL.get(), 600, isHeavy == true ? 1 : 0));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.converted")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.converted")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
					// 9999 is well past the limit of 10 checked below. Setting it makes the shot
					// end this call, and break stops it from affecting a second target.
					entity.getPersistentData().m_128347_("fireShotLifespan", 9999);
					break;
				}
			}
			{
				Entity _ent = entity;
				// The shot is moved only after the probe, so the hit test runs on the point the
				// shot is about to occupy.
				_ent.m_6021_(fireX, fireY, fireZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(fireX, fireY, fireZ, _ent.m_146908_(), _ent.m_146909_());
			}
			// The counter is read before this call's increment. A shot that starts at 0 therefore
			// survives ten calls and is removed on its eleventh. It is also removed when the block
			// at its new position tests true for m_60815_().
			if (entity.getPersistentData().m_128459_("fireShotLifespan") >= 10 || world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_()) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			entity.getPersistentData().m_128347_("fireShotLifespan", entity.getPersistentData().m_128459_("fireShotLifespan") + 1);
		}
	}
}
