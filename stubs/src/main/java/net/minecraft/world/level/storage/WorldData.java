// Plain stand-in for Minecraft 1.20.1's WorldData (not the real thing).
package net.minecraft.world.level.storage;

public interface WorldData {
	String m_5462_();
}
