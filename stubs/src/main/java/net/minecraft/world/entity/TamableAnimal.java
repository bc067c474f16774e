// Plain stand-in for Minecraft 1.20.1's TamableAnimal (not the real thing): an owner by UUID.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import java.util.UUID;

public abstract class TamableAnimal extends Animal {
	private UUID owner;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public void m_21828_(Player player) {
		owner = player.m_20148_();
	}

	/** The owner while it is in this world. */
	public LivingEntity m_269323_() {
		if (owner == null)
			return null;
		for (Entity e : m_9236_().entities.values())
			if (e instanceof LivingEntity l && owner.equals(e.m_20148_()) && !e.m_213877_())
				return l;
		return null;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (owner != null)
			tag.m_128359_("Owner", owner.toString());
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("Owner"))
			owner = UUID.fromString(tag.m_128461_("Owner"));
	}
}
