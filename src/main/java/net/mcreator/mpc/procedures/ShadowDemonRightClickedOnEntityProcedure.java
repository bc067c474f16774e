/*
 * When the clicker is the owner that m_269323_ returns for a TamableAnimal, adds 300 to the
 * entity's "shadowDemonLIfespan" value and emits 10 particles around it.
 */
package net.mcreator.mpc.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

public class ShadowDemonRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// An entity that is not a TamableAnimal yields null here, which never equals the non-null
		// sourceentity, so clicks on it do nothing.
		if (sourceentity == ((entity instanceof TamableAnimal _tamIsTamedBy ? _tamIsTamedBy.m_269323_() : null))) {
			entity.getPersistentData().m_128347_("shadowDemonLIfespan", (entity.getPersistentData().m_128459_("shadowDemonLIfespan") + 300));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, (y + 0.5), z, 10, (entity.m_20205_() / 2), (entity.m_20206_() / 4), (entity.m_20205_() / 2), 0);
		}
	}
}
