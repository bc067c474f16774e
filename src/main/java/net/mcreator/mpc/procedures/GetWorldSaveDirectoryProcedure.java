/*
 * Builds the world save path from the game directory and the name given by m_129910_().m_5462_().
 * That name comes from the client's m_91092_() server when world.m_5776_() is true, and from
 * ServerLifecycleHooks.getCurrentServer() otherwise. It tries GAMEDIR/name, then
 * GAMEDIR/saves/name, and accepts a candidate only if it is a directory that contains a level.dat
 * file. The three file procedures append "/mpc" to the result.
 */
package net.mcreator.mpc.procedures;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;

public class GetWorldSaveDirectoryProcedure {
	public static String execute(LevelAccessor world) {
		File saveFolder = new File("");
		File leveldat = new File("");
		// First candidate: the world folder directly under the game directory, paired with its
		// level.dat check below.
		saveFolder = new File(FMLPaths.GAMEDIR.get().toString(), File.separator + (world.m_5776_() ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_() : ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_()));
		leveldat = new File(FMLPaths.GAMEDIR.get().toString() + "/" + (world.m_5776_() ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_() : ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_()),
				File.separator + "level.dat");
		if (saveFolder.exists() && saveFolder.isDirectory() && leveldat.exists() && leveldat.isFile())
			return FMLPaths.GAMEDIR.get().toString() + "/" + (world.m_5776_() ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_() : ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_());
		// Second candidate: the same name inside the saves folder.
		saveFolder = new File(FMLPaths.GAMEDIR.get().toString() + "/saves", File.separator + (world.m_5776_() ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_() : ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_()));
		leveldat = new File(FMLPaths.GAMEDIR.get().toString() + "/saves/" + (world.m_5776_() ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_() : ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_()),
				File.separator + "level.dat");
		if (saveFolder.exists() && saveFolder.isDirectory() && leveldat.exists() && leveldat.isFile())
			return FMLPaths.GAMEDIR.get().toString() + "/saves/" + (world.m_5776_() ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_() : ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_());
		// When neither candidate holds a level.dat, the first path is returned unchecked, so
		// callers create their mpc files there.
		return FMLPaths.GAMEDIR.get().toString() + "/" + (world.m_5776_() ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_() : ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_());
	}
}
