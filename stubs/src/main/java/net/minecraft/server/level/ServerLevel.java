// Plain stand-in for Minecraft 1.20.1's ServerLevel (not the real thing): ticks time and every entity; particles are counted.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.LevelData;

import java.util.HashMap;
import java.util.Map;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	/** Particles sent, by type (the stand-in draws nothing). */
	public final Map<ParticleOptions, Integer> particles = new HashMap<>();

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

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.merge(type, count, Integer::sum);
		return count;
	}

	public void tick() {
		levelData.gameTime++;
		levelData.dayTime++;
		for (BlockTick t : blockTicks.toArray(new BlockTick[0]))
			if (t.due() <= levelData.gameTime && blockTicks.remove(t) && m_8055_(t.pos()).m_60734_() == t.block())
				t.block().m_213897_(m_8055_(t.pos()), this, t.pos(), f_46441_);
		if (entities.isEmpty())
			return;
		for (Entity e : entities.values().toArray(new Entity[0]))
			if (!e.m_213877_())
				e.m_8119_();
		entities.values().removeIf(Entity::m_213877_);
	}

	// Official names the mod also calls (PlayerTickAbility, ActivateCooker/Explosion, PickaxeSlashShotHandler procedures).
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return m_8767_(type, x, y, z, count, dx, dy, dz, speed); }
}
