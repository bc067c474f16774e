/*
 * Checks the power crystal with a blacklist file that leaves fire as the only grantable ability.
 * The first use grants fire and the Breaking Crystals advancement. A second use by the same holder
 * earns Nuh Uh, zeroes crystalEnergy and uses up the crystal. A use by Alex, with nothing left to
 * grant, is refused and the crystal is kept.
 */
package net.mcreator.mpc;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.server.Main;

public class PowerCrystalTest {
	@Test
	public void grantsTheLastAbilityThenEmptiesEnergyThenRefuses(@TempDir Path dir) throws Exception {
		// every ability but fire is blacklisted
		Files.createDirectories(dir.resolve("world/mpc"));
		// Written under world/mpc before Main.boot, so the file is in place when the game starts.
		Files.writeString(dir.resolve("world/mpc/blacklisted_abilities.txt"), "explosion,ice,static_shock,arrow,water,soap_bubble,life_steal,berserking,shadow_demon,lightness,swordsman,wind,"
				+ "lightning,cooker,black_hole,bone_meal,healer,shield,smoke,spatial,weather,lava,sandstorm,atomic,mining");
		Main.boot(dir);
		Main.run("join Steve");
		Main.run("give Steve mpc:power_crystal 2");
		String out = Main.run("use Steve");
		assertTrue(out.contains("[Steve] You have obtained the Fire crystal ability!"), out);
		assertTrue(out.contains("Steve has made the advancement [Breaking Crystals]"), out);
		assertTrue(Main.run("show Steve").contains("main hand: 1 mpc:power_crystal"));
		assertTrue(Main.run("use Steve").contains("Steve has made the advancement [Nuh Uh]"));
		out = Main.run("show Steve");
		assertTrue(out.contains("crystal_ability:\"fire\",crystalEnergy:0.0d") && out.contains("main hand: empty"), out);
		Main.run("join Alex");
		Main.run("give Alex mpc:power_crystal");
		assertTrue(Main.run("use Alex").contains("[Alex, action bar] Sorry, there are no available abilities left..."));
		assertTrue(Main.run("show Alex").contains("main hand: 1 mpc:power_crystal"), "the crystal is kept");
	}
}
