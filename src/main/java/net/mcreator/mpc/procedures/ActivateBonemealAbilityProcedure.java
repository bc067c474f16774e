/*
 * Runs the bone meal crystal ability only when world.m_5776_() is false. It is gated like the
 * other crystal abilities on ability name "bone_meal", a zero normalCooldown and enough
 * crystalEnergy, and the normal variant also requires m_20096_. On success it charges energy
 * unless the player is exempt, starts the cooldown, stores the variant and plays the bone meal
 * sound. The normal variant applies bone meal directly at three heights around the given position.
 * The heavy variant, chosen by m_6144_, instead spawns a BONE_MEAL_ABILITY_HANDLER entity there.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.init.MpcModEntities;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ActivateBonemealAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double normal_energy_cost = 0;
		double heavy_energy_cost = 0;
		if (!world.m_5776_()) {
			// The costs of 12 and 24 serve as both threshold and deduction. For example, 30 energy
			// and a heavy use leave 6.
			normal_energy_cost = 12;
			heavy_energy_cost = 24;
			// The normal ability needs the player on the ground, the heavy one does not
			if (((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability).equals("bone_meal")
					&& (!entity.m_6144_() && entity.m_20096_() || entity.m_6144_()) && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown == 0
							&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy >= (entity.m_6144_()
									? heavy_energy_cost
									: normal_energy_cost)) {
				// A Player whose m_150110_().f_35937_ is set keeps its energy but still receives
				// the cooldown below.
				if (!((entity instanceof Player _plr && _plr.m_150110_().f_35937_))) {
					{
						double _setval = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy
								- (entity.m_6144_() ? heavy_energy_cost : normal_energy_cost);
						entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.crystalEnergy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Both variants write normalCooldown, the heavy one with maxHeavyCooldown, so
					// either use blocks the other until the counter returns to 0.
					double _setval = (entity.m_6144_() ? (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxHeavyCooldown
							: (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown);
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.normalCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// isHeavyAbility is written after the cooldown, in its own ifPresent block
					// with its own sync call.
					boolean _setval = (entity.m_6144_());
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isHeavyAbility = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The sound uses pitch 0.8 for heavy and 0.9 for normal, at the given coordinates.
				if (world instanceof Level _level)
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bone_meal.use"))), SoundSource.PLAYERS, 1,
								(float) (entity.m_6144_() ? 0.8 : 0.9));
					else
						_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bone_meal.use"))),
								SoundSource.PLAYERS, 1, (float) (entity.m_6144_() ? 0.8 : 0.9), false);
				// In the normal variant three positions are tried in order: y + 1, y, and y -
				// 0.125. Each is processed independently, so more than one can succeed in a single
				// activation.
				if (!entity.m_6144_()) {
					if (world instanceof Level _level) {
						BlockPos _bpos = BlockPos.m_274561_(x, y + 1, z);
						// A new ItemStack is made for each call. m_40631_ is tried only if
						// m_40627_ returns false, and level event 2005 is sent only when one of
						// them returns true.
						if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level, _bpos) || BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level, _bpos, null)) {
							if (!_level.m_5776_())
								_level.m_46796_(2005, _bpos, 0);
						}
					}
					if (world instanceof Level _level) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level, _bpos) || BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level, _bpos, null)) {
							if (!_level.m_5776_())
								_level.m_46796_(2005, _bpos, 0);
						}
					}
					if (world instanceof Level _level) {
						BlockPos _bpos = BlockPos.m_274561_(x, y - 0.125, z);
						if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level, _bpos) || BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level, _bpos, null)) {
							if (!_level.m_5776_())
								_level.m_46796_(2005, _bpos, 0);
						}
					}
				} else {
					// In the heavy variant the handler is spawned only in a ServerLevel, with
					// MobSpawnType.MOB_SUMMONED. A null result from m_262496_ is ignored, so no
					// rotation is set.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = MpcModEntities.BONE_MEAL_ABILITY_HANDLER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// The value passed to m_146922_ is m_188501_() of world.m_213780_()
							// multiplied by 360.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
						}
					}
				}
			}
		}
	}
}
