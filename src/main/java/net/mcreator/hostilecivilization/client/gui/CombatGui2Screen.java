/*
 * Renders a 350 by 225 container screen listing six rows, each made of an icon, a row number, a
 * name and a cost, with eight buttons. Construction copies the menu's level, block position and
 * player, and m_7856_ adds buttons positioned from the screen origin f_97735_/f_97736_. Every
 * button click sends a CombatGui2ButtonMessage with its index and the position to the server and
 * also calls CombatGui2ButtonMessage.handleButtonAction locally with the same arguments. The
 * indices are 0 for back and 1 for exit, and 2 through 7 for the buy buttons from the top row
 * down.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.CombatGui2ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.CombatGui2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CombatGui2Screen extends AbstractContainerScreen<CombatGui2Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu once at construction. All eight button messages send it
	 * unchanged.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, handed to handleButtonAction for the client-side handling of each
	 * click.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_back;
	Button button_exit;
	Button button_buy;
	Button button_buy1;
	Button button_buy2;
	Button button_buy3;
	Button button_buy4;
	Button button_buy5;

	public CombatGui2Screen(CombatGui2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height of the background. m_7286_ also uses them as the texture size, so the
		// 350 by 225 image is drawn unscaled.
		this.f_97726_ = 350;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag is set and cleared with nothing between, so after any call it is back to false.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/combat_gui_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Layer order: m_280273_ first, the superclass pass (which draws m_7286_ and m_280003_) in
		// the middle, and m_280072_ last on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Shader colour reset and blending enabled before the icon draws, then disabled after
		// them, so no blend state outlives this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Full background at the origin, with the same width and height given as both drawn region
		// and texture size.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Two coins sit in the title line beside the label at (157, 6). The remaining coins line
		// up with the cost text of individual rows.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 135, this.f_97736_ + 2, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 194, this.f_97736_ + 3, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/grenadelvl3.png"), this.f_97735_ + 13, this.f_97736_ + 18, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 158, this.f_97736_ + 21, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/tntobsidiandestructor.png"), this.f_97735_ + 13, this.f_97736_ + 37, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 230, this.f_97736_ + 47, 0, 0, 16, 16, 16, 16);
		// This icon is drawn at 25 by 46, and the totem below at 23 by 23. Each passes its own
		// size as both region and texture size, so neither is scaled.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/netherite_armor__28entity_29_optimized.png"), this.f_97735_ + 16, this.f_97736_ + 72, 0, 0, 25, 46, 25, 46);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 193, this.f_97736_ + 92, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/molotov.png"), this.f_97735_ + 21, this.f_97736_ + 124, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 141, this.f_97736_ + 128, 0, 0, 16, 16, 16, 16);
		// The row at y 155 has this icon but no name label in m_280003_, only its number and cost
		// keys.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/totem_of_undying_je2_be2_1_optimized.png"), this.f_97735_ + 17, this.f_97736_ + 147, 0, 0, 23, 23,
				23, 23);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 87, this.f_97736_ + 153, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/bedrockdestructor.png"), this.f_97735_ + 20, this.f_97736_ + 173, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 207, this.f_97736_ + 173, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Code 256 is intercepted: m_6915_ is called on the client player and true returned
		// without consulting the superclass. Other codes take the normal path.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_combat"), 157, 6, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_1"), 5, 22, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_grenade_lvl_3"), 31, 23, -16777216, false);
		// Every cost key uses -16724992 for the colour argument and most other text uses
		// -16777216, while the bedrock destructor name uses -6750055.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_cost"), 112, 24, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_120"), 141, 24, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_11"), 6, 50, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_tnt_obsidian_destructor"), 46, 49, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_cost1"), 186, 50, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_500"), 214, 50, -16777216, false);
		// This label at y 73 sits between the second and third rows and has no button of its own.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_empty"), 9, 73, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_12"), 8, 92, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_netherite_armor"), 44, 95, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_cost2"), 141, 95, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_1300"), 171, 95, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_13"), 9, 128, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_molotov"), 43, 130, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_cost3"), 95, 131, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_50"), 127, 131, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_14"), 9, 155, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_cost4"), 43, 156, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_80"), 73, 155, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_15"), 8, 175, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_bedrock_destructor"), 41, 176, -6750055, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_cost5"), 156, 176, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combat_gui_2.label_1000"), 188, 176, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// The superclass setup must run first so that f_97735_/f_97736_ hold the screen origin
		// used by every button position below.
		super.m_7856_();
		// Index 0. The lambda copies x and y into locals that shadow the fields and reads z from
		// the field, so all three come from the menu at construction.
		button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_2.button_back"), e -> {
			int x = CombatGui2Screen.this.x;
			int y = CombatGui2Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui2ButtonMessage(0, x, y, z));
			CombatGui2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(button_back);
		// Index 1, mirrored at the bottom right. 299 + 46 = 345 keeps it inside the 350-wide
		// background.
		button_exit = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_2.button_exit"), e -> {
			int x = CombatGui2Screen.this.x;
			int y = CombatGui2Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui2ButtonMessage(1, x, y, z));
			CombatGui2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 299, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(button_exit);
		// Index 2 buys the first row. Its box, y 19 to 39, covers the grenade label at y 23.
		button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_2.button_buy"), e -> {
			int x = CombatGui2Screen.this.x;
			int y = CombatGui2Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui2ButtonMessage(2, x, y, z));
			CombatGui2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 173, this.f_97736_ + 19, 46, 20).m_253136_();
		this.m_142416_(button_buy);
		// Index 3 covers y 46 to 66, matching the tnt obsidian destructor row at y 49 to 50.
		button_buy1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_2.button_buy1"), e -> {
			int x = CombatGui2Screen.this.x;
			int y = CombatGui2Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui2ButtonMessage(3, x, y, z));
			CombatGui2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 247, this.f_97736_ + 46, 46, 20).m_253136_();
		this.m_142416_(button_buy1);
		// Index 4 covers y 90 to 110, matching the netherite armor row at y 95.
		button_buy2 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_2.button_buy2"), e -> {
			int x = CombatGui2Screen.this.x;
			int y = CombatGui2Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui2ButtonMessage(4, x, y, z));
			CombatGui2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 210, this.f_97736_ + 90, 46, 20).m_253136_();
		this.m_142416_(button_buy2);
		// Index 5 covers y 126 to 146, matching the molotov row at y 130 to 131.
		button_buy3 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_2.button_buy3"), e -> {
			int x = CombatGui2Screen.this.x;
			int y = CombatGui2Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui2ButtonMessage(5, x, y, z));
			CombatGui2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 159, this.f_97736_ + 126, 46, 20).m_253136_();
		this.m_142416_(button_buy3);
		// Index 6 covers y 151 to 171, matching the unnamed row at y 155 that shows only the totem
		// icon.
		button_buy4 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_2.button_buy4"), e -> {
			int x = CombatGui2Screen.this.x;
			int y = CombatGui2Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui2ButtonMessage(6, x, y, z));
			CombatGui2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 104, this.f_97736_ + 151, 46, 20).m_253136_();
		this.m_142416_(button_buy4);
		// Index 7 covers y 171 to 191, matching the bedrock destructor row at y 176. Its top edge
		// meets the bottom of index 6's box at y 171.
		button_buy5 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.combat_gui_2.button_buy5"), e -> {
			int x = CombatGui2Screen.this.x;
			int y = CombatGui2Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatGui2ButtonMessage(7, x, y, z));
			CombatGui2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 224, this.f_97736_ + 171, 46, 20).m_253136_();
		this.m_142416_(button_buy5);
	}
}
