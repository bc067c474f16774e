// Plain stand-in for Minecraft 1.20.1's MutableComponent (not the real thing). Translatable text is resolved from the lang files.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
	private final String text;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	/** args null: literal text; otherwise text is a translation key. */
	MutableComponent(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder();
		if (args == null)
			sb.append(text);
		else {
			Object[] a = new Object[args.length];
			for (int i = 0; i < a.length; i++)
				a[i] = args[i] instanceof Component c ? c.getString() : args[i];
			String format = Language.get(text);
			try {
				sb.append(String.format(format, a));
			} catch (java.util.IllegalFormatException e) {
				sb.append(format);
			}
		}
		for (Component c : siblings)
			sb.append(c.getString());
		return sb.toString();
	}

	@Override
	public String toString() {
		return getString();
	}
}
