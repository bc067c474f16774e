// Plain stand-in for Minecraft 1.20.1's AdvancementProgress (not the real thing): the criteria a player has not met yet.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

public class AdvancementProgress {
	public final List<String> remaining;

	public AdvancementProgress(Advancement advancement) {
		remaining = new ArrayList<>(advancement.criteria());
	}

	public boolean m_8193_() {
		return remaining.isEmpty();
	}

	public boolean isDone() {
		return m_8193_();
	}

	public Iterable<String> m_8219_() {
		return new ArrayList<>(remaining);
	}

	public Iterable<String> getRemainingCriteria() {
		return m_8219_();
	}
}
