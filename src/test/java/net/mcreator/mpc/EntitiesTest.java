/*
 * Checks the mod's helper entities, summoned mobs and projectiles in one game booted for the
 * class. Tests drive the game through Main.run commands or call ability procedures directly, then
 * inspect entities found in level.entities. The join helper sets a player's ability straight on
 * the capability. The cast helper also readies cooldown and energy, then presses the key with
 * sneaking as the heavy switch. The zombie helper hands back the newest entity. Each test works at
 * its own coordinates (20, 0 to 10, 30, 300, 100, 200) so that entities and blasts stay apart.
 */
package net.mcreator.mpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.mpc.entity.BlackHoleAbilityHandlerEntity;
import net.mcreator.mpc.entity.CrystalStarEntity;
import net.mcreator.mpc.entity.ExplosionHandlerEntity;
import net.mcreator.mpc.entity.LavaShotHandlerEntity;
import net.mcreator.mpc.entity.ShadowDemonEntity;
import net.mcreator.mpc.entity.SlashShotHandlerEntity;
import net.mcreator.mpc.network.MpcModVariables;
import net.mcreator.mpc.procedures.ActivateBlackHoleAbilityProcedure;
import net.mcreator.mpc.procedures.ActivateExplosionAbilityProcedure;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class EntitiesTest {
	static ServerLevel level;

	@BeforeAll
	public static void boot(@TempDir Path dir) throws Exception {
		Main.boot(dir);
		level = Main.server.m_129783_();
		// With mob spawning off, find and zombie see only entities the tests create. The crystal
		// star test turns spawning on only while it waits for a natural star.
		Main.run("gamerule doMobSpawning false");
	}

	static ServerPlayer join(String name, String ability) {
		Main.run("join " + name);
		ServerPlayer p = Main.server.m_6846_().getPlayerByName(name);
		// ifPresent does nothing when the capability is absent, which leaves the player's ability
		// unchanged.
		p.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(c -> c.crystal_ability = ability);
		return p;
	}

	static <T extends Entity> T find(Class<T> type) {
		// Entities for which m_213877_ is true are skipped, so a handler removed in an earlier
		// step is not found again. The result is null when no live entity of the type is left.
		return level.entities.values().stream().filter(type::isInstance).map(type::cast).filter(e -> !e.m_213877_()).findFirst().orElse(null);
	}

	static LivingEntity zombie(double x, double z) {
		Main.run("summon minecraft:zombie " + x + " 64 " + z);
		// Relies on the new zombie coming last in the iteration order of level.entities; get
		// throws NoSuchElementException if the level is empty.
		return (LivingEntity) level.entities.values().stream().reduce((a, b) -> b).get();
	}

	@Test
	public void handlerTicksItsProcedureUnharmedAndGoesWithoutItsOwner() {
		Main.run("summon mpc:explosion_handler 20.5 64 20.5");
		Main.run("tick");
		assertNull(find(ExplosionHandlerEntity.class), "no player holds explosion: removed at once");
		ServerPlayer steve = join("Steve", "explosion");
		// One block from the handler at z 20.5, close enough for its blasts to hurt it.
		LivingEntity zombie = zombie(20.5, 21.5);
		Main.run("summon mpc:explosion_handler 20.5 64 20.5");
		ExplosionHandlerEntity handler = find(ExplosionHandlerEntity.class);
		assertTrue(handler.m_20145_() && handler.m_20067_() && handler.m_21525_());
		Main.run("tick 11");
		assertTrue(zombie.m_21223_() < 20, "blasts around the handler hurt the zombie");
		assertEquals(20, handler.m_21223_(), "the handler takes no damage from its blasts");
		assertEquals(20, steve.m_21223_());
		Main.run("tick 10");
		assertTrue(handler.m_213877_(), "gone after its five blasts");
		// Clears Steve's ability so he no longer counts as an explosion holder in tests that run
		// later in the shared game.
		steve.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(c -> c.crystal_ability = "none");
	}

	@Test
	public void shadowDemonFollowsAttacksAndLivesItsLifespan() {
		ServerPlayer alex = join("Alex", "shadow_demon");
		Main.run("summon mpc:shadow_demon 0.5 64 10.5");
		ShadowDemonEntity demon = find(ShadowDemonEntity.class);
		assertNotNull(demon, "a demon without lifespan is discarded on its first tick, not at once");
		demon.m_21828_(alex);
		// Set before the next tick, which would otherwise discard the demon.
		demon.getPersistentData().m_128347_("shadowDemonLIfespan", 40);
		Main.run("tick 5");
		assertTrue(demon.m_20189_() < 10, "follows its owner");
		LivingEntity zombie = zombie(0.5, -3.5);
		Main.run("attack Alex #" + zombie.m_19879_());
		Main.run("tick 1");
		assertEquals(zombie, demon.m_5448_(), "attacks what its owner attacks");
		Main.run("interact Alex #" + demon.m_19879_());
		// Lifespan drops one point a tick, as the 333/334 checks below bear out. It was 40 − 5 − 1
		// = 34 before the interaction, so interacting added 300.
		assertEquals(334, demon.getPersistentData().m_128459_("shadowDemonLIfespan"));
		Main.run("tick 333");
		assertFalse(demon.m_213877_());
		Main.run("tick");
		assertTrue(demon.m_213877_(), "discarded when its lifespan runs out");
	}

	@Test
	public void crystalStarSpawnsHighFallsAndBreaks() {
		Main.run("join Watcher");
		Main.run("gamerule doMobSpawning true");
		// Natural spawning is on for this test only, and the mod rule is off first, so the 400
		// ticks show that the rule alone keeps stars away.
		Main.run("gamerule doSpawnCrystalStar false");
		Main.run("tick 400");
		assertNull(find(CrystalStarEntity.class), "the game rule keeps natural stars away");
		Main.run("gamerule doSpawnCrystalStar true");
		// Stops on the first tick a star exists, or after 400 ticks. If none spawns, star is null
		// and the next assertion throws NullPointerException.
		for (int i = 0; i < 400 && find(CrystalStarEntity.class) == null; i++)
			Main.run("tick");
		// Spawning goes off again so that no further stars or mobs appear in the shared level.
		Main.run("gamerule doMobSpawning false");
		CrystalStarEntity star = find(CrystalStarEntity.class);
		// A natural star starts at y 420, checked within one tick of its appearance.
		assertEquals(420, star.m_20186_(), 0.1);
		double x = star.m_20185_();
		Main.run("tick 100");
		assertTrue(star.m_20186_() < 420 && star.m_20185_() > x, "falls drifting toward +x");
		Main.run("tick 100");
		assertTrue(star.m_213877_());
		Main.run("summon mpc:crystal_star 0 64 0");
		star = find(CrystalStarEntity.class);
		// Two zombies stand where the star is teleported, one block above their y of 64; the
		// return values are not needed.
		zombie(30.5, 30.5);
		zombie(30.5, 30.5);
		Main.run("tp #" + star.m_19879_() + " 30.5 65 30.5");
		Main.run("tick 2");
		assertFalse(star.m_6084_(), "breaks on touching a mob");
	}

	static void cast(ServerPlayer p, String ability, boolean heavy) {
		// Zero cooldown and full energy make every cast ready, whatever earlier casts did.
		p.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(c -> {
			c.crystal_ability = ability;
			c.normalCooldown = 0;
			c.crystalEnergy = 100;
		});
		// Sneaking is the heavy switch: "on" for a heavy cast, "off" for a normal one. The "key"
		// command then fires the ability.
		Main.run("sneak " + p.m_36316_().getName() + (heavy ? " on" : " off"));
		Main.run("key " + p.m_36316_().getName());
	}

	@Test
	public void shotsStepAtTheirPaceAndHitTheirWholeSphere() {
		ServerPlayer eve = join("Eve", "lava");
		Main.run("setblock 0 0 0 minecraft:air");
		// At 0 0 0, just cleared to air, the shot starts at its own destination and must not move.
		Main.run("summon mpc:lava_shot_handler 0 0 0");
		Main.run("tick");
		assertEquals(0, find(LavaShotHandlerEntity.class).m_20186_(), "a shot at its destination stays there");
		Main.run("tick 11");
		Main.run("tp Eve 300.5 64 0.5");
		Main.run("look Eve 0 0");
		Main.run("setblock 300 65 20 minecraft:stone");
		eve.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.DIAMOND_SWORD));
		cast(eve, "swordsman", true);
		Main.run("tick");
		// Eve stands at z 0.5 facing +z, so one step of 4 blocks puts the heavy slash at 4.5.
		assertEquals(4.5, find(SlashShotHandlerEntity.class).m_20189_(), 0.1, "a heavy slash steps 4 blocks a tick");
		Main.run("tick 11");
		// Two blocks to either side of Eve's x of 300.5, level with the slash's first step.
		LivingEntity left = zombie(298.5, 4.5), right = zombie(302.5, 4.5);
		cast(eve, "lightning", false);
		Main.run("tick 3");
		assertTrue(left.m_21223_() < 20 && right.m_21223_() < 20, "a lightning shot reaches both sides alike");
		Main.run("kill @e[type=minecraft:zombie]");
		Main.run("tick 20");
		// Both stand in line ahead of Eve, at z 5.5 and 7.5, so a normal light shot should hit
		// only the nearer one.
		LivingEntity first = zombie(300.5, 5.5), second = zombie(300.5, 7.5);
		cast(eve, "lightness", false);
		Main.run("tick");
		assertTrue(first.m_21223_() < 20 && second.m_21223_() == 20, "a light shot ends at its first hit");
		Main.run("kill @e[type=minecraft:zombie]");
		Main.run("tick 20");
		// A single zombie at z 6, expected at exactly 10 after the heavy light shot's 3 ticks.
		LivingEntity ahead = zombie(300.5, 6);
		cast(eve, "lightness", true);
		Main.run("tick 3");
		assertEquals(10, ahead.m_21223_(), "a heavy light shot does not end on itself");
	}

	@Test
	public void projectilesHitWhereTheyLand() {
		ServerPlayer bob = join("Bob", "explosion");
		Main.run("tp Bob 100.5 64 100.5");
		Main.run("look Bob 0 0");
		// Six blocks ahead of Bob, who faces +z after look 0 0.
		LivingEntity zombie = zombie(100.5, 106.5);
		// Called directly with Bob's position instead of through the key command that cast uses.
		ActivateExplosionAbilityProcedure.execute(level, bob.m_20185_(), bob.m_20186_(), bob.m_20189_(), bob);
		Main.run("tick 5");
		assertTrue(zombie.m_21223_() < 20, "the normal explosion projectile explodes at the zombie");
		Main.run("kill @e[type=minecraft:zombie]");
		// Zeroed again, as cast does, so that the second activation does not wait on a cooldown.
		bob.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(c -> c.normalCooldown = 0);
		Main.run("sneak Bob on");
		Main.run("look Bob 0 90");
		ActivateExplosionAbilityProcedure.execute(level, bob.m_20185_(), bob.m_20186_(), bob.m_20189_(), bob);
		Main.run("tick 2");
		assertNotNull(find(ExplosionHandlerEntity.class), "the cluster projectile leaves an explosion handler");
		Main.run("tick 30");
		Main.run("tp Bob 200.5 64 200.5");
		Main.run("look Bob 0 0");
		for (boolean heavy : new boolean[] {false, true}) {
			bob.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(c -> {
				c.crystal_ability = "black_hole";
				c.normalCooldown = 0;
				c.crystalEnergy = 100;
			});
			Main.run("sneak Bob " + (heavy ? "on" : "off"));
			// The near zombie is never read. The far one starts 10 blocks from Bob and must be
			// below z 210 after 5 more ticks.
			zombie(200.5, 204.5);
			LivingEntity far = zombie(200.5, 210.5);
			ActivateBlackHoleAbilityProcedure.execute(level, bob.m_20185_(), bob.m_20186_(), bob.m_20189_(), bob);
			Main.run("tick 6");
			BlackHoleAbilityHandlerEntity hole = find(BlackHoleAbilityHandlerEntity.class);
			double life = hole.getPersistentData().m_128459_("blackHoleLifespan");
			// Read 6 ticks after activation, a heavy hole's lifespan must lie between 100 and 200
			// and a normal one's between 0 and 100.
			assertTrue(heavy ? life > 100 && life < 200 : life > 0 && life < 100, "lifespan " + life);
			Main.run("tick 5");
			assertTrue(far.m_20189_() < 210, "pulled toward the hole");
			assertEquals(200.5, bob.m_20189_(), "the owner is not pulled");
			// Those bounds make 200 ticks enough for a heavy hole and 100 for a normal one,
			// counted after the 11 ticks already passed.
			Main.run("tick " + (heavy ? 200 : 100));
			assertTrue(hole.m_213877_());
			Main.run("kill @e[type=minecraft:zombie]");
		}
	}
}
