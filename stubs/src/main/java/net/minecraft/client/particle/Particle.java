// Plain stand-in for Minecraft 1.20.1's client Particle (not the real thing): a particle in the client's level; nothing is drawn or moved.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected final ClientLevel f_107208_;

	protected Particle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
		this.f_107208_ = level;
	}

	public abstract ParticleRenderType m_7556_();
}
