/*
 * A plain item with default properties and no behaviour.
 */
package net.mcreator.mpc.item;

import net.minecraft.world.item.Item;

public class ClusterExplosionProjectileItem extends Item {
	public ClusterExplosionProjectileItem() {
		super(new Item.Properties());
	}
}
