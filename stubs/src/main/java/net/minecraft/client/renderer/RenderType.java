// Plain stand-in for Minecraft 1.20.1's RenderType (not the real thing): a named render pass with its texture; nothing is drawn.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
	public static RenderType m_110488_(ResourceLocation texture) {
		return new RenderType("eyes", texture);
	}

	public static RenderType m_173239_() {
		return new RenderType("end_portal", null);
	}
}
