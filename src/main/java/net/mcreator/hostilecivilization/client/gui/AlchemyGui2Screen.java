/*
 * Client screen for the second alchemy page. It draws a 350x225 background, then three rows that
 * each pair a potion image and labels with coin icons, and it adds back, next and three buy
 * buttons. Each button sends an AlchemyGui2ButtonMessage with its id and the menu's stored
 * coordinates to the server and also runs the same action locally. All positions are offsets from
 * f_97735_/f_97736_, so rows stay aligned only if images, labels and buttons are moved together.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.AlchemyGui2ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.AlchemyGui2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AlchemyGui2Screen extends AbstractContainerScreen<AlchemyGui2Menu> implements HostileCivilizationModScreens.ScreenAccessor {

	private final Level world;

	private final int x, y, z;

	private final Player entity;

	private boolean menuStateUpdateActive = false;

	/**
	 * Button ids used in messages: back 0, next 1, buy 2, buy1 3, buy2 4; the receiver tells them
	 * apart only by this number.
	 */
	Button button_back;

	Button button_next;

	Button button_buy;

	Button button_buy1;

	Button button_buy2;

	public AlchemyGui2Screen(AlchemyGui2Menu container, Inventory inventory, Component text) {

		super(container, inventory, text);

		this.world = container.world;

		this.x = container.x;

		this.y = container.y;

		this.z = container.z;

		this.entity = container.entity;

		// Passed as both size pairs of the background draw in m_7286_, so the 350x225 texture is
		// drawn at exactly this size; back and next sit near its bottom corners at y +200 and
		// +199.
		this.f_97726_ = 350;

		this.f_97727_ = 225;

	}


	/**
	 * The flag is true only inside this call; the element arguments are not read, so a call
	 * changes nothing on screen.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {

		menuStateUpdateActive = true;

		menuStateUpdateActive = false;

	}



	private static final ResourceLocation texture = 

		ResourceLocation.parse("hostile_civilization:textures/screens/alchemy_gui_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {

		this.m_280273_(guiGraphics);

		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

		this.m_280072_(guiGraphics, mouseX, mouseY);

	}



	/**
	 * After the background, two coins at y +1 (x +128 and +192) frame the title label drawn at
	 * 151,4. Each potion row (images at y +16, +42, +65) gets a coin at x ~133 on the same line as
	 * its buy button. Blending is enabled for all these draws so PNG transparency shows the
	 * background beneath.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {

		RenderSystem.setShaderColor(1, 1, 1, 1);

		RenderSystem.enableBlend();

		RenderSystem.defaultBlendFunc();

		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0,	this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 128, this.f_97736_ + 1, 0, 0,	16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 192, this.f_97736_ + 1, 0, 0,	16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 133, this.f_97736_ + 22, 0, 0,	16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/potion_of_swiftness_je3_optimized.png"), this.f_97735_ + 58, this.f_97736_ + 16, 0, 0,	23, 23, 23, 23);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/potion_of_regeneration_1_optimized.png"), this.f_97735_ + 61, this.f_97736_ + 42, 0, 0,	20, 20, 20, 20);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 133, this.f_97736_ + 48, 0, 0,	16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/potion_of_night_vision_je3_1_optimized.png"), this.f_97735_ + 60, this.f_97736_ + 65, 0, 0,	21, 21, 21, 21);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 132, this.f_97736_ + 71, 0, 0,	16, 16, 16, 16);

		RenderSystem.disableBlend();

	}



	/**
	 * Key code 256 calls m_6915_ on the client player and returns true, stopping the superclass
	 * from handling it; other keys pass through.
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
	 * Labels fall in three rows at y 23–25, 46–49 and 71–73, matching the potion images and buy
	 * buttons. The cost-key labels use colour value -16724992 instead of -16777216, and
	 * label_good_luck uses -10066432. Changing a row's height means shifting its labels, images
	 * and button together.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.alchemy_gui_2.label_alchemy"), 151, 4, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.alchemy_gui_2.label_11"), 5, 23, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.alchemy_gui_2.label_cost2"), 87, 25, 

			-16724992, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.alchemy_gui_2.label_35"), 119, 25, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.alchemy_gui_2.label_1_130_i2"), 6, 46, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.alchemy_gui_2.label_cost"), 87, 49, 

			-16724992, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.alchemy_gui_2.label_70"), 119, 49, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.alchemy_gui_2.label_1_130_i3"), 6, 71, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.alchemy_gui_2.label_cost1"), 86, 73, 

			-16724992, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.alchemy_gui_2.label_100"), 117, 73, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.alchemy_gui_2.label_good_luck"), 147, 149, 

			-10066432, false);

	}



	/**
	 * The superclass init runs before the buttons are created, and each button is added with
	 * m_142416_ right after being built.
	 */
	@Override

	public void m_7856_() {

		super.m_7856_();

		button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.alchemy_gui_2.button_back"), e -> {

			int x = this.x;

			int y = this.y;

			// The id, the copied x/y and the z field go to the server, then handleButtonAction
			// runs the same id on the client with the stored player, so the action takes place on
			// both sides.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new AlchemyGui2ButtonMessage(0, x, y, z));

			AlchemyGui2ButtonMessage.handleButtonAction(entity, 0, x, y, z);

		}).m_252987_(this.f_97735_ + 3, this.f_97736_ + 200, 46, 20).m_253136_();

		this.m_142416_(button_back);

		button_next = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.alchemy_gui_2.button_next"), e -> {

			int x = this.x;

			int y = this.y;

			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new AlchemyGui2ButtonMessage(1, x, y, z));

			AlchemyGui2ButtonMessage.handleButtonAction(entity, 1, x, y, z);

		}).m_252987_(this.f_97735_ + 299, this.f_97736_ + 199, 46, 20).m_253136_();

		this.m_142416_(button_next);

		// The three buy buttons sit at y +20, +47 and +70 beside the three potion rows. buy2 is 40
		// wide, not 46, and starts at x +151 rather than +148.
		button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.alchemy_gui_2.button_buy"), e -> {

			int x = this.x;

			int y = this.y;

			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new AlchemyGui2ButtonMessage(2, x, y, z));

			AlchemyGui2ButtonMessage.handleButtonAction(entity, 2, x, y, z);

		}).m_252987_(this.f_97735_ + 148, this.f_97736_ + 20, 46, 20).m_253136_();

		this.m_142416_(button_buy);

		button_buy1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.alchemy_gui_2.button_buy1"), e -> {

			int x = this.x;

			int y = this.y;

			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new AlchemyGui2ButtonMessage(3, x, y, z));

			AlchemyGui2ButtonMessage.handleButtonAction(entity, 3, x, y, z);

		}).m_252987_(this.f_97735_ + 148, this.f_97736_ + 47, 46, 20).m_253136_();

		this.m_142416_(button_buy1);

		button_buy2 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.alchemy_gui_2.button_buy2"), e -> {

			int x = this.x;

			int y = this.y;

			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new AlchemyGui2ButtonMessage(4, x, y, z));

			AlchemyGui2ButtonMessage.handleButtonAction(entity, 4, x, y, z);

		}).m_252987_(this.f_97735_ + 151, this.f_97736_ + 70, 40, 20).m_253136_();

		this.m_142416_(button_buy2);

	}

}
