/*
 * Sends the calling player, on the server side only, the text CrystalAbilities builds on which
 * crystal abilities are taken or free; a non-player caller gets nothing.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.CrystalAbilities;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CaStatusProcedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(CrystalAbilities.getTakenAbilitiesStr()), (false));
	}
}
