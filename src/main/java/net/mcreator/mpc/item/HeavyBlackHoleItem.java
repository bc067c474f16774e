/*
 * A plain item with default properties and no behaviour.
 */
package net.mcreator.mpc.item;

import net.minecraft.world.item.Item;

public class HeavyBlackHoleItem extends Item {
	public HeavyBlackHoleItem() {
		super(new Item.Properties());
	}
}
