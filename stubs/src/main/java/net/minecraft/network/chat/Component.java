// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.network.chat;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.util.FormattedCharSequence;

public interface Component extends FormattedText {
	Style m_7383_();

	default Style getStyle() {
		return m_7383_();
	}

	List<Component> m_7360_();

	default List<Component> getSiblings() {
		return m_7360_();
	}

	MutableComponent m_6879_();

	default MutableComponent plainCopy() {
		return m_6879_();
	}

	MutableComponent m_6881_();

	default MutableComponent copy() {
		return m_6881_();
	}

	default FormattedCharSequence m_7532_() {
		// Applies the root style to the whole flattened string, so sibling styles are lost; the
		// game builds this sequence through the current language, keeping each part's style.
		return FormattedCharSequence.forward(getString(), m_7383_());
	}

	default FormattedCharSequence getVisualOrderText() {
		return m_7532_();
	}

	static MutableComponent m_237113_(String text) {
		return MutableComponent.literalOf(text);
	}

	static MutableComponent literal(String text) {
		return m_237113_(text);
	}

	static MutableComponent m_237115_(String key) {
		return MutableComponent.translatableOf(key, new Object[0]);
	}

	static MutableComponent translatable(String key) {
		return m_237115_(key);
	}

	static MutableComponent m_237110_(String key, Object... args) {
		return MutableComponent.translatableOf(key, args);
	}

	static MutableComponent translatable(String key, Object... args) {
		return m_237110_(key, args);
	}

	static MutableComponent m_237119_() {
		return MutableComponent.literalOf("");
	}

	static MutableComponent empty() {
		return m_237119_();
	}

	static Component m_130674_(@Nullable String text) {
		return text != null ? m_237113_(text) : m_237119_();
	}

	static Component nullToEmpty(@Nullable String text) {
		return m_130674_(text);
	}
}
