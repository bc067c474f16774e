// Plain stand-in for Minecraft 1.20.1's MobEffect (not the real thing): the hooks the living entity calls while the effect lasts.
package net.minecraft.world.effect;

import net.minecraft.Util;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {

	protected MobEffect(MobEffectCategory category, int color) {
	}

	/** Whether m_6742_ runs this tick. */
	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}

	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}

	public String m_19481_() {
		return Util.m_137492_("effect", ForgeRegistries.MOB_EFFECTS.getKey(this));
	}
}
