/*
 * Runs on the server for each tick of the life steal effect and counts ticks in the holder's
 * persistent data. On the twentieth tick it hurts the holder and heals the closest entity from
 * m_6907_ whose capability holds life_steal. The amplifier raises both amounts equally.
 */
package net.mcreator.mpc.procedures;

import java.util.ArrayList;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class LifestealOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, int amplifier) {
		if (entity == null)
			return;
		// owner holds the closest candidate found so far; it stays null when no listed entity
		// holds the ability, and then nobody is healed.
		Entity owner = null;
		if (!world.m_5776_()) {
			// Every 20 ticks the holder loses 1 health, plus 1 per amplifier level, and the nearest
			// player holding the life steal ability gains as much.
			if (entity.getPersistentData().m_128459_("lifesteal_effect_cooldown") >= 19) {
				entity.getPersistentData().m_128347_("lifesteal_effect_cooldown", 0);
				// At amplifier 2 the holder takes 3 damage and the owner below heals 3.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 1 + amplifier);
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// A later candidate replaces owner only when strictly closer, so the first one
				// found wins a tie. A holder that is itself listed and holds life_steal is at
				// distance zero, so it heals back what it lost.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("life_steal")
							&& (owner == null || entityiterator.m_20238_(_center) < owner.m_20238_(_center)))
						owner = entityiterator;
				}
				if (owner instanceof LivingEntity _entity)
					_entity.m_5634_(1 + amplifier);
			} else {
				entity.getPersistentData().m_128347_("lifesteal_effect_cooldown", (entity.getPersistentData().m_128459_("lifesteal_effect_cooldown") + 1));
			}
		}
	}
}
