// Plain stand-in for Minecraft 1.20.1's ParticleType (not the real thing).
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {

	protected ParticleType(boolean overrideLimiter) {
	}
}
