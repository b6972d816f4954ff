// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.gui.components;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	@Nullable
	private String suggestion;
	private boolean editable = true;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		this(font, x, y, width, height, null, message);
	}

	public EditBox(Font font, int x, int y, int width, int height, @Nullable EditBox previous, Component message) {
		super(x, y, width, height, message);
		this.font = font;
		if (previous != null)
			setValue(previous.getValue());
	}

	public String m_94155_() {
		return value;
	}

	public String getValue() {
		return m_94155_();
	}

	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public void setValue(String text) {
		m_94144_(text);
	}

	public void insertText(String text) {
		// Appends at the end, while the real box inserts at its cursor and replaces any selection.
		setValue(value + text);
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength)
			value = value.substring(0, maxLength);
	}

	public void setMaxLength(int maxLength) {
		m_94199_(maxLength);
	}

	public void setSuggestion(@Nullable String suggestion) {
		this.suggestion = suggestion;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	@Override
	public boolean m_5534_(char codePoint, int modifiers) {
		if (!isActive() || !editable || !m_93696_())
			return false;
		// Any character is accepted, while the real box drops characters not allowed in chat.
		insertText(Character.toString(codePoint));
		return true;
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Only backspace is handled here, removing the last character; the real box edits at its
		// cursor.
		if (isActive() && editable && m_93696_() && keyCode == 259 && !value.isEmpty()) {
			value = value.substring(0, value.length() - 1);
			return true;
		}
		return false;
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		boolean inside = clicked(mouseX, mouseY);
		m_93692_(inside);
		return inside;
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		String shown = value.isEmpty() && suggestion != null ? suggestion : value;
		guiGraphics.drawString(font, shown, getX() + 4, getY() + (getHeight() - 8) / 2, editable ? 0xE0E0E0 : 0x707070);
	}
}
