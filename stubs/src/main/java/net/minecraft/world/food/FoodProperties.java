// Plain stand-in for Minecraft 1.20.1's FoodProperties (not the real thing).
package net.minecraft.world.food;

public class FoodProperties {

	public FoodProperties(int nutrition) {
	}
}
