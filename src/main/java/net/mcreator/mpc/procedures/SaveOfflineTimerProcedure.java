/*
 * Replaces the text of offline_timers.txt in the world save's mpc folder with strToSave, making
 * the folder and file first if needed; a null string returns before any file work.
 */
package net.mcreator.mpc.procedures;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.world.level.LevelAccessor;

public class SaveOfflineTimerProcedure {
	public static void execute(LevelAccessor world, String strToSave) {
		if (strToSave == null)
			return;
		File worldSave = new File("");
		worldSave = new File(GetWorldSaveDirectoryProcedure.execute(world) + "/mpc", File.separator + "offline_timers" + ".txt");
		if (!worldSave.exists()) {
			try {
				worldSave.getParentFile().mkdirs();
				worldSave.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		// The writer truncates the file on open, so only the latest string survives; creation and
		// write failures are printed and not passed to the caller.
		try (FileWriter worldSavewriter = new FileWriter(worldSave)) {
			BufferedWriter worldSavebw = new BufferedWriter(worldSavewriter);
			worldSavebw.write(strToSave);
			worldSavebw.close();
		} catch (IOException exception) {
			exception.printStackTrace();
		}
	}
}
