// Plain stand-in for Minecraft 1.20.1's MinecraftServer (not the real thing): one flat world "world" under the game directory (its level.dat keeps the game rules), its players and commands.
package net.minecraft.server;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.level.storage.WorldData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MinecraftServer {
	private final WorldData worldData = () -> "world";
	private final ServerLevel level = new ServerLevel(this, new LevelData());
	private final PlayerList playerList = new PlayerList(this);
	private net.minecraft.commands.Commands commands;
	public int tickCount;
	private ServerAdvancementManager advancements;
	/** Each player's advancement progress, by UUID, kept through respawns and logins. */
	public final java.util.Map<java.util.UUID, PlayerAdvancements> playerAdvancements = new java.util.HashMap<>();

	/** Makes the world folder, reads the game rules back from its level.dat, registers the commands and posts ServerStartingEvent. */
	public void start() {
		ServerLifecycleHooks.currentServer = this;
		worldDir().mkdirs();
		// Unlike Minecraft's gzip-compressed NBT level.dat holding all the level data, this
		// level.dat is a Java-serialized CompoundTag with only the game rules.
		File levelDat = new File(worldDir(), "level.dat");
		if (levelDat.length() > 0)
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(levelDat))) {
				level.m_6106_().m_5470_().load((CompoundTag) in.readObject());
			} catch (Exception e) {
				throw new RuntimeException("Cannot read " + levelDat, e);
			}
		saveLevelData();
		commands = new net.minecraft.commands.Commands();
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(this));
	}

	public File worldDir() {
		return new File(FMLPaths.GAMEDIR.get().toFile(), worldData.m_5462_());
	}

	/**
	 * Unlike Minecraft, a tick runs the single level between the START and END events, with no
	 * autosave.
	 */
	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
		tickCount++;
	}

	/** Writes level.dat with the game rules. */
	private void saveLevelData() {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(worldDir(), "level.dat")))) {
			out.writeObject(level.m_6106_().m_5470_().save());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void stop() {
		for (var p : new java.util.ArrayList<>(playerList.m_11314_()))
			playerList.remove(p);
		saveLevelData();
		ServerLifecycleHooks.currentServer = null;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public WorldData m_129910_() {
		return worldData;
	}

	public net.minecraft.commands.Commands m_129892_() {
		return commands;
	}

	public ServerLevel m_129783_() {
		return level;
	}

	public ServerAdvancementManager m_129889_() {
		if (advancements == null)
			advancements = new ServerAdvancementManager();
		return advancements;
	}

	public ServerAdvancementManager getAdvancements() {
		return m_129889_();
	}

	public int m_129921_() {
		return tickCount;
	}
}
