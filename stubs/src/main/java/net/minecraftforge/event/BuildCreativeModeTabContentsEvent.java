// Plain stand-in for Forge's BuildCreativeModeTabContentsEvent (not the real thing): posted once per tab.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
	private final ResourceKey<CreativeModeTab> key;
	private final CreativeModeTab tab;

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> key, CreativeModeTab tab) {
		this.key = key;
		this.tab = tab;
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return key;
	}

	@Override
	public void m_246326_(ItemLike item) {
		// Stores the bare item, where Forge adds a stack shown in both tab and search.
		tab.items.add(item.m_5456_());
	}
}
