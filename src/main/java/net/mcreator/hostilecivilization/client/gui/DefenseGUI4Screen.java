/*
 * A client-side shop panel for the defense menu. It draws a 350 by 225 textured background with
 * item and coin icons, overlays translated price and description labels, and adds seven buttons.
 * Position and player are copied from the menu when the screen is built. The screen framework then
 * runs m_7856_ to place the buttons, and each frame runs m_88315_, which layers the background,
 * label and tooltip passes. Each button sends a DefenseGUI4ButtonMessage with its numeric id and
 * the stored position to the server, and runs the same action locally through handleButtonAction.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.DefenseGUI4ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.DefenseGUI4Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DefenseGUI4Screen extends AbstractContainerScreen<DefenseGUI4Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu at construction. Every button handler sends it unchanged, so
	 * all messages from one screen carry the same coordinates.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * The buttons are held in fields so they stay reachable after m_7856_. Each one is replaced
	 * with a new instance whenever m_7856_ runs again.
	 */
	Button button_back;
	Button button_exit;
	Button button_buy3;
	Button button_buy;
	Button button_buy1;
	Button button_buy2;
	Button button_buy4;

	public DefenseGUI4Screen(DefenseGUI4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size must be set here, before m_7856_ runs, because the superclass centres the
		// panel from it. For example, a 480-wide window gives a left edge of (480 - 350) / 2 = 65.
		this.f_97726_ = 350;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/defense_gui_4.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layering. m_280273_ draws first, underneath everything. The
		// superclass pass then draws the panel and labels. m_280072_ runs last with the mouse
		// position, so its output sits on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and turns on standard alpha blending so transparent
		// pixels in the icons show the panel beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source size equals the drawn size, so the panel texture is drawn 1:1 from its
		// top-left corner without scaling or tiling.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Icon positions are offsets from the panel's top-left corner, so they move with it when
		// the window is resized. Each path is parsed again on every frame.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 126, this.f_97736_ + 1, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 199, this.f_97736_ + 2, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/bedrock_je2_be2_1_optimized_1_optimized.png"), this.f_97735_ + 17, this.f_97736_ + 15, 0, 0, 24, 24, 24, 24);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coinblock.png"), this.f_97735_ + 109, this.f_97736_ + 21, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/clearpotion.png"), this.f_97735_ + 20, this.f_97736_ + 46, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 175, this.f_97736_ + 48, 0, 0, 16, 16, 16, 16);
		// This is the only icon that is not square: it is drawn at 42 by 27, with the source size
		// matching the drawn size.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/2025-09-24_20.54.23_1_optimized.png"), this.f_97735_ + 21, this.f_97736_ + 81, 0, 0, 42, 27, 42, 27);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 181, this.f_97736_ + 86, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 274, this.f_97736_ + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/irongolemupgrade.png"), this.f_97735_ + 22, this.f_97736_ + 127, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 224, this.f_97736_ + 138, 0, 0, 16, 16, 16, 16);
		// Blending is switched off again so it does not carry over into later draws in the same
		// frame.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Key code 256 is handled here instead of being passed on: it calls m_6915_ on the
		// client's player and reports the key as consumed, so the superclass never sees it.
		if (keyCode == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(keyCode, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel, unlike the icons above, which add the panel
		// origin themselves. Colours are ARGB ints: -16777216 is 0xFF000000, opaque black, and -1
		// is opaque white.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_defense"), 152, 5, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_smasheraus_fragment_i"), 5, 22, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_cost3"), 49, 24, -16724992, false);
		// The negative x places this label 13 pixels left of the panel's edge.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_500"), -13, 23, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_5001"), 84, 24, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_coins_blocks"), 133, 24, -3368704, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_1"), 10, 49, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_clear_potion"), 38, 50, -3407668, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_cost"), 120, 51, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_750"), 153, 51, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_good_luck"), 150, 194, -10066432, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_removes_all_effects_including_th"), 4, 69, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_11"), 10, 89, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_land_mine"), 67, 89, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_cost1"), 132, 89, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_30"), 166, 89, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_stop_villagers_raid_by_faction"), 5, 114, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_cost2"), 219, 114, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_1500"), 250, 114, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_12"), 11, 141, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_iron_golem_upgrade"), 60, 141, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_cost4"), 170, 141, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_4.label_1200"), 201, 141, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each handler copies x and y into locals, then reads z directly from the field. All seven
		// handlers follow the same pattern and differ only in the id they pass.
		button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_4.button_back"), e -> {
			int x = DefenseGUI4Screen.this.x;
			int y = DefenseGUI4Screen.this.y;
			// The message goes to the server and the same id and position are also applied on the
			// client right away, so both sides act on a click. Changing an id here means changing
			// it in both calls.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGUI4ButtonMessage(0, x, y, z));
			DefenseGUI4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 198, 46, 20).m_253136_();
		this.m_142416_(button_back);
		button_exit = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_4.button_exit"), e -> {
			int x = DefenseGUI4Screen.this.x;
			int y = DefenseGUI4Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGUI4ButtonMessage(1, x, y, z));
			DefenseGUI4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 297, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(button_exit);
		// Ids follow the order in which buttons are added, not their names: buy3 is 2, buy is 3,
		// buy1 is 4, buy2 is 5 and buy4 is 6. Each id is paired with the price row whose height
		// its y offset matches.
		button_buy3 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_4.button_buy3"), e -> {
			int x = DefenseGUI4Screen.this.x;
			int y = DefenseGUI4Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGUI4ButtonMessage(2, x, y, z));
			DefenseGUI4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 216, this.f_97736_ + 19, 46, 20).m_253136_();
		this.m_142416_(button_buy3);
		button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_4.button_buy"), e -> {
			int x = DefenseGUI4Screen.this.x;
			int y = DefenseGUI4Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGUI4ButtonMessage(3, x, y, z));
			DefenseGUI4ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 197, this.f_97736_ + 45, 46, 20).m_253136_();
		this.m_142416_(button_buy);
		button_buy1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_4.button_buy1"), e -> {
			int x = DefenseGUI4Screen.this.x;
			int y = DefenseGUI4Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGUI4ButtonMessage(4, x, y, z));
			DefenseGUI4ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 203, this.f_97736_ + 83, 46, 20).m_253136_();
		this.m_142416_(button_buy1);
		button_buy2 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_4.button_buy2"), e -> {
			int x = DefenseGUI4Screen.this.x;
			int y = DefenseGUI4Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGUI4ButtonMessage(5, x, y, z));
			DefenseGUI4ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 294, this.f_97736_ + 109, 46, 20).m_253136_();
		this.m_142416_(button_buy2);
		// This is the highest id sent, 6, for the row drawn at y 136 beside the last coin icon.
		button_buy4 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_4.button_buy4"), e -> {
			int x = DefenseGUI4Screen.this.x;
			int y = DefenseGUI4Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGUI4ButtonMessage(6, x, y, z));
			DefenseGUI4ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 245, this.f_97736_ + 136, 46, 20).m_253136_();
		this.m_142416_(button_buy4);
	}
}
