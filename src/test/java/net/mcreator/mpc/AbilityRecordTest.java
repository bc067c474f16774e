/*
 * Writes the ability save files by hand and boots on them. It then checks that a saved owner
 * blocks a give and that owners and a gamerule survive a server restart. It also checks that
 * offline timers reloaded from disk free an ability once they reach one day, which leaves the
 * absent owner with none when he rejoins.
 */
package net.mcreator.mpc;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.Main;

public class AbilityRecordTest {
	@Test
	public void savedOwnersLoadAndOfflineOwnersExpireOncePerSecond(@TempDir Path dir) throws Exception {
		Path mpc = Files.createDirectories(dir.resolve("world/mpc"));
		// This UUID is not Alex's, so the give to Alex must be refused.
		Files.writeString(mpc.resolve("taken_abilities.txt"), "fire=\"5627dd98-e6be-3c21-b8a8-e92344183641\"");
		Main.boot(dir);
		Main.run("join Alex");
		assertTrue(Main.run("crystal_ability give Alex fire").contains("already taken"));
		Main.run("join Steve");
		Main.run("crystal_ability give Steve ice");
		Main.run("leave Steve");
		Main.run("gamerule daysPlayerHasAbilityOffline 1");
		// The game stops and starts again on the same world: the owners and the rule are read back.
		Main.shutdown();
		// A new IntegratedServer on the same directory plays the part of restarting the game.
		Main.server = Minecraft.m_91087_().server = new IntegratedServer();
		Main.server.start();
		Main.run("join Alex");
		// One day is 86400 counts; ice is one count short of it.
		Files.writeString(mpc.resolve("offline_timers.txt"), "fire=\"0\",explosion=\"0\",ice=\"86399\"");
		CrystalAbilities.loadOfflineTimers(Main.server.m_129783_());
		// After 19 ticks ice is still one count short. By 40 ticks one more count has been added
		// and 86400 is reached, so the timer moves once per 20 ticks.
		Main.run("tick 19");
		assertTrue(Main.run("as Alex ca_status").contains("ice = Taken"));
		Main.run("tick 21");
		assertTrue(Main.run("as Alex ca_status").contains("ice = Free"));
		Main.run("join Steve");
		assertTrue(Main.run("show Steve").contains("crystal_ability:\"none\""));
	}
}
