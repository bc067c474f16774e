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
		return Main.run("summon minecraft:zombie 0.5 64 " + z).replaceAll("(?s)^\\[(#\\d+).*", "$1");
	}

	private static LivingEntity living(String target) {
		return (LivingEntity) (target.startsWith("#") ? Main.server.m_129783_().m_6815_(Integer.parseInt(target.substring(1))) : Main.server.m_6846_().getPlayerByName(target));
	}

	private static MpcModVariables.PlayerVariables vars(String name) {
		return living(name).getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	public void berserkingDrainsEnergyFasterAtAmplifierOne() {
		Main.run("join Bers0");
		Main.run("join Bers1");
		Main.run("effect give Bers0 mpc:berserking 5 0");
		Main.run("effect give Bers1 mpc:berserking 5 1");
		Main.run("tick 40");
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
		assertEquals(18, living("Empty").m_21223_());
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
		assertEquals(0.5, living(stunned).m_20185_());
	}
}
