// Plain stand-in for Minecraft 1.20.1's PickaxeItem (not the real thing).
package net.minecraft.world.item;

public class PickaxeItem extends TieredItem {
	public final float attackDamage;

	public PickaxeItem(Tier tier, int damage, float speed, Properties properties) {
		super(tier, properties);
		attackDamage = damage + tier.m_6604_();
	}
}
