// Plain stand-in for Minecraft 1.20.1's Recipe (not the real thing): matches a container and gives a result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public interface Recipe<C extends Container> {
	boolean m_5818_(C container);

	ItemStack m_8043_(RegistryAccess access);

	default ItemStack getResultItem(RegistryAccess access) { return m_8043_(access); }
}
