package net.mcreator.mpc.procedures;

import net.minecraft.world.entity.Entity;

public class StunningOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Stops all sideways movement every tick; falling goes on.
		entity.m_20334_(0, Math.min(entity.m_20184_().f_82480_, 0), 0);
	}
}
