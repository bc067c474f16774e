/*
 * Registers the /ca_status command when Forge fires the command registration event, and passes the
 * source's world and an entity to the status procedure.
 */
package net.mcreator.mpc.command;

import net.mcreator.mpc.procedures.CaStatusProcedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CaStatusCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("ca_status").requires(s -> s.m_6761_(2)).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// Sources without an entity, such as the server console, get a Forge fake
					// player, so the procedure is not handed a null entity.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					CaStatusProcedureProcedure.execute(world, entity);
					return 0;
				}));
	}
}
