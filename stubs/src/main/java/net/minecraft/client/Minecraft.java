// Plain stand-in for Minecraft 1.20.1's client Minecraft (not the real thing): one client per joined player in this process; the console switches to the one that acts.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/** The acting client's player. */
	public Player f_91074_;
	public Object f_91080_;
	public IntegratedServer server;
	public final ClientLevel level = new ClientLevel(new LevelData());
	private final Map<UUID, LocalPlayer> clients = new HashMap<>();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public IntegratedServer m_91092_() {
		return server;
	}

	/** The client player of a server player, made on first use and placed where the server player is. */
	public LocalPlayer clientOf(ServerPlayer p) {
		LocalPlayer local = clients.computeIfAbsent(p.m_20148_(), id -> new LocalPlayer(level, p.m_36316_()));
		local.m_7678_(p.m_20185_(), p.m_20186_(), p.m_20189_(), p.m_146908_(), p.m_146909_());
		local.m_20260_(p.m_6144_());
		return local;
	}

	/** Runs the work on that player's client. */
	public void asClientOf(ServerPlayer p, Runnable work) {
		Player before = f_91074_;
		f_91074_ = clientOf(p);
		try {
			work.run();
		} finally {
			f_91074_ = before;
		}
	}

	// Official names the mod also calls (PlayerTickAbility, ActivateCooker/Explosion, PickaxeSlashShotHandler procedures).
	public static Minecraft getInstance() { return m_91087_(); }
	public net.minecraft.client.multiplayer.ClientPacketListener m_91403_() {
		return new net.minecraft.client.multiplayer.ClientPacketListener();
	}

	public net.minecraft.client.multiplayer.ClientPacketListener getConnection() { return m_91403_(); }
}
