/*
 * Shows a fixed-size panel of text lines and four buttons that let the player choose between four
 * versions, each button tagged with an id from 0 to 3. The constructor copies the world, the x/y/z
 * position and the player from the LiteOrNormalMenu, and every button handler reads those copies.
 * m_7286_ draws the background texture and m_280003_ draws the labels, both as overrides of the
 * superclass. Each click sends a LiteOrNormalButtonMessage to the server and then runs
 * handleButtonAction on the client with the same arguments.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.LiteOrNormalButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.LiteOrNormalMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LiteOrNormalScreen extends AbstractContainerScreen<LiteOrNormalMenu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	Button button_lite_version;
	Button button_normal_version;
	Button button_terror_version;
	Button button_easy_version;

	/**
	 * The 400 by 220 size set here is the area m_7286_ draws the texture into, and the button
	 * offsets in m_7856_ are laid out to fit within the 400 width.
	 */
	public LiteOrNormalScreen(LiteOrNormalMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 400;
		this.f_97727_ = 220;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	/**
	 * Shared by every instance and parsed once, when the class loads.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/lite_or_normal.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layering: whatever m_280273_ draws comes first, super's output goes
		// over it, and m_280072_ runs last, on top of both.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the shader colour to full white stops a tint left over from earlier rendering
		// from colouring the texture.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The drawn size and the texture size are the same values, and u,v start at 0,0, so the
		// whole image maps once onto the panel at its top-left corner.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Blending is switched off again so that later drawing is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the player and returns true, so the superclass never
		// receives that key; every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the buttons, the labels use fixed coordinates with no f_97735_/f_97736_ offset
		// added.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.lite_or_normal.label_welcome_to_hostile_civilization"), 118, 5, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.lite_or_normal.label_before_starting_the_game_please"), 12, 27, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.lite_or_normal.label_the_lite_version_was_added_at_pl"), 9, 63, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.lite_or_normal.label_what_does_it_do_it_blocks_attac"), 8, 74, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.lite_or_normal.label_attack_everyone_but_no_one_will"), 7, 85, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.lite_or_normal.label_the_normal_version_adds_the_abil"), 6, 127, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.lite_or_normal.label_the_mods_full_potential_impro"), 3, 137, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.lite_or_normal.label_terror_version_not_available_yet"), 6, 158, -6750208, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.lite_or_normal.label_you_dont_have_the_balls_to_tu"), 90, 158, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.lite_or_normal.label_easy_version_adds_possible_basi"), 1, 105, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Ids run 0 lite, 1 normal, 2 terror, 3 easy, which is not their left-to-right order on
		// screen. The local x and y are copies of the fields, and z is read from its field, so the
		// message carries the menu's position.
		button_lite_version = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.lite_or_normal.button_lite_version"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new LiteOrNormalButtonMessage(0, x, y, z));
			// The same action also runs locally, after the packet has been sent, so client and
			// server both handle the click.
			LiteOrNormalButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 42, 87, 20).m_253136_();
		this.m_142416_(button_lite_version);
		button_normal_version = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.lite_or_normal.button_normal_version"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new LiteOrNormalButtonMessage(1, x, y, z));
			LiteOrNormalButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 188, this.f_97736_ + 41, 98, 20).m_253136_();
		this.m_142416_(button_normal_version);
		button_terror_version = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.lite_or_normal.button_terror_version"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new LiteOrNormalButtonMessage(2, x, y, z));
			LiteOrNormalButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 291, this.f_97736_ + 41, 103, 20).m_253136_();
		this.m_142416_(button_terror_version);
		// Horizontal spans: lite 4–91, easy 95–182, normal 188–286, terror 291–394. That leaves
		// 4–6 px gaps and keeps every button inside the 400 width. Lite sits at y+42 and the other
		// three at y+41.
		button_easy_version = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.lite_or_normal.button_easy_version"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new LiteOrNormalButtonMessage(3, x, y, z));
			LiteOrNormalButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 95, this.f_97736_ + 41, 87, 20).m_253136_();
		this.m_142416_(button_easy_version);
	}
}
