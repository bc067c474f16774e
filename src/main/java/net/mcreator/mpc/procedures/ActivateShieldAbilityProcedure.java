/*
 * Spawns a ShieldAbilityHandlerEntity for a caster whose crystal_ability is "shield". It runs only
 * when world.m_5776_() is false, normalCooldown is 0, crystalEnergy covers 16 (normal) or 48
 * (heavy, when m_6144_() is true), and no handler is found in a 128-sized box around (x, y, z). It
 * then charges energy, sets the cooldown and isHeavyAbility, plays a sound and spawns the handler.
 * Last, it writes the variant into the handler's persistent data under "isHeavy", which needs the
 * spawn to have happened first.
 */
package net.mcreator.mpc.procedures;

import java.util.Comparator;

import net.mcreator.mpc.entity.ShieldAbilityHandlerEntity;
import net.mcreator.mpc.init.MpcModEntities;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ActivateShieldAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// energy costs of the normal and the heavy (sneaking) ability
		double normalCost = 0;
		double heavyCost = 0;
		if (!world.m_5776_()) {
			normalCost = 16;
			heavyCost = 48;
			// While any handler is inside the 128 box, a cast fails here without being charged or
			// put on cooldown.
			if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("shield")
					&& world.m_6443_(ShieldAbilityHandlerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 128, 128, 128), e -> true).isEmpty()
					&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown == 0
					&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy >= (entity.m_6144_() ? heavyCost : normalCost)) {
				// Same charging rule as the heal: non-players and Players without the f_35937_
				// flag pay. Example: a heavy use with 50 energy leaves 50 - 48 = 2.
				if (!((entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
					{
						double _setval = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy
								- (entity.m_6144_() ? heavyCost : normalCost);
						entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.crystalEnergy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The cooldown is written to normalCooldown, which the gate checks for both
					// variants, so either use blocks both.
					double _setval = entity.m_6144_() ? (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxHeavyCooldown
							: (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown;
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.normalCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = entity.m_6144_();
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isHeavyAbility = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.place")), SoundSource.PLAYERS, 1, (float) (entity.m_6144_() ? 0.8 : 0.9));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.place")), SoundSource.PLAYERS, 1, (float) (entity.m_6144_() ? 0.8 : 0.9), false);
					}
				}
				if (world instanceof ServerLevel _level) {
					// Spawns at the block position of (x, y, z); when the spawn returns an entity,
					// m_20334_(0, 0, 0) is applied to it.
					Entity entityToSpawn = MpcModEntities.SHIELD_ABILITY_HANDLER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
				// The 4-sized box lies inside the 128 box that the gate found empty, so a handler
				// found here is the one just spawned. The isEmpty check avoids a null cast when
				// the spawn produced nothing. The nearest match by m_20275_ gets the heavy flag.
				if (!world.m_6443_(ShieldAbilityHandlerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).isEmpty()) {
					((Entity) world.m_6443_(ShieldAbilityHandlerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).findFirst().orElse(null)).getPersistentData().m_128379_("isHeavy", entity.m_6144_());
				}
			}
		}
	}
}
