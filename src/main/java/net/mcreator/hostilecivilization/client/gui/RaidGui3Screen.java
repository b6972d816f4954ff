/*
 * Client-side screen for a 350 by 225 pixel raid menu that paints a fixed layout of two priced
 * kits and six buttons. The constructor copies the world, block position and player from the
 * RaidGui3Menu it wraps. Each draw pass paints the background texture and item icons, then the
 * labels from translation keys, then the buttons added during setup. Every button click does the
 * same two steps with its own index from 0 to 5. It sends a RaidGui3ButtonMessage with that index
 * and the copied position to the server, then runs RaidGui3ButtonMessage.handleButtonAction on the
 * client with the same values.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.RaidGui3ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.RaidGui3Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaidGui3Screen extends AbstractContainerScreen<RaidGui3Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates are copied from the menu once and are final, so every button message for
	 * this screen carries the same position.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Each button is built in m_7856_ with its own message index: exit 0, back 1, buy 2,
	 * how_to_build 3, buy1 4, how_to_build1 5.
	 */
	Button button_exit;
	Button button_back;
	Button button_buy;
	Button button_how_to_build;
	Button button_buy1;
	Button button_how_to_build1;


	public RaidGui3Screen(RaidGui3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background call reuses these two sizes as both the drawn size and the texture size.
		// That maps raid_gui_3.png whole onto a 350 by 225 area.
		this.f_97726_ = 350;
		this.f_97727_ = 225;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * This location is parsed once for the class, while the icon locations in m_7286_ are parsed
	 * again on every call.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/raid_gui_3.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters: m_280273_ runs before the super draw and m_280072_ after it, so
		// whatever the super pass paints falls between the two.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader color is reset to opaque white and default blending is switched on so icon
		// transparency shows. Blending is switched off again at the end of this method so later
		// drawing is not left blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Coin icons are lined up with the price labels in m_280003_. For example, the coin at
		// offset 332,49 follows the label_800 position 316,52, and the coin at 332,149 follows
		// label_1700 at 310,152.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 128, this.f_97736_ + 1, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 204, this.f_97736_ + 2, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 332, this.f_97736_ + 49, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 332, this.f_97736_ + 149, 0, 0, 16, 16, 16, 16);
		// Each icon passes its size twice, as drawn size and texture size, so the PNG is mapped
		// whole without scaling. All icons are square except the 24 by 20 one at 104,166.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/dispenser__s__je3_optimized.png"), this.f_97735_ + 118, this.f_97736_ + 46, 0, 0, 22, 22, 22, 22);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/water_bucket_je2_be2_optimized_1_optimized.png"), this.f_97735_ + 119, this.f_97736_ + 71, 0, 0, 22, 22, 22, 22);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/redstone_repeater_optimized.png"), this.f_97735_ + 165, this.f_97736_ + 32, 0, 0, 36, 36, 36, 36);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/redstone_dust_je2_be2_1_optimized.png"), this.f_97735_ + 176, this.f_97736_ + 76, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/redstone_torch_je4_optimized.png"), this.f_97735_ + 218, this.f_97736_ + 44, 0, 0, 22, 22, 22, 22);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/obsidian_je3_be2_optimized_1_optimized_1_optimized.png"), this.f_97735_ + 226, this.f_97736_ + 77, 0, 0, 15, 15, 15, 15);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/tnt_2_optimized.png"), this.f_97735_ + 80, this.f_97736_ + 46, 0, 0, 22, 22, 22, 22);
		// The second kit repeats the pattern of the first one lower down, starting from the TNT
		// icon at y 141 instead of y 46.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/tnt_2_optimized.png"), this.f_97735_ + 103, this.f_97736_ + 141, 0, 0, 22, 22, 22, 22);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/oak_button__28s_29_je4_optimized.png"), this.f_97735_ + 104, this.f_97736_ + 166, 0, 0, 24, 20, 24, 20);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/obsidian_je3_be2_optimized_1_optimized_1_optimized.png"), this.f_97735_ + 171, this.f_97736_ + 142, 0, 0, 15, 15, 15, 15);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/redstone_dust_je2_be2_1_optimized.png"), this.f_97735_ + 173, this.f_97736_ + 168, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the call on f_96541_.f_91074_ runs and true is returned,
		// so super.m_7933_ never sees that key. Every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Colors are ARGB ints. -16777216 is 0xFF000000, opaque black. -16724992 is 0xFF00CC00,
		// opaque green, and is used for the two cost labels. -3407872, at label_destructive, is
		// 0xFFCC0000, opaque red.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_raid"), 161, 4, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_3"), 6, 19, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_kit"), 81, 32, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_empty"), 2, 107, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_cost"), 288, 52, -16724992, false);
		// The labels form two matching blocks: the first kit spans roughly y 18 to 80 and the
		// second roughly y 107 to 172. Each block's cost sits near the right edge at x 282 to 316.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_4_canoon_s1500"), 4, 117, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_kit1"), 99, 130, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_cost1"), 282, 152, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_9"), 108, 50, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_destructive"), 88, 18, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_1"), 108, 78, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_2"), 157, 53, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_24"), 156, 80, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_11"), 211, 52, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_45"), 210, 80, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_451"), 64, 52, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_800"), 316, 52, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_70"), 88, 146, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_12"), 93, 171, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_100"), 151, 145, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_20"), 157, 172, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_3.label_1700"), 310, 152, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// The super setup runs first, and the button positions below read f_97735_ and f_97736_
		// after it. So each button follows the panel offset as it stands at the time of this call.
		super.m_7856_();
		// Each handler copies the coordinate fields into locals, sends the message, then calls
		// handleButtonAction locally. Both sides receive the same index and coordinates.
		button_exit = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_3.button_exit"), e -> {
			{
				int x = this.x, y = this.y, z = this.z;
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui3ButtonMessage(0, x, y, z));
				RaidGui3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 299, this.f_97736_ + 200, 46, 20).m_253136_();
		// Each button is passed to m_142416_ right after it is built. Only buttons passed there
		// are drawn and clickable as part of the screen.
		this.m_142416_(button_exit);
		button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_3.button_back"), e -> {
			{
				int x = this.x, y = this.y, z = this.z;
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui3ButtonMessage(1, x, y, z));
				RaidGui3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 201, 46, 20).m_253136_();
		this.m_142416_(button_back);
		button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_3.button_buy"), e -> {
			{
				int x = this.x, y = this.y, z = this.z;
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui3ButtonMessage(2, x, y, z));
				RaidGui3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 29, 46, 20).m_253136_();
		this.m_142416_(button_buy);
		button_how_to_build = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_3.button_how_to_build"), e -> {
			{
				int x = this.x, y = this.y, z = this.z;
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui3ButtonMessage(3, x, y, z));
				RaidGui3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 254, this.f_97736_ + 85, 92, 20).m_253136_();
		this.m_142416_(button_how_to_build);
		button_buy1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_3.button_buy1"), e -> {
			{
				int x = this.x, y = this.y, z = this.z;
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui3ButtonMessage(4, x, y, z));
				RaidGui3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 294, this.f_97736_ + 128, 46, 20).m_253136_();
		this.m_142416_(button_buy1);
		button_how_to_build1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_3.button_how_to_build1"), e -> {
			{
				int x = this.x, y = this.y, z = this.z;
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui3ButtonMessage(5, x, y, z));
				// Index 5 is the highest this screen sends, so a handler that branches on the
				// index sees only 0 to 5 from here.
				RaidGui3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 252, this.f_97736_ + 178, 92, 20).m_253136_();
		this.m_142416_(button_how_to_build1);
	}
}
