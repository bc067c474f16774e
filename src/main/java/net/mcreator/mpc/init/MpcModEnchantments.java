/*
 * Registers the single anti_crystal enchantment under the "mpc" namespace through a deferred
 * register.
 */
package net.mcreator.mpc.init;

import net.mcreator.mpc.enchantment.AntiCrystalEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MpcModEnchantments {
   public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "mpc");
   /**
    * AntiCrystalEnchantment::new serves as a Supplier, so its varargs constructor receives an
    * empty EquipmentSlot array.
    */
   public static final RegistryObject<Enchantment> ANTI_CRYSTAL = REGISTRY.register("anti_crystal", AntiCrystalEnchantment::new);
}
