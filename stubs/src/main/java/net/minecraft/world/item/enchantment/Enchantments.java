// Plain stand-in for Minecraft 1.20.1's Enchantments (not the real thing): the vanilla enchantments the code names.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	public static final Enchantment f_44977_ = reg("sharpness");
	public static final Enchantment f_44978_ = reg("smite");
	public static final Enchantment f_44979_ = reg("bane_of_arthropods");

	/** The damage enchantments exclude one another. */
	private static Enchantment reg(String id) {
		return ForgeRegistries.ENCHANTMENTS.register(id, new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[] {EquipmentSlot.MAINHAND}) {
			@Override
			public int m_6586_() {
				return 5;
			}

			@Override
			protected boolean m_5975_(Enchantment other) {
				return this != other && !(other == f_44977_ || other == f_44978_ || other == f_44979_);
			}
		});
	}
}
