/*
 * Boots its own game in a fresh directory and follows the player-variables tag through show. It
 * checks the listed defaults on first join and that the ability is kept across leave and join but
 * reset to "none" by kill. Once keepCrystalAbility is true, the ability is kept through death and
 * ca_status lists ice as Taken.
 */
package net.mcreator.mpc;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.server.Main;

public class PlayerVariablesTest {
	@Test
	public void keptThroughRelogLostOnDeathUnlessRuleKeeps(@TempDir Path dir) throws Exception {
		Main.boot(dir);
		Main.run("join Steve");
		assertTrue(Main.run("show Steve").contains("{crystal_ability:\"none\",crystalEnergy:100.0d,maxCrystalEnergy:100.0d,normalCooldown:0.0d,maxNormalCooldown:3.0d,maxHeavyCooldown:6.0d,isHeavyAbility:0b}"));
		Main.run("crystal_ability give Steve ice");
		Main.run("leave Steve");
		Main.run("join Steve");
		assertTrue(Main.run("show Steve").contains("crystal_ability:\"ice\""));
		Main.run("kill Steve");
		assertTrue(Main.run("show Steve").contains("crystal_ability:\"none\""));
		Main.run("join Alex");
		assertTrue(Main.run("crystal_ability give Alex ice").contains("[Alex] You have obtained"));
		Main.run("gamerule keepCrystalAbility true");
		Main.run("kill Alex");
		assertTrue(Main.run("show Alex").contains("crystal_ability:\"ice\""));
		assertTrue(Main.run("as Alex ca_status").contains("ice = Taken"));
	}
}
