// Plain stand-in for Minecraft 1.20.1's Items (not the real thing): the vanilla items the code names and a player needs.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = reg("air", new Item(new Item.Properties()));
	public static final Item BREAD = reg("bread", new Item(new Item.Properties().m_41489_(new FoodProperties(5))));
	public static final Item BEEF = reg("beef", new Item(new Item.Properties().m_41489_(new FoodProperties(3))));
	public static final Item COOKED_BEEF = reg("cooked_beef", new Item(new Item.Properties().m_41489_(new FoodProperties(8))));
	public static final Item RAW_IRON = reg("raw_iron", new Item(new Item.Properties()));
	public static final Item IRON_INGOT = reg("iron_ingot", new Item(new Item.Properties()));
	public static final Item DIAMOND_SWORD = reg("diamond_sword", new SwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties()));
	public static final Item DIAMOND_PICKAXE = reg("diamond_pickaxe", new PickaxeItem(Tiers.DIAMOND, 1, -2.8F, new Item.Properties()));
	/**
	 * Bone meal and the shield are plain Item instances in this stub, not the game's BoneMealItem
	 * and ShieldItem subclasses.
	 */
	public static final Item f_42499_ = reg("bone_meal", new Item(new Item.Properties()));
	public static final Item f_42740_ = reg("shield", new Item(new Item.Properties().m_41487_(1))), SHIELD = f_42740_;

	private static Item reg(String id, Item item) {
		return ForgeRegistries.ITEMS.register(id, item);
	}
}
