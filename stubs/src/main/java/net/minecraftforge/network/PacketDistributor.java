// Plain stand-in for Forge's PacketDistributor (not the real thing): which clients a message goes to.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

import java.util.List;
import java.util.function.Supplier;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(() -> List.of((ServerPlayer) input.get()));
	}

	public PacketTarget noArg() {
		return new PacketTarget(() -> ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_());
	}

	public record PacketTarget(Supplier<List<ServerPlayer>> players) {
	}
}
