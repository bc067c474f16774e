/*
 * Exercises the mod's effects and crystal energy in one game shared by every test of the class.
 * Each test sends text commands through Main.run, advances the game with "tick", then reads
 * crystalEnergy from the player-variables capability or values from living entities. The helpers
 * resolve a player name or a "#ID" to a LivingEntity, so players and summoned zombies are checked
 * alike. JUnit fixes no order among the tests, so each one joins its own players and places its
 * zombies at its own z (3, 6, 9).
 */
package net.mcreator.mpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.server.Main;
import net.minecraft.world.entity.LivingEntity;

public class EffectsTest {
	@TempDir
	static Path dir;

	/** The stand-in boots once a JVM, so the tests share one game, each with its own players. */
	@BeforeAll
	public static void boot() throws Exception {
		Main.boot(dir);
	}

	/** Summons a zombie at x 0.5 64 z and returns its "#ID". */
	private static String zombie(int z) {
		// (?s) lets the dot match line breaks, so an output starting "[#12" and followed by
		// anything becomes "#12". An output of any other shape comes back unchanged.
		return Main.run("summon minecraft:zombie 0.5 64 " + z).replaceAll("(?s)^\\[(#\\d+).*", "$1");
	}

	private static LivingEntity living(String target) {
		// A leading "#" means an entity number, looked up through m_6815_; anything else is a
		// player name. The cast throws ClassCastException if the number names an entity that is
		// not living.
		return (LivingEntity) (target.startsWith("#") ? Main.server.m_129783_().m_6815_(Integer.parseInt(target.substring(1))) : Main.server.m_6846_().getPlayerByName(target));
	}

	private static MpcModVariables.PlayerVariables vars(String name) {
		// Yields null when the capability is absent, so the callers' direct field reads would then
		// throw NullPointerException.
		return living(name).getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	public void berserkingDrainsEnergyFasterAtAmplifierOne() {
		Main.run("join Bers0");
		Main.run("join Bers1");
		Main.run("effect give Bers0 mpc:berserking 5 0");
		Main.run("effect give Bers1 mpc:berserking 5 1");
		Main.run("tick 40");
		// Bers0 must have dropped below the default 100, and Bers1, at amplifier 1, must be more
		// than 2 points lower still. The message prints both values.
		assertTrue(vars("Bers0").crystalEnergy < 100 && vars("Bers1").crystalEnergy < vars("Bers0").crystalEnergy - 2, vars("Bers1").crystalEnergy + " " + vars("Bers0").crystalEnergy);
	}

	@Test
	public void emptinessRadiatedAndLifestealHurtEveryFewTicks() {
		String radiated = zombie(3), drained = zombie(6);
		Main.run("join Empty");
		Main.run("join Thief");
		Main.run("crystal_ability give Thief life_steal");
		living("Thief").m_21153_(10);
		Main.run("effect give Empty mpc:emptiness 5 0");
		Main.run("effect give " + radiated + " mpc:radiated 5 0");
		Main.run("effect give " + drained + " mpc:lifesteal 5 1");
		Main.run("tick 20");
		// These values are one or two below the 20 that EntitiesTest asserts for an unharmed
		// player or mob. After 20 ticks, each amplifier-0 effect costs 1 and lifesteal at
		// amplifier 1 costs 2, while Thief reads 2 above the 10 it was set to.
		assertEquals(19, living("Empty").m_21223_());
		assertEquals(19, living(radiated).m_21223_());
		assertEquals(18, living(drained).m_21223_());
		assertEquals(12, living("Thief").m_21223_());
	}

	@Test
	public void stunningHoldsStill() {
		String stunned = zombie(9);
		Main.run("effect give " + stunned + " mpc:stunning 5 0");
		living(stunned).m_20334_(1, 0, 0);
		Main.run("tick 5");
		// After 5 ticks, the x read by m_20185_ must still be exactly the 0.5 the zombie was
		// summoned at, despite the m_20334_(1, 0, 0) call.
		assertEquals(0.5, living(stunned).m_20185_());
	}

	@Test
	public void energyRegeneratesEvery12TicksUpToTheMaximumAndEmptinessAtZero() {
		Main.run("join Regen");
		vars("Regen").crystalEnergy = 50;
		Main.run("tick 12");
		assertEquals(51, vars("Regen").crystalEnergy);
		Main.run("tick 12");
		assertEquals(52, vars("Regen").crystalEnergy);
		vars("Regen").crystalEnergy = 99.5;
		Main.run("tick 12");
		// 99.5 plus one point would pass 100, so this checks that energy is clamped to the
		// maximum.
		assertEquals(100, vars("Regen").crystalEnergy);
		vars("Regen").crystalEnergy = -3;
		Main.run("tick 1");
		assertEquals(0, vars("Regen").crystalEnergy);
		assertTrue(Main.run("show Regen").contains("effects: mpc:emptiness 1 (10 ticks), minecraft:slowness 2 (10 ticks), mpc:weakening 1 (10 ticks)"));
	}

	@Test
	public void sleepingFillsAndCrystalFoodAddsEnergy() {
		Main.run("join Sleeper");
		vars("Sleeper").crystalEnergy = 10;
		Main.run("give Sleeper minecraft:bread");
		Main.run("crystalenergy Sleeper 30");
		Main.run("use Sleeper");
		Main.run("tick 40");
		// At one point per 12 ticks, 40 ticks add 3, so 10 + 30 + 3 = 43 is expected, which lies
		// between the bounds 40 and 45.
		assertTrue(vars("Sleeper").crystalEnergy >= 40 && vars("Sleeper").crystalEnergy < 45, "" + vars("Sleeper").crystalEnergy);
		Main.run("sleep Sleeper");
		assertEquals(100, vars("Sleeper").crystalEnergy);
	}

	@Test
	public void antiCrystalHurtsAbilityHoldersMoreAndWeakensItsHolder() {
		Main.run("join Holder");
		Main.run("join Holder2");
		Main.run("join Hunter");
		Main.run("join Hunter3");
		Main.run("crystal_ability give Holder fire");
		Main.run("crystal_ability give Holder2 water");
		Main.run("give Hunter minecraft:diamond_sword");
		Main.run("give Hunter3 minecraft:diamond_sword");
		// Hunter3's sword has no enchantment yet, so Holder's 13 is the baseline for Holder2's 8
		// after the anti_crystal hit.
		Main.run("attack Hunter3 Holder");
		assertEquals(13, living("Holder").m_21223_());
		Main.run("enchant Hunter mpc:anti_crystal 5");
		Main.run("attack Hunter Holder2");
		assertEquals(8, living("Holder2").m_21223_());
		assertTrue(Main.run("show Holder2").contains("effects: minecraft:weakness 2 (20 ticks), minecraft:slowness 1 (20 ticks), mpc:weakening 1 (20 ticks)"));
		Main.run("crystal_ability give Hunter3 ice");
		Main.run("enchant Hunter3 mpc:anti_crystal 3");
		Main.run("tick 1");
		// Hunter3 holds both an ability and an enchanted sword and gets weakening; Hunter holds
		// only the enchanted sword and shows no effects.
		assertTrue(Main.run("show Hunter3").contains("effects: mpc:weakening 1"));
		assertTrue(Main.run("show Hunter").contains("effects: none"));
	}
}
