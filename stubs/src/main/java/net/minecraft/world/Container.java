// Plain stand-in for Minecraft 1.20.1's Container (not the real thing): slots of item stacks.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	ItemStack m_8020_(int slot);
}
