// Plain stand-in for Minecraft 1.20.1's Advancement (not the real thing): an id, a title and the names of its criteria.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

import java.util.List;

public record Advancement(ResourceLocation id, String title, List<String> criteria) {
}
