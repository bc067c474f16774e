// Plain stand-in for Forge's TierSortingRegistry (not the real thing): the vanilla tiers, lowest first.
package net.minecraftforge.common;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

import java.util.List;

public class TierSortingRegistry {
	public static List<Tier> getSortedTiers() {
		return List.of(Tiers.WOOD, Tiers.GOLD, Tiers.STONE, Tiers.IRON, Tiers.DIAMOND, Tiers.NETHERITE);
	}
}
