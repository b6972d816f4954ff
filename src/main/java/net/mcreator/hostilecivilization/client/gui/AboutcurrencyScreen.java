/*
 * Read-only information screen about the currency items, built on the AboutcurrencyMenu container.
 * The background pass draws a 358 × 225 texture plus three 16 × 16 icons, and the label pass draws
 * three translated lines. One back button sends AboutcurrencyButtonMessage with id 0 to the server
 * and also runs the same handler locally. Key 256 closes the screen through the player instead of
 * going to the default key handling.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.AboutcurrencyButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.AboutcurrencyMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AboutcurrencyScreen extends AbstractContainerScreen<AboutcurrencyMenu> implements HostileCivilizationModScreens.ScreenAccessor {
	/**
	 * World, position and player are copied from the menu so the back button can report where the
	 * screen was opened and who opened it.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Only set inside updateMenuState; nothing else in this class reads it.
	 */
	private boolean menuStateUpdateActive = false;
	Button button_back;

	public AboutcurrencyScreen(AboutcurrencyMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes drive the background blit, and the icons and button are placed relative to
		// f_97735_ and f_97736_ inside this 358 × 225 panel.
		this.f_97726_ = 358;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/aboutcurrency.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawn before super so the rest of the screen is painted over it; m_280072_ runs last so
		// its output sits on top of everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white and blending is enabled so that transparent
		// pixels in the textures blend. Blending is disabled again at the end so later drawing is
		// unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source size equals the drawn size, so the whole texture is drawn once at 1:1 scale.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 5, this.f_97736_ + 2, 0, 0, 16, 16, 16, 16);
		// 333 + 16 = 349, which leaves the right-hand coin icon 9 pixels inside the right edge of
		// the 358-wide panel.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 333, this.f_97736_ + 4, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coinblock.png"), this.f_97735_ + 5, this.f_97736_ + 60, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Every other key, including the inventory key, falls through to the default handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates are relative to the top-left of the panel, unlike the absolute ones in
		// m_7286_. The colours are packed ARGB ints written as negative decimals.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.aboutcurrency.label_about_currency"), 144, 5, -16763905, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.aboutcurrency.label_coin"), 24, 30, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.aboutcurrency.label_coin_block"), 24, 64, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The handler both sends the message and calls handleButtonAction directly with the local
		// player, so the action runs on both sides.
		button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.aboutcurrency.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new AboutcurrencyButtonMessage(0, x, y, z));
			AboutcurrencyButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 303, this.f_97736_ + 201, 46, 20).m_253136_();
		// Adding the widget through m_142416_ is what makes it drawn and clickable.
		this.m_142416_(button_back);
	}
}
