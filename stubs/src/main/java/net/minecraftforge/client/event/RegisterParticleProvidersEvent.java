// Plain stand-in for Forge's RegisterParticleProvidersEvent (not the real thing): each provider is made from the sprite set its particle definition lists.
package net.minecraftforge.client.event;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegisterParticleProvidersEvent extends Event {
	/**
	 * These static maps hold what is registered; Forge's event registers each provider with the
	 * game's particle engine instead.
	 */
	public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new LinkedHashMap<>();
	public static final Map<ParticleType<?>, SpriteSet> SPRITES = new LinkedHashMap<>();

	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		SpriteSet sprites = new SpriteSet(ForgeRegistries.PARTICLE_TYPES.getKey(type));
		SPRITES.put(type, sprites);
		PROVIDERS.put(type, registration.create(sprites));
	}
}
