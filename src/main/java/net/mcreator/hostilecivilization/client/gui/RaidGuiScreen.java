/*
 * Shows a raid shop page for a RaidGuiMenu. Its textures, labels and buttons fall into an upper
 * group with y offsets below 100 and a lower group from y 117 down. The constructor copies the
 * menu's world, block coordinates and player, and fixes f_97726_ and f_97727_ at 350 and 225.
 * m_7286_ passes a background and sixteen icon textures to guiGraphics.m_280163_, and m_280003_
 * passes twenty-three labels. m_7856_ builds six buttons with ordinals 0 to 5. Each one sends a
 * RaidGuiButtonMessage with its ordinal and the stored x, y, z through PACKET_HANDLER to the
 * server, then calls RaidGuiButtonMessage.handleButtonAction locally with the same values.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.RaidGuiButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.RaidGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaidGuiScreen extends AbstractContainerScreen<RaidGuiMenu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates taken from the menu once; every button handler forwards them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set to true and back to false inside updateMenuState and written nowhere else, so it reads
	 * false outside that call.
	 */
	private boolean menuStateUpdateActive = false;

	Button button_how_to_build;
	Button button_buy;
	Button button_back;
	Button button_how_to_build1;
	Button button_buy1;
	Button button_next;

	public RaidGuiScreen(RaidGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Same 350 by 225 as RaidGui5Screen. Button_back at (3, 201) and button_next at (299, 200)
		// sit where that screen puts its back and exit buttons, (4, 201) and (299, 200).
		this.f_97726_ = 350;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The three arguments are ignored; only the flag changes.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Parsed once per class. Every icon location in m_7286_ is instead parsed again on each call.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/raid_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Runs m_280273_, the superclass version and then m_280072_, in that order, on one
		// guiGraphics; only the last two receive the mouse position.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader colour is reset and blending is enabled before the first texture call and
		// disabled after the last, so every icon below is passed with blending on.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 127, this.f_97736_ + 1, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 204, this.f_97736_ + 2, 0, 0, 16, 16, 16, 16);

		// This coin at (326, 60) sits right of label_cost_65 (286, 62) and label_60 (312, 62). The
		// matching lower coin at (332, 149) sits right of label_cost and label_260 at y 152.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 326, this.f_97736_ + 60, 0, 0, 16, 16, 16, 16);

		// This icon and the next three, at y offsets 35 to 79, form the upper group. In m_280003_
		// label_10 is at (128, 41), just left of this icon at (139, 38), and label_1, label_64 and
		// label_24 are placed the same way beside the others.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/redstone_dust_je2_be2_1_optimized.png"), this.f_97735_ + 139, this.f_97736_ + 38, 0, 0, 16, 16, 16, 16);

		// Unlike the square icons, this one passes 24 by 20, and like every call it repeats the
		// same pair in both size slots.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/oak_button__28s_29_je4_optimized.png"), this.f_97735_ + 138,
				this.f_97736_ + 56, 0, 0, 24, 20, 24, 20);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/obsidian_je3_be2_optimized_1_optimized_1_optimized.png"), this.f_97735_ + 142,
				this.f_97736_ + 79, 0, 0, 15, 15, 15, 15);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/tnt_2_optimized.png"), this.f_97735_ + 189, this.f_97736_ + 35, 0, 0, 22, 22, 22, 22);

		// The lower group starts here at y offsets 132 to 191. For example, label_13 is placed at
		// (110, 143), just left of and below this icon at (123, 139). Label_11, label_18,
		// label_12, label_6, label_9, label_14 and label_15 are placed the same way beside the
		// icons that follow.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/redstone_dust_je2_be2_1_optimized.png"), this.f_97735_ + 123,
				this.f_97736_ + 139, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/oak_button__28s_29_je4_optimized.png"), this.f_97735_ + 121,
				this.f_97736_ + 152, 0, 0, 24, 20, 24, 20);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/tnt_2_optimized.png"), this.f_97735_ + 123, this.f_97736_ + 172, 0, 0, 22, 22, 22, 22);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/obsidian_je3_be2_optimized_1_optimized_1_optimized.png"), this.f_97735_ + 189,
				this.f_97736_ + 136, 0, 0, 15, 15, 15, 15);

		// At 36 in all four size slots, this is the largest icon passed on the page.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/redstone_repeater_optimized.png"), this.f_97735_ + 183, this.f_97736_ + 140, 0, 0, 36,
				36, 36, 36);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/dispenser__s__je3_optimized.png"), this.f_97735_ + 191, this.f_97736_ + 178, 0, 0, 22,
				22, 22, 22);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/smooth_stone_slab_je2_be2_optimized_1.png"), this.f_97735_ + 125, this.f_97736_ + 191, 0,
				0, 21, 21, 21, 21);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/water_bucket_je2_be2_optimized_1_optimized.png"), this.f_97735_ + 232,
				this.f_97736_ + 132, 0, 0, 22, 22, 22, 22);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 332, this.f_97736_ + 149, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Returning true keeps Escape from reaching super.m_7933_; other keys pass through
			// unchanged.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions here are passed without f_97735_/f_97736_ added, unlike textures and
		// buttons. Each label is a Component built from a key under
		// gui.hostile_civilization.raid_gui, so the visible text does not appear in this class.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_raid"), 160, 4, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_1_mini_tnt_cannon"), 4, 26, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_kit"), 129, 27, -16777216, false);
		// Only label_cost_65 and label_cost use the colour value -16724992; every other label uses
		// -16777216.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_cost_65"), 286, 62, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_60"), 312, 62, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_10"), 128, 41, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_1"), 130, 61, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_64"), 129, 82, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_24"), 174, 42, -16777216, false);
		// From this label on, every y is 117 or more, so everything below belongs to the lower
		// group.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_empty"), 2, 117, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_2"), 4, 125, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_cannon_r1000_with_water"), 16, 125, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_kit1"), 107, 127, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_13"), 110, 143, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_11"), 115, 157, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_18"), 110, 177, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_12"), 170, 140, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_6"), 176, 161, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_9"), 177, 184, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_14"), 115, 197, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_15"), 223, 139, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_cost"), 288, 152, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.raid_gui.label_260"), 317, 152, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// Button positions are computed once here after the super call, so later changes to
		// f_97735_/f_97736_ reach them only when m_7856_ runs again.
		super.m_7856_();

		// The handler shadows x and y with locals and reads z from the field; all three are the
		// constructor's values, so the server message and the local call get the same coordinates,
		// with the message sent first.
		button_how_to_build = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui.button_how_to_build"), e -> {
			int x = RaidGuiScreen.this.x;
			int y = RaidGuiScreen.this.y;
			// The ordinal is the only argument that differs between buttons, so renumbering one
			// changes which action both sides receive.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGuiButtonMessage(0, x, y, z));
			RaidGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 251, this.f_97736_ + 92, 92, 20).m_253136_();
		this.m_142416_(button_how_to_build);

		// Placed at (287, 39), above the upper price labels at y 62. Button_buy1 at (289, 130)
		// sits the same way above the lower price labels at y 152.
		button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui.button_buy"), e -> {
			int x = RaidGuiScreen.this.x;
			int y = RaidGuiScreen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGuiButtonMessage(1, x, y, z));
			RaidGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 287, this.f_97736_ + 39, 46, 20).m_253136_();
		this.m_142416_(button_buy);

		button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui.button_back"), e -> {
			int x = RaidGuiScreen.this.x;
			int y = RaidGuiScreen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGuiButtonMessage(2, x, y, z));
			RaidGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 3, this.f_97736_ + 201, 46, 20).m_253136_();
		this.m_142416_(button_back);

		// Passes 92 and 20 like button_how_to_build, twice the 46 that the other buttons use, and
		// sits at y 176 in the lower group with ordinal 3.
		button_how_to_build1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui.button_how_to_build1"), e -> {
			int x = RaidGuiScreen.this.x;
			int y = RaidGuiScreen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGuiButtonMessage(3, x, y, z));
			RaidGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 252, this.f_97736_ + 176, 92, 20).m_253136_();
		this.m_142416_(button_how_to_build1);

		button_buy1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui.button_buy1"), e -> {
			int x = RaidGuiScreen.this.x;
			int y = RaidGuiScreen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGuiButtonMessage(4, x, y, z));
			RaidGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 289, this.f_97736_ + 130, 46, 20).m_253136_();
		this.m_142416_(button_buy1);

		// Ordinal 5, the highest here, placed at (299, 200), the spot RaidGui5Screen uses for its
		// exit button.
		button_next = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.raid_gui.button_next"), e -> {
			int x = RaidGuiScreen.this.x;
			int y = RaidGuiScreen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new RaidGuiButtonMessage(5, x, y, z));
			RaidGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 299, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(button_next);
	}
}
