/*
 * Shows one guide page for a BurrowerGuidePage1Menu. The panel size is 0 by 0, so the page image,
 * a header strip and ten translated text lines are all placed at negative offsets around the
 * f_97735_/f_97736_ origin. m_7856_ adds a single plain-text exit button that sends a
 * BurrowerGuidePage1ButtonMessage with id 0 and the menu's position to the server, then runs
 * handleButtonAction locally. Key code 256 calls m_6915_ on the player and is consumed, and
 * m_7043_ returns true unconditionally.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.BurrowerGuidePage1ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.BurrowerGuidePage1Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BurrowerGuidePage1Screen extends AbstractContainerScreen<BurrowerGuidePage1Menu> implements HostileCivilizationModScreens.ScreenAccessor {

	private final Level world;
	/**
	 * Block position copied from the menu and sent with the exit button's message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_exit;

	public BurrowerGuidePage1Screen(BurrowerGuidePage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With both sizes 0, the blit of the panel texture in m_7286_ has zero width and height,
		// so the visible page comes from the images drawn at fixed offsets instead.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;

		this.menuStateUpdateActive = false;
	}

	/**
	 * Returns true for every call; the alchemy screen leaves this method to its superclass.
	 */
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/burrower_guide_page_1.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn with the 0 by 0 size set in the constructor.
		guiGraphics.m_280163_(texture, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The page image is 160 by 245 at (-79,-118), so it spans -79 to 81 horizontally and -118
		// to 127 vertically around the origin.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/gui_photo_old_1_optimized_1.png"), this.f_97735_ + -79, this.f_97736_ + -118, 0, 0, 160, 245, 160, 245);

		// A 120 by 15 strip at (-60,-115) sits centred across the top of the page, running from
		// -60 to 60.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/579e86520dadae3dd52bf0f31c00ca5605d509a0da39a3ee5e6b4b0d3255bfef95601890afd80709da39a3ee5e6b4b0d3255bfef95601890afd807090867e187567f965b1a3985dde46e8119.png"), this.f_97735_ + -60, this.f_97736_ + -115, 0, 0, 120, 15, 120, 15);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Same handling as the alchemy screen: key code 256 calls m_6915_ on the player and
		// returns true, and other keys go to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The ten lines start at x -78 (one at -77) and step down about 10 px, from y -100 to -8,
		// all in 0xFF000000.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.burrower_guide_page_1.label_graktesh_castaways"), -78, -100, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.burrower_guide_page_1.label_grak_player"), -78, -91, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.burrower_guide_page_1.label_ruktar_warehouse"), -78, -81, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.burrower_guide_page_1.label_melok_leader"), -78, -71, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.burrower_guide_page_1.label_shuh_follow"), -78, -61, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.burrower_guide_page_1.label_deskaltoer_kill"), -78, -51, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.burrower_guide_page_1.label_fifi_pomywate_greetings_my_fr"), -78, -41, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.burrower_guide_page_1.label_pomywate_greetings"), -78, -31, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.burrower_guide_page_1.label_zundak_ven_torro_the_sun_rose"), -78, -20, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.burrower_guide_page_1.label_wreth_coal"), -77, -8, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The exit button at (-76,106) is 46 by 20, so it ends at y 126, just inside the page
		// image's bottom edge at 127. The font f_96547_ is passed as the last argument.
		this.button_exit = new PlainTextButton(this.f_97735_ + -76, this.f_97736_ + 106, 46, 20, Component.m_237115_("gui.hostile_civilization.burrower_guide_page_1.button_exit"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new BurrowerGuidePage1ButtonMessage(0, x, y, this.z));
			BurrowerGuidePage1ButtonMessage.handleButtonAction(entity, 0, x, y, this.z);
		}, this.f_96547_);
		this.m_142416_(this.button_exit);
	}
}
