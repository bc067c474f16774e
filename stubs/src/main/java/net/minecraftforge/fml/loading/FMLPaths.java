// Plain stand-in for Forge's FMLPaths (not the real thing): the game directory is the working directory or -Dgamedir.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR;

	public Path get() {
		return Path.of(System.getProperty("gamedir", ".")).toAbsolutePath().normalize();
	}
}
