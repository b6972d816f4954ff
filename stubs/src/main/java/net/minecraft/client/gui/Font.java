// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

/** A plain font: every visible character is 6 px wide, a line is 9 px high; formatting codes take no room. */
public class Font {
	public static final int CHAR_WIDTH = 6;
	public static final int LINE_HEIGHT = 9;

	public final int f_92710_ = LINE_HEIGHT;
	public final int lineHeight = LINE_HEIGHT;

	public Font() {
	}

	public static int widthOf(String text) {
		return text == null ? 0 : ChatFormatting.stripFormatting(text).length() * CHAR_WIDTH;
	}

	public int m_92895_(String text) {
		return widthOf(text);
	}

	public int width(String text) {
		return m_92895_(text);
	}

	public int m_92852_(FormattedText text) {
		return widthOf(text.getString());
	}

	public int width(FormattedText text) {
		return m_92852_(text);
	}

	public int m_92724_(FormattedCharSequence text) {
		return widthOf(text.getString());
	}

	public int width(FormattedCharSequence text) {
		return m_92724_(text);
	}

	/** Wraps the text at spaces (and at newlines) so that no line is wider than maxWidth. */
	public List<FormattedCharSequence> m_92923_(FormattedText text, int maxWidth) {
		List<FormattedCharSequence> lines = new ArrayList<>();
		// Wraps the plain string, so styles are lost on every line, unlike the game, which keeps
		// each part's style.
		for (String paragraph : text.getString().split("\n", -1)) {
			StringBuilder line = new StringBuilder();
			for (String word : paragraph.split(" ", -1)) {
				String candidate = line.length() == 0 ? word : line + " " + word;
				if (line.length() > 0 && widthOf(candidate) > maxWidth) {
					lines.add(FormattedCharSequence.forward(line.toString(), null));
					line = new StringBuilder(word);
				} else {
					line = new StringBuilder(candidate);
				}
				while (widthOf(line.toString()) > maxWidth && line.length() > 1) {
					int fit = Math.max(1, maxWidth / CHAR_WIDTH);
					String s = line.toString();
					lines.add(FormattedCharSequence.forward(s.substring(0, Math.min(fit, s.length())), null));
					line = new StringBuilder(s.substring(Math.min(fit, s.length())));
				}
			}
			lines.add(FormattedCharSequence.forward(line.toString(), null));
		}
		return lines;
	}

	public List<FormattedCharSequence> split(FormattedText text, int maxWidth) {
		return m_92923_(text, maxWidth);
	}
}
