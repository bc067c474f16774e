// Plain stand-in for Minecraft 1.20.1's EnchantmentCategory (not the real thing): which items an enchantment fits.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
	WEAPON, DIGGER, BREAKABLE;

	public boolean m_7454_(Item item) {
		return this == WEAPON ? item instanceof SwordItem : this == DIGGER ? item instanceof PickaxeItem : item instanceof SwordItem || item instanceof PickaxeItem;
	}
}
