// Plain stand-in for Brigadier's StringReader (not the real thing): a cursor over the typed command.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	/** Reads up to the next space. */
	public String readWord() {
		int start = cursor;
		while (canRead() && peek() != ' ')
			cursor++;
		return string.substring(start, cursor);
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		// Also accepts e, E and +, so "1e3" reads as 1000.0; Brigadier's own readDouble takes only
		// digits, '.' and '-'.
		while (canRead() && "0123456789.-+eE".indexOf(peek()) >= 0)
			cursor++;
		String s = string.substring(start, cursor);
		if (s.isEmpty())
			throw new CommandSyntaxException("Expected double", this);
		try {
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException("Invalid double '" + s + "'", this);
		}
	}
}
