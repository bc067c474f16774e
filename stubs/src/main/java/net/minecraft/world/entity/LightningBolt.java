// Plain stand-in for Minecraft 1.20.1's LightningBolt (not the real thing): on its first tick it hurts the living things
// within 3 blocks by 5 and sets them on fire for 8 seconds, and is gone.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class LightningBolt extends Entity {
	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	@Override
	public void m_8119_() {
		for (LivingEntity e : m_9236_().m_6443_(LivingEntity.class, AABB.m_165882_(m_20182_(), 6, 6, 6), e -> true)) {
			e.m_20254_(8);
			e.m_6469_(DamageSource.of(m_9236_(), DamageTypes.f_268450_, null), 5);
		}
		m_146870_();
	}
}
