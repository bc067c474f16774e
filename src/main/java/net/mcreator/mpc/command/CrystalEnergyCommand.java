/*
 * Registers /crystalenergy with an entity selector argument followed by a number argument. Once
 * both are parsed, it passes the world and the whole command context to the crystal energy
 * procedure.
 */
package net.mcreator.mpc.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.mpc.procedures.CrystalEnergyProcedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CrystalEnergyCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("crystalenergy")
						.requires(s -> s.m_6761_(2)).then(Commands.m_82129_("entities", EntityArgument.m_91460_())
								.then(Commands.m_82129_("ce", DoubleArgumentType.doubleArg(0, 100)).executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									// The procedure receives the context rather than a resolved
									// entity, so the parsed entities and ce values travel inside
									// it.
									CrystalEnergyProcedureProcedure.execute(world, arguments);
									return 0;
								}))));
	}
}
