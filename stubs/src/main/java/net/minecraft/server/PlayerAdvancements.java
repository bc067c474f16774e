// Plain stand-in for Minecraft 1.20.1's PlayerAdvancements (not the real thing): a player's progress; a finished
// advancement with a title is announced to everyone.
package net.minecraft.server;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import java.util.HashMap;
import java.util.Map;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();
	public ServerPlayer player;

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	public AdvancementProgress getOrStartProgress(Advancement advancement) {
		return m_135996_(advancement);
	}

	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress p = m_135996_(advancement);
		if (!p.remaining.remove(criterion))
			return false;
		// Any titled advancement is announced here, while Minecraft also checks the display's
		// announce_to_chat flag and the announceAdvancements game rule.
		if (p.m_8193_() && advancement.title() != null)
			player.f_8924_.m_6846_().m_240416_(Component.m_237113_(player.m_36316_().getName() + " has made the advancement [" + advancement.title() + "]"), false);
		return true;
	}

	public boolean award(Advancement advancement, String criterion) {
		return m_135988_(advancement, criterion);
	}
}
