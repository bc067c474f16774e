/*
 * Runs each server tick for a wind shot entity: it pins the shot in place, snaps it to the last
 * airborne player whose crystal ability is "wind", and hits entities around that player. The heavy
 * flag, destination and lifespan counter are read from the shot's persistent data, so whatever
 * spawns it must set those keys first. A grid of points within a radius of the player is swept,
 * and each entity found there, other than wind users and the player's vehicle, is damaged and
 * flung toward the destination. The shot is discarded when no player qualifies, when its lifespan
 * runs out, or when the block check at its position passes.
 */
package net.mcreator.mpc.procedures;

import java.util.ArrayList;
import java.util.Comparator;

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

public class WindAbilityHandlerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean isHeavy = false;
		Entity player = null;
		double fireX = 0;
		double fireY = 0;
		double fireZ = 0;
		double magnitude = 0;
		double size = 0;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		double destinationX = 0;
		double destinationY = 0;
		double destinationZ = 0;
		// Client-side levels do nothing here; all movement, damage and removal happen on the
		// server.
		if (!world.m_5776_()) {
			// Gravity is turned off and velocity zeroed so the shot only moves by the teleport at
			// the end of the tick.
			entity.m_20242_(true);
			entity.m_20256_(new Vec3(0, 0, 0));
			isHeavy = entity.getPersistentData().m_128471_("isHeavy");
			fireX = entity.m_20185_();
			fireY = entity.m_20186_();
			fireZ = entity.m_20189_();
			destinationX = entity.getPersistentData().m_128459_("destinationX");
			destinationY = entity.getPersistentData().m_128459_("destinationY");
			destinationZ = entity.getPersistentData().m_128459_("destinationZ");
			// Distance from the shot's own position to the destination, taken before fireX/Y/Z are
			// replaced by the player's position; it later scales the push to a length of 3. A
			// destination equal to the shot's position makes this zero.
			magnitude = Math.sqrt(Math.pow(destinationX - fireX, 2) + Math.pow(destinationY - fireY, 2) + Math.pow(destinationZ - fireZ, 2));
			// `player` keeps the last airborne wind user among the players.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// Iterates a copy of the player list; each match overwrites fireX/Y/Z with its
				// position plus half a block up, so the last match wins.
				if ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("wind") && !entityiterator.m_20096_()) {
					fireX = entityiterator.m_20185_();
					fireY = entityiterator.m_20186_() + 0.5;
					fireZ = entityiterator.m_20189_();
					player = entityiterator;
				}
			}
			// Null when no player qualifies.
			if (player == null) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				return;
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, fireX, fireY, fireZ, isHeavy ? 20 : 10, isHeavy ? 0.67 : 0.33, isHeavy ? 0.67 : 0.33, isHeavy ? 0.67 : 0.33, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175827_, fireX, fireY, fireZ, isHeavy ? 10 : 5, isHeavy ? 0.67 : 0.33, isHeavy ? 0.67 : 0.33, isHeavy ? 0.67 : 0.33, 0.1);
			// Heavy shots use size 8 and hit radius 4, light ones size 4 and radius 2.
			size = (isHeavy ? 8 : 4);
			dx = size * -1;
			dy = size * -1;
			dz = size * -1;
			// sweep a cube around the wind user and hit entities inside the sphere
			for (int index0 = 0; index0 < (int) (size * 2); index0++) {
				for (int index1 = 0; index1 < (int) (size * 2); index1++) {
					for (int index2 = 0; index2 < (int) (size * 2); index2++) {
						// Each loop runs size*2 times, so offsets go from -size to size-1, for a
						// light shot -4 to 3. Only offsets within the radius are probed: for a
						// light shot (2,0,0), at distance 2, is probed, but (2,1,0), at about
						// 2.24, is not.
						if (Math.sqrt(Math.pow(fireX + dx - fireX, 2) + Math.pow(fireY + dy - fireY, 2) + Math.pow(fireZ + dz - fireZ, 2)) <= (isHeavy ? 4 : 2)) {
							Vec3 _center = new Vec3(fireX + dx, fireY + dy, fireZ + dz);
							// Finds entities touching a one-block box centred on the probe point,
							// nearest first; an entity spanning several probe points can be found
							// more than once.
							for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
								// Skips the player's vehicle, any wind user (which includes the
								// player itself) and entities whose invulnerability timer is still
								// above zero.
								if (!(player.m_20202_() == entityiterator) && !(entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("wind") && entityiterator.f_19802_ <= 0) {
									// The player is the damage source's attacker, so the
									// overridden death message names them; damage is 8 for heavy
									// shots and 5 otherwise.
									if (new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), player) != null)
										entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), player) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												// Picks the key by what is known: with an attacker
												// holding a custom-named item, the item key naming
												// victim, attacker and item; with only an attacker,
												// victim and attacker; otherwise the player key with
												// just the victim.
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
										}, isHeavy ? 8 : 5);
									// Pushes toward the stored destination. With the destination
									// 10 blocks along +x and magnitude 10, the velocity is (3, 0, 0).
									entityiterator.m_20256_(new Vec3((destinationX - fireX) / magnitude * 3, (destinationY - fireY) / magnitude * 3, (destinationZ - fireZ) / magnitude * 3));
								}
							}
						}
						dx = dx + 1;
					}
					// dx advances innermost; after each row it is reset to -size and dy advances,
					// and dy in turn resets as dz advances.
					dx = size * -1;
					dy = dy + 1;
				}
				dy = size * -1;
				dz = dz + 1;
			}
			dz = size * -1;
			Entity _ent = entity;
			// Moves the shot onto the player's position; a ServerPlayer also has its connection
			// teleported so its client sees the move.
			_ent.m_6021_(fireX, fireY, fireZ);
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(fireX, fireY, fireZ, _ent.m_146908_(), _ent.m_146909_());
			// A heavy shot is removed once the counter reaches 20, a light one at 15, that is on
			// its 21st or 16th tick, or earlier when the block state at its position passes the
			// check.
			if (entity.getPersistentData().m_128459_("fireShotLifespan") >= (isHeavy ? 20 : 15) || world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_()) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			// Incremented after the removal check, even on the tick the shot is discarded; a
			// missing key reads as 0, so the count starts at the first tick.
			entity.getPersistentData().m_128347_("fireShotLifespan", entity.getPersistentData().m_128459_("fireShotLifespan") + 1);
		}
	}
}
