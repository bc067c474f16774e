/*
 * Decides whether an item stack may be used with the mining ability: any PickaxeItem qualifies, as
 * does any other item carrying the forge:mining_ability_tool_allow item tag.
 */
package net.mcreator.mpc.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;

public class AllowedToolInMiningAbilityProcedure {
	public static boolean execute(ItemStack itemstack) {
		return (itemstack.m_41720_() instanceof PickaxeItem || itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:mining_ability_tool_allow"))));
	}
}
