// Plain stand-in for Minecraft 1.20.1's CreativeModeTab (not the real thing): the items listed in a tab.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	public final java.util.List<Item> items = new java.util.ArrayList<>();

	public interface Output {
		void m_246326_(ItemLike item);
	}
}
