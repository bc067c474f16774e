/*
 * Reads offline_timers.txt from the mpc folder under the world save directory and returns only its
 * last line. If the file is missing, it creates the file and its folders and returns an empty
 * string.
 */
package net.mcreator.mpc.procedures;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.world.level.LevelAccessor;

public class GetAllOfflineTimersStringProcedure {
	public static String execute(LevelAccessor world) {
		File worldSave = new File("");
		String returnStr = "";
		worldSave = new File(GetWorldSaveDirectoryProcedure.execute(world) + "/mpc", File.separator + "offline_timers.txt");
		if (worldSave.exists()) {
			try {
				BufferedReader worldSaveReader = new BufferedReader(new FileReader(worldSave));
				String line = "";
				// Each line overwrites returnStr, so earlier lines are dropped and an empty file
				// yields "".
				while ((line = worldSaveReader.readLine()) != null) {
					returnStr = line;
				}
				worldSaveReader.close();
			} catch (IOException e) {
				// On a read error, whatever line was last read is still returned.
				e.printStackTrace();
			}
		} else {
			try {
				worldSave.getParentFile().mkdirs();
				worldSave.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			returnStr = "";
		}
		return returnStr;
	}
}
