/*
 * Builds and draws a 350 by 225 container screen for Trapsgui3Menu: a background image, six icons,
 * ten translated labels and four buttons. The constructor copies the world, the block position and
 * the player from the menu, and m_7856_ later builds buttons whose handlers send that position to
 * the server. Each button carries a fixed index from 0 to 3, sent in a Trapsgui3ButtonMessage and
 * also passed to Trapsgui3ButtonMessage.handleButtonAction on this side. Drawing runs through
 * m_88315_, which calls the background, label and overlay passes in a fixed order.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.Trapsgui3ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.Trapsgui3Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Trapsgui3Screen extends AbstractContainerScreen<Trapsgui3Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu and never changed; every button handler sends these three values
	 * with its index.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	Button button_back;
	Button button_buy;
	Button button_how_to_build;
	Button button_back1;

	public Trapsgui3Screen(Trapsgui3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are reused in m_7286_ for the region and the texture size of the background
		// image, so the image is drawn at exactly 350 by 225.
		this.f_97726_ = 350;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Only the background path is held as a constant; the icon paths in m_7286_ are parsed again
	 * on every draw.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/trapsgui_3.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters because each later call draws over what the earlier ones drew.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset and blending switched on before any image is drawn, and blending is
		// switched off again after the last one, so this state does not carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Icons use the same f_97735_ and f_97736_ origin as the background, so they move with it;
		// with f_97735_ at 100 this coin lands at x 233.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 133, this.f_97736_ + 1, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 200, this.f_97736_ + 2, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 326, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/cobblestone_je5_be3_optimized.png"), this.f_97735_ + 147, this.f_97736_ + 32, 0, 0, 24, 24, 24, 24);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/trapleaves.png"), this.f_97735_ + 76, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/lava_bucket_je2_be2_1_optimized.png"), this.f_97735_ + 77, this.f_97736_ + 63, 0, 0, 20, 20, 20, 20);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the player's m_6915_ is called and true is returned, so
		// super never sees that key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions carry no f_97735_ or f_97736_ offset, unlike the icons and buttons.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui_3.label_traps"), 161, 4, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui_3.label_1_trap_kit"), 4, 24, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui_3.label_13"), 65, 38, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui_3.label_kit"), 67, 24, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui_3.label_11"), 66, 69, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui_3.label_128"), 130, 39, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui_3.label_cost"), 284, 55, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui_3.label_40"), 311, 55, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui_3.label_empty"), 2, 106, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui_3.label_good_luck"), 141, 124, -10066432, false);
	}

	@Override
	public void m_7856_() {
		// Super runs first so f_97735_ and f_97736_ are set before the buttons are placed against
		// them.
		super.m_7856_();
		// The index is the only thing that tells the four buttons apart; x and y are copied to
		// locals, while z is read from the field directly.
		button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.trapsgui_3.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new Trapsgui3ButtonMessage(0, x, y, z));
			// The same index is handled on this side right after the message is sent, so the
			// action runs here as well as on the server.
			Trapsgui3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 299, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(button_back);
		// Index 1, placed beside the coin and cost labels drawn near x 284 to 326.
		button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.trapsgui_3.button_buy"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new Trapsgui3ButtonMessage(1, x, y, z));
			Trapsgui3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 285, this.f_97736_ + 33, 46, 20).m_253136_();
		this.m_142416_(button_buy);
		// Index 2; at width 92 this button reaches 342 from offset 250.
		button_how_to_build = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.trapsgui_3.button_how_to_build"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new Trapsgui3ButtonMessage(2, x, y, z));
			Trapsgui3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 250, this.f_97736_ + 86, 92, 20).m_253136_();
		this.m_142416_(button_how_to_build);
		// Index 3, at the same height as the index 0 button but on the left edge.
		button_back1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.trapsgui_3.button_back1"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new Trapsgui3ButtonMessage(3, x, y, z));
			Trapsgui3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(button_back1);
	}
}
