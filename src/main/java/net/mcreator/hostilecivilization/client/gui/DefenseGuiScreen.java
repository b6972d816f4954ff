/*
 * Draws and drives a container screen with a background, item and coin icons, labels and ten
 * buttons. m_7286_ paints the textures, m_280003_ writes translated labels over them, and m_7856_
 * builds the buttons. Each button click sends a DefenseGuiButtonMessage to the server through
 * HostileCivilizationMod.PACKET_HANDLER, carrying a button id from 0 to 9 and the menu's x, y, z.
 * It then runs DefenseGuiButtonMessage.handleButtonAction with the same values on the client. The
 * world, position and player are copied from the DefenseGuiMenu once in the constructor and, being
 * final, stay fixed for the screen's life.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.DefenseGuiButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.DefenseGuiMenu;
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
public class DefenseGuiScreen extends AbstractContainerScreen<DefenseGuiMenu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu; all ten buttons send these same three values with their
	 * id.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_buy;
	Button button_back;
	Button button_buy1;
	Button button_buy2;
	Button button_buy3;
	Button button_what_is_this;
	Button button_buy4;
	Button button_buy5;
	Button button_buy6;
	Button button_next;

	/**
	 * Reads world, position and player straight off the container, so the DefenseGuiMenu must
	 * already hold them when the screen is built.
	 */
	public DefenseGuiScreen(DefenseGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are reused in m_7286_ as both pairs of size arguments for the
		// background draw, so changing them changes how much of defense_gui.png is drawn; every
		// button and icon offset is a fixed number tied to this 350 by 225 layout.
		this.f_97726_ = 350;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	/**
	 * Parsed once when the class loads; the icon textures in m_7286_ are instead parsed again on
	 * every call.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/defense_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in this order each frame, so anything the later calls draw lands on
		// top of what the earlier ones drew.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white so the textures are not tinted by colour state
		// left over from earlier drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending lets the transparent pixels in the PNG icons show the background beneath them;
		// disableBlend at the end turns it back off.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn first, with 0 for both offsets and f_97726_ and f_97727_ for both size pairs, so
		// every icon drawn after it sits on top.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0f, 0f, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Coin icons are always 16 by 16 and sit beside a cost label; the item icons vary between
		// 15 and 30 pixels square, so their offsets are tuned one by one rather than spaced
		// evenly.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 126, this.f_97736_ + 1, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 199, this.f_97736_ + 2, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/cobblestone_je5_be3_optimized.png"), this.f_97735_ + 19, this.f_97736_ + 24, 0, 0,
				24, 24, 24, 24);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 86, this.f_97736_ + 28, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/cobweb_je5_optimized.png"), this.f_97735_ + 16, this.f_97736_ + 49, 0, 0, 30,
				30, 30, 30);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 81, this.f_97736_ + 56, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/lava_bucket_je2_be2_1_optimized.png"), this.f_97735_ + 21, this.f_97736_ + 78, 0, 0,
				20, 20, 20, 20);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 81, this.f_97736_ + 81, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/water_bucket_je2_be2_optimized_1_optimized.png"), this.f_97735_ + 21,
				this.f_97736_ + 101, 0, 0, 22, 22, 22, 22);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 82, this.f_97736_ + 104, 0, 0, 16, 16, 16, 16);

		// The block remover row is laid out wider than the others, with its coin at x offset 165
		// instead of around 81 to 91, to match its longer label and its buy button at 180.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/blockremover.png"), this.f_97735_ + 25, this.f_97736_ + 127, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 165, this.f_97736_ + 127, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/cactus_je4_optimized_1_optimized.png"), this.f_97735_ + 22,
				this.f_97736_ + 146, 0, 0, 25, 25, 25, 25);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 90, this.f_97736_ + 151, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/obsidian_je3_be2_optimized_1_optimized_1_optimized.png"), this.f_97735_ + 28,
				this.f_97736_ + 174, 0, 0, 15, 15, 15, 15);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 91, this.f_97736_ + 176, 0, 0, 16, 16, 16, 16);

		// Switches blending off again so later drawing in the frame is not blended by this
		// method's setting.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true consumes the key, so the superclass never receives it.
			return true;
		}
		// Every key other than 256 goes to the superclass handling unchanged.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are plain numbers with no f_97735_ or f_97736_ added, unlike the icons
		// and buttons; -16777216 is 0xFF000000, opaque black.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_defense"), 152, 5, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_64"), 6, 31, -16777216, false);
		// -16724992 plus 16777216 gives 52224, which is 0xCC00, so the cost labels are opaque
		// green (0xFF00CC00) while every other label is black.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_cost"), 46, 31, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_22"), 74, 31, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_32"), 7, 59, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_cost1"), 43, 58, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_40"), 70, 58, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_1"), 12, 82, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_cost2"), 44, 83, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_20"), 72, 83, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_11"), 13, 107, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_cost3"), 44, 106, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_16"), 72, 107, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_12"), 14, 130, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_block_remover"), 43, 130, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_cost4"), 129, 130, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_201"), 155, 130, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_641"), 10, 153, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_cost5"), 49, 154, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_70"), 78, 154, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_13"), 16, 177, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_cost6"), 49, 178, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui.label_161"), 79, 178, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs before any button is built, and every button position adds f_97735_
		// and f_97736_, so buttons are laid out from the values those hold after this call.
		super.m_7856_();
		// Each button differs only in its label key, its id and its bounds; the id is the one
		// thing the message and the handler get to tell the buttons apart.
		button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui.button_buy"), e -> {
			// These locals shadow the x and y fields, while z is read from the field directly; all
			// three carry the same values either way.
			int x = this.x;
			int y = this.y;
			// The packet goes to the server first, then the same action runs locally with
			// identical arguments, so the client and server each run handleButtonAction once per
			// click.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGuiButtonMessage(0, x, y, z));
			DefenseGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 26, 46, 20).m_253136_();
		this.m_142416_(button_buy);
		button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGuiButtonMessage(1, x, y, z));
			DefenseGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 199, 46, 20).m_253136_();
		this.m_142416_(button_back);
		button_buy1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui.button_buy1"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGuiButtonMessage(2, x, y, z));
			DefenseGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 54, 40, 20).m_253136_();
		this.m_142416_(button_buy1);
		button_buy2 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui.button_buy2"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGuiButtonMessage(3, x, y, z));
			DefenseGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 99, this.f_97736_ + 77, 46, 20).m_253136_();
		this.m_142416_(button_buy2);
		button_buy3 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui.button_buy3"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGuiButtonMessage(4, x, y, z));
			DefenseGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 99, this.f_97736_ + 101, 40, 20).m_253136_();
		this.m_142416_(button_buy3);
		button_what_is_this = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui.button_what_is_this"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGuiButtonMessage(5, x, y, z));
			DefenseGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 230, this.f_97736_ + 125, 92, 20).m_253136_();
		this.m_142416_(button_what_is_this);
		button_buy4 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui.button_buy4"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGuiButtonMessage(6, x, y, z));
			DefenseGuiButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 180, this.f_97736_ + 125, 46, 20).m_253136_();
		this.m_142416_(button_buy4);
		button_buy5 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui.button_buy5"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGuiButtonMessage(7, x, y, z));
			DefenseGuiButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 105, this.f_97736_ + 148, 46, 20).m_253136_();
		this.m_142416_(button_buy5);
		button_buy6 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui.button_buy6"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGuiButtonMessage(8, x, y, z));
			DefenseGuiButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 106, this.f_97736_ + 172, 46, 20).m_253136_();
		this.m_142416_(button_buy6);
		button_next = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui.button_next"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGuiButtonMessage(9, x, y, z));
			DefenseGuiButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 299, this.f_97736_ + 199, 46, 20).m_253136_();
		// Buttons become part of the screen only once they are passed to m_142416_; a button built
		// without this call is never added.
		this.m_142416_(button_next);
	}
}
