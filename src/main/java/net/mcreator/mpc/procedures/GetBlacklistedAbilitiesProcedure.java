/*
 * Reads blacklisted_abilities.txt from the mpc folder under the world save directory and returns
 * all its lines joined together. A missing file is created along with its folders, and an empty
 * string is returned.
 */
package net.mcreator.mpc.procedures;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.world.level.LevelAccessor;

public class GetBlacklistedAbilitiesProcedure {
	public static String execute(LevelAccessor world) {
		File worldSave = new File("");
		String returnStr = "";
		worldSave = new File(GetWorldSaveDirectoryProcedure.execute(world) + "/mpc", File.separator + "blacklisted_abilities.txt");
		if (worldSave.exists()) {
			try {
				BufferedReader worldSaveReader = new BufferedReader(new FileReader(worldSave));
				String line = "";
				while ((line = worldSaveReader.readLine()) != null) {
					// Lines are joined with no separator, so "a,b" followed by "c" gives "a,bc".
					returnStr = returnStr + line;
				}
				worldSaveReader.close();
			} catch (IOException e) {
				// On a read error, the lines read so far are still returned.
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
