/*
 * Shows the next shop page as a 360 by 225 container screen with item and coin pictures,
 * translated labels, and seven buttons: exit, next and five buys. The block position and player
 * come from the menu at construction. Each click sends a ShopGui3ButtonMessage with a fixed id and
 * that position to the server, and also runs ShopGui3ButtonMessage.handleButtonAction locally with
 * the same values. Buttons are rebuilt in m_7856_ from the f_97735_ and f_97736_ offsets. Labels
 * use raw panel coordinates.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.ShopGui3ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.ShopGui3Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ShopGui3Screen extends AbstractContainerScreen<ShopGui3Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Set once from the menu and final, so every message from this screen carries the position the
	 * menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	Button button_exit;

	Button button_next;

	Button button_buy;

	Button button_buy1;

	Button button_buy2;

	Button button_buy3;

	Button button_buy4;

	public ShopGui3Screen(ShopGui3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used both as the drawn size and the texture size of the background, so it maps 1:1. The
		// button layout fits inside: next at x 309 plus 46 ends at 355, and exit at y 200 plus 20
		// ends at 220.
		this.f_97726_ = 360;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/shop_gui_3.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ draws before the superclass, so its output lies underneath, and m_280072_
		// draws last, on top of everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Clears any tint left from earlier drawing, so the pictures keep their own colours.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Lets transparent PNG pixels show the panel beneath.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Arguments are texture, screen x and y, u and v, drawn size, then texture size. Every
		// picture here passes equal drawn and texture sizes, so each image is drawn whole and
		// unscaled.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/f6562bb59716e07be7f3864b63cfd01c730dfc50da39a3ee5e6b4b0d3255bfef95601890afd80709da39a3ee5e6b4b0d3255bfef95601890afd80709d40eb4ffd19a4a4ffe5e82d4f112ce0d.png"), this.f_97735_ + 76, this.f_97736_ + 5, 0, 0, 207, 39, 207, 39);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coinblock.png"), this.f_97735_ + 301, this.f_97736_ + 9, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coinblock.png"), this.f_97735_ + 22, this.f_97736_ + 6, 0, 0, 32, 32, 32, 32);
		// First row: the trotyl picture at y 49, its label at (40,53), cost at 88, the label_100
		// key at 120, the coin at x 142, and the buy button at (167,48).
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/trotyl.png"), this.f_97735_ + 21, this.f_97736_ + 49, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coinblock.png"), this.f_97735_ + 142, this.f_97736_ + 51, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/grenadelvl4.png"), this.f_97735_ + 19, this.f_97736_ + 69, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coinblock.png"), this.f_97735_ + 169, this.f_97736_ + 72, 0, 0, 16, 16, 16, 16);
		// This coin belongs to the text-only row at y 99. It sits between the label_700 key at x
		// 217 and the buy2 button at x 262, and no item picture is drawn for that row.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coinblock.png"), this.f_97735_ + 239, this.f_97736_ + 96, 0, 0, 16, 16, 16, 16);
		// The atomic bomb picture is 25 by 38, taller than the 16 or 18 pixel icons. It spans y
		// 147 to 185, so its row of labels sits near y 165.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/atomic_bomb_schemat_1_optimized.png"), this.f_97735_ + 24, this.f_97736_ + 147, 0, 0, 25, 38, 25, 38);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coinblock.png"), this.f_97735_ + 187, this.f_97736_ + 163, 0, 0, 16, 16, 16, 16);
		// The beacon row at y 120 to 138 is drawn above the atomic bomb row, yet its button is
		// created last, as buy4.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/beacon_je5_12.png"), this.f_97735_ + 23, this.f_97736_ + 120, 0, 0, 18, 18, 18, 18);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coinblock.png"), this.f_97735_ + 105, this.f_97736_ + 122, 0, 0, 16, 16, 16, 16);
		// Blending is turned off so later drawing is not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling m_6915_ on the client player held in
		// f_96541_.f_91074_ and returning true. The superclass only receives other keys.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions here add no panel offset, unlike the pictures and buttons. Cost labels use
		// -16724992, the atomic bomb title uses -6750208, and all other text uses -16777216.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_1"), 6, 52, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_trotyl"), 40, 53, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_cost"), 88, 54, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_100"), 120, 54, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_11"), 10, 73, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_grenade_lvl_4"), 38, 74, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_cost1"), 122, 74, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_70"), 152, 74, -16777216, false);
		// This description spans two lines, with the label at y 105 starting at x 4. Its cost and
		// label_700 texts share the y 99 line at x 185 and 217.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_stop_castaways_attack_use_if_y"), 8, 99, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_dont_play_on_lite_version"), 4, 105, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_cost2"), 185, 99, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_700"), 217, 99, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_12"), 10, 125, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_13"), 12, 161, -16777216, false);
		// The only label in a colour other than the black-text and cost values, which sets the
		// atomic bomb title apart.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_atomic_bomb"), 53, 165, -6750208, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_cost3"), 128, 165, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_10000"), 160, 166, -16777216, false);
		// The beacon row's cost and label_600 texts are drawn last, but they belong at y 126,
		// between the x 10 label and the coin at x 105.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_cost4"), 49, 126, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_3.label_600"), 82, 126, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// The superclass setup runs first, so its work is done before the button positions read
		// f_97735_ and f_97736_.
		super.m_7856_();
		// Ids follow creation order: exit 0, next 1, buy 2, buy1 3, buy2 4, buy3 5, buy4 6. The
		// message handler must match this numbering, not the top-to-bottom order on screen.
		button_exit = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_3.button_exit"), e -> {
			int x = this.x;
			int y = this.y;
			// The server message and the local handleButtonAction call get the same id and
			// position. z comes from the field, and x and y come through the locals above.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui3ButtonMessage(0, x, y, z));
			ShopGui3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(button_exit);
		button_next = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_3.button_next"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui3ButtonMessage(1, x, y, z));
			ShopGui3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 309, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(button_next);
		button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_3.button_buy"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui3ButtonMessage(2, x, y, z));
			ShopGui3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 167, this.f_97736_ + 48, 46, 20).m_253136_();
		this.m_142416_(button_buy);
		button_buy1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_3.button_buy1"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui3ButtonMessage(3, x, y, z));
			ShopGui3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 71, 46, 20).m_253136_();
		this.m_142416_(button_buy1);
		button_buy2 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_3.button_buy2"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui3ButtonMessage(4, x, y, z));
			ShopGui3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 262, this.f_97736_ + 95, 46, 20).m_253136_();
		this.m_142416_(button_buy2);
		// Placed at (211,161) on the atomic bomb row, after the coin at x 187 whose label_10000
		// price starts at x 160.
		button_buy3 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_3.button_buy3"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui3ButtonMessage(5, x, y, z));
			ShopGui3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 211, this.f_97736_ + 161, 46, 20).m_253136_();
		this.m_142416_(button_buy3);
		// Id 6, on the beacon row at y 120, sits above buy3's row. With the row's coin at x 105,
		// the button at x 129 starts 8 pixels past that 16 pixel coin.
		button_buy4 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_3.button_buy4"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui3ButtonMessage(6, x, y, z));
			ShopGui3ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 129, this.f_97736_ + 120, 46, 20).m_253136_();
		this.m_142416_(button_buy4);
	}
}
