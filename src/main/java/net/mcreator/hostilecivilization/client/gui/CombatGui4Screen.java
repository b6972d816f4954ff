/*
 * Draws a 370 by 225 pixel panel on the client with a single item row. The background pass draws a
 * coin-booster icon and coin graphics, and the label pass draws its name, cost and a closing
 * message. Four buttons send a `CombatGui4ButtonMessage` with indices 0 to 3 plus the block
 * position to the server, then run the same index through `handleButtonAction` on the client
 * player. Escape closes the player's container directly.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.CombatGui4ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.CombatGui4Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CombatGui4Screen extends AbstractContainerScreen<CombatGui4Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_back;
	Button button_exit;
	Button button_buy;
	Button button_what_is_this;

	/**
	 * Width and height must be set before `m_7856_` runs, since the base setup derives the panel
	 * origin from them. The width is 370, so the exit button at x 309 ends at 355 and the 92-wide
	 * button at 271 ends at 363, both inside the panel.
	 */
	public CombatGui4Screen(CombatGui4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 370;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/combat_gui_4.png");

	/**
	 * Drawing order is the backdrop, then the base class pass, then hover text, so tooltips end up
	 * on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending is enabled so transparent icon pixels show
		// the background. Blending is turned off at the end so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The background is drawn at the full panel size with a matching texture size, so it maps
		// 1:1. The icon calls that follow use offsets from the same origin.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 145, this.f_97736_ + 2, 0, 0, 16, 16, 16,
				16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 204, this.f_97736_ + 3, 0, 0, 16, 16, 16,
				16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 196, this.f_97736_ + 25, 0, 0, 16, 16, 16,
				16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coinbooster.png"), this.f_97735_ + 17, this.f_97736_ + 15, 0, 0, 32, 32,
				32, 32);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key code. Returning true after closing the container keeps the
		// base handler from acting on the same key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel origin, and the colour is ARGB; -16777216 is opaque
		// black. The label at 159, 199 sits on the bottom row between the back and exit buttons,
		// which both start at y 200.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_4.label_combat"), 167, 6, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_4.label_1"), 13, 26, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_4.label_cost"), 137, 28, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_4.label_120"), 169, 28, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_4.label_empty"), 19, 73, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_4.label_good_luck"), 159, 199, -10066432, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_4.label_coin_booster"), 56, 27, -16776961, false);
	}

	@Override
	public void m_7856_() {
		// `super` must run first so the origin offsets are valid. Indices are 0 for back, 1 for
		// exit, 2 for buy and 3 for what-is-this. The message handler on both sides picks the
		// action from this index, so it has to stay in step with it.
		super.m_7856_();
		button_back = Button
				.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_4.button_back"), e -> {
					int x = this.x, y = this.y;
					// The server receives the message first. The same action then runs locally on
					// the client's player with the same index and coordinates.
					HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui4ButtonMessage(0, x, y, z));
					CombatGui4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(button_back);
		button_exit = Button
				.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_4.button_exit"), e -> {
					int x = this.x, y = this.y;
					HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui4ButtonMessage(1, x, y, z));
					CombatGui4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).m_252987_(this.f_97735_ + 309, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(button_exit);
		button_buy = Button
				.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_4.button_buy"), e -> {
					int x = this.x, y = this.y;
					HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui4ButtonMessage(2, x, y, z));
					CombatGui4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}).m_252987_(this.f_97735_ + 217, this.f_97736_ + 24, 46, 20).m_253136_();
		this.m_142416_(button_buy);
		button_what_is_this = Button
				.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_4.button_what_is_this"), e -> {
					int x = this.x, y = this.y;
					HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui4ButtonMessage(3, x, y, z));
					CombatGui4ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}).m_252987_(this.f_97735_ + 271, this.f_97736_ + 24, 92, 20).m_253136_();
		this.m_142416_(button_what_is_this);
	}
}
