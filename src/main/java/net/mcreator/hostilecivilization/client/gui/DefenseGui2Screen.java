/*
 * Shows a 350 by 225 container screen for DefenseGui2Menu, drawing a background image with coin
 * and block icons, translated text labels and ten buttons on top. Each button sends a
 * DefenseGui2ButtonMessage to the server carrying its own index from 0 to 9 and the menu's x, y
 * and z. It then calls DefenseGui2ButtonMessage.handleButtonAction with the same values for the
 * client player. The menu values are copied once in the constructor. m_7856_ must run after the
 * superclass has placed the panel, because every image and button position is an offset from
 * f_97735_ and f_97736_.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.DefenseGui2ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.DefenseGui2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DefenseGui2Screen extends AbstractContainerScreen<DefenseGui2Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu when the screen is built and never changed, so every button sends the
	 * values the menu had at that moment.
	 */
	private final int x, y, z;
	/**
	 * The menu's player, passed to handleButtonAction on the client side of each button press.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Kept as fields after m_7856_ builds them; the screen draws and clicks them only because they
	 * are registered with m_142416_.
	 */
	Button button_back;
	Button button_exit;
	Button button_buy;
	Button button_buy1;
	Button button_buy2;
	Button button_buy3;
	Button button_buy4;
	Button button_buy5;
	Button button_buy6;
	Button button_what_is_this;

	public DefenseGui2Screen(DefenseGui2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes serve both as the panel size and, in m_7286_, as the drawn and declared
		// texture size of the background, so the whole image file is mapped onto a 350 by 225
		// rectangle.
		this.f_97726_ = 350;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag is set and cleared with nothing in between, so it reads false after every call
		// and the three arguments have no effect.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Parsed once for the class, while the icon locations in m_7286_ are parsed again on every
	 * background draw.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/defense_gui_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first, then the superclass contents, then the hover layer, so each later
		// layer paints over the earlier ones.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so a colour left by earlier rendering does not tint the
		// images, and turns on blending so transparent pixels in the icons show the background
		// through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The arguments are location, screen x and y, texture u and v, drawn width and height,
		// then texture width and height; with u and v at 0 and matching sizes, each image is drawn
		// whole at one-to-one scale.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Coin icons are 16 by 16 and placed by hand beside the price labels, for example at panel
		// offset (126, 1) next to the title row.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 126, this.f_97736_ + 1, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 199, this.f_97736_ + 2, 0, 0, 16, 16, 16, 16);
		// The block icons are 19 by 19 except the one at (18, 62), which is 32 by 32 and so
		// reaches down to y 94 of the panel.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/end_stone_je3_be2_1_optimized.png"), this.f_97735_ + 21, this.f_97736_ + 18, 0, 0, 19, 19, 19, 19);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 90, this.f_97736_ + 21, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/nether_bricks_be3_optimized.png"), this.f_97735_ + 22, this.f_97736_ + 41, 0, 0, 19, 19, 19, 19);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 90, this.f_97736_ + 45, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/reinforcednetherbrick.png"), this.f_97735_ + 18, this.f_97736_ + 62, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 238, this.f_97736_ + 71, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 156, this.f_97736_ + 110, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 182, this.f_97736_ + 127, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 183, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 183, this.f_97736_ + 163, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 183, this.f_97736_ + 182, 0, 0, 16, 16, 16, 16);
		// Blending is turned off again so widgets and text drawn after the background start from
		// the default state.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// GLFW key code 256 is Escape; it is consumed here by calling m_6915_ on the client's
		// player and returning true, so the superclass never handles that key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions carry no f_97735_ or f_97736_ offset, unlike the images, so they are
		// relative to the panel corner. Colours are signed ARGB values; for example -16777216
		// equals 0xFF000000, fully opaque black.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_defense"), 152, 5, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_1"), 5, 23, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_65"), 77, 23, -16777216, false);
		// The cost labels share the colour -16724992, which is 0xFF00CC00, so they stand out from
		// the black item text.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_cost"), 46, 23, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_64"), 6, 46, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_cost1"), 45, 47, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_250"), 74, 48, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_32"), 6, 75, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_rainforced_nether_brick"), 51, 73, -10092544, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_cost2"), 189, 73, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_800"), 219, 73, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_want_your_own_protector"), 101, 100, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_empty"), 1, 90, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_build_smasheraus"), 5, 111, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_cost_2500"), 100, 112, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_2500"), 132, 112, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_smasheraus_fragment_i"), 4, 131, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_cost3"), 127, 131, -16724992, false);
		// A negative x of -13 puts this label 13 pixels left of the panel edge, outside the
		// background image.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_500"), -13, 23, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_5001"), 165, 131, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_smasheraus_fragment_ii"), 3, 148, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_cost4"), 129, 148, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_5002"), 165, 148, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_smasheraus_fragment_iii"), 4, 165, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_cost5"), 132, 166, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_5003"), 166, 166, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_smasheraus_fragment_iv"), 4, 182, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_cost6"), 132, 184, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_5004"), 166, 184, -16777216, false);
		// Drawn last at (69, 84), between the reinforced brick row at y 73 and the text at y 100,
		// in its own colour -3407872, which is 0xFFCC0000.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_2.label_blast_resistance_60"), 69, 84, -3407872, false);
	}

	@Override
	public void m_7856_() {
		// The superclass call comes first because it centres the panel and sets f_97735_ and
		// f_97736_; for a screen 854 wide, the left edge is (854 - 350) / 2 = 252.
		super.m_7856_();
		// Each button is built the same way: m_253074_ takes the label and the press handler,
		// m_252987_ sets the position and size, m_253136_ builds it, and m_142416_ registers it
		// with the screen.
		button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_2.button_back"), e -> {
			// The local x and y shadow the fields with the same values, while z is read from the
			// field directly.
			int x = this.x;
			int y = this.y;
			// The message goes to the server first, then the same index and position are handled
			// on the client, so both sides act on one press.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGui2ButtonMessage(0, x, y, z));
			DefenseGui2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 198, 46, 20).m_253136_();
		this.m_142416_(button_back);
		// Index 1, placed at (297, 200); at 46 wide and 20 tall it ends at (343, 220), inside the
		// 350 by 225 panel.
		button_exit = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_2.button_exit"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGui2ButtonMessage(1, x, y, z));
			DefenseGui2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 297, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(button_exit);
		// The purchase buttons carry indices 2 to 8 in the order they are declared; each index
		// sits next to its own price row, here the row at y 23.
		button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_2.button_buy"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGui2ButtonMessage(2, x, y, z));
			DefenseGui2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 106, this.f_97736_ + 19, 46, 20).m_253136_();
		this.m_142416_(button_buy);
		button_buy1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_2.button_buy1"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGui2ButtonMessage(3, x, y, z));
			DefenseGui2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 106, this.f_97736_ + 43, 46, 20).m_253136_();
		this.m_142416_(button_buy1);
		// Index 4 sits at x 254, just right of the coin drawn at (238, 71), on the reinforced
		// brick row.
		button_buy2 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_2.button_buy2"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGui2ButtonMessage(4, x, y, z));
			DefenseGui2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 254, this.f_97736_ + 68, 46, 20).m_253136_();
		this.m_142416_(button_buy2);
		// Indices 5 to 8 stack at x 197 with tops at y 119, 140, 161 and 182; rows 21 apart with
		// 20-high buttons leave a one-pixel gap between them.
		button_buy3 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_2.button_buy3"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGui2ButtonMessage(5, x, y, z));
			DefenseGui2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 197, this.f_97736_ + 119, 46, 20).m_253136_();
		this.m_142416_(button_buy3);
		button_buy4 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_2.button_buy4"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGui2ButtonMessage(6, x, y, z));
			DefenseGui2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 197, this.f_97736_ + 140, 46, 20).m_253136_();
		this.m_142416_(button_buy4);
		button_buy5 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_2.button_buy5"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGui2ButtonMessage(7, x, y, z));
			DefenseGui2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 197, this.f_97736_ + 161, 46, 20).m_253136_();
		this.m_142416_(button_buy5);
		button_buy6 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_2.button_buy6"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGui2ButtonMessage(8, x, y, z));
			DefenseGui2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 197, this.f_97736_ + 182, 46, 20).m_253136_();
		this.m_142416_(button_buy6);
		// Index 9, the only button 92 wide, starts at x 255 and ends at 347, inside the panel's
		// right edge at 350.
		button_what_is_this = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_2.button_what_is_this"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGui2ButtonMessage(9, x, y, z));
			DefenseGui2ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 255, this.f_97736_ + 98, 92, 20).m_253136_();
		this.m_142416_(button_what_is_this);
	}
}
