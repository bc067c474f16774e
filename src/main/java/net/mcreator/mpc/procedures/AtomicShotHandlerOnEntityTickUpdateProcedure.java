/*
 * Moves an atomic shot entity one step per call. The shot is held without gravity, then stepped 2
 * units toward the destination stored in its persistent data, leaving radiation particles and a
 * power-1 explosion at each new spot. The first player found with the "atomic" ability is the
 * explosion's source and is never radiated; other living entities near the new spot get RADIATED.
 * A "fireShotLifespan" counter removes the shot after 11 calls, or sooner when the m_60815_ check
 * on its block passes.
 */
package net.mcreator.mpc.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.init.MpcModParticleTypes;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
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

public class AtomicShotHandlerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double endX = 0;
		double endY = 0;
		double endZ = 0;
		double distance = 0;
		double fireX = 0;
		double fireY = 0;
		double fireZ = 0;
		double speed = 0;
		double radius = 0;
		double dX = 0;
		double dY = 0;
		double dZ = 0;
		Entity owner = null;
		if (!world.m_5776_()) {
			entity.m_20242_(true);
			entity.m_20256_(new Vec3(0, 0, 0));
			speed = 2;
			fireX = entity.m_20185_();
			fireY = entity.m_20186_();
			fireZ = entity.m_20189_();
			endX = entity.getPersistentData().m_128459_("destinationX");
			endY = entity.getPersistentData().m_128459_("destinationY");
			endZ = entity.getPersistentData().m_128459_("destinationZ");
			distance = Math.sqrt(Math.pow(endX - fireX, 2) + Math.pow(endY - fireY, 2) + Math.pow(endZ - fireZ, 2));
			// A shot already at its destination stays there, with no 0/0 in the step below.
			if (distance == 0)
				distance = 1;
			// This adds the unit direction times speed. Example: going from (0,0,0) toward
			// (6,8,0), the distance is 10, so the shot moves by (1.2, 1.6, 0).
			fireX += ((endX - fireX) / distance) * speed;
			fireY += ((endY - fireY) / distance) * speed;
			fireZ += ((endZ - fireZ) / distance) * speed;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(MpcModParticleTypes.RADIATION.get(), fireX, fireY, fireZ, 20, 0.17, 0.17, 0.17, 0.1);
			radius = 2;
			dX = radius * -1;
			dY = radius * -1;
			dZ = radius * -1;
			{
				// the first player with the atomic ability is treated as the shot's owner
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("atomic")) {
						owner = entityiterator;
						break;
					}
				}
				// With no atomic player present, the shot is removed before it explodes or
				// radiates anything.
				if (owner == null) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
					return;
				}
				if (world instanceof Level _level && !_level.m_5776_())
					_level.m_255391_(owner, fireX, fireY, fireZ, 1, false, Level.ExplosionInteraction.TNT);
				// Offsets run -2..2 on each axis, 5 steps each. Each offset is reset after its
				// inner loop so the next pass starts from -2 again.
				for (int index0 = 0; index0 < (int) (radius * 2 + 1); index0++) {
					for (int index1 = 0; index1 < (int) (radius * 2 + 1); index1++) {
						for (int index2 = 0; index2 < (int) (radius * 2 + 1); index2++) {
							// fireX cancels out, so this tests only the offset length. 33 of the
							// 125 offsets pass: the centre, 6 at distance 1, 12 at √2, 8 at √3 and
							// 6 at 2.
							if (Math.sqrt(Math.pow((fireX + dX) - fireX, 2) + Math.pow((fireY + dY) - fireY, 2) + Math.pow((fireZ + dZ) - fireZ, 2)) <= 2) {
								{
									Vec3 _center = new Vec3((fireX + dX), (fireY + dY), (fireZ + dZ));
									// This searches a one-block box around each point, nearest
									// first. An entity near several points is found, and given the
									// effect, once per point.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
											.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (!(entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability
												.equals("atomic")) {
											// Player is a LivingEntity, so the second test adds no
											// cases.
											if ((entityiterator instanceof LivingEntity) || (entityiterator instanceof Player)) {
												if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.RADIATED.get(), 320, 0));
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
			}
			// The entity is moved to the stepped position; a ServerPlayer also has the position
			// sent through its connection.
			entity.m_6021_(fireX, fireY, fireZ);
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(fireX, fireY, fireZ, entity.m_146908_(), entity.m_146909_());
			// The counter is checked before it is incremented. It reads 0 on the first call, so
			// the eleventh call, reading 10, removes the shot after eleven 2-unit steps.
			if (entity.getPersistentData().m_128459_("fireShotLifespan") >= 10 || world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_()) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			entity.getPersistentData().m_128347_("fireShotLifespan", (entity.getPersistentData().m_128459_("fireShotLifespan") + 1));
		}
	}
}
