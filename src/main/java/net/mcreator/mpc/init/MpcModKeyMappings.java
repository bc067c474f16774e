/*
 * Defines a client-side key binding that activates an ability. The mapping is registered with
 * Forge on the mod bus. A game-bus tick listener then drives its m_90859_ update each client tick
 * while Minecraft.m_91087_().f_91080_ is null. On each change to pressed, the overridden m_7249_
 * sends an ActivateAbilityMessage to the server and runs the same pressAction locally for the
 * client player, both with arguments 0 and 0.
 */
package net.mcreator.mpc.init;

import net.mcreator.mpc.MpcMod;
import net.mcreator.mpc.network.ActivateAbilityMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MpcModKeyMappings {
	public static final KeyMapping ACTIVATE_ABILITY = new KeyMapping("key.mpc.activate_ability", 86, "key.categories.mpc") {
		// Holds the last state seen, so a held key triggers once per press instead of on every
		// call.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Fires only on a rising edge. For example, the states false, true, true, false, true
			// trigger it twice.
			if (this.isDownOld != isDown && isDown) {
				MpcMod.PACKET_HANDLER.sendToServer(new ActivateAbilityMessage(0, 0));
				ActivateAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ACTIVATE_ABILITY);
	}

	/**
	 * This nested class has no mod-bus setting, so it listens on the game event bus, where client
	 * tick events are posted.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// The update is skipped whenever f_91080_ is non-null, so no press is detected during
			// those ticks.
			if (Minecraft.m_91087_().f_91080_ == null) {
				ACTIVATE_ABILITY.m_90859_();
			}
		}
	}
}
