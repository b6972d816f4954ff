/*
 * Draws the second trade screen and sends its five button presses, each tagged with a button
 * index, to TradeblockGui2ButtonMessage. The constructor copies the block position and player from
 * TradeblockGui2Menu. m_7286_ paints a 410 by 230 background and the item and coin icons.
 * m_280003_ prints the text labels, and m_7856_ builds the buttons. Every button handler both
 * sends a packet to the server and calls handleButtonAction locally, with the same index and
 * position.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.TradeblockGui2ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.TradeblockGui2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Implementing HostileCivilizationModScreens.ScreenAccessor is what obliges this class to provide
 * updateMenuState.
 */
public class TradeblockGui2Screen extends AbstractContainerScreen<TradeblockGui2Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Fixed when the screen is created and sent unchanged with every button message, so all
	 * presses refer to the menu's position.
	 */
	private final int x, y, z;
	/**
	 * Passed to handleButtonAction for the local half of each button press.
	 */
	private final Player entity;
	/**
	 * Only updateMenuState writes this flag, and it is false again by the time that method
	 * returns.
	 */
	private boolean menuStateUpdateActive = false;
	Button button_exchange;
	Button button_next;
	Button button_exchange1;
	Button button_back;
	Button button_exchange2;

	public TradeblockGui2Screen(TradeblockGui2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are also the draw size of the background in m_7286_, so changing them
		// stretches or crops the tradeblock_gui_2 texture.
		this.f_97726_ = 410;
		this.f_97727_ = 230;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Parsed once when the class loads. The icon locations in m_7286_ are parsed again on every
	 * call.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/tradeblock_gui_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the shader color to full white and alpha keeps the textures below from being
		// tinted by earlier state.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region size and the texture size passed here are the same 410 by 230, so the image
		// is copied one to one at f_97735_, f_97736_.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The icons form three rows: y offsets about 24, 50 and 66 to 76. These match the label
		// rows at 29, 54 and 77 and the button rows at 24, 49 and 75.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 85, this.f_97736_ + 26, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/molotov.png"), this.f_97735_ + 28, this.f_97736_ + 24, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/agnarbook.png"), this.f_97735_ + 29, this.f_97736_ + 50, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 86, this.f_97736_ + 51, 0, 0, 16, 16, 16, 16);
		// This is the only 32 by 32 icon. Its origin at 21, 66 lets it cover roughly the same
		// space as the 16 pixel icons beside it.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/machete.png"), this.f_97735_ + 21, this.f_97736_ + 66, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 86, this.f_97736_ + 76, 0, 0, 16, 16, 16, 16);

		// Blending is turned off again so later drawing does not inherit the state enabled above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by a call on f_96541_.f_91074_, and the method returns true
		// without passing the key to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the image and button positions, these label coordinates carry no f_97735_ or
		// f_97736_ offset.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui_2.label_trade_block"), 172, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui_2.label_1"), 13, 29, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui_2.label_empty"), 54, 29, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui_2.label_30"), 68, 29, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui_2.label_11"), 14, 54, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui_2.label_empty1"), 54, 54, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui_2.label_20"), 70, 54, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui_2.label_12"), 14, 77, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui_2.label_empty2"), 54, 78, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui_2.label_301"), 69, 79, -16777216, false);
		// This is the only label drawn with the color -10066432. All the others use -16777216.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.tradeblock_gui_2.label_good_luck"), 168, 131, -10066432, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs first, and the buttons below are placed relative to f_97735_ and
		// f_97736_ as they stand after that call.
		super.m_7856_();
		button_exchange = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.tradeblock_gui_2.button_exchange"), e -> {
			int x = this.x;
			int y = this.y;
			// The packet goes to the server first, and then the same action runs on this side.
			// Index 0 here is the first exchange button.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new TradeblockGui2ButtonMessage(0, x, y, z));
			TradeblockGui2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 104, this.f_97736_ + 24, 67, 20).m_253136_();
		this.m_142416_(button_exchange);
		// In this screen "next" is index 1, but in TradeblockGuiScreen it is index 4. Each message
		// class therefore has its own numbering.
		button_next = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.tradeblock_gui_2.button_next"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new TradeblockGui2ButtonMessage(1, x, y, z));
			TradeblockGui2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 358, this.f_97736_ + 203, 46, 20).m_253136_();
		this.m_142416_(button_next);
		button_exchange1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.tradeblock_gui_2.button_exchange1"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new TradeblockGui2ButtonMessage(2, x, y, z));
			TradeblockGui2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 104, this.f_97736_ + 49, 67, 20).m_253136_();
		this.m_142416_(button_exchange1);
		// Index 3 is sent for "back", which sits at the bottom left, mirroring "next" at the
		// bottom right.
		button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.tradeblock_gui_2.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new TradeblockGui2ButtonMessage(3, x, y, z));
			TradeblockGui2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 204, 46, 20).m_253136_();
		this.m_142416_(button_back);
		button_exchange2 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.tradeblock_gui_2.button_exchange2"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new TradeblockGui2ButtonMessage(4, x, y, z));
			TradeblockGui2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 105, this.f_97736_ + 75, 67, 20).m_253136_();
		this.m_142416_(button_exchange2);
	}
}
