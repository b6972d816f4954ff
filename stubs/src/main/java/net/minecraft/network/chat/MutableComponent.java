// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.UnaryOperator;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	@Nullable
	private final String text;
	@Nullable
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;

	protected MutableComponent(@Nullable String text, @Nullable String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args == null ? new Object[0] : args;
	}

	static MutableComponent literalOf(String text) {
		return new MutableComponent(text, null, null);
	}

	static MutableComponent translatableOf(String key, Object[] args) {
		return new MutableComponent(null, key, args);
	}

	public boolean isTranslatable() {
		return key != null;
	}

	@Nullable
	public String getTranslationKey() {
		return key;
	}

	public Object[] getArgs() {
		return args;
	}

	public String getContentsString() {
		return text != null ? text : key;
	}

	@Override
	public Style m_7383_() {
		return style;
	}

	@Override
	public List<Component> m_7360_() {
		return siblings;
	}

	@Override
	public MutableComponent m_6879_() {
		return new MutableComponent(text, key, args);
	}

	@Override
	public MutableComponent m_6881_() {
		MutableComponent copy = m_6879_();
		copy.style = style;
		copy.siblings.addAll(siblings);
		return copy;
	}

	@Override
	public String getString() {
		// A translatable component contributes its raw key, with its arguments ignored; the game
		// looks the key up in the current language and fills in the arguments.
		StringBuilder sb = new StringBuilder(getContentsString());
		for (Component sibling : siblings)
			sb.append(sibling.getString());
		return sb.toString();
	}

	public MutableComponent m_6270_(Style style) {
		this.style = style;
		return this;
	}

	public MutableComponent setStyle(Style style) {
		return m_6270_(style);
	}

	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent append(Component sibling) {
		return m_7220_(sibling);
	}

	public MutableComponent m_130946_(String text) {
		return m_7220_(Component.m_237113_(text));
	}

	public MutableComponent append(String text) {
		return m_130946_(text);
	}

	public MutableComponent m_130938_(UnaryOperator<Style> modifier) {
		return m_6270_(modifier.apply(style));
	}

	public MutableComponent withStyle(UnaryOperator<Style> modifier) {
		return m_130938_(modifier);
	}

	public MutableComponent m_130948_(Style other) {
		return m_6270_(other.applyTo(style));
	}

	public MutableComponent withStyle(Style other) {
		return m_130948_(other);
	}

	public MutableComponent m_130944_(ChatFormatting... formats) {
		return m_6270_(style.applyFormats(formats));
	}

	public MutableComponent withStyle(ChatFormatting... formats) {
		return m_130944_(formats);
	}

	public MutableComponent m_130940_(ChatFormatting format) {
		return m_6270_(style.applyFormat(format));
	}

	public MutableComponent withStyle(ChatFormatting format) {
		return m_130940_(format);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof MutableComponent other))
			return false;
		return Objects.equals(text, other.text) && Objects.equals(key, other.key) && Arrays.equals(args, other.args) && style.equals(other.style) && siblings.equals(other.siblings);
	}

	@Override
	public int hashCode() {
		return Objects.hash(text, key, Arrays.hashCode(args), style, siblings);
	}

	@Override
	public String toString() {
		// Returns the flattened text, unlike the game, which prints the contents and any style and
		// siblings in a structured form.
		return getString();
	}
}
