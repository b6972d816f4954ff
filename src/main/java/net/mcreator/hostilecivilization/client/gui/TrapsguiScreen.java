/*
 * Client-side panel with buy and guide buttons. It draws a fixed 350 by 225 background with item
 * icons and key-based labels, and offers six buttons. The constructor sets the size, m_7856_ lays
 * the buttons out from the panel's corner offsets, and m_7286_ and m_280003_ draw the image layer
 * and the text layer. Each click sends a TrapsguiButtonMessage with that button's index and the x,
 * y, z copied from the TrapsguiMenu to the server. It then calls
 * TrapsguiButtonMessage.handleButtonAction on the client with the same values.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.TrapsguiButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.TrapsguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Screen bound to TrapsguiMenu: the position and player it needs come from that menu, not from the
 * inventory argument.
 */
public class TrapsguiScreen extends AbstractContainerScreen<TrapsguiMenu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu and sent unchanged with every button index.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, passed to handleButtonAction whenever a button is clicked.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Assigned in m_7856_; each holds the widget for one index, from 0 for back to 5 for next.
	 */
	Button button_back;
	Button button_buy;
	Button button_how_to_build;
	Button button_how_to_build1;
	Button button_buy1;
	Button button_next;

	/**
	 * The text argument goes to super unchanged; everything else comes from the container.
	 */
	public TrapsguiScreen(TrapsguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height. m_7286_ draws the background at exactly this size, and the
		// buttons stay inside it: next starts at 299 with width 46, so it ends at 345, below 350.
		this.f_97726_ = 350;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;

		this.menuStateUpdateActive = false;
	}

	/**
	 * Background image, drawn in m_7286_ at full panel size.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/trapsgui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before super, so whatever super draws lies over it; m_280072_ runs last
		// with the mouse position, so its output sits on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);

	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader color is reset to opaque white so textures keep their own colors, and
		// blending is on so their transparent pixels show what lies behind.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn at the panel's corner; source and target sizes match, so the image is not scaled.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Icons are offsets from the same corner. Each passes its size twice, as the area and as
		// the image size, so the whole image fills the area, for example coin.png at 16 by 16.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 133, this.f_97736_ + 1, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 200, this.f_97736_ + 2, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/redstone_dust_je2_be2_1_optimized.png"), this.f_97735_ + 78, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/stickypistonnew_20_optimized_1_optimized.png"), this.f_97735_ + 78, this.f_97736_ + 53, 0, 0, 18, 18, 18, 18);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/soul_sand_je2_be2_optimized_1_optimized.png"), this.f_97735_ + 140, this.f_97736_ + 31, 0, 0, 21, 21, 21, 21);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/book_optimized1_1_optimized_1_optimized.png"), this.f_97735_ + 135, this.f_97736_ + 53, 0, 0, 33, 23, 33, 23);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/wall_lever__28s_29_je5-l3_optimized.png"), this.f_97735_ + 67, this.f_97736_ + 70, 0, 0, 30, 30, 30, 30);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 326, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/cobblestone_je5_be3_optimized.png"), this.f_97735_ + 141, this.f_97736_ + 76, 0, 0, 24, 24, 24, 24);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/lava_bucket_je2_be2_1_optimized.png"), this.f_97735_ + 196, this.f_97736_ + 30, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/redstone_dust_je2_be2_1_optimized.png"), this.f_97735_ + 78, this.f_97736_ + 136, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/dispenser__s__je3_optimized.png"), this.f_97735_ + 80, this.f_97736_ + 153, 0, 0, 22, 22, 22, 22);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/target_je1_be1_1_optimized.png"), this.f_97735_ + 81, this.f_97736_ + 174, 0, 0, 22, 22, 22, 22);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/bow_je2_be1_optimized.png"), this.f_97735_ + 134, this.f_97736_ + 125, 0, 0, 27, 27, 27, 27);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/arrow_optimized.png"), this.f_97735_ + 132, this.f_97736_ + 147, 0, 0, 27, 27, 27, 27);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/splash_potion_of_poison_je2_be2_2_optimized.png"), this.f_97735_ + 169, this.f_97736_ + 175, 0, 0, 24, 24, 24, 24);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/splash_potion_of_slowness_je3_1_optimized.png"), this.f_97735_ + 181, this.f_97736_ + 115, 0, 0, 27, 27, 27, 27);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 325, this.f_97736_ + 152, 0, 0, 16, 16, 16, 16);
		// Blending is turned off again so drawing after this method does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: it calls m_6915_ on the client's player and returns true,
		// so super never sees that key; every other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions don't add f_97735_ and f_97736_, unlike the icons and buttons. Each text
		// is built from a key string through Component.m_237115_, so the shown words and numbers
		// come from those keys, not from this code.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_traps"), 161, 4, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_1_trap_kit"), 4, 24, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_13"), 65, 38, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_kit"), 67, 24, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_9"), 68, 57, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_91"), 131, 36, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_1"), 131, 59, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_soul_speed_i1"), 165, 59, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_11"), 68, 77, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_128"), 123, 81, -16777216, false);
		// Both cost labels use a different color value from every other label, which all share
		// -16777216.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_cost"), 284, 55, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_40"), 311, 55, -16777216, false);
		// The label_empty key at y 106 sits between the first section (labels from y 24 to 81) and
		// the second (y 115 to 183).
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_empty"), 2, 106, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_2_trap"), 4, 115, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_2"), 187, 35, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_kit1"), 66, 124, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_8"), 65, 140, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_4"), 66, 159, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_12"), 67, 180, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_14"), 124, 136, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_16"), 120, 160, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_15"), 116, 183, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_8_slowness"), 210, 125, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_cost1"), 282, 155, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.trapsgui.label_190"), 308, 155, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// super runs first, and f_97735_ and f_97736_ are read after it, so each button's absolute
		// position is fixed from their values at this point.
		super.m_7856_();
		// Index 0. The lambda copies x and y into locals but reads z from the field; all three
		// hold the menu's values, so the message is the same either way.
		this.button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.trapsgui.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			// The message goes to the server first, then handleButtonAction is called locally with
			// the same index and position and the menu's player.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new TrapsguiButtonMessage(0, x, y, z));
			TrapsguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 201, 46, 20).m_253136_();
		this.m_142416_(this.button_back);
		// Index 1, in the upper section at x 285, y 33, just above the first cost label at y 55.
		this.button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.trapsgui.button_buy"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new TrapsguiButtonMessage(1, x, y, z));
			TrapsguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 285, this.f_97736_ + 33, 46, 20).m_253136_();
		this.m_142416_(this.button_buy);
		// Index 2, twice the width of the others at 92, so it ends at x 342.
		this.button_how_to_build = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.trapsgui.button_how_to_build"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new TrapsguiButtonMessage(2, x, y, z));
			TrapsguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 250, this.f_97736_ + 86, 92, 20).m_253136_();
		this.m_142416_(this.button_how_to_build);
		// Index 3, the lower section's counterpart of index 2, ending at x 345.
		this.button_how_to_build1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.trapsgui.button_how_to_build1"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new TrapsguiButtonMessage(3, x, y, z));
			TrapsguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 253, this.f_97736_ + 178, 92, 20).m_253136_();
		this.m_142416_(this.button_how_to_build1);
		// Index 4, the lower section's counterpart of index 1, above the second cost label at y
		// 155.
		this.button_buy1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.trapsgui.button_buy1"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new TrapsguiButtonMessage(4, x, y, z));
			TrapsguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 288, this.f_97736_ + 131, 46, 20).m_253136_();
		this.m_142416_(this.button_buy1);
		// Index 5, at the bottom right, level with back at the bottom left (y 200 against 201).
		this.button_next = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.trapsgui.button_next"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new TrapsguiButtonMessage(5, x, y, z));
			TrapsguiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 299, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(this.button_next);
	}
}
