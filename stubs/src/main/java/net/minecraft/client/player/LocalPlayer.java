// Plain stand-in for Minecraft 1.20.1's LocalPlayer (not the real thing): a player as its own client sees it.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.Main;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Main.print("[" + m_36316_().getName() + (actionBar ? ", action bar] " : "] ") + message.getString());
	}
}
