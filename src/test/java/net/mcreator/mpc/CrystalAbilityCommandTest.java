/*
 * Drives the crystal_ability and ca_status commands with two players on one server. It checks that
 * a held ability is refused to others and that switching releases the old one. It also checks that
 * freeing one ability or ALL clears the holders, and that the saved records and the name check
 * agree.
 */
package net.mcreator.mpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.server.Main;

public class CrystalAbilityCommandTest {
	@Test
	public void givesRefusesFreesAndShowsStatus(@TempDir Path dir) throws Exception {
		Main.boot(dir);
		Main.run("join Steve");
		Main.run("join Alex");
		assertTrue(Main.run("crystal_ability give Steve ice").contains("[Steve] You have obtained the Ice crystal ability!"));
		assertTrue(Main.run("crystal_ability give Alex ice").contains("already taken"));
		assertTrue(Main.run("as Steve ca_status").contains("ice = Taken"));
		// Switching to fire releases ice, so Alex may take it.
		Main.run("crystal_ability give Steve fire");
		assertTrue(Main.run("crystal_ability give Alex ice").contains("[Alex] You have obtained"));
		Main.run("crystal_ability free ice");
		// Freeing ice clears Alex, its holder, and leaves Steve's fire in place.
		assertTrue(Main.run("show Alex").contains("crystal_ability:\"none\""));
		assertTrue(Main.run("show Steve").contains("crystal_ability:\"fire\""));
		// The saved records say fire is taken and ice free; a name the registry does not hold is given to nobody.
		assertTrue(CrystalAbilities.getSavedIsTaken("fire", Main.server.m_129783_()));
		assertFalse(CrystalAbilities.getSavedIsTaken("ice", Main.server.m_129783_()));
		assertEquals("", CrystalAbilities.giveSpecificAbility(Main.server.m_129783_(), "someone", "icee", false));
		Main.run("crystal_ability free ALL");
		assertTrue(Main.run("show Steve").contains("crystal_ability:\"none\""));
		assertTrue(Main.run("as Steve ca_status").contains("fire = Free"));
		// The unknown name is rejected at argument parsing, before the procedure runs.
		assertTrue(Main.run("crystal_ability give Steve icee").contains("Incorrect argument for command"));
	}
}
