// Plain stand-in for Minecraft 1.20.1's IntegerProperty (not the real thing): a whole-number block-state property.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IntegerProperty extends Property<Integer> {
	private final List<Integer> values = new ArrayList<>();

	@Override
	public Collection<Integer> m_6908_() {
		return values;
	}
}
