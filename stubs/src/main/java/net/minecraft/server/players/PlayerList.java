// Plain stand-in for Minecraft 1.20.1's PlayerList (not the real thing): logs players in and out, keeps their NBT in world/playerdata, respawns the dead.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public ServerPlayer m_11259_(UUID id) {
		for (ServerPlayer p : players)
			if (p.m_20148_().equals(id))
				return p;
		return null;
	}

	public ServerPlayer getPlayerByName(String name) {
		for (ServerPlayer p : players)
			if (p.m_36316_().getName().equals(name))
				return p;
		return null;
	}

	public void m_240416_(Component message, boolean actionBar) {
		// Unlike Minecraft, which sends the message to every player, it is printed once on the
		// console and the action bar flag is ignored.
		Main.print("[Server] " + message.getString());
	}

	private File file(UUID id) {
		return new File(server.worldDir(), "playerdata/" + id + ".dat");
	}

	/** Logs a player in at 0.5 64 0.5 in survival, or where the saved data says. */
	public ServerPlayer join(String name) {
		// UUIDs are always the offline ones, even where Minecraft would use online accounts.
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), profile);
		// Unlike Minecraft, new players start at this fixed point rather than the world spawn.
		player.m_6034_(0.5, 64, 0.5);
		File f = file(profile.getId());
		if (f.exists())
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
				player.m_20258_((CompoundTag) in.readObject());
			} catch (Exception e) {
				throw new RuntimeException("Cannot read " + f, e);
			}
		players.add(player);
		server.m_129783_().m_7967_(player);
		m_240416_(Component.m_237113_(name + " joined the game"), false);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void save(ServerPlayer player) {
		File f = file(player.m_20148_());
		f.getParentFile().mkdirs();
		// Player data is a Java-serialized CompoundTag here, not Minecraft's gzip-compressed NBT.
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f))) {
			out.writeObject(player.m_20240_(new CompoundTag()));
		} catch (Exception e) {
			throw new RuntimeException("Cannot write " + f, e);
		}
	}

	public void remove(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		save(player);
		players.remove(player);
		player.m_146870_();
		server.m_129783_().entities.remove(player.m_19879_());
		m_240416_(Component.m_237113_(player.m_36316_().getName() + " left the game"), false);
	}

	/** A dead player drops its inventory and comes back at once as a new player object at the spawn point. */
	public ServerPlayer respawn(ServerPlayer old) {
		// The inventory is dropped even with keepInventory on, unlike Minecraft.
		for (int i = 0; i < old.m_150109_().items.length; i++)
			if (!old.m_150109_().items[i].m_41619_()) {
				old.m_9236_().m_7967_(new ItemEntity(old.m_9236_(), old.m_20185_(), old.m_20186_(), old.m_20189_(), old.m_150109_().items[i]));
				old.m_150109_().items[i] = ItemStack.f_41583_;
			}
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), old.m_36316_());
		player.m_143403_(old.f_8941_.m_9290_());
		player.m_6034_(0.5, 64, 0.5);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		players.set(players.indexOf(old), player);
		old.m_146870_();
		server.m_129783_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}
}
