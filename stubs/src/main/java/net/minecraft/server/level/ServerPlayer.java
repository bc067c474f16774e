// Plain stand-in for Minecraft 1.20.1's ServerPlayer (not the real thing): chat and action bar print on the console; death respawns it through the player list.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_, server;
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this), connection = f_8906_;
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(), gameMode = f_8941_;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		f_8924_ = this.server = server;
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	/**
	 * Always returns true, unlike the game, which returns false when the player already has that
	 * mode.
	 */
	public boolean m_143403_(GameType type) {
		f_8941_.gameType = type;
		m_150110_().f_35937_ = m_150110_().instabuild = type == GameType.CREATIVE;
		m_150110_().f_35934_ = type == GameType.CREATIVE || type == GameType.SPECTATOR;
		return true;
	}

	@Override
	public void m_213846_(Component message) {
		Main.print("[" + m_36316_().getName() + "] " + message.getString());
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Main.print("[" + m_36316_().getName() + (actionBar ? ", action bar] " : "] ") + message.getString());
	}

	@Override
	public void m_6667_(DamageSource source) {
		if (dead)
			return;
		super.m_6667_(source);
		// Respawns at once, unlike the game, which waits for the client to ask for a respawn.
		if (dead) {
			f_8924_.m_6846_().m_240416_(source.m_6157_(this), false);
			f_8924_.m_6846_().respawn(this);
		}
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128359_("playerGameType", f_8941_.gameType.name());
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("playerGameType"))
			m_143403_(GameType.valueOf(tag.m_128461_("playerGameType")));
	}

	public net.minecraft.server.PlayerAdvancements m_8960_() {
		net.minecraft.server.PlayerAdvancements a = f_8924_.playerAdvancements.computeIfAbsent(m_20148_(), id -> new net.minecraft.server.PlayerAdvancements());
		a.player = this;
		return a;
	}

	public net.minecraft.server.PlayerAdvancements getAdvancements() {
		return m_8960_();
	}
}
