// Plain stand-in for Minecraft 1.20.1's ParticleOptions (not the real thing).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
