/*
 * Client-side particle drawn with one sprite from a sprite set. provider wraps the constructor in
 * a factory that the particle engine calls with a spawn position and velocity, and the render-type
 * override picks which batch draws it.
 */
package net.mcreator.mpc.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class SoapBubbleParticle extends TextureSheetParticle {
	/**
	 * Each particle takes a sprite from the set that assets/mpc/particles/soap_bubble.json lists.
	 */
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		// The particle type argument is ignored; every spawn gets the sprite set captured here.
		return (type, level, x, y, z, vx, vy, vz) -> new SoapBubbleParticle(level, x, y, z, vx, vy, vz, spriteSet);
	}

	protected SoapBubbleParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(level, x, y, z, vx, vy, vz);
		// The sprite is chosen once in the constructor, and no override here changes it later.
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		// Same render type as RadiationParticle, unlike the spark and lightning particles.
		return ParticleRenderType.f_107431_;
	}
}
