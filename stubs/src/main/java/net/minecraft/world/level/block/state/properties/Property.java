// Plain stand-in for Minecraft 1.20.1's Property (not the real thing): a named block-state property and its values.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
	public abstract Collection<T> m_6908_();
}
