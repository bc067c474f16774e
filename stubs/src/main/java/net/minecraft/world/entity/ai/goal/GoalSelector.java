// Plain stand-in for Minecraft 1.20.1's GoalSelector (not the real thing): each tick a goal starts while it can be used, runs, and stops when it cannot go on.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();
	private final List<Goal> running = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(goal);
	}

	public void tick() {
		for (Goal g : goals) {
			boolean on = running.contains(g);
			if (on && !g.m_8045_()) {
				g.m_8041_();
				running.remove(g);
			} else if (!on && g.m_8036_()) {
				g.m_8056_();
				running.add(g);
			}
		}
		for (Goal g : new ArrayList<>(running))
			g.m_8037_();
	}
}
