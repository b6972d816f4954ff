// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener {
	protected int f_93618_; // width
	protected int f_93619_; // height
	private int x;
	private int y;
	private Component message;
	protected boolean isHovered;
	public boolean f_93623_ = true; // active
	public boolean f_93624_ = true; // visible
	private boolean focused;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
		this.message = message;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (f_93624_) {
			isHovered = mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
			renderWidget(guiGraphics, mouseX, mouseY, partialTick);
		}
	}

	protected abstract void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);

	public void onClick(double mouseX, double mouseY) {
	}

	public void onRelease(double mouseX, double mouseY) {
	}

	protected boolean isValidClickButton(int button) {
		return button == 0;
	}

	protected boolean clicked(double mouseX, double mouseY) {
		return f_93623_ && f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (f_93623_ && f_93624_ && isValidClickButton(button) && clicked(mouseX, mouseY)) {
			// No click sound is played before onClick, unlike the real widget.
			onClick(mouseX, mouseY);
			return true;
		}
		return false;
	}

	@Override
	public boolean m_6348_(double mouseX, double mouseY, int button) {
		if (isValidClickButton(button)) {
			onRelease(mouseX, mouseY);
			return true;
		}
		return false;
	}

	@Override
	public boolean m_5953_(double mouseX, double mouseY) {
		return clicked(mouseX, mouseY);
	}

	@Override
	public void m_93692_(boolean focused) {
		this.focused = focused;
	}

	@Override
	public boolean m_93696_() {
		return focused;
	}

	public boolean isHoveredOrFocused() {
		return isHovered || focused;
	}

	public boolean isActive() {
		return f_93624_ && f_93623_;
	}

	public Component m_6035_() {
		return message;
	}

	public Component getMessage() {
		return m_6035_();
	}

	public void m_93666_(Component message) {
		this.message = message;
	}

	public void setMessage(Component message) {
		m_93666_(message);
	}

	public int m_252754_() {
		return x;
	}

	public int getX() {
		return m_252754_();
	}

	public int m_252907_() {
		return y;
	}

	public int getY() {
		return m_252907_();
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getWidth() {
		return f_93618_;
	}

	public int getHeight() {
		return f_93619_;
	}

	public void setWidth(int width) {
		this.f_93618_ = width;
	}
}
