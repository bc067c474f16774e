// Plain stand-in for Forge's EntityAttributeModificationEvent (not the real thing): adds an attribute to a type's defaults.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
	public void add(EntityType<? extends LivingEntity> type, Attribute attribute) {
		DefaultAttributes.SUPPLIERS.computeIfAbsent(type, DefaultAttributes::get).values.put(attribute, attribute.m_22082_());
	}
}
