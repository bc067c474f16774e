// Plain stand-in for Minecraft 1.20.1's AttributeInstance (not the real thing): a base value plus additive modifiers by name.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeInstance {
	private final Attribute attribute;
	private double base;
	public final Map<String, Double> modifiers = new LinkedHashMap<>();

	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		this.base = attribute.m_22082_();
	}

	public double m_22115_() {
		return base;
	}

	public void m_22100_(double value) {
		base = value;
	}

	public double m_22135_() {
		double v = base;
		for (double m : modifiers.values())
			v += m;
		return attribute.m_6740_(v);
	}
}
