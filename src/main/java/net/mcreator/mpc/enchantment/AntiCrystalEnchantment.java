/*
 * An uncommon weapon-category enchantment whose slots come from the constructor; m_6586_ always
 * returns 5, and m_5975_ decides compatibility with other enchantments.
 */
package net.mcreator.mpc.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class AntiCrystalEnchantment extends Enchantment {
   public AntiCrystalEnchantment(EquipmentSlot... applicableSlots) {
      super(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, applicableSlots);
   }

   public int m_6586_() {
      return 5;
   }

   /**
    * Returns false for this same enchantment and for the three listed Enchantments constants, and
    * true for any other input.
    */
   protected boolean m_5975_(Enchantment ench) {
      return this != ench && !List.of(Enchantments.f_44977_, Enchantments.f_44978_, Enchantments.f_44979_).contains(ench);
   }
}
