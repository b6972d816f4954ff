/*
 * Client screen for RaidGui2Menu. The constructor copies the world, the x, y, z position and the
 * player from the menu, and sets the panel size to 350 by 225. Each frame draws the panel texture
 * and its icons at positions offset by f_97735_ and f_97736_, then the translated labels at bare
 * coordinates. m_7856_ adds six buttons; each click sends a RaidGui2ButtonMessage with the
 * button's index (0 to 5) and the stored position to the server, then runs
 * RaidGui2ButtonMessage.handleButtonAction locally with the same values. Escape is caught before
 * the base key handling runs.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.RaidGui2ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.RaidGui2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Implements the mod's ScreenAccessor through updateMenuState, which currently changes no visible
 * state.
 */
public class RaidGui2Screen extends AbstractContainerScreen<RaidGui2Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	/**
	 * Set once from the menu in the constructor; only z and entity are read later, by the button
	 * handlers.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Raised only inside updateMenuState and lowered again before it returns, so outside that call
	 * it reads false.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * The button fields stay null until m_7856_ builds them.
	 */
	Button button_exit;
	Button button_back;
	Button button_buy;
	Button button_how_to_build;
	Button button_buy1;
	Button button_how_to_build1;

	public RaidGui2Screen(RaidGui2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are read back in m_7286_ as both the drawn size and the texture size of
		// the panel image, so changing them stretches nothing but must match the image's
		// proportions to avoid distortion.
		this.f_97726_ = 350;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// No work happens between these two assignments, so the method leaves the flag as it found
		// it.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Parsed once per class load, unlike the icon textures in m_7286_, which are parsed again on
	 * every call.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/raid_gui_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The three steps run in this order every frame: m_280273_ first, then the inherited
		// render, then m_280072_ with the mouse position, so whatever the last call draws lands on
		// top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader color to full white and alpha and turns on default blending, so the
		// icon images are drawn with their transparency applied.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The panel image is drawn at the panel origin with width and height 350 and 225, passed
		// twice since the whole image is used.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Each icon is placed relative to the panel origin and passes its size twice, for example
		// a coin at origin plus 128, plus 1 with 16, 16, 16, 16 draws the full 16 by 16 image.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 128, this.f_97736_ + 1, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 204, this.f_97736_ + 2, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/redstone_dust_je2_be2_1_optimized.png"), this.f_97735_ + 117, this.f_97736_ + 33, 0, 0, 16, 16, 16,
				16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/oak_button__28s_29_je4_optimized.png"), this.f_97735_ + 116, this.f_97736_ + 47, 0, 0, 24, 20, 24, 20);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/dispenser__s__je3_optimized.png"), this.f_97735_ + 121, this.f_97736_ + 68, 0, 0, 22, 22, 22, 22);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/tnt_2_optimized.png"), this.f_97735_ + 180, this.f_97736_ + 24, 0, 0, 22, 22, 22, 22);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 332, this.f_97736_ + 49, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/smooth_stone_slab_je2_be2_optimized_1.png"), this.f_97735_ + 183, this.f_97736_ + 43, 0, 0, 21, 21, 21,
				21);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/obsidian_je3_be2_optimized_1_optimized_1_optimized.png"), this.f_97735_ + 186, this.f_97736_ + 70, 0, 0,
				15, 15, 15, 15);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/redstone_repeater_optimized.png"), this.f_97735_ + 224, this.f_97736_ + 7, 0, 0, 36, 36, 36, 36);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/water_bucket_je2_be2_optimized_1_optimized.png"), this.f_97735_ + 230, this.f_97736_ + 46, 0, 0, 22, 22, 22,
				22);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/dispenser__s__je3_optimized.png"), this.f_97735_ + 126, this.f_97736_ + 134, 0, 0, 22, 22, 22, 22);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/water_bucket_je2_be2_optimized_1_optimized.png"), this.f_97735_ + 128, this.f_97736_ + 159, 0, 0, 22, 22, 22,
				22);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/sea_pickle_1_je1_be1_optimized.png"), this.f_97735_ + 195, this.f_97736_ + 126, 0, 0, 36, 36, 36, 36);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/redstone_dust_je2_be2_1_optimized.png"), this.f_97735_ + 132, this.f_97736_ + 185, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/oak_button__28s_29_je4_optimized.png"), this.f_97735_ + 202, this.f_97736_ + 156, 0, 0, 24, 20, 24, 20);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/redstone_torch_je4_optimized.png"), this.f_97735_ + 205, this.f_97736_ + 179, 0, 0, 22, 22, 22, 22);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/tnt_2_optimized.png"), this.f_97735_ + 256, this.f_97736_ + 131, 0, 0, 22, 22, 22, 22);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 331, this.f_97736_ + 147, 0, 0, 16, 16, 16, 16);

		// Blending is switched off again so it does not carry over into later drawing in the same
		// frame.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// The key press is consumed here by returning true, so the inherited key handler never
			// sees Escape.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Every other key falls through to the inherited handling unchanged.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates carry no f_97735_ or f_97736_ offset, unlike the textures in m_7286_;
		// for instance the title text sits at 161, 4 while the first coin icon is placed at origin
		// plus 128, plus 1.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_raid"), 161, 4, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_3"), 6, 19, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_kit"), 103, 24, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_31"), 105, 36, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_empty"), 2, 107, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_1"), 111, 51, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_15"), 108, 73, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_30"), 166, 30, -16777216, false);
		// The two cost labels and the empty1 label pass their own color values instead of the
		// value shared by the other labels.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_cost"), 288, 52, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_460"), 315, 52, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_11"), 170, 49, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_301"), 169, 73, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_6"), 214, 28, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_12"), 218, 52, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_4_canoon_s1500"), 4, 117, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_kit1"), 105, 122, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_5"), 115, 140, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_13"), 116, 164, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_14"), 195, 140, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_32"), 118, 187, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_16"), 196, 163, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_17"), 197, 186, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_20"), 241, 138, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_empty1"), 311, 126, -16711936, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_cost1"), 287, 150, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui_2.label_260"), 315, 150, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// The inherited setup runs first so that f_97735_ and f_97736_ are current before the
		// buttons are placed with them.
		super.m_7856_();
		// Index 0 identifies this button in the message and in the local handler call; the indices
		// run 0 to 5 in the order the buttons are built here.
		button_exit = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_2.button_exit"), e -> {
			int x1 = RaidGui2Screen.this.x;
			int y1 = RaidGui2Screen.this.y;

			// The message goes to the server first and the same index and position are then
			// handled on the client too; x1 and y1 are copied from the fields while z is read
			// directly.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui2ButtonMessage(0, x1, y1, z));
			RaidGui2ButtonMessage.handleButtonAction(entity, 0, x1, y1, z);
		}).m_252987_(this.f_97735_ + 299, this.f_97736_ + 200, 46, 20).m_253136_();
		// Each button is passed to m_142416_ right after it is built, as all six are in this
		// method.
		this.m_142416_(button_exit);
		// Index 1, placed near the bottom left of the panel at origin plus 4, plus 201.
		button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_2.button_back"), e -> {
			int x1 = RaidGui2Screen.this.x;
			int y1 = RaidGui2Screen.this.y;

			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui2ButtonMessage(1, x1, y1, z));
			RaidGui2ButtonMessage.handleButtonAction(entity, 1, x1, y1, z);
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 201, 46, 20).m_253136_();
		this.m_142416_(button_back);
		// Index 2, the buy button beside the first cost line, which the labels draw at 288 and 315
		// along row 52.
		button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_2.button_buy"), e -> {
			int x1 = RaidGui2Screen.this.x;
			int y1 = RaidGui2Screen.this.y;

			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui2ButtonMessage(2, x1, y1, z));
			RaidGui2ButtonMessage.handleButtonAction(entity, 2, x1, y1, z);
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 29, 46, 20).m_253136_();
		this.m_142416_(button_buy);
		// Index 3, wider than the others with 92 in place of 46.
		button_how_to_build = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_2.button_how_to_build"), e -> {
			int x1 = RaidGui2Screen.this.x;
			int y1 = RaidGui2Screen.this.y;

			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui2ButtonMessage(3, x1, y1, z));
			RaidGui2ButtonMessage.handleButtonAction(entity, 3, x1, y1, z);
		}).m_252987_(this.f_97735_ + 254, this.f_97736_ + 85, 92, 20).m_253136_();
		this.m_142416_(button_how_to_build);
		// Index 4, the second buy button beside the cost line drawn at row 150.
		button_buy1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_2.button_buy1"), e -> {
			int x1 = RaidGui2Screen.this.x;
			int y1 = RaidGui2Screen.this.y;

			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui2ButtonMessage(4, x1, y1, z));
			RaidGui2ButtonMessage.handleButtonAction(entity, 4, x1, y1, z);
		}).m_252987_(this.f_97735_ + 294, this.f_97736_ + 128, 46, 20).m_253136_();
		this.m_142416_(button_buy1);
		// Index 5, the second wide button near the bottom right at origin plus 252, plus 177.
		button_how_to_build1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui_2.button_how_to_build1"), e -> {
			int x1 = RaidGui2Screen.this.x;
			int y1 = RaidGui2Screen.this.y;

			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGui2ButtonMessage(5, x1, y1, z));
			RaidGui2ButtonMessage.handleButtonAction(entity, 5, x1, y1, z);
		}).m_252987_(this.f_97735_ + 252, this.f_97736_ + 177, 92, 20).m_253136_();
		this.m_142416_(button_how_to_build1);
	}
}
