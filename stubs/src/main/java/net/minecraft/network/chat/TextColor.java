// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.network.chat;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;

public final class TextColor {
	private final int value;
	@Nullable
	private final String name;

	private TextColor(int value, @Nullable String name) {
		this.value = value;
		this.name = name;
	}

	public static TextColor fromRgb(int value) {
		return new TextColor(value & 0xFFFFFF, null);
	}

	@Nullable
	public static TextColor fromLegacyFormat(ChatFormatting formatting) {
		Integer c = formatting.getColor();
		return c == null ? null : new TextColor(c, formatting.getName());
	}

	public int getValue() {
		return value;
	}

	public String serialize() {
		return name != null ? name : String.format(java.util.Locale.ROOT, "#%06X", value);
	}

	/**
	 * Compares the value only, so a legacy color equals fromRgb of the same value; the game's
	 * TextColor also compares the name.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof TextColor other && value == other.value;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(value);
	}

	@Override
	public String toString() {
		return serialize();
	}
}
