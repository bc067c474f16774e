/*
 * Runs per tick for an entity whose capability holds "shadow_demon", and only when world.m_5776_()
 * is false. On a 20-tick cycle it issues a kill command for mpc:shadow_demon entities at least 128
 * blocks from (x, y, z). It also emits a particle at the entity depending on its normal cooldown.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ShadowDemonAbilityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("shadow_demon")) {
			// Checked before the increment below: the counter resets to 0 and is at once raised to
			// 1, so after the first firing at a stored 20 the command repeats every 20 ticks.
			if (entity.getPersistentData().m_128459_("shadowDemonKillTimer") >= 20) {
				entity.getPersistentData().m_128347_("shadowDemonKillTimer", 0);
				if (world instanceof ServerLevel _level) {
					// The command runs at level 4 from (x, y, z), which is where the 128..
					// distance in the selector is measured from.
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							("kill @e[type=mpc:shadow_demon, distance=128..]"));
				}
			}
			entity.getPersistentData().m_128347_("shadowDemonKillTimer", (entity.getPersistentData().m_128459_("shadowDemonKillTimer") + 1));
			// One particle appears with 50% chance while normalCooldown is above 0, and on every
			// tick while it exceeds maxNormalCooldown.
			if (((Math.random() <= 0.5)
					&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > 0)
					|| (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown > (entity
							.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, x, (y + 0.5), z, 1, (entity.m_20205_() / 2), (entity.m_20206_() / 4), (entity.m_20205_() / 2), 0);
			}
		}
	}
}
