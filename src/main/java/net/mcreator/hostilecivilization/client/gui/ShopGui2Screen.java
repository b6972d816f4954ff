/*
 * Shows a shop page as a container screen that is 360 by 225 pixels, with item and coin pictures,
 * translated labels and five buttons. The menu passed to the constructor supplies the block
 * position and player. Each button click sends a ShopGui2ButtonMessage with a fixed id and that
 * position to the server, and also runs ShopGui2ButtonMessage.handleButtonAction on the client
 * with the same values. Buttons are rebuilt in m_7856_ from the current f_97735_ and f_97736_
 * offsets. The background pictures are drawn at those offsets, while labels are drawn at raw panel
 * coordinates.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.ShopGui2ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.ShopGui2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ShopGui2Screen extends AbstractContainerScreen<ShopGui2Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu and final, so every button message carries the position the menu
	 * was opened with, not any later one.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	Button button_exit;

	Button button_buy;

	Button button_buy1;

	Button button_buy2;

	Button button_next;

	public ShopGui2Screen(ShopGui2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size; the background is drawn at this size and also given it as its texture size,
		// so the image maps 1:1. Buttons must fit inside it: exit at y 200 with height 20 ends at
		// 220, under 225, and next at x 309 with width 46 ends at 355, under 360.
		this.f_97726_ = 360;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/shop_gui_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: whatever m_280273_ draws ends up beneath the superclass output, and
		// m_280072_ draws after it, so it lies on top of the slots and widgets.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint so a colour left by earlier drawing does not stain the pictures.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending lets transparent pixels in the PNGs show the panel beneath instead of drawing
		// as solid blocks.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Arguments are texture, screen x, screen y, u, v, drawn width and height, then texture
		// width and height. Each picture below passes equal drawn and texture sizes, so the whole
		// image is drawn unscaled from its corner.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/f6562bb59716e07be7f3864b63cfd01c730dfc50da39a3ee5e6b4b0d3255bfef95601890afd80709da39a3ee5e6b4b0d3255bfef95601890afd80709d40eb4ffd19a4a4ffe5e82d4f112ce0d.png"), this.f_97735_ + 76, this.f_97736_ + 5, 0, 0, 207, 39, 207, 39);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coinblock.png"), this.f_97735_ + 301, this.f_97736_ + 9, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coinblock.png"), this.f_97735_ + 22, this.f_97736_ + 6, 0, 0, 32, 32, 32, 32);
		// The first item row: the picture at y 83, the tnt_x50 label at (44,97), the cost label at
		// 95, the label_170 key at 124, this row's coin at x 144 and the buy button at x 164 line
		// up across the panel.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/tntx50.png"), this.f_97735_ + 10, this.f_97736_ + 83, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coinblock.png"), this.f_97735_ + 144, this.f_97736_ + 94, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/tntx100.png"), this.f_97735_ + 12, this.f_97736_ + 117, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coinblock.png"), this.f_97735_ + 152, this.f_97736_ + 125, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/7f89e6e48060abdc1fbca97284106374199ef64dda39a3ee5e6b4b0d3255bfef95601890afd80709da39a3ee5e6b4b0d3255bfef95601890afd807099359c3fe2bac0f01acd90b56d97c2be3.png"), this.f_97735_ + 0, this.f_97736_ + 156, 0, 0, 126, 29, 126, 29);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coinblock.png"), this.f_97735_ + 211, this.f_97736_ + 163, 0, 0, 16, 16, 16, 16);
		// Turned off again so drawing after the background is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by calling m_6915_ on the client player in
		// f_96541_.f_91074_ and returning true, so the superclass never sees it; every other key
		// falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These positions add no f_97735_ or f_97736_, unlike the background pictures and buttons,
		// so they are relative to the panel corner. Text uses -16777216 except for the cost
		// labels.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_2.label_if_youve_reached_this_point_yo"), 5, 52, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_2.label_for_the_best_legendary_items_you"), 5, 62, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_2.label_into_the_ground_forever"), 6, 72, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_2.label_tnt_x50"), 44, 97, -16777216, false);
		// Cost labels use -16724992 so they stand apart from the item names and prices drawn
		// beside them.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_2.label_cost"), 95, 97, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_2.label_1"), 4, 95, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_2.label_170"), 124, 97, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_2.label_11"), 5, 129, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_2.label_tnt_x100"), 46, 128, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_2.label_cost1"), 102, 129, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_2.label_350"), 133, 129, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_2.label_pack"), 129, 166, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_2.label_cost2"), 160, 166, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.shop_gui_2.label_500"), 191, 166, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// The superclass setup runs before any button is made, so its work is done before the
		// positions read f_97735_ and f_97736_.
		super.m_7856_();
		// Ids follow creation order: exit 0, buy 1, buy1 2, buy2 3, next 4. The message handler
		// must use the same numbering.
		button_exit = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_2.button_exit"), e -> {
			int x = this.x;
			int y = this.y;
			// The same id and position go to the server and to the local handleButtonAction call,
			// so both sides act on one click. z is read straight from the field, while x and y
			// come through the locals above.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui2ButtonMessage(0, x, y, z));
			ShopGui2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(button_exit);
		button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_2.button_buy"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui2ButtonMessage(1, x, y, z));
			ShopGui2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 164, this.f_97736_ + 92, 46, 20).m_253136_();
		this.m_142416_(button_buy);
		button_buy1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_2.button_buy1"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui2ButtonMessage(2, x, y, z));
			ShopGui2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 171, this.f_97736_ + 122, 46, 20).m_253136_();
		this.m_142416_(button_buy1);
		// The buy2 button at (231,160) ends the third row, after the label_500 text at x 191 and
		// the coin at x 211.
		button_buy2 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_2.button_buy2"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui2ButtonMessage(3, x, y, z));
			ShopGui2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 231, this.f_97736_ + 160, 46, 20).m_253136_();
		this.m_142416_(button_buy2);
		button_next = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.shop_gui_2.button_next"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ShopGui2ButtonMessage(4, x, y, z));
			ShopGui2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 309, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(button_next);
	}
}
