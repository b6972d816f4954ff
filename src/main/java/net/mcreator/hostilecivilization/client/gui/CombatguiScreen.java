/*
 * Builds the client screen for CombatguiMenu: a 350 by 225 panel of item icons, coin icons and
 * translated labels, with nine buttons whose keys read buy, exit and next page. The constructor
 * copies the world, block position and player from the menu. m_7856_ builds the buttons, m_7286_
 * paints the background and icons, and m_280003_ writes the text. Each button press sends a
 * CombatguiButtonMessage with the button's numeric id and the stored x, y, z to the server. It
 * then runs CombatguiButtonMessage.handleButtonAction on the client with the same id and position,
 * so both sides act on one id.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.CombatguiButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.CombatguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Implementing HostileCivilizationModScreens.ScreenAccessor is what requires the updateMenuState
 * override below.
 */
public class CombatguiScreen extends AbstractContainerScreen<CombatguiMenu> implements HostileCivilizationModScreens.ScreenAccessor {
	/**
	 * These fields are copied once from the menu and are final, so every button message from this
	 * screen carries the same world position and player.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * The button fields stay null until m_7856_ assigns them. Their ids come from creation order,
	 * not from the numeric suffix in the field name.
	 */
	Button button_buy;
	Button button_exit;
	Button button_buy1;
	Button button_buy2;
	Button button_buy3;
	Button button_buy4;
	Button button_buy5;
	Button button_next_page;
	Button button_buy6;

	/**
	 * The menu supplies world, position and player, so it must already hold them when the screen
	 * is built.
	 */
	public CombatguiScreen(CombatguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are also used in m_7286_ as both the drawn size and the declared
		// texture size of the background, so changing them resizes the panel image too.
		this.f_97726_ = 350;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Parsed once and shared by every instance. The icon textures in m_7286_ are instead parsed on
	 * each call.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/combatgui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The calls run in a fixed order: m_280273_ first, then the superclass method, then
		// m_280072_ with the mouse position. The superclass work therefore always sits between the
		// two extra calls.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white and blending is switched on before any
		// texture is drawn, so transparent pixels in the icons blend with the background. Blending
		// is switched off again after the last icon so the state does not carry into later
		// rendering.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The background's drawn size and texture size are both 350 by 225, so the image maps one
		// to one only when the file has those dimensions.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Every icon call passes its own size twice, as drawn size and texture size, so each image
		// is drawn whole at native scale. All positions are offsets from f_97735_ and f_97736_.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 128, this.f_97736_ + 1, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 189, this.f_97736_ + 2, 0, 0, 16, 16, 16, 16);
		// Each row pairs an item icon on the left with a coin icon before its button. For example,
		// the first row has the icon at offset (12, 17), a coin at (72, 21) and button_buy at (86,
		// 19).
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/tnt_2_optimized.png"), this.f_97735_ + 12, this.f_97736_ + 17, 0, 0, 22, 22, 22, 22);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 72, this.f_97736_ + 21, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/tntx3.png"), this.f_97735_ + 12, this.f_97736_ + 43, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 129, this.f_97736_ + 55, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/3b1b5187b48c49b3d91a084c801305a56xxs3bxvkwn3s7js-823_optimized_1_optimized.png"), this.f_97735_ + 15, this.f_97736_ + 76, 0, 0, 25, 25, 25, 25);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 85, this.f_97736_ + 82, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 139, this.f_97736_ + 109, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/tntx8.png"), this.f_97735_ + 14, this.f_97736_ + 101, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/golden_apple_je2_be2_5_optimized.png"), this.f_97735_ + 17, this.f_97736_ + 134, 0, 0, 28, 28, 28, 28);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 85, this.f_97736_ + 142, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/grenadelvl1.png"), this.f_97735_ + 17, this.f_97736_ + 164, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 158, this.f_97736_ + 167, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/grenadelvl2.png"), this.f_97735_ + 17, this.f_97736_ + 183, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 163, this.f_97736_ + 187, 0, 0, 16, 16, 16, 16);
		// Blending is disabled here, at the end, so that every icon above is drawn with it on.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256, m_6915_ is called on f_96541_.f_91074_ and true is returned, so the
		// superclass handler never sees that key. All other keys fall through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the textures and buttons, label coordinates here carry no f_97735_ or f_97736_
		// offset. Every label is a translation key, so the shown text comes from the language
		// files rather than from this class.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_combat"), 152, 4, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_1"), 4, 24, -16777216, false);
		// Labels whose keys contain "cost" use the colour value -16724992, while all other labels
		// use -16777216. The final false argument is the same for every label.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_cost"), 39, 24, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_7"), 66, 24, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_2"), 5, 55, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_tnt_x3"), 46, 57, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_cost1"), 90, 58, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_13"), 117, 58, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_11"), 6, 83, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_cost2"), 42, 85, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_35"), 70, 85, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_12"), 8, 111, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_tnt_x8"), 52, 111, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_cost3"), 96, 112, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_80"), 124, 112, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_14"), 9, 144, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_cost4"), 45, 145, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_18"), 73, 145, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_15"), 11, 169, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_grenade_lvl_1"), 34, 169, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_cost5"), 118, 170, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_181"), 147, 170, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_16"), 11, 188, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_grenade_lvl_2"), 33, 189, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_cost6"), 118, 190, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.combatgui.label_70"), 148, 190, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// The superclass setup runs first, and button positions are then computed from the current
		// f_97735_ and f_97736_. They are fixed at that moment until this method runs again.
		super.m_7856_();
		// button_buy sends id 0. Like every button here, it copies x and y into locals, reads z
		// from the field, sends the message and then runs the same action locally. The server and
		// client therefore both receive id 0 with the stored position.
		this.button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.combatgui.button_buy"), e -> {
			int x = CombatguiScreen.this.x;
			int y = CombatguiScreen.this.y;
			{
				// SEND BUTTON PRESSED MESSAGE TO SERVER
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatguiButtonMessage(0, x, y, z));

				// HANDLE BUTTON PRESSED ON THE CLIENT IN ADVANCE
				CombatguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 86, this.f_97736_ + 19, 46, 20).m_253136_();
		// Each button is passed to m_142416_ immediately after it is built. A new button needs the
		// same pairing.
		this.m_142416_(this.button_buy);
		// Exit sends id 1 through the same message path as the buy buttons and has no separate
		// local close logic. Its effect depends entirely on how handleButtonAction treats id 1.
		this.button_exit = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.combatgui.button_exit"), e -> {
			int x = CombatguiScreen.this.x;
			int y = CombatguiScreen.this.y;
			{
				// SEND BUTTON PRESSED MESSAGE TO SERVER
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatguiButtonMessage(1, x, y, z));

				// HANDLE BUTTON PRESSED ON THE CLIENT IN ADVANCE
				CombatguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 3, this.f_97736_ + 201, 46, 20).m_253136_();
		this.m_142416_(this.button_exit);
		// Ids rise by one in creation order: button_buy1 sends 2, button_buy2 sends 3, button_buy3
		// sends 4, button_buy4 sends 5 and button_buy5 sends 6. Inserting a button earlier would
		// shift nothing automatically, because each id is written by hand.
		this.button_buy1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.combatgui.button_buy1"), e -> {
			int x = CombatguiScreen.this.x;
			int y = CombatguiScreen.this.y;
			{
				// SEND BUTTON PRESSED MESSAGE TO SERVER
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatguiButtonMessage(2, x, y, z));

				// HANDLE BUTTON PRESSED ON THE CLIENT IN ADVANCE
				CombatguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 144, this.f_97736_ + 52, 46, 20).m_253136_();
		this.m_142416_(this.button_buy1);
		this.button_buy2 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.combatgui.button_buy2"), e -> {
			int x = CombatguiScreen.this.x;
			int y = CombatguiScreen.this.y;
			{
				// SEND BUTTON PRESSED MESSAGE TO SERVER
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatguiButtonMessage(3, x, y, z));

				// HANDLE BUTTON PRESSED ON THE CLIENT IN ADVANCE
				CombatguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 101, this.f_97736_ + 79, 46, 20).m_253136_();
		this.m_142416_(this.button_buy2);
		this.button_buy3 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.combatgui.button_buy3"), e -> {
			int x = CombatguiScreen.this.x;
			int y = CombatguiScreen.this.y;
			{
				// SEND BUTTON PRESSED MESSAGE TO SERVER
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatguiButtonMessage(4, x, y, z));

				// HANDLE BUTTON PRESSED ON THE CLIENT IN ADVANCE
				CombatguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 153, this.f_97736_ + 107, 46, 20).m_253136_();
		this.m_142416_(this.button_buy3);
		this.button_buy4 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.combatgui.button_buy4"), e -> {
			int x = CombatguiScreen.this.x;
			int y = CombatguiScreen.this.y;
			{
				// SEND BUTTON PRESSED MESSAGE TO SERVER
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatguiButtonMessage(5, x, y, z));

				// HANDLE BUTTON PRESSED ON THE CLIENT IN ADVANCE
				CombatguiButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 101, this.f_97736_ + 139, 46, 20).m_253136_();
		this.m_142416_(this.button_buy4);
		this.button_buy5 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.combatgui.button_buy5"), e -> {
			int x = CombatguiScreen.this.x;
			int y = CombatguiScreen.this.y;
			{
				// SEND BUTTON PRESSED MESSAGE TO SERVER
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatguiButtonMessage(6, x, y, z));

				// HANDLE BUTTON PRESSED ON THE CLIENT IN ADVANCE
				CombatguiButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 175, this.f_97736_ + 162, 46, 20).m_253136_();
		this.m_142416_(this.button_buy5);
		// The next page button sends id 7. It is 72 wide instead of 46 and sits at offset (273,
		// 200), the only button in the right part of the 350 wide panel.
		this.button_next_page = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.combatgui.button_next_page"), e -> {
			int x = CombatguiScreen.this.x;
			int y = CombatguiScreen.this.y;
			{
				// SEND BUTTON PRESSED MESSAGE TO SERVER
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatguiButtonMessage(7, x, y, z));

				// HANDLE BUTTON PRESSED ON THE CLIENT IN ADVANCE
				CombatguiButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 273, this.f_97736_ + 200, 72, 20).m_253136_();
		this.m_142416_(this.button_next_page);
		// button_buy6 sends id 8, not 7, because next page was created before it and took 7. Its
		// offset (178, 185) lines up with the second grenade row, next to the coin at (163, 187).
		this.button_buy6 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.combatgui.button_buy6"), e -> {
			int x = CombatguiScreen.this.x;
			int y = CombatguiScreen.this.y;
			{
				// SEND BUTTON PRESSED MESSAGE TO SERVER
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new CombatguiButtonMessage(8, x, y, z));

				// HANDLE BUTTON PRESSED ON THE CLIENT IN ADVANCE
				CombatguiButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 178, this.f_97736_ + 185, 46, 20).m_253136_();
		this.m_142416_(this.button_buy6);
	}
}
