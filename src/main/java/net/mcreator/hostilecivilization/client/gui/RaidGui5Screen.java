/*
 * Shows a raid shop page for a RaidGui5Menu. The constructor copies the menu's world, block
 * coordinates and player, and fixes f_97726_ and f_97727_ at 350 and 225. m_7286_ passes a
 * background texture and five coin textures to guiGraphics.m_280163_, and m_280003_ passes
 * fourteen labels at fixed positions. m_7856_ creates four buttons. Each button, when pressed,
 * sends a RaidGui5ButtonMessage with its ordinal and the stored x, y, z to the server through
 * PACKET_HANDLER, and then calls RaidGui5ButtonMessage.handleButtonAction on the client with the
 * same values.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.RaidGui5ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.RaidGui5Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaidGui5Screen extends AbstractContainerScreen<RaidGui5Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates taken from the menu once; every button handler forwards them unchanged,
	 * both in the message and in the local call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set to true and back to false inside updateMenuState and written nowhere else, so it reads
	 * false whenever that call is not running.
	 */
	private boolean menuStateUpdateActive = false;

	Button button_exit;
	Button button_back;
	Button button_buy;
	Button button_buy1;

	public RaidGui5Screen(RaidGui5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background call in m_7286_ passes these two fields in both of its size pairs, so it
		// picks up any change made here. The hard-coded offsets of coins and buttons, such as 299
		// and 302, do not.
		this.f_97726_ = 350;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Element type, name and state are all ignored; only the flag is touched.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Parsed once per class, unlike the coin location, which m_7286_ parses again on every call.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/raid_gui_5.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Runs m_280273_, then the superclass version, then m_280072_, all on the same
		// guiGraphics; only the last two receive the mouse position.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader colour is reset to 1,1,1,1 and blending is enabled before any texture call;
		// blending is disabled again after the last coin.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Each coin gets an offset from f_97735_/f_97736_ and 16 in all four size slots. For
		// example, with f_97735_ = 40 the coin at +302 is passed x = 342, and 302 + 16 = 318 stays
		// inside the 350 set in the constructor.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 128, this.f_97736_ + 1, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 204, this.f_97736_ + 2, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 302, this.f_97736_ + 41, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 196, this.f_97736_ + 57, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 196, this.f_97736_ + 76, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Returning true keeps Escape from reaching super.m_7933_; any other key falls through
			// with its original three arguments.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are passed without f_97735_/f_97736_ added, unlike the textures and
		// buttons. Each label is a Component built from a key under
		// gui.hostile_civilization.raid_gui_5, so the visible wording does not appear in this
		// class.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_5.label_raid"), 161, 4, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_5.label_want_better_version"), 124, 23, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_5.label_build_raideraus_stage_2"), 6, 44, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_5.label_extra_fragments"), 141, 43, -16777012, false);
		// The three cost labels (cost, cost1, cost2) share the colour value -16724992; most other
		// labels use -16777216.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_5.label_cost"), 243, 43, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_5.label_2500"), 275, 43, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_5.label_raideraus_fragment_v"), 8, 60, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_5.label_raideraus_fragment_vi"), 8, 78, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_5.label_cost1"), 130, 60, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_5.label_cost2"), 131, 79, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_5.label_1250"), 166, 60, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_5.label_12501"), 168, 79, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_5.label_empty"), 4, 100, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_5.label_good_luck"), 146, 128, -10066432, false);
	}

	@Override
	public void m_7856_() {
		// Button positions are computed once here, after the super call, from f_97735_/f_97736_,
		// so they follow later changes to those fields only when m_7856_ runs again.
		super.m_7856_();

		// The handler copies x and y into locals that shadow the fields, while z is read from the
		// field. All three hold the constructor's values, so the server message and the local
		// handleButtonAction call get identical coordinates, and the message is sent first.
		button_exit = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_5.button_exit"), e -> {
			int x = RaidGui5Screen.this.x;
			int y = RaidGui5Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui5ButtonMessage(0, x, y, z));
			RaidGui5ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 299, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(button_exit);

		button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_5.button_back"), e -> {
			int x = RaidGui5Screen.this.x;
			int y = RaidGui5Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui5ButtonMessage(1, x, y, z));
			RaidGui5ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 201, 46, 20).m_253136_();
		this.m_142416_(button_back);

		button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_5.button_buy"), e -> {
			int x = RaidGui5Screen.this.x;
			int y = RaidGui5Screen.this.y;
			// The ordinal is the only argument that differs between the buttons, so renumbering
			// one changes which action both the server message and the local call receive.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui5ButtonMessage(2, x, y, z));
			RaidGui5ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 215, this.f_97736_ + 55, 46, 20).m_253136_();
		this.m_142416_(button_buy);

		button_buy1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_5.button_buy1"), e -> {
			int x = RaidGui5Screen.this.x;
			int y = RaidGui5Screen.this.y;
			// Same x offset 215 as button_buy and 23 lower (78 against 55), with ordinal 3.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui5ButtonMessage(3, x, y, z));
			RaidGui5ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 215, this.f_97736_ + 78, 46, 20).m_253136_();
		this.m_142416_(button_buy1);
	}
}
