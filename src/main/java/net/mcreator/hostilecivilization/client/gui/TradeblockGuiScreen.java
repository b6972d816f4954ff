/*
 * Draws the first trade screen and sends each of its five button presses to
 * TradeblockGuiButtonMessage as an index from 0 to 4. It uses the same structure as
 * TradeblockGui2Screen. Position and player come from TradeblockGuiMenu, a 410 by 230 background
 * is painted with two scheme images and rows of trade icons, the labels give the quantities, and
 * each button both sends a packet and runs handleButtonAction locally.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.TradeblockGuiButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.TradeblockGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * updateMenuState is the ScreenAccessor hook. The screen has no other state that responds to it.
 */
public class TradeblockGuiScreen extends AbstractContainerScreen<TradeblockGuiMenu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu in the constructor and included in every button message.
	 */
	private final int x, y, z;
	/**
	 * The player passed to the local handleButtonAction call.
	 */
	private final Player entity;
	/**
	 * Written only by updateMenuState, which sets it and then clears it.
	 */
	private boolean menuStateUpdateActive = false;
	Button button_exit;
	Button button_exchange;
	Button button_exchange1;
	Button button_exchange2;
	Button button_next;

	public TradeblockGuiScreen(TradeblockGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values also act as the background's draw size in m_7286_. The button at x offset
		// 358 with width 46 ends at 404, which is inside the 410 width.
		this.f_97726_ = 410;
		this.f_97727_ = 230;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Nothing runs between the set and the reset, so the flag is always false afterwards.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * The one location held in a field. The icon paths in m_7286_ are parsed on each call.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/tradeblock_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ is called before the superclass pass and m_280072_ after it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// White, fully opaque shader color, so the textures are drawn untinted.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region and the texture share the 410 by 230 size, so the background is drawn without
		// scaling.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The two 41 by 61 scheme images are placed side by side. The second starts at x offset
		// 49, which is 8 plus 41, so they touch with no gap.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/scheme3of_8.png"), this.f_97735_ + 8, this.f_97736_ + 51, 0, 0, 41, 61, 41, 61);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/scheme2_protector_8.png"), this.f_97735_ + 49, this.f_97736_ + 51, 0, 0, 41, 61, 41, 61);
		// This coin at 199, 72 lines up with the label row at y 75 and the exchange button at 221,
		// 71.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 199, this.f_97736_ + 72, 0, 0, 16, 16, 16, 16);
		// The lower two trades use rows near y 129 to 133 and 162 to 167, matching
		// button_exchange1 at 127 and button_exchange2 at 160.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/grakteshdictionary.png"), this.f_97735_ + 26, this.f_97736_ + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 81, this.f_97736_ + 129, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/flashbang.png"), this.f_97735_ + 25, this.f_97736_ + 162, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 82, this.f_97736_ + 164, 0, 0, 16, 16, 16, 16);

		// Blending is disabled again so it does not leak into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// The method consumes key code 256 by calling m_6915_ on f_96541_.f_91074_. Every other
		// key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label positions have no f_97735_ or f_97736_ offset, unlike the images and buttons.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui.label_trade_block"), 172, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui.label_exchange_unnecessary_items_for_c"), 5, 20, -16777216, false);
		// The two scheme labels use the color -39424. The other labels use -16777216.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui.label_any_scheme"), 23, 38, -39424, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui.label_1"), 108, 75, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui.label_scheme"), 120, 75, -39424, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui.label_empty"), 166, 75, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui.label_30"), 182, 75, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui.label_11"), 15, 132, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui.label_empty1"), 51, 133, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui.label_15"), 64, 133, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui.label_12"), 17, 167, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui.label_empty2"), 51, 167, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui.label_20"), 65, 167, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs first. The button positions below depend on f_97735_ and f_97736_ as
		// they stand after it.
		super.m_7856_();
		button_exit = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.tradeblock_gui.button_exit"), e -> {
			int x = this.x;
			int y = this.y;
			// Index 0 here is "exit", whereas index 0 in TradeblockGui2Screen is an exchange
			// button. The index only has meaning within each message class.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new TradeblockGuiButtonMessage(0, x, y, z));
			TradeblockGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 7, this.f_97736_ + 203, 46, 20).m_253136_();
		this.m_142416_(button_exit);
		button_exchange = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.tradeblock_gui.button_exchange"), e -> {
			int x = this.x;
			int y = this.y;
			// Each exchange button sends its own index, 1, 2 or 3, in top-to-bottom order, then
			// runs the same action locally.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new TradeblockGuiButtonMessage(1, x, y, z));
			TradeblockGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 71, 67, 20).m_253136_();
		this.m_142416_(button_exchange);
		button_exchange1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.tradeblock_gui.button_exchange1"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new TradeblockGuiButtonMessage(2, x, y, z));
			TradeblockGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 102, this.f_97736_ + 127, 67, 20).m_253136_();
		this.m_142416_(button_exchange1);
		button_exchange2 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.tradeblock_gui.button_exchange2"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new TradeblockGuiButtonMessage(3, x, y, z));
			TradeblockGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 102, this.f_97736_ + 160, 67, 20).m_253136_();
		this.m_142416_(button_exchange2);
		button_next = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.tradeblock_gui.button_next"), e -> {
			int x = this.x;
			int y = this.y;
			// "next" is index 4 here, the last one created. It sits at the bottom right, opposite
			// "exit" at the bottom left.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new TradeblockGuiButtonMessage(4, x, y, z));
			TradeblockGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 358, this.f_97736_ + 203, 46, 20).m_253136_();
		this.m_142416_(button_next);
	}
}
