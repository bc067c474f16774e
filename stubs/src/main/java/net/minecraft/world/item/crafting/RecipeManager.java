// Plain stand-in for Minecraft 1.20.1's RecipeManager (not the real thing): the vanilla recipes the stand-in knows (raw to cooked beef, raw iron to an iron ingot).
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import java.util.List;
import java.util.Optional;

public class RecipeManager {
	public static final RecipeManager INSTANCE = new RecipeManager();
	private final List<SmeltingRecipe> smelting = List.of(new SmeltingRecipe(Items.BEEF, new ItemStack(Items.COOKED_BEEF)), new SmeltingRecipe(Items.RAW_IRON, new ItemStack(Items.IRON_INGOT)));

	@SuppressWarnings("unchecked")
	public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
		return type == RecipeType.f_44108_ ? smelting.stream().filter(r -> r.m_5818_(container)).map(r -> (T) r).findFirst() : Optional.empty();
	}

	public <C extends Container, T extends Recipe<C>> Optional<T> getRecipeFor(RecipeType<T> type, C container, Level level) { return m_44015_(type, container, level); }
}
