// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default boolean m_6375_(double mouseX, double mouseY, int button) {
		return false;
	}

	default boolean mouseClicked(double mouseX, double mouseY, int button) {
		return m_6375_(mouseX, mouseY, button);
	}

	default boolean m_6348_(double mouseX, double mouseY, int button) {
		return false;
	}

	default boolean mouseReleased(double mouseX, double mouseY, int button) {
		return m_6348_(mouseX, mouseY, button);
	}

	default boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	default boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		return m_7933_(keyCode, scanCode, modifiers);
	}

	default boolean m_5534_(char codePoint, int modifiers) {
		return false;
	}

	default boolean charTyped(char codePoint, int modifiers) {
		return m_5534_(codePoint, modifiers);
	}

	default boolean m_5953_(double mouseX, double mouseY) {
		return false;
	}

	default boolean isMouseOver(double mouseX, double mouseY) {
		return m_5953_(mouseX, mouseY);
	}

	/**
	 * Ignored here, and isFocused always gives false; the game's interface leaves both abstract
	 * for each listener to implement.
	 */
	default void m_93692_(boolean focused) {
	}

	default void setFocused(boolean focused) {
		m_93692_(focused);
	}

	default boolean m_93696_() {
		return false;
	}

	default boolean isFocused() {
		return m_93696_();
	}
}
