// Plain stand-in for Minecraft 1.20.1's SmeltingRecipe (not the real thing): one input item gives a result stack.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SmeltingRecipe implements Recipe<Container> {
	private final Item input;
	private final ItemStack result;

	public SmeltingRecipe(Item input, ItemStack result) {
		this.input = input;
		this.result = result;
	}

	@Override
	public boolean m_5818_(Container container) {
		return !container.m_8020_(0).m_41619_() && container.m_8020_(0).m_41720_() == input;
	}

	@Override
	public ItemStack m_8043_(RegistryAccess access) {
		return result;
	}
}
