// Plain stand-in for Minecraft 1.20.1's RecipeType (not the real thing): the one recipe type the mod asks for.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
	RecipeType<SmeltingRecipe> f_44108_ = new RecipeType<>() {
	};
	RecipeType<SmeltingRecipe> SMELTING = f_44108_;
}
