/*
 * Attaches a sprite-set provider on the client to each of the four particle types from
 * MpcModParticleTypes. registerSpriteSet gives each factory the sprites loaded for that particle,
 * so each type needs a matching particle description with textures. The types must already be
 * registered when this event fires, because get() resolves them here.
 */
package net.mcreator.mpc.init;

import net.mcreator.mpc.client.particle.ElectricSparkParticleParticle;
import net.mcreator.mpc.client.particle.RadiationParticle;
import net.mcreator.mpc.client.particle.RedBlackLightningParticleParticle;
import net.mcreator.mpc.client.particle.SoapBubbleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MpcModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(MpcModParticleTypes.SOAP_BUBBLE.get(), SoapBubbleParticle::provider);
		event.registerSpriteSet(MpcModParticleTypes.RED_BLACK_LIGHTNING_PARTICLE.get(), RedBlackLightningParticleParticle::provider);
		event.registerSpriteSet(MpcModParticleTypes.ELECTRIC_SPARK_PARTICLE.get(), ElectricSparkParticleParticle::provider);
		event.registerSpriteSet(MpcModParticleTypes.RADIATION.get(), RadiationParticle::provider);
	}
}
