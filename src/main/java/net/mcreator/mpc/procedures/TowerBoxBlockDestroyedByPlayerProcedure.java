/*
 * Drops experience orbs at the given coordinates unless the entity is a Player whose
 * m_150110_().f_35937_ is true.
 */
package net.mcreator.mpc.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TowerBoxBlockDestroyedByPlayerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(((entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false) == true))) {
			// The bound call with 4 and 6 runs again at every loop test, so the orb count is not a
			// single draw. Each orb's value is a separate draw as well.
			for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 4, 6); index0++) {
				// Orbs are spawned only in a ServerLevel; in any other level the loop runs to no
				// effect.
				if (world instanceof ServerLevel _level)
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 4, 6)));
			}
		}
	}
}
