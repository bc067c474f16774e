// Plain stand-in for Forge's PacketDistributor (not the real thing): which clients a message goes to.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

import java.util.List;
import java.util.function.Supplier;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(() -> List.of((ServerPlayer) input.get()));
	}

	public record PacketTarget(Supplier<List<ServerPlayer>> players) {
	}
}
