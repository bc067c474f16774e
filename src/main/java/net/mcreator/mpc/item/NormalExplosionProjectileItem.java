/*
 * A plain item with default properties and no behaviour.
 */
package net.mcreator.mpc.item;

import net.minecraft.world.item.Item;

public class NormalExplosionProjectileItem extends Item {
	public NormalExplosionProjectileItem() {
		super(new Item.Properties());
	}
}
