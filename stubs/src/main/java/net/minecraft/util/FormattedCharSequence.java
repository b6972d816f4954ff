// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.util;

import java.util.List;

import net.minecraft.network.chat.Style;

@FunctionalInterface
public interface FormattedCharSequence {
	FormattedCharSequence EMPTY = () -> "";

	String getString();

	/**
	 * The style is dropped here; the game's version carries it to each character.
	 */
	static FormattedCharSequence forward(String text, Style style) {
		return text.isEmpty() ? EMPTY : () -> text;
	}

	static FormattedCharSequence composite(List<FormattedCharSequence> parts) {
		return () -> {
			StringBuilder sb = new StringBuilder();
			for (FormattedCharSequence part : parts)
				sb.append(part.getString());
			return sb.toString();
		};
	}
}
