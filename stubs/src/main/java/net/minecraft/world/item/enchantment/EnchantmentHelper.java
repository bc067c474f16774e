// Plain stand-in for Minecraft 1.20.1's EnchantmentHelper (not the real thing): levels kept in the stack's "Enchantments" tag.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		// Levels sit in a compound keyed by enchantment id here, whereas the game keeps a list of
		// entries that each hold an id and a lvl.
		return tag == null ? 0 : tag.m_128469_("Enchantments").m_128451_(String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
	}

	public static void enchant(ItemStack stack, Enchantment enchantment, int level) {
		CompoundTag all = stack.m_41784_().m_128469_("Enchantments");
		all.m_128405_(String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)), level);
		stack.m_41784_().m_128365_("Enchantments", all);
	}

	public static java.util.Set<String> ids(ItemStack stack) {
		return stack.m_41783_() == null ? java.util.Set.of() : stack.m_41783_().m_128469_("Enchantments").m_128431_();
	}
}
