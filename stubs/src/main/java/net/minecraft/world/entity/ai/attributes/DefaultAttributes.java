// Plain stand-in for Minecraft 1.20.1's DefaultAttributes (not the real thing): the attribute supplier of each living entity type.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

import java.util.HashMap;
import java.util.Map;

public class DefaultAttributes {
	public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	public static AttributeSupplier get(EntityType<?> type) {
		AttributeSupplier s = SUPPLIERS.get(type);
		if (s != null)
			return s;
		// A player hits for 1 with an empty hand.
		return type == EntityType.f_20532_ ? LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1).m_22265_() : LivingEntity.m_21183_().m_22265_();
	}
}
