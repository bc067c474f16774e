/*
 * A plain item with default properties and no behaviour.
 */
package net.mcreator.mpc.item;

import net.minecraft.world.item.Item;

public class NormalBlackHoleItem extends Item {
	public NormalBlackHoleItem() {
		super(new Item.Properties());
	}
}
