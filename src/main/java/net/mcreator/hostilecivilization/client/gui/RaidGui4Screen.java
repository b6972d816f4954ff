/*
 * Shows a 350 by 225 panel for a RaidGui4Menu, taking the world, block position and player from
 * that menu when the screen is built. On each frame m_7286_ draws a background image and small
 * icons at offsets from f_97735_ and f_97736_. m_280003_ draws text lines from key strings at
 * fixed coordinates, giving the cost labels a different int argument from the rest. m_7856_ builds
 * ten buttons; pressing one sends a RaidGui4ButtonMessage with an id from 0 to 9 plus the stored
 * x, y and z to the server, and also passes the same values to
 * RaidGui4ButtonMessage.handleButtonAction on this side. m_7933_ intercepts key code 256 and hands
 * every other key to the superclass.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.RaidGui4ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.RaidGui4Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * The menu passed to the constructor is the only source for world, x, y, z and entity; all five
 * are final, so they are copied once and never change afterwards.
 */
public class RaidGui4Screen extends AbstractContainerScreen<RaidGui4Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates taken from the menu; every button press forwards them unchanged, both in
	 * the network message and in the local handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * The player passed to handleButtonAction when a button is pressed.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * These fields are filled in m_7856_, so they are null until it runs, and each call to m_7856_
	 * replaces them with new instances.
	 */
	Button button_exit;
	Button button_back;
	Button button_buy;
	Button button_buy1;
	Button button_buy2;
	Button button_what_is_this;
	Button button_buy3;
	Button button_buy4;
	Button button_buy5;
	Button button_buy6;

	/**
	 * The menu must already carry world, x, y, z and entity, because they are read here only once.
	 * f_97726_ and f_97727_ are set after the super call, so they replace any value the superclass
	 * gave them.
	 */
	public RaidGui4Screen(RaidGui4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 350 and 225 are also the background size used in m_7286_, and every button must fit
		// inside them: the exit button at offset 299 with width 46 ends at 345, and the back
		// button at offset 201 with height 20 ends at 221.
		this.f_97726_ = 350;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	/**
	 * Parsed once into a static constant shared by every instance, and drawn at full panel size in
	 * m_7286_.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/raid_gui_4.png");

	/**
	 * Calls m_280273_ before the superclass and m_280072_ after it, so whatever the superclass
	 * draws ends up between the two; swapping this order changes which layer ends up on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Every position here is an offset from f_97735_ and f_97736_, so the whole picture moves with
	 * the panel.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to 1,1,1,1 and blending is turned on before any image is
		// drawn, so partly transparent icon pixels mix with the background beneath them instead of
		// replacing it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The same f_97726_ by f_97727_ pair is passed twice, starting at 0,0. Each icon call
		// below likewise repeats its own size, for example 16,16,16,16 for a coin.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Images are drawn in call order, so where two overlap, the one drawn later lands on top.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 128, this.f_97736_ + 1, 0,
				0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 204, this.f_97736_ + 2, 0,
				0, 16, 16, 16, 16);
		guiGraphics.m_280163_(
				ResourceLocation.parse("hostile_civilization:textures/screens/dispenser__s__je3_optimized.png"), this.f_97735_ + 15,
				this.f_97736_ + 35, 0, 0, 22, 22, 22, 22);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 82, this.f_97736_ + 39, 0,
				0, 16, 16, 16, 16);
		guiGraphics.m_280163_(
				ResourceLocation.parse("hostile_civilization:textures/screens/redstone_dust_je2_be2_1_optimized.png"), this.f_97735_ + 18,
				this.f_97736_ + 62, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 82, this.f_97736_ + 62, 0,
				0, 16, 16, 16, 16);
		// This 36 by 36 image at offset 10,64 covers 10 to 46 across and 64 to 100 down. That
		// overlaps the 16 by 16 image drawn just before it at 18,62, so this one is drawn over it.
		guiGraphics.m_280163_(
				ResourceLocation.parse("hostile_civilization:textures/screens/redstone_repeater_optimized.png"), this.f_97735_ + 10,
				this.f_97736_ + 64, 0, 0, 36, 36, 36, 36);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 90, this.f_97736_ + 85, 0,
				0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 157, this.f_97736_ + 119, 0,
				0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 169, this.f_97736_ + 133, 0,
				0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 170, this.f_97736_ + 151, 0,
				0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 178, this.f_97736_ + 167, 0,
				0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 179, this.f_97736_ + 183, 0,
				0, 16, 16, 16, 16);
		// Blending is switched off again so that drawing after this method does not inherit the
		// state set at the top.
		RenderSystem.disableBlend();
	}

	/**
	 * Only key is examined; b and c are just passed through to the superclass.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW's escape key. Returning true means the superclass never receives
		// it; the call on f_96541_.f_91074_ handles it instead.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Coordinates here are not offset by f_97735_ and f_97736_, unlike those in m_7286_ and
	 * m_7856_. Every call passes false as the last argument.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each label passes a key string under gui.hostile_civilization.raid_gui_4 to
		// Component.m_237115_, so the shown wording is tied to those keys rather than written in
		// this class.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_raid"), 161, 4, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_build_your_custom_cannon"), 4, 23, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_1"), 5, 41, -16777216, false);
		// The int before false is -16724992 on every cost label, which is 0xFF00CC00 as a signed
		// 32-bit value. All other labels pass -16777216, which is 0xFF000000.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_cost"), 41, 42, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_25"), 69, 42, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_2"), 5, 66, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_cost1"), 40, 66, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_5"), 68, 65, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_11"), 5, 85, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_cost2"), 48, 87, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_15"), 77, 87, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_want_a_friend_who_will_help_you"), 36, 109, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_build_raideraus"), 4, 122, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_cost3"), 95, 122, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_2500"), 130, 123, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_empty"), 2, 100, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_raideraus_fragment_i"), 4, 137, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_raideraus_fragment_ii"), 4, 154, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_raideraus_fragment_iii"), 4, 170, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_raideraus_fragment_iv"), 4, 185, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_cost4"), 117, 136, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_750"), 150, 136, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_cost5"), 120, 154, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_7501"), 151, 153, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_cost6"), 127, 170, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_cost7"), 125, 185, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_7502"), 158, 170, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_4.label_7503"), 159, 185, -16777216, false);
	}

	/**
	 * super.m_7856_() runs first, so any values it sets for f_97735_ and f_97736_ are already in
	 * place when the button positions below are computed.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button follows the same chain: m_253074_ with the label and a press handler,
		// m_252987_ with left, top, width and height, m_253136_ to finish, and then m_142416_ with
		// the result. Inside the handler the local x and y shadow the fields with the same values,
		// while z is read from the field directly.
		button_exit = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_4.button_exit"), e -> {
			int x = RaidGui4Screen.this.x;
			int y = RaidGui4Screen.this.y;
			// The id is the only value in the message that tells the ten buttons apart. The ids 0
			// to 9 must therefore stay in step with what RaidGui4ButtonMessage does with them,
			// because renumbering a button changes which action it triggers.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui4ButtonMessage(0, x, y, z));
			// The same id and coordinates go to handleButtonAction locally, right after the packet
			// is sent, so the action runs on this side as well as through the server message.
			RaidGui4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 299, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(button_exit);
		button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_4.button_back"), e -> {
			int x = RaidGui4Screen.this.x;
			int y = RaidGui4Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui4ButtonMessage(1, x, y, z));
			RaidGui4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 201, 46, 20).m_253136_();
		this.m_142416_(button_back);
		// buy, buy1 and buy2 sit near 103 across and at 36, 61 and 84 down, roughly level with the
		// label rows at 41/42, 65/66 and 85/87 drawn by m_280003_. Moving a row means moving both.
		button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_4.button_buy"), e -> {
			int x = RaidGui4Screen.this.x;
			int y = RaidGui4Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui4ButtonMessage(2, x, y, z));
			RaidGui4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 103, this.f_97736_ + 36, 46, 20).m_253136_();
		this.m_142416_(button_buy);
		button_buy1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_4.button_buy1"), e -> {
			int x = RaidGui4Screen.this.x;
			int y = RaidGui4Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui4ButtonMessage(3, x, y, z));
			RaidGui4ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 103, this.f_97736_ + 61, 46, 20).m_253136_();
		this.m_142416_(button_buy1);
		button_buy2 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_4.button_buy2"), e -> {
			int x = RaidGui4Screen.this.x;
			int y = RaidGui4Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui4ButtonMessage(4, x, y, z));
			RaidGui4ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 104, this.f_97736_ + 84, 46, 20).m_253136_();
		this.m_142416_(button_buy2);
		// At 92 wide this button is twice the 46 width the others use; starting at 254, it ends at
		// 346, inside the 350 panel.
		button_what_is_this = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_4.button_what_is_this"), e -> {
			int x = RaidGui4Screen.this.x;
			int y = RaidGui4Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui4ButtonMessage(5, x, y, z));
			RaidGui4ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 254, this.f_97736_ + 108, 92, 20).m_253136_();
		this.m_142416_(button_what_is_this);
		// buy3 to buy6 share the column at offset 203 and step down through 122, 144, 167 and 189,
		// beside the text rows that start at 122 in m_280003_.
		button_buy3 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_4.button_buy3"), e -> {
			int x = RaidGui4Screen.this.x;
			int y = RaidGui4Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui4ButtonMessage(6, x, y, z));
			RaidGui4ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 203, this.f_97736_ + 122, 46, 20).m_253136_();
		this.m_142416_(button_buy3);
		button_buy4 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_4.button_buy4"), e -> {
			int x = RaidGui4Screen.this.x;
			int y = RaidGui4Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui4ButtonMessage(7, x, y, z));
			RaidGui4ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 203, this.f_97736_ + 144, 46, 20).m_253136_();
		this.m_142416_(button_buy4);
		button_buy5 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_4.button_buy5"), e -> {
			int x = RaidGui4Screen.this.x;
			int y = RaidGui4Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui4ButtonMessage(8, x, y, z));
			RaidGui4ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 203, this.f_97736_ + 167, 46, 20).m_253136_();
		this.m_142416_(button_buy5);
		button_buy6 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_4.button_buy6"), e -> {
			int x = RaidGui4Screen.this.x;
			int y = RaidGui4Screen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui4ButtonMessage(9, x, y, z));
			RaidGui4ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 203, this.f_97736_ + 189, 46, 20).m_253136_();
		this.m_142416_(button_buy6);
	}
}
