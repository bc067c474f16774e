/*
 * Boots one server in @BeforeAll, shared by every test in the class, and drives it with console
 * commands through Main.run. Tests check each command's printed output and the players' capability
 * variables. Before each press they set normalCooldown and crystalEnergy directly on the
 * capability, so results do not depend on earlier presses or test order.
 */
package net.mcreator.mpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;

/** The ability key (console `key`, through ActivateAbilityMessage) and the per-tick passives. */
public class AbilityKeyTest {
	@TempDir
	static Path dir;

	@BeforeAll
	public static void boot() throws Exception {
		Main.boot(dir);
	}

	private static ServerPlayer player(String name) {
		return Main.server.m_6846_().getPlayerByName(name);
	}

	private static MpcModVariables.PlayerVariables vars(String name) {
		// Returns the player's capability object itself, so assigning its fields in a test changes
		// that player's state; null when the player has none.
		return player(name).getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Joins a fresh player holding the ability, with full energy and no cooldown. */
	private static void join(String name, String ability) {
		// Every test shares one server, so freeing all first stops owners left by earlier tests
		// from blocking the give below.
		Main.run("crystal_ability free ALL");
		Main.run("join " + name);
		if (ability != null)
			Main.run("crystal_ability give " + name + " " + ability);
	}

	/** Ability, what the normal and the heavy (sneaking) press spawn, normal and heavy cost. */
	@Test
	public void eachPressSpawnsItsHandlerAndChargesTheCaster() {
		// Two-element rows use one handler for both presses and the default costs of 10 normal and
		// 30 heavy. Five-element rows add the heavy handler and both costs: a heavy atomic press
		// must spawn heavy_atomic_shot_handler and cost 60.
		String[][] casts = {{"mining", "pickaxe_slash_shot_handler"}, {"fire", "fire_shot_handler"}, {"ice", "ice_shot_handler"}, {"static_shock", "static_shock_handler"}, {"water", "water_shot_handler"},
				{"life_steal", "lifesteal_shot_handler"}, {"lightness", "light_shot_handler"}, {"wind", "wind_ability_handler"}, {"lightning", "lightning_shot_handler"},
				{"lava", "lava_shot_handler"}, {"sandstorm", "sandstorm_shot_handler"}, {"swordsman", "slash_shot_handler"},
				{"atomic", "atomic_shot_handler", "heavy_atomic_shot_handler", "15", "60"}, {"shadow_demon", "shadow_demon", "shadow_demon", "20", "40"}};
		join("Alex", null);
		// The stone block at z 10 is the target; the fire and mining handlers are then expected to
		// store destinationZ 10.
		Main.run("setblock 0 65 10 minecraft:stone");
		for (String[] c : casts) {
			Main.run("crystal_ability give Alex " + c[0]);
			// Mining is pressed with a pickaxe and every other ability with a sword;
			// pressesThatDoNothing shows mining refusing a sword.
			player("Alex").m_21008_(InteractionHand.MAIN_HAND, new ItemStack(c[0].equals("mining") ? Items.DIAMOND_PICKAXE : Items.DIAMOND_SWORD));
			for (int heavy = 0; heavy < 2; heavy++) {
				vars("Alex").normalCooldown = 0;
				vars("Alex").crystalEnergy = 100;
				Main.run("sneak Alex " + (heavy == 1 ? "on" : "off"));
				String out = Main.run("key Alex");
				// Index 1 + heavy picks the heavy handler from five-element rows; two-element rows
				// use index 1 for both presses.
				assertTrue(out.contains("mpc:" + c[c.length > 2 ? 1 + heavy : 1] + " at"), c[0] + heavy + out);
				// A heavy fire press expects 100 - 30 = 70 left.
				assertEquals(100 - Double.parseDouble(c.length > 2 ? c[3 + heavy] : heavy == 1 ? "30" : "10"), vars("Alex").crystalEnergy, c[0]);
				// Every ability in the table must set cooldown 3 for a normal press and 6 for a
				// heavy one.
				assertEquals(heavy == 1 ? 6 : 3, vars("Alex").normalCooldown, c[0]);
				assertEquals(heavy == 1, vars("Alex").isHeavyAbility);
				if (c[0].equals("fire") || c[0].equals("mining") || c[0].equals("shadow_demon")) {
					// The greedy regex keeps the last "[#n mpc:" in the output and passes that #n
					// to show, which prints the entity's data.
					String shown = Main.run("show " + out.replaceAll("(?s).*\\[(#\\d+) mpc:.*", "$1"));
					// The shadow demon's lifespan doubles from 600 to 1200 on a heavy press.
					assertTrue(shown.contains(c[0].equals("shadow_demon") ? "shadowDemonLIfespan:" + (heavy == 1 ? "1200" : "600") : "destinationZ:10.0d"), shown);
					assertTrue(!c[0].equals("fire") || shown.contains("isHeavy:" + heavy + "b"), shown);
					assertTrue(!c[0].equals("mining") || shown.contains("harvestLevel:3.0d"), shown);
				}
				if (c[0].equals("mining")) {
					// the shot breaks the pickaxe-mineable floor it passes over, a heavy one deeper
					Main.run("tick 3");
					// A heavy mining shot is checked two blocks deeper, at y 61 rather than 63.
					assertTrue(Main.run("show 0 " + (heavy == 1 ? 61 : 63) + " 4").contains("minecraft:air"), "heavy " + heavy);
					// Restores the target the previous shot may have broken, before the next
					// press.
					Main.run("setblock 0 65 10 minecraft:stone");
				}
			}
		}
	}

	@Test
	public void boneMealGrowsGrassOnTheGrassBlocksAround() {
		join("Dana", "bone_meal");
		Main.run("tp Dana 40.5 64 0.5");
		Main.run("tick");
		for (int heavy = 0; heavy < 2; heavy++) {
			for (String block : new String[] {"40 63 0", "41 63 0", "40 63 1"}) {
				Main.run("setblock " + block + " minecraft:grass_block");
				Main.run("setblock " + block.replace(" 63 ", " 64 ") + " minecraft:air");
			}
			vars("Dana").normalCooldown = 0;
			vars("Dana").crystalEnergy = 100;
			Main.run("sneak Dana " + (heavy == 1 ? "on" : "off"));
			Main.run("key Dana");
			// Bone meal costs 12 normal and 24 heavy, not the 10 and 30 of the shots.
			assertEquals(heavy == 1 ? 76 : 88, vars("Dana").crystalEnergy);
			Main.run("tick 21");
			// Only 41,64,0 is checked, 21 ticks after the press.
			assertTrue(Main.run("show 41 64 0").contains("minecraft:grass"), "heavy " + heavy);
		}
	}

	@Test
	public void cookerSmeltsTheHandWhoseResultIsFood() {
		join("Fay", "cooker");
		Main.run("give Fay minecraft:beef 2");
		// The two beef move to the off hand, so the raw iron given next lands in the main hand.
		Main.run("swap Fay");
		Main.run("give Fay minecraft:raw_iron 3");
		// raw iron in the main hand smelts to no food, so the beef in the off hand is cooked
		assertTrue(Main.run("key Fay").contains("1 minecraft:cooked_beef {crystalEnergyContain:6.0d}"));
		// The main-hand raw iron stays at 3, one beef of two is used, and the press costs 8
		// energy.
		assertEquals(3, player("Fay").m_21205_().m_41613_());
		assertEquals(1, player("Fay").m_21206_().m_41613_());
		assertEquals(92, vars("Fay").crystalEnergy);
	}

	@Test
	public void pressesThatDoNothing() {
		join("Bob", "fire");
		assertTrue(Main.run("key Bob").contains("mpc:fire_shot_handler"));
		// cooldown not 0
		assertFalse(Main.run("key Bob").contains("mpc:"));
		// Only the first press was paid: 100 - 10 = 90.
		assertEquals(90, vars("Bob").crystalEnergy);
		// too little energy
		vars("Bob").normalCooldown = 0;
		vars("Bob").crystalEnergy = 9;
		assertFalse(Main.run("key Bob").contains("mpc:"));
		// weakened
		vars("Bob").crystalEnergy = 100;
		Main.run("effect give Bob mpc:weakening 1");
		assertFalse(Main.run("key Bob").contains("mpc:"));
		// A refused press while weakened does not start the cooldown.
		assertEquals(0, vars("Bob").normalCooldown);
		// Runs past the one-second weakening effect before the creative press.
		Main.run("tick 21");
		// creative pays nothing but still cools down
		player("Bob").m_143403_(GameType.CREATIVE);
		assertTrue(Main.run("key Bob").contains("mpc:fire_shot_handler"));
		assertEquals(100, vars("Bob").crystalEnergy);
		assertEquals(3, vars("Bob").normalCooldown);
		// weapons the swordsman and the mining abilities refuse
		for (String ability : new String[] {"swordsman", "mining"}) {
			Main.run("crystal_ability give Bob " + ability);
			vars("Bob").normalCooldown = 0;
			// Each ability gets an item it rejects: mining a sword, swordsman bread.
			player("Bob").m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ability.equals("mining") ? Items.DIAMOND_SWORD : Items.BREAD));
			assertFalse(Main.run("key Bob").contains("mpc:"), ability);
		}
	}

	@Test
	public void playerTickRunsThePassives() {
		join("Carl", "arrow");
		Main.run("sneak Carl on");
		assertFalse(Main.run("key Carl").contains("minecraft:arrow"));
		// The heavy arrow press spawns no arrow itself but queues 20 for the per-tick volley.
		assertEquals(20, player("Carl").getPersistentData().m_128459_("crystalAbilityArrowsToShoot"));
		// one arrow a tick, and the cooldown counts down 1 a second
		assertEquals(5, Main.run("tick 5").split("minecraft:arrow", -1).length - 1);
		assertEquals(15, player("Carl").getPersistentData().m_128459_("crystalAbilityArrowsToShoot"));
		// The heavy press set the cooldown to 6, and 5 ticks at 0.05 each take off 0.25, leaving
		// 5.75.
		assertEquals(5.75, vars("Carl").normalCooldown, 1e-9);
		// weakening stops the volley
		Main.run("effect give Carl mpc:weakening 1");
		assertFalse(Main.run("tick 1").contains("minecraft:arrow"));
		// Weakening empties the queue rather than pausing it.
		assertEquals(0, player("Carl").getPersistentData().m_128459_("crystalAbilityArrowsToShoot"));
		// the fire ability keeps its holder fire resistant
		Main.run("crystal_ability give Carl fire");
		Main.run("tick 21");
		assertTrue(Main.run("show Carl").contains("minecraft:fire_resistance"));
	}
}
