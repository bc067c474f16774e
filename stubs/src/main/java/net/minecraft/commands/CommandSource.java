// Plain stand-in for Minecraft 1.20.1's CommandSource (not the real thing): who hears a command's feedback.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	CommandSource f_80164_ = message -> {
	};

	void m_213846_(Component message);
}
