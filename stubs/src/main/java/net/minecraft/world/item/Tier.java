// Plain stand-in for Minecraft 1.20.1's Tier (not the real thing).
package net.minecraft.world.item;

public interface Tier {
	int m_6604_();

	/** Forge's tag of the blocks that need this tier; the stand-in's tiers have none. */
	default net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> getTag() {
		return null;
	}
}
