// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.network.chat;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;

/**
 * Holds only a color and five format flags; the game's style also carries click and hover events,
 * insertion text and a font.
 */
public class Style {
	public static final Style EMPTY = new Style(null, null, null, null, null, null);

	@Nullable
	private final TextColor color;
	@Nullable
	private final Boolean bold;
	@Nullable
	private final Boolean italic;
	@Nullable
	private final Boolean underlined;
	@Nullable
	private final Boolean strikethrough;
	@Nullable
	private final Boolean obfuscated;

	private Style(@Nullable TextColor color, @Nullable Boolean bold, @Nullable Boolean italic, @Nullable Boolean underlined, @Nullable Boolean strikethrough, @Nullable Boolean obfuscated) {
		this.color = color;
		this.bold = bold;
		this.italic = italic;
		this.underlined = underlined;
		this.strikethrough = strikethrough;
		this.obfuscated = obfuscated;
	}

	@Nullable
	public TextColor getColor() {
		return color;
	}

	public boolean isBold() {
		return bold == Boolean.TRUE;
	}

	public boolean isItalic() {
		return italic == Boolean.TRUE;
	}

	public boolean isUnderlined() {
		return underlined == Boolean.TRUE;
	}

	public boolean isStrikethrough() {
		return strikethrough == Boolean.TRUE;
	}

	public boolean isObfuscated() {
		return obfuscated == Boolean.TRUE;
	}

	public boolean isEmpty() {
		// A style whose fields are all null also counts as empty here; the game checks only
		// identity with EMPTY.
		return this == EMPTY || equals(EMPTY);
	}

	public Style withColor(@Nullable TextColor color) {
		return new Style(color, bold, italic, underlined, strikethrough, obfuscated);
	}

	public Style withColor(@Nullable ChatFormatting formatting) {
		return withColor(formatting != null ? TextColor.fromLegacyFormat(formatting) : null);
	}

	public Style withColor(int rgb) {
		return withColor(TextColor.fromRgb(rgb));
	}

	public Style withBold(@Nullable Boolean value) {
		return new Style(color, value, italic, underlined, strikethrough, obfuscated);
	}

	public Style withItalic(@Nullable Boolean value) {
		return new Style(color, bold, value, underlined, strikethrough, obfuscated);
	}

	public Style withUnderlined(@Nullable Boolean value) {
		return new Style(color, bold, italic, value, strikethrough, obfuscated);
	}

	public Style withStrikethrough(@Nullable Boolean value) {
		return new Style(color, bold, italic, underlined, value, obfuscated);
	}

	public Style withObfuscated(@Nullable Boolean value) {
		return new Style(color, bold, italic, underlined, strikethrough, value);
	}

	public Style applyFormat(ChatFormatting formatting) {
		switch (formatting) {
			case OBFUSCATED:
				return withObfuscated(true);
			case BOLD:
				return withBold(true);
			case STRIKETHROUGH:
				return withStrikethrough(true);
			case UNDERLINE:
				return withUnderlined(true);
			case ITALIC:
				return withItalic(true);
			case RESET:
				return EMPTY;
			default:
				return withColor(formatting);
		}
	}

	public Style applyFormats(ChatFormatting... formats) {
		Style style = this;
		for (ChatFormatting f : formats)
			style = style.applyFormat(f);
		return style;
	}

	public Style applyTo(Style parent) {
		if (this == EMPTY)
			return parent;
		if (parent == EMPTY)
			return this;
		return new Style(color != null ? color : parent.color, bold != null ? bold : parent.bold, italic != null ? italic : parent.italic,
				underlined != null ? underlined : parent.underlined, strikethrough != null ? strikethrough : parent.strikethrough, obfuscated != null ? obfuscated : parent.obfuscated);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof Style s))
			return false;
		return Objects.equals(color, s.color) && Objects.equals(bold, s.bold) && Objects.equals(italic, s.italic) && Objects.equals(underlined, s.underlined)
				&& Objects.equals(strikethrough, s.strikethrough) && Objects.equals(obfuscated, s.obfuscated);
	}

	@Override
	public int hashCode() {
		return Objects.hash(color, bold, italic, underlined, strikethrough, obfuscated);
	}

	@Override
	public String toString() {
		return "Style{color=" + color + ", bold=" + bold + ", italic=" + italic + ", underlined=" + underlined + ", strikethrough=" + strikethrough + ", obfuscated=" + obfuscated + "}";
	}
}
