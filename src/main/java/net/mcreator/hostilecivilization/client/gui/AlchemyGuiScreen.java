/*
 * Shows a 350 by 225 alchemy shop panel for an AlchemyGuiMenu, copying the menu's world, block
 * position and player in the constructor. Each frame m_88315_ drives the drawing: m_7286_ paints
 * the panel, item images and coin icons at offsets from f_97735_/f_97736_, and m_280003_ writes
 * the translated labels. m_7856_ builds nine buttons, seven buy rows plus back and next. Each one
 * sends an AlchemyGuiButtonMessage with its own id and the stored position to the server, then
 * runs handleButtonAction locally with the same values.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.AlchemyGuiButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.AlchemyGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AlchemyGuiScreen extends AbstractContainerScreen<AlchemyGuiMenu> implements HostileCivilizationModScreens.ScreenAccessor {

	private final Level world;
	/**
	 * Block position copied once from the menu and passed unchanged in every button message and
	 * every local handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, handed to handleButtonAction when a button is pressed on this side.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Button fields are only assigned in m_7856_, so they stay null until that method has run.
	 */
	Button button_buy;
	Button button_back;
	Button button_buy1;
	Button button_buy2;
	Button button_buy3;
	Button button_buy4;
	Button button_buy5;
	Button button_buy6;
	Button button_next;

	public AlchemyGuiScreen(AlchemyGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are the width and height used to blit the panel texture in m_7286_, so
		// the panel image is drawn at exactly 350 by 225.
		this.f_97726_ = 350;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;

		this.menuStateUpdateActive = false;
	}

	/**
	 * Only the panel texture is parsed once into a constant; every other image in m_7286_ is
	 * parsed inline on each draw.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/alchemy_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Call order sets layering: whatever m_280273_ draws goes down first, super's output lands
		// on it, and m_280072_ runs last so its output sits above everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// A white, opaque shader color leaves textures untinted, and blending with the default
		// function lets transparent pixels in the PNGs show what is beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The panel is drawn first so every later image in this method layers over it. Source
		// offset 0,0 and a drawn size equal to the texture size mean the whole image is drawn once
		// without cropping.
		guiGraphics.m_280163_(texture, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The two coins at x 128 and x 192 flank the title label, which m_280003_ draws at x 151.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 128, this.f_97736_ + 1, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 192, this.f_97736_ + 1, 0, 0, 16, 16, 16, 16);

		// Each shop row runs left to right: item image, cost label, amount label, coin, buy
		// button. In the first row the image is at (13,16), label_cost at x 40, label_25 at x 69,
		// the coin at (81,27) and button_buy at (97,25). Lower rows push the coin and button
		// further right, for example coin x 115 and button_buy2 x 132 in the third row.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/statyw_alchemiczny_optimized.png"), this.f_97735_ + 13, this.f_97736_ + 16, 0, 0, 30, 30, 30, 30);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 81, this.f_97736_ + 27, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/glass_bottle_optimized.png"), this.f_97735_ + 15, this.f_97736_ + 47, 0, 0, 27, 27, 27, 27);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 79, this.f_97736_ + 56, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/splash_potion_of_poison_je2_be2_2_optimized.png"), this.f_97735_ + 52, this.f_97736_ + 78, 0, 0, 24, 24, 24, 24);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 115, this.f_97736_ + 85, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/splash_potion_of_slowness_je3_1_optimized.png"), this.f_97735_ + 52, this.f_97736_ + 102, 0, 0, 27, 27, 27, 27);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 116, this.f_97736_ + 111, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/splash_potion_of_weakness_je2_be2_1_optimized.png"), this.f_97735_ + 54, this.f_97736_ + 127, 0, 0, 25, 25, 25, 25);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 117, this.f_97736_ + 135, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/potion_of_strength_je3_2_optimized.png"), this.f_97735_ + 54, this.f_97736_ + 153, 0, 0, 23, 23, 23, 23);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 121, this.f_97736_ + 159, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/potion_of_fire_resistance_je3_optimized.png"), this.f_97735_ + 55, this.f_97736_ + 176, 0, 0, 23, 23, 23, 23);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 122, this.f_97736_ + 181, 0, 0, 16, 16, 16, 16);

		// Blending is turned off again so drawing after this method is not blended by the state
		// set above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256 the method calls m_6915_ on the client's player and returns true, so
		// the superclass never sees that key. Every other key is passed to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates carry no f_97735_/f_97736_ offset, unlike the images in m_7286_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_alchemy"), 151, 4, -16777216, false);
		// -16777216 is the ARGB value 0xFF000000, used for names and amounts. -16724992 is
		// 0xFF00CC00, used only for the cost labels. The final false is passed to every label.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_1"), 6, 28, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_cost"), 40, 30, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_25"), 69, 30, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_64"), 6, 59, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_cost1"), 41, 59, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_18"), 68, 59, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_11"), 4, 86, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_cost2"), 75, 88, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_20"), 102, 88, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_12"), 4, 112, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_cost3"), 76, 113, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_181"), 105, 113, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_1_130_i"), 5, 137, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_cost4"), 78, 138, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_21"), 108, 138, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_13"), 4, 162, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_cost5"), 80, 163, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_60"), 109, 163, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_1_130_i1"), 5, 184, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_cost6"), 81, 185, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.alchemy_gui.label_40"), 111, 184, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_ runs first, and the buttons below read f_97735_/f_97736_ afterwards. Each
		// call therefore places a fresh set of buttons relative to the current panel origin.
		super.m_7856_();
		// Message ids are buy 0, back 1, buy1 to buy6 2 to 7, and next 8. Because back takes id 1,
		// the buy ids are not row index order, and the receiving handler must keep this mapping.
		// Every handler sends to the server first and then calls handleButtonAction locally with
		// identical arguments.
		this.button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.alchemy_gui.button_buy"), e -> {
			// The local x and y shadow the fields with the same values, while z is read straight
			// from the field.
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new AlchemyGuiButtonMessage(0, x, y, this.z));
			AlchemyGuiButtonMessage.handleButtonAction(entity, 0, x, y, this.z);
		}).m_252987_(this.f_97735_ + 97, this.f_97736_ + 25, 46, 20).m_253136_();
		this.m_142416_(this.button_buy);
		// Back sits at the bottom left at (3,200). Next sits at the bottom right at (299,199), and
		// its 46 px width ends at 345, inside the 350 px panel.
		this.button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.alchemy_gui.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new AlchemyGuiButtonMessage(1, x, y, this.z));
			AlchemyGuiButtonMessage.handleButtonAction(entity, 1, x, y, this.z);
		}).m_252987_(this.f_97735_ + 3, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(this.button_back);
		// The buy rows at y 54, 83, 108, 134, 157 and 179 line up beside the item images drawn at
		// y 47, 78, 102, 127, 153 and 176.
		this.button_buy1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.alchemy_gui.button_buy1"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new AlchemyGuiButtonMessage(2, x, y, this.z));
			AlchemyGuiButtonMessage.handleButtonAction(entity, 2, x, y, this.z);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 54, 46, 20).m_253136_();
		this.m_142416_(this.button_buy1);
		this.button_buy2 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.alchemy_gui.button_buy2"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new AlchemyGuiButtonMessage(3, x, y, this.z));
			AlchemyGuiButtonMessage.handleButtonAction(entity, 3, x, y, this.z);
		}).m_252987_(this.f_97735_ + 132, this.f_97736_ + 83, 46, 20).m_253136_();
		this.m_142416_(this.button_buy2);
		this.button_buy3 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.alchemy_gui.button_buy3"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new AlchemyGuiButtonMessage(4, x, y, this.z));
			AlchemyGuiButtonMessage.handleButtonAction(entity, 4, x, y, this.z);
		}).m_252987_(this.f_97735_ + 133, this.f_97736_ + 108, 46, 20).m_253136_();
		this.m_142416_(this.button_buy3);
		this.button_buy4 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.alchemy_gui.button_buy4"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new AlchemyGuiButtonMessage(5, x, y, this.z));
			AlchemyGuiButtonMessage.handleButtonAction(entity, 5, x, y, this.z);
		}).m_252987_(this.f_97735_ + 134, this.f_97736_ + 134, 46, 20).m_253136_();
		this.m_142416_(this.button_buy4);
		this.button_buy5 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.alchemy_gui.button_buy5"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new AlchemyGuiButtonMessage(6, x, y, this.z));
			AlchemyGuiButtonMessage.handleButtonAction(entity, 6, x, y, this.z);
		}).m_252987_(this.f_97735_ + 136, this.f_97736_ + 157, 46, 20).m_253136_();
		this.m_142416_(this.button_buy5);
		this.button_buy6 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.alchemy_gui.button_buy6"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new AlchemyGuiButtonMessage(7, x, y, this.z));
			AlchemyGuiButtonMessage.handleButtonAction(entity, 7, x, y, this.z);
		}).m_252987_(this.f_97735_ + 137, this.f_97736_ + 179, 46, 20).m_253136_();
		this.m_142416_(this.button_buy6);
		// Next uses id 8, the highest one here.
		this.button_next = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.alchemy_gui.button_next"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new AlchemyGuiButtonMessage(8, x, y, this.z));
			AlchemyGuiButtonMessage.handleButtonAction(entity, 8, x, y, this.z);
		}).m_252987_(this.f_97735_ + 299, this.f_97736_ + 199, 46, 20).m_253136_();
		this.m_142416_(this.button_next);
	}
}
