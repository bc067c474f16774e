/*
 * Sets up the mod: the constructor hands each content REGISTRY the mod's event bus, and a static
 * network channel carries packets whose types are added through addNetworkMessage. Message ids
 * come from one shared counter in call order, so client and server must add the same messages in
 * the same order for ids to line up.
 */
package net.mcreator.mpc;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.mpc.init.MpcModAttributes;
import net.mcreator.mpc.init.MpcModBlocks;
import net.mcreator.mpc.init.MpcModEnchantments;
import net.mcreator.mpc.init.MpcModEntities;
import net.mcreator.mpc.init.MpcModFeatures;
import net.mcreator.mpc.init.MpcModItems;
import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.init.MpcModParticleTypes;
import net.mcreator.mpc.init.MpcModSounds;
import net.mcreator.mpc.init.MpcModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("mpc")
public class MpcMod {
	public static final Logger LOGGER = LogManager.getLogger(MpcMod.class);
	public static final String MODID = "mpc";

	public MpcMod() {
		// The mod's own bus, not the game-wide one; each REGISTRY below is bound to this same bus.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MpcModSounds.REGISTRY.register(bus);
		MpcModEnchantments.REGISTRY.register(bus);
		MpcModParticleTypes.REGISTRY.register(bus);
		MpcModAttributes.REGISTRY.register(bus);
		MpcModBlocks.REGISTRY.register(bus);
		MpcModFeatures.REGISTRY.register(bus);
		MpcModMobEffects.REGISTRY.register(bus);
		MpcModItems.REGISTRY.register(bus);
		MpcModEntities.REGISTRY.register(bus);
		MpcModTabs.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Channel named mpc:mpc; the supplier sends version "1", and both the client and server checks
	 * accept a peer only when its version string equals "1" exactly.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next packet id; starts at 0 and rises by one per registration, so the first message added
	 * gets id 0 and the second gets 1.
	 */
	private static int messageID = 0;

	/**
	 * Registers one packet type under the current id, then advances the counter, so ids depend
	 * only on the order of calls.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
