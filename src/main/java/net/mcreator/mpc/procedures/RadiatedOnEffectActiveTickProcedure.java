/*
 * Runs on the server for each tick of the radiated effect. It spawns one radiation particle per
 * tick, centred half a block above the holder's feet and spread by half its width sideways and a
 * quarter of its height upward. It also counts ticks in persistent data, hurting the holder and
 * resetting the counter when the threshold is reached.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.init.MpcModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RadiatedOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// One particle a tick around the holder; every 20 ticks it is hurt by 1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(MpcModParticleTypes.RADIATION.get(), entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1, entity.m_20205_() / 2, (entity.m_20206_() / 4), entity.m_20205_() / 2, 0);
			// From a reset the counter climbs from 0 to 19 over ticks 1 to 19, so the twentieth
			// tick takes this branch.
			if (entity.getPersistentData().m_128459_("radiated_effect_cooldown") >= 19) {
				entity.getPersistentData().m_128347_("radiated_effect_cooldown", 0);
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 1);
			} else {
				entity.getPersistentData().m_128347_("radiated_effect_cooldown", (entity.getPersistentData().m_128459_("radiated_effect_cooldown") + 1));
			}
		}
	}
}
