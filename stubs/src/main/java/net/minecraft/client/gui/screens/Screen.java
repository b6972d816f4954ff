// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable, GuiEventListener {
	protected final Component f_96539_; // title
	@Nullable
	protected Minecraft f_96541_; // minecraft
	protected Font f_96547_; // font
	public int f_96543_; // width (the one the stand-in reads)
	public int f_96544_; // height (the one the stand-in reads)
	public int width; // set together with f_96543_ in init(Minecraft, int, int)
	public int height; // set together with f_96544_ in init(Minecraft, int, int)
	private final List<Renderable> renderables = new ArrayList<>();
	private final List<GuiEventListener> children = new ArrayList<>();
	@Nullable
	private GuiEventListener focused;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public Component m_96636_() {
		return f_96539_;
	}

	public Component getTitle() {
		return m_96636_();
	}

	// ---- setup ----

	public final void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.font;
		this.f_96543_ = width;
		this.f_96544_ = height;
		this.width = width;
		this.height = height;
		m_169413_();
		init();
	}

	public final void init(Minecraft minecraft, int width, int height) {
		m_6575_(minecraft, width, height);
	}

	public void resize(Minecraft minecraft, int width, int height) {
		init(minecraft, width, height);
	}

	protected void m_7856_() {
	}

	protected void init() {
		m_7856_();
	}

	// ---- widgets ----

	protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) {
		renderables.add(widget);
		children.add(widget);
		return widget;
	}

	protected <T extends GuiEventListener & Renderable> T addRenderableWidget(T widget) {
		return m_142416_(widget);
	}

	protected <T extends Renderable> T addRenderableOnly(T renderable) {
		renderables.add(renderable);
		return renderable;
	}

	protected <T extends GuiEventListener> T addWidget(T listener) {
		children.add(listener);
		return listener;
	}

	protected void removeWidget(GuiEventListener listener) {
		if (listener instanceof Renderable r)
			renderables.remove(r);
		children.remove(listener);
	}

	protected void m_169413_() {
		renderables.clear();
		children.clear();
		focused = null;
	}

	protected void clearWidgets() {
		m_169413_();
	}

	public List<? extends GuiEventListener> children() {
		return Collections.unmodifiableList(children);
	}

	public List<Renderable> renderables() {
		return Collections.unmodifiableList(renderables);
	}

	@Nullable
	public GuiEventListener getFocused() {
		return focused;
	}

	public void setFocused(@Nullable GuiEventListener listener) {
		if (focused != null)
			focused.setFocused(false);
		focused = listener;
		if (listener != null)
			listener.setFocused(true);
	}

	// ---- hooks (the Mojang name calls the SRG one) ----

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		for (Renderable renderable : new ArrayList<>(renderables))
			renderable.render(guiGraphics, mouseX, mouseY, partialTick);
	}

	/**
	 * Draws no background, unlike the real screen.
	 */
	public void m_280273_(GuiGraphics guiGraphics) {
	}

	public void renderBackground(GuiGraphics guiGraphics) {
		m_280273_(guiGraphics);
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Esc closes, and other keys go only to the focused child; the real screen also moves
		// focus with Tab and the arrow keys.
		if (keyCode == 256 && shouldCloseOnEsc()) {
			onClose();
			return true;
		}
		return focused != null && focused.keyPressed(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean m_5534_(char codePoint, int modifiers) {
		return focused != null && focused.charTyped(codePoint, modifiers);
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (GuiEventListener child : new ArrayList<>(children)) {
			// The child that takes the click also takes focus, but no drag state is set, while the
			// real screen sets one for the left button.
			if (child.mouseClicked(mouseX, mouseY, button)) {
				setFocused(child);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean m_6348_(double mouseX, double mouseY, int button) {
		return focused != null && focused.mouseReleased(mouseX, mouseY, button);
	}

	public boolean shouldCloseOnEsc() {
		return true;
	}

	public void m_7379_() {
		if (f_96541_ != null)
			f_96541_.setScreen(null);
	}

	public void onClose() {
		m_7379_();
	}

	public void m_7861_() {
	}

	public void removed() {
		m_7861_();
	}

	public void m_86600_() {
	}

	public void tick() {
		m_86600_();
	}

	public boolean m_7043_() {
		return true;
	}

	public boolean isPauseScreen() {
		return m_7043_();
	}
}
