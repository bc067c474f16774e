// Plain stand-in for Minecraft 1.20.1's SimpleContainer (not the real thing): a container over the stacks it is given.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final ItemStack[] items;

	public SimpleContainer(ItemStack... items) {
		this.items = items;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slot < items.length ? items[slot] : ItemStack.f_41583_;
	}
}
