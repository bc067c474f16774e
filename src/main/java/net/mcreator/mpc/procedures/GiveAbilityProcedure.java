/*
 * Resolves the target player from the command context and refuses an ability that isAbilityTaken
 * reports as held under another UUID. Otherwise it frees the player's current ability and records
 * the new one against the player's UUID. It then stores that ability in the synced capability,
 * runs the acquisition procedure and tells the player in chat, using the ability's translated
 * title.
 */
package net.mcreator.mpc.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;

import net.mcreator.mpc.CrystalAbilities;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Gives the ability under cmdparams "2" to the "player" argument, blacklist not considered. An
 * ability owned by another player is refused; the player's former ability is released first.
 */
public class GiveAbilityProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, HashMap<String, String> cmdparams) {
		if (cmdparams == null)
			return;
		String ability = cmdparams.containsKey("2") ? cmdparams.get("2") : "";
		Entity entity;
		try {
			// A selector that does not resolve to one player throws here; the error is printed and
			// the command changes nothing.
			entity = EntityArgument.m_91474_(arguments, "player");
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return;
		}
		String pUUID = entity.m_20149_();
		// A player who already owns the ability passes this check, so giving it again releases it
		// below and then takes it back.
		if (CrystalAbilities.isAbilityTaken(ability) && !CrystalAbilities.doesPlayerOwnAbility(pUUID, ability)) {
			arguments.getSource().m_81352_(Component.m_237113_("The " + ability + " crystal ability is already taken by another player."));
			return;
		}
		String old = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability;
		if (!old.equals("none")) {
			CrystalAbilities.makeAbilityAvailable(world, old);
			AbilityLostProcedureProcedure.execute(entity);
		}
		CrystalAbilities.giveSpecificAbility(world, pUUID, ability, false);
		entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.crystal_ability = ability;
			capability.syncPlayerVariables(entity);
		});
		AbilityAcquiredProcedureProcedure.execute(entity);
		// The title key from getTitleFromName is translated on the server and shown in green, then
		// formatting is reset; for ice the command test sees Ice.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("You have obtained the " + "\u00A7a" + (Component.m_237115_(CrystalAbilities.getTitleFromName(ability)).getString() + "\u00A7r" + " crystal ability!")), (false));
	}
}
