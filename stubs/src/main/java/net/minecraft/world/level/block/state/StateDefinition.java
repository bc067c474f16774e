// Plain stand-in for Minecraft 1.20.1's StateDefinition (not the real thing): a block's properties by name (the stand-in's blocks have none).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

import java.util.HashMap;
import java.util.Map;

public class StateDefinition {
	public final Map<String, Property<?>> properties = new HashMap<>();

	public Property<?> m_61081_(String name) {
		return properties.get(name);
	}
}
