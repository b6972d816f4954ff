/*
 * Draws a 350 by 225 pixel shop-style panel on the client with four item rows. For each row, the
 * background pass draws an icon and coin graphics, the label pass draws translated name, cost and
 * description text, and `m_7856_` adds a buy-labelled button. The constructor copies the world,
 * block position and player from the menu, and the button handlers reuse them later. Every click
 * sends a `CombatGui3ButtonMessage` to the server with a fixed index and the position, then runs
 * that same index through `handleButtonAction` on the client player. Escape is caught so the
 * player's container is closed directly.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.CombatGui3ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.CombatGui3Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CombatGui3Screen extends AbstractContainerScreen<CombatGui3Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_back;
	Button button_exit;
	Button button_buy;
	Button button_buy1;
	Button button_buy2;
	Button button_buy3;

	/**
	 * The size fields must be set here, before `m_7856_` runs, because the base setup call there
	 * derives the panel origin `f_97735_`/`f_97736_` from them, and every button and icon is
	 * offset from that origin.
	 */
	public CombatGui3Screen(CombatGui3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 350;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * The panel background is drawn at full 350 by 225 size, matching the sizes set in the
	 * constructor, so it covers the whole panel without scaling.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/combat_gui_3.png");

	/**
	 * The three calls run in layering order: the backdrop first, then the base class pass, then
	 * hover text. Each draws over the one before, so moving the last call earlier would hide
	 * tooltips behind widgets.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white so the textures are not tinted by colour
		// state left over from earlier drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending lets transparent pixels in the PNG icons show the panel beneath. It is turned
		// off again at the end of the method so later drawing is not blended.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source region equals the stated texture size, so each image maps 1:1. Icon positions
		// are offsets from the origin; for example, the radar icon at +21, +114 spans x 21 to 53,
		// just left of the radar label at 57, 126.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 135, this.f_97736_ + 2, 0, 0, 16, 16, 16,
				16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 194, this.f_97736_ + 3, 0, 0, 16, 16, 16,
				16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 159, this.f_97736_ + 25, 0, 0, 16, 16, 16,
				16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/machete.png"), this.f_97735_ + 19, this.f_97736_ + 16, 0, 0, 32, 32, 32,
				32);
		guiGraphics.m_280163_(
				ResourceLocation.parse("hostile_civilization:textures/screens/2025-09-25_18.06.54-removebg-preview_20.png"), this.f_97735_ + 15,
				this.f_97736_ + 49, 0, 0, 51, 49, 51, 49);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 197, this.f_97736_ + 67, 0, 0, 16, 16, 16,
				16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/radar.png"), this.f_97735_ + 21, this.f_97736_ + 114, 0, 0, 32, 32, 32,
				32);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 151, this.f_97736_ + 123, 0, 0, 16, 16, 16,
				16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/bola.png"), this.f_97735_ + 19, this.f_97736_ + 162, 0, 0, 32, 32, 32,
				32);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 153, this.f_97736_ + 171, 0, 0, 16, 16, 16,
				16);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is the GLFW Escape key. Closing the player's container and returning true stops
	 * the base class from also handling the key. Any other key falls through to the default
	 * behaviour.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Label coordinates are relative to the panel origin. The colour argument is ARGB: -16777216
	 * is 0xFF000000, opaque black, and -16724992 is 0xFF00CC00, used for all four cost labels. The
	 * final false turns off the text shadow.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_combat"), 157, 6, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_1"), 7, 26, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_cost"), 109, 28, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_120"), 140, 28, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_empty"), 9, 73, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_machete"), 56, 28, -3381760, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_11"), 7, 67, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_trade_block"), 67, 70, -10053121, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_exchange_duplicates_unnecessar"), 7, 97, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_cost1"), 143, 70, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_400"), 175, 70, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_12"), 9, 124, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_radar"), 57, 126, -16738048, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_it_will_help_you_locate_undergr"), 6, 148, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_cost2"), 99, 126, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_300"), 130, 126, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_13"), 11, 171, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_bola"), 57, 174, -6724096, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_cost3"), 96, 174, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_3.label_200"), 131, 174, -16777216, false);
	}

	/**
	 * `super` runs first so the origin is known before buttons are placed. Each button is 46 by
	 * 20. The exit button at x 299 ends at 345, inside the 350 width. Indices 0 to 5 go to back,
	 * exit, buy, buy1, buy2 and buy3 in that order. Both the server and the local call dispatch on
	 * that index, so reordering buttons also changes which action fires.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		button_back = Button
				.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_3.button_back"), e -> {
					// x and y are copied into locals that shadow the fields, while z is read from
					// the field. All three values come from the menu and stay fixed for the life
					// of the screen.
					int x = this.x, y = this.y;
					// The message goes to the server first. The same action then also runs on the
					// client's own player with identical index and position.
					HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui3ButtonMessage(0, x, y, z));
					CombatGui3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 200, 46, 20).m_253136_();
		// Registering the widget makes it both drawn and clickable. A built button left
		// unregistered would do neither.
		this.m_142416_(button_back);
		button_exit = Button
				.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_3.button_exit"), e -> {
					int x = this.x, y = this.y;
					HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui3ButtonMessage(1, x, y, z));
					CombatGui3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).m_252987_(this.f_97735_ + 299, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(button_exit);
		button_buy = Button
				.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_3.button_buy"), e -> {
					int x = this.x, y = this.y;
					HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui3ButtonMessage(2, x, y, z));
					CombatGui3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 23, 46, 20).m_253136_();
		this.m_142416_(button_buy);
		button_buy1 = Button
				.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_3.button_buy1"), e -> {
					int x = this.x, y = this.y;
					HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui3ButtonMessage(3, x, y, z));
					CombatGui3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}).m_252987_(this.f_97735_ + 219, this.f_97736_ + 65, 46, 20).m_253136_();
		this.m_142416_(button_buy1);
		button_buy2 = Button
				.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_3.button_buy2"), e -> {
					int x = this.x, y = this.y;
					HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui3ButtonMessage(4, x, y, z));
					CombatGui3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}).m_252987_(this.f_97735_ + 175, this.f_97736_ + 120, 46, 20).m_253136_();
		this.m_142416_(button_buy2);
		button_buy3 = Button
				.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_3.button_buy3"), e -> {
					int x = this.x, y = this.y;
					HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui3ButtonMessage(5, x, y, z));
					CombatGui3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}).m_252987_(this.f_97735_ + 176, this.f_97736_ + 168, 46, 20).m_253136_();
		this.m_142416_(button_buy3);
	}
}
