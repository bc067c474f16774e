/*
 * Decides whether an item stack counts as a weapon for the swordsman ability.
 */
package net.mcreator.mpc.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;

public class AllowedWeaponsInSwordsmanAbilityProcedure {
	public static boolean execute(ItemStack itemstack) {
		// Accepts any SwordItem, any item in one of four weapon-type tags (hoe, axe, whip,
		// pickaxe) from a second namespace, or any item tagged forge:swordsman_weapon_allow. The
		// first match short-circuits the remaining checks.
		return (itemstack.m_41720_() instanceof SwordItem || itemstack.m_204117_(ItemTags.create(new ResourceLocation("combat_reborn:combat_hoe")))
				|| itemstack.m_204117_(ItemTags.create(new ResourceLocation("combat_reborn:combat_axe"))) || itemstack.m_204117_(ItemTags.create(new ResourceLocation("combat_reborn:combat_whip")))
				|| itemstack.m_204117_(ItemTags.create(new ResourceLocation("combat_reborn:combat_pickaxe")))
				|| (itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:swordsman_weapon_allow")))));
	}
}
