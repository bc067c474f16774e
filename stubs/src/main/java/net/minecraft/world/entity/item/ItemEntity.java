// Plain stand-in for Minecraft 1.20.1's ItemEntity (not the real thing): an item stack lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		m_6034_(x, y, z);
		item = stack;
	}

	@Override
	public String toString() {
		return super.toString() + " " + item;
	}

	public void m_32010_(int delay) {
	}

	public void setPickUpDelay(int delay) { m_32010_(delay); }
}
