/*
 * Shows one read-only lore page as a pausing, zero-sized container screen centred on the window.
 * The constructor copies the level, the x/y/z values and the player from the menu. Rendering then
 * layers the screen background, a 160×245 page image, twenty-one translated text lines and
 * tooltips, all offset from the centre point. Its one button sends index 0 with the stored x/y/z
 * to the server through the mod's packet handler, then runs the same message's handler locally.
 * Escape closes the container through the client player.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.Rappo2PageTranslatedButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.Rappo2PageTranslatedMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Rappo2PageTranslatedScreen extends AbstractContainerScreen<Rappo2PageTranslatedMenu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * These are final and copied once from the menu, so every button press sends the values the
	 * screen was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_exit;

	public Rappo2PageTranslatedScreen(Rappo2PageTranslatedMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// zero-sized container; everything is drawn relative to the screen centre
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	// pauses the game while this screen is open
	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/rappo_2_page_translated.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The darkened screen background is drawn first. The container base then draws the panel,
		// labels and widgets, and the hovered tooltip comes last, so each layer paints over the
		// one before it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader tint is reset to opaque white and standard alpha blending is turned on, so
		// transparent texture pixels show what lies behind them.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// With a zero-sized container, the left/top position is the screen centre. This page
		// therefore spans from 79 left to 81 right of it and from 119 above to 126 below. For
		// example, on a 400×240 window the centre is (200,120), so the page's corner lands at
		// (121,1).
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/gui_photo_old_1_optimized_1.png"),
				this.f_97735_ - 79, this.f_97736_ - 119, 0, 0, 160, 245, 160, 245);
		// Blending is turned off again so that later rendering does not inherit it.
		RenderSystem.disableBlend();
	}

	// Escape (key code 256) closes the container
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the container's left/top, which here is the screen
		// centre, so negative values move text up and left. The lines step down by about 9 to 11
		// pixels from -117 to 84, staying inside the page image (-119 to 126). Each line is a
		// translation key resolved for the current language and drawn without a drop shadow.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_rappo"), -13, -117, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_456674_67845678_342_56"), -58, -107, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_long_ago_our_brothers_set_out_fo"), -70, -98, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_out_for_the_end"), -71, -89, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_they_took_smasheraus_raideraus"), -73, -80, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_raideraus_2_leaders_and_40_warr"), -75, -70, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_warriors"), -75, -61, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_when_they_defeated_the_dragon_an"), -75, -52, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_and_wanted_to_go_deeper"), -75, -42, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_unfortunately_some_strong_and_p"), -78, -31, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_powerful_force_killed_them"), -77, -21, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_no_bodies_no_signs_we_found_no"), -78, -11, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_nothing_they_disappeared"), -77, 0, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_since_then_we_have_not_entered_t"), -79, 11, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_the_end_dimension_anymore"), -74, 21, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_we_also_noticed_that_masked_are"), -76, 32, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_are_there"), -77, 43, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_they_have_their_own_bases"), -78, 53, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_why_did_something_attack_us"), -77, 64, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_but_not_them"), -76, 74, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.label_help_but_they_didnt_agree"), -76, 84, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is built after the super init has computed the left/top position, because its
		// bounds are offsets from that position. Init runs again when the window is resized, so
		// the button is rebuilt at the new centre. At 46×20, placed 18 left of and 98 below the
		// centre, it sits under the last text line (84) and inside the page's lower edge (126).
		this.button_exit = Button
				.m_253074_(Component.m_237115_("gui.hostile_civilization.rappo_2_page_translated.button_exit"), e -> {
					if (true) {
						int x = Rappo2PageTranslatedScreen.this.x;
						int y = Rappo2PageTranslatedScreen.this.y;
						// The packet goes to the server first, and then the same handler runs on
						// the client with the local player. Index 0 is what tells the handler
						// which button was pressed.
						HostileCivilizationMod.PACKET_HANDLER.sendToServer(new Rappo2PageTranslatedButtonMessage(0, x, y, z));
						Rappo2PageTranslatedButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}).m_252987_(this.f_97735_ - 18, this.f_97736_ + 98, 46, 20).m_253136_();
		// Registering the button as a renderable widget makes it both drawn and clickable.
		this.m_142416_(this.button_exit);
	}
}
