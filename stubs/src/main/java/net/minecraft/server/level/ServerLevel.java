// Plain stand-in for Minecraft 1.20.1's ServerLevel (not the real thing): ticks time, natural spawns and every entity; particles are counted.
package net.minecraft.server.level;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.registries.ForgeRegistries;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	/** Particles sent, by type (the stand-in draws nothing). */
	public final Map<ParticleOptions, Integer> particles = new HashMap<>();
	/** The types that the data's forge:add_spawns biome modifiers add to the natural spawns (the flat world is all overworld). */
	private List<EntityType<?>> naturalSpawns;

	public ServerLevel(MinecraftServer server, LevelData levelData) {
		super(levelData, false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		super.m_7967_(entity);
		entity.announce();
		return true;
	}

	public StructureTemplateManager m_215082_() {
		return StructureTemplateManager.INSTANCE;
	}

	/**
	 * No packets are sent and the count argument is returned, while Minecraft returns how many
	 * players received the particles.
	 */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.merge(type, count, Integer::sum);
		return count;
	}

	public void tick() {
		levelData.gameTime++;
		// Day time advances even with doDaylightCycle off, unlike Minecraft, and the weather never
		// changes by itself.
		levelData.dayTime++;
		for (BlockTick t : blockTicks.toArray(new BlockTick[0]))
			if (t.due() <= levelData.gameTime && blockTicks.remove(t) && m_8055_(t.pos()).m_60734_() == t.block())
				t.block().m_213897_(m_8055_(t.pos()), this, t.pos(), f_46441_);
		// Natural spawning here is one try per add_spawns entry every 400 ticks, not Minecraft's
		// per-chunk spawning under mob caps.
		if (levelData.gameTime % 400 == 0 && levelData.m_5470_().m_46207_(GameRules.RULE_DOMOBSPAWNING))
			spawnNaturally();
		if (entities.isEmpty())
			return;
		for (Entity e : entities.values().toArray(new Entity[0]))
			if (!e.m_213877_())
				e.m_8119_();
		entities.values().removeIf(Entity::m_213877_);
	}

	/** One attempt for each add_spawns spawner, at a random surface column 24 to 64 blocks from a random online player; the type's spawn rule decides. */
	private void spawnNaturally() {
		if (naturalSpawns == null) {
			naturalSpawns = new ArrayList<>();
			for (Path p : Language.Resources.find("data", ".json"))
				if (p.toString().replace('\\', '/').contains("/forge/biome_modifier/"))
					try (Reader r = Files.newBufferedReader(p)) {
						JsonObject modifier = JsonParser.parseReader(r).getAsJsonObject();
						JsonElement spawners = modifier.get("spawners");
						if (modifier.get("type").getAsString().equals("forge:add_spawns"))
							for (JsonElement spawner : spawners.isJsonArray() ? spawners.getAsJsonArray() : List.of(spawners))
								naturalSpawns.add(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(spawner.getAsJsonObject().get("type").getAsString())));
					} catch (Exception e) {
						throw new RuntimeException("Cannot read " + p, e);
					}
		}
		List<? extends Player> players = m_6907_();
		for (EntityType<?> type : naturalSpawns) {
			if (players.isEmpty())
				return;
			Player player = players.get(f_46441_.m_188503_(players.size()));
			double angle = f_46441_.m_188500_() * 2 * Math.PI, distance = 24 + f_46441_.m_188500_() * 40;
			int x = Mth.m_14107_(player.m_20185_() + Math.cos(angle) * distance), y = GROUND, z = Mth.m_14107_(player.m_20189_() + Math.sin(angle) * distance);
			while (!m_46859_(new BlockPos(x, y, z)))
				y++;
			if (SpawnPlacements.m_217074_(type, this, MobSpawnType.NATURAL, new BlockPos(x, y, z), f_46441_))
				type.m_262496_(this, new BlockPos(x, y, z), MobSpawnType.NATURAL);
		}
	}

	// Official names the mod also calls (PlayerTickAbility, ActivateCooker/Explosion, PickaxeSlashShotHandler procedures).
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return m_8767_(type, x, y, z, count, dx, dy, dz, speed); }
}
