// Plain stand-in for Minecraft 1.20.1's Tier (not the real thing).
package net.minecraft.world.item;

public interface Tier {
	int m_6604_();
}
