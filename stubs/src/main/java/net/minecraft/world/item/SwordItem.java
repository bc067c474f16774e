// Plain stand-in for Minecraft 1.20.1's SwordItem (not the real thing).
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
	public final float attackDamage;

	public SwordItem(Tier tier, int damage, float speed, Properties properties) {
		super(tier, properties);
		attackDamage = damage + tier.m_6604_() + 1;
	}
}
