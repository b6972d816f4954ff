/*
 * Shows a 350×225 shop panel centred on the window, with a title image, two coin icons and nine
 * buttons. The constructor copies the level, the x/y/z values and the player from the menu and
 * fixes the panel size, which the container base class uses to centre it. Every button click
 * follows one pattern: it sends a ShopGui1ButtonMessage carrying a distinct index from 0 to 8 plus
 * the stored x/y/z to the server, then calls that message's handler locally with the same values.
 * Escape closes the container through the client player.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.ShopGui1ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.ShopGui1Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ShopGui1Screen extends AbstractContainerScreen<ShopGui1Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * These are final and copied once from the menu, so every button sends the values the screen
	 * was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_defense;
	Button button_attack;
	Button button_combat;
	Button button_traps;
	Button button_alchemy;
	Button button_exit;
	Button button_about_currency;
	Button button_about_shop;
	Button button_chests_of_secrets;

	public ShopGui1Screen(ShopGui1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This is the panel size in pixels, and the base class centres the panel from it. For
		// example, on a 480×265 window the left edge becomes (480-350)/2 = 65 and the top
		// (265-225)/2 = 20. Every image and button below is offset from that corner.
		this.f_97726_ = 350;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/shop_gui_1.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background darkening comes first, then the panel, widgets and labels drawn by the base
		// class, and finally the hovered tooltip, so each layer paints over the previous one.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The tint is reset to opaque white and alpha blending is enabled, so transparent pixels
		// in the panel, title and coin images blend with what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size passed equals the drawn size, so the panel image is drawn once at
		// 350×225, neither scaled nor tiled.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(ResourceLocation.parse(
				"hostile_civilization:textures/screens/87ee2e1408608290f33a683fddbf2a3546c89f60da39a3ee5e6b4b0d3255bfef95601890afd80709da39a3ee5e6b4b0d3255bfef95601890afd8070996eb58b7002033d6fd18c5f39c6dfcf8.png"),
				this.f_97735_ + 67, this.f_97736_ + 5, 0, 0, 216, 32, 216, 32);
		// Two 16×16 coin icons sit near the top of the panel, one 311 pixels and the other 30
		// pixels from its left edge.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 311, this.f_97736_ + 14, 0,
				0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 30, this.f_97736_ + 13, 0,
				0, 16, 16, 16, 16);

		// Blending is switched off again so that later rendering does not inherit it.
		RenderSystem.disableBlend();
	}

	// Escape (key code 256) closes the container
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * This is left empty, so no title or inventory caption is drawn and the only text on the panel
	 * is the button captions.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// The super init must run first, because it computes the panel's left/top corner that
		// every button bound below is offset from. Init runs again on resize, which rebuilds all
		// nine buttons at the new corner.
		super.m_7856_();
		// The five category buttons (indices 0 to 4) form a column 10 pixels from the left edge,
		// stepping down about 24 to 25 pixels from y=53 to y=150.
		this.button_defense = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_1.button_defense"), e -> {
			if (true) {
				int x = ShopGui1Screen.this.x;
				int y = ShopGui1Screen.this.y;
				// The server is told first, then the same handler runs on the client with the
				// local player. The index passed to both is the only value that tells this button
				// apart from the other eight.
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui1ButtonMessage(0, x, y, z));
				ShopGui1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 53, 61, 20).m_253136_();
		this.m_142416_(this.button_defense);
		this.button_attack = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_1.button_attack"), e -> {
			if (true) {
				int x = ShopGui1Screen.this.x;
				int y = ShopGui1Screen.this.y;
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui1ButtonMessage(1, x, y, z));
				ShopGui1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 78, 56, 20).m_253136_();
		this.m_142416_(this.button_attack);
		this.button_combat = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_1.button_combat"), e -> {
			if (true) {
				int x = ShopGui1Screen.this.x;
				int y = ShopGui1Screen.this.y;
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui1ButtonMessage(2, x, y, z));
				ShopGui1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 102, 56, 20).m_253136_();
		this.m_142416_(this.button_combat);
		this.button_traps = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_1.button_traps"), e -> {
			if (true) {
				int x = ShopGui1Screen.this.x;
				int y = ShopGui1Screen.this.y;
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui1ButtonMessage(3, x, y, z));
				ShopGui1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 126, 51, 20).m_253136_();
		this.m_142416_(this.button_traps);
		this.button_alchemy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_1.button_alchemy"), e -> {
			if (true) {
				int x = ShopGui1Screen.this.x;
				int y = ShopGui1Screen.this.y;
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui1ButtonMessage(4, x, y, z));
				ShopGui1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 150, 61, 20).m_253136_();
		this.m_142416_(this.button_alchemy);
		// Exit, about-currency and about-shop sit against the right side: their right edges land
		// at 340, 339 and 338 of the 350-wide panel, stacking upward from y=199 to y=149.
		this.button_exit = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_1.button_exit"), e -> {
			if (true) {
				int x = ShopGui1Screen.this.x;
				int y = ShopGui1Screen.this.y;
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui1ButtonMessage(5, x, y, z));
				ShopGui1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 294, this.f_97736_ + 199, 46, 20).m_253136_();
		this.m_142416_(this.button_exit);
		this.button_about_currency = Button
				.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_1.button_about_currency"), e -> {
					if (true) {
						int x = ShopGui1Screen.this.x;
						int y = ShopGui1Screen.this.y;
						HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui1ButtonMessage(6, x, y, z));
						ShopGui1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 241, this.f_97736_ + 174, 98, 20).m_253136_();
		this.m_142416_(this.button_about_currency);
		this.button_about_shop = Button
				.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_1.button_about_shop"), e -> {
					if (true) {
						int x = ShopGui1Screen.this.x;
						int y = ShopGui1Screen.this.y;
						HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui1ButtonMessage(7, x, y, z));
						ShopGui1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 261, this.f_97736_ + 149, 77, 20).m_253136_();
		this.m_142416_(this.button_about_shop);
		// The widest button, 113 pixels, continues the left column at y=174, so its lower edge at
		// 194 stays 31 pixels above the panel's bottom.
		this.button_chests_of_secrets = Button
				.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_1.button_chests_of_secrets"), e -> {
					if (true) {
						int x = ShopGui1Screen.this.x;
						int y = ShopGui1Screen.this.y;
						HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui1ButtonMessage(8, x, y, z));
						ShopGui1ButtonMessage.handleButtonAction(entity, 8, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 174, 113, 20).m_253136_();
		this.m_142416_(this.button_chests_of_secrets);
	}
}
