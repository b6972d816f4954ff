/*
 * Draws the translated form of a page screen, with the same photo and exit button layout as the
 * untranslated page but nineteen text lines that reach further down the image. Position, world and
 * player are taken from the menu when the screen is built. Pressing exit sends button id 0 with
 * that position to the server, and the client also runs the same handler itself. Escape is
 * intercepted so that it closes the menu through the player.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.Rappo1PageTranslatedButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.Rappo1PageTranslatedMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Rappo1PageTranslatedScreen extends AbstractContainerScreen<Rappo1PageTranslatedMenu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_exit;

	public Rappo1PageTranslatedScreen(Rappo1PageTranslatedMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Zero is kept in both size fields; they feed straight into the width, height and texture
		// size of the page texture drawn in m_7286_, while the photo, labels and button rely only
		// on fixed offsets.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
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

	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/rappo_1_page_translated.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// This is painted before super so that it lies under the menu contents; the call after
		// super comes last so that nothing drawn earlier covers its output.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the colour multiplier to opaque white before drawing, so the images keep their
		// own colours whatever earlier code left set.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Offsets -79 and -119 with a 160 by 245 size place the photo nearly centred on the origin
		// horizontally, from x -79 to 81, and from y -119 to 126.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/gui_photo_old_1_optimized_1.png"), this.f_97735_ - 79,
				this.f_97736_ - 119, 0, 0, 160, 245, 160, 245);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape ends the menu through the client player and returns true, so the key is
			// consumed here; every other key falls through to super.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each line is drawn in -16777216, which is 0xFF000000 or fully opaque black, with false
		// turning off the shadow; the lines step down about 10 to 12 pixels each.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_rappo"), -13, -117, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_48123498_53129_139_1359135_09135"), -76, -104, -16777216,
				false);
		// The second and later lines start between x -78 and -76, just inside the photo's left
		// edge at -79.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_it_appears_to_be_the_burrowers_f"), -78, -94, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_faction_these_are_the_ones_who"), -77, -83, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_who_left_us"), -76, -72,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_underground"), -76, -61,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_raiders_ordered_not_to_attack"), -76, -50, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_this_needs_to_be_discussed"), -76, -40, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_with_the_main_leader"), -76, -30, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_we_probably_wont_fight_them"), -77, -19, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_i_think_we_will_live_in_neutral"), -77, -7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_neutral_relations_just_like_wit"), -78, 4, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_with_masked"), -77, 16,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_burrowers_are_our_lost_brothers"), -77, 28, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_brothers"), -77, 39,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_still_exist_in_this_world"), -77, 49, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_lets_not_get_in_their_way_and"), -77, 59, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_hey_wont_get_in_our_way_either"), -77, 69, -16777216, false);
		// The last line at y 80 leaves room above the exit button, whose top is at y 98.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.label_either"), -77, 80,
				-16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_exit = Button
				.m_253074_(Component.m_237115_("gui.hostile_civilization.rappo_1_page_translated.button_exit"), e -> {
					// The click copies x and y into locals, sends button id 0 with the position to
					// the server, and also runs the handler directly on the client, so the exit
					// action happens on both sides.
					int x = this.x;
					int y = this.y;
					HostileCivilizationMod.PACKET_HANDLER.sendToServer(new Rappo1PageTranslatedButtonMessage(0, x, y, z));
					Rappo1PageTranslatedButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).m_252987_(this.f_97735_ - 18, this.f_97736_ + 98, 46, 20).m_253136_();
		// Registering the widget makes it draw and take clicks; init rebuilds it each time it
		// runs, so it follows the current origin.
		this.m_142416_(button_exit);
	}
}
