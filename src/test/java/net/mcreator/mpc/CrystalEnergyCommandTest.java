/*
 * Checks the crystalenergy command. It stores an amount as crystalEnergyContain on the food in
 * each target's main hand, reports an error for each target holding non-food, and replaces an
 * amount already stored. Values above 100 are rejected when the argument is parsed.
 */
package net.mcreator.mpc;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.server.Main;

public class CrystalEnergyCommandTest {
	@Test
	public void insertsEnergyIntoHeldFood(@TempDir Path dir) throws Exception {
		Main.boot(dir);
		Main.run("join Steve");
		Main.run("give Steve minecraft:bread");
		assertTrue(Main.run("crystalenergy Steve 30").contains("[Inserted 30 CE into food item.]"));
		assertTrue(Main.run("show Steve").contains("main hand: 1 minecraft:bread {crystalEnergyContain:30.0d}"));
		Main.run("join Alex");
		Main.run("give Alex minecraft:diamond_sword");
		String both = Main.run("crystalenergy @a 20");
		assertTrue(both.contains("[Inserted 20 CE into food item.]") && both.contains("[Error: Item held in main hand must be a food item.]"), both);
		// The second insert replaced 30 with 20 instead of adding to it.
		assertTrue(Main.run("show Steve").contains("{crystalEnergyContain:20.0d}"));
		assertTrue(Main.run("crystalenergy Steve 150").contains("Double must not be more than 100.0, found 150.0"));
	}
}
