/*
 * Boots one shared server and checks the mod's blocks through console commands. A tower box broken
 * by a player drops orbs and leaves air, and the placer stamps a rotated template within ticks and
 * removes itself. A placed feature leaves a placer that starts the same process.
 */
package net.mcreator.mpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.server.Main;

public class BlocksTest {
	@BeforeAll
	public static void boot(@TempDir Path dir) throws Exception {
		Main.boot(dir);
	}

	private static String block(int x, int y, int z) {
		// The text after the first ": " in show's output is the block id.
		return Main.run("show " + x + " " + y + " " + z).split(": ")[1].trim();
	}

	@Test
	public void towerBoxBrokenByPlayerDropsFourToSixOrbs() {
		Main.run("join Steve");
		Main.run("setblock 2 64 2 mpc:tower_box");
		// Orbs are counted by splitting the output on experience_orb: n occurrences give n + 1
		// pieces.
		int orbs = Main.run("break Steve 2 64 2").split("experience_orb", -1).length - 1;
		assertTrue(orbs >= 4 && orbs <= 6, "orbs: " + orbs);
		assertEquals("minecraft:air", block(2, 64, 2));
	}

	@Test
	public void placerPlacesTemplateTracesRingAndRemovesItself() {
		Main.run("setblock 40 70 40 mpc:crystal_tower_dungeon_placer");
		assertEquals("mpc:crystal_tower_dungeon_placer", block(40, 70, 40));
		// Captures the template origin's x and z and the rotation name from the output of the next
		// two ticks.
		Matcher m = Pattern.compile("template mpc:crystal_tower_dungeon at (\\d+), 70, (\\d+) rotated (\\w+)").matcher(Main.run("tick 2"));
		assertTrue(m.find());
		// each rotation moves the origin so that the footprint stays over x..x+15, z..z+15
		String origin = Map.of("NONE", "40,40", "CLOCKWISE_90", "55,40", "CLOCKWISE_180", "55,55", "COUNTERCLOCKWISE_90", "40,55").get(m.group(3));
		assertEquals(origin, m.group(1) + "," + m.group(2));
		assertEquals("minecraft:air", block(40, 70, 40));
		// These ring columns are oxidized cut copper from y 64 to 69 whichever rotation was
		// picked, while the stone under 43,40 stays.
		for (int[] p : new int[][] {{43, 40}, {40, 43}, {41, 42}, {55, 52}, {52, 55}, {42, 41}})
			for (int y = 64; y <= 69; y++)
				assertEquals("minecraft:oxidized_cut_copper", block(p[0], y, p[1]), p[0] + " " + y + " " + p[1]);
		assertEquals("minecraft:stone", block(43, 63, 40));
		// Spots off the ring, including the placer's own column, are air at y 69.
		for (int[] p : new int[][] {{40, 40}, {42, 40}, {41, 41}, {43, 43}, {47, 47}, {56, 45}})
			assertEquals("minecraft:air", block(p[0], 69, p[1]), p[0] + " 69 " + p[1]);
	}

	@Test
	public void featureLeavesPlacerThatStartsTheDungeon() {
		// The placed feature puts only the placer block; the template appears on the next tick.
		assertTrue(Main.run("place feature mpc:crystal_tower_dungeon 80 64 80").contains("Placed feature at 80, 64, 80"));
		assertEquals("mpc:crystal_tower_dungeon_placer", block(80, 64, 80));
		assertTrue(Main.run("tick").contains("Placed structure template mpc:crystal_tower_dungeon"));
		assertEquals("minecraft:air", block(80, 64, 80));
	}
}
