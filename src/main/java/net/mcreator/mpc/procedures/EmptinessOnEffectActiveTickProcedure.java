package net.mcreator.mpc.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class EmptinessOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// Hurts 0.5 every 10 ticks. The energy controller gives the effect for 10 ticks at a time and
			// its expiry resets the counter, so the 10th tick of each one hurts.
			if (entity.getPersistentData().m_128459_("emptiness_effect_cooldown") >= 9) {
				entity.getPersistentData().m_128347_("emptiness_effect_cooldown", 0);
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) 0.5);
			} else {
				entity.getPersistentData().m_128347_("emptiness_effect_cooldown", (entity.getPersistentData().m_128459_("emptiness_effect_cooldown") + 1));
			}
		}
	}
}
