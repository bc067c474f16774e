// Plain stand-in for Minecraft 1.20.1's Util (not the real thing).
package net.minecraft;

import net.minecraft.resources.ResourceLocation;

public class Util {
	/** A translation key such as "effect.minecraft.speed". */
	public static String m_137492_(String type, ResourceLocation id) {
		return id == null ? type + ".unregistered_sadface" : type + "." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
	}
}
