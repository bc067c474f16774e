/*
 * Frees the saved record first, then walks a copy of the online player list. Each player whose
 * held ability matches, or any ability other than none when clearing ALL, runs the loss procedure
 * and is set to none and synced. Last, a grey notice naming what was freed goes to every player.
 */
package net.mcreator.mpc.procedures;

import java.util.ArrayList;
import java.util.HashMap;

import net.mcreator.mpc.CrystalAbilities;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Frees the ability under cmdparams "1", or every ability for ALL. Online holders lose it.
 */
public class ClearAbilityProcedure {
	public static void execute(LevelAccessor world, HashMap<String, String> cmdparams) {
		if (cmdparams == null || world.m_7654_() == null)
			return;
		// A missing argument becomes the empty string, which is passed on to makeAbilityAvailable
		// and named in the notice as it is.
		String ability = cmdparams.containsKey("1") ? cmdparams.get("1") : "";
		boolean all = ability.equals("ALL");
		if (all)
			CrystalAbilities.makeAllAbilitiesAvailable(world);
		else
			CrystalAbilities.makeAbilityAvailable(world, ability);
		for (Entity entityiterator : new ArrayList<>(world.m_7654_().m_6846_().m_11314_())) {
			String held = (entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability;
			if (!held.equals("none") && (all || held.equals(ability))) {
				// The loss procedure runs while the old ability is still stored, before the
				// capability is overwritten with none.
				AbilityLostProcedureProcedure.execute(entityiterator);
				entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.crystal_ability = "none";
					capability.syncPlayerVariables(entityiterator);
				});
			}
		}
		world.m_7654_().m_6846_().m_240416_(Component.m_237113_("\u00A77[Freed " + (all ? "all crystal abilities" : "the " + ability + " crystal ability") + ".]"), false);
	}
}
