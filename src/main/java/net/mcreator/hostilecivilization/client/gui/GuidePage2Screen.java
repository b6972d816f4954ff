/*
 * Shows the second page of an in-game guide as a container screen with a zero-sized image area. It
 * layers a backdrop image and a header image, writes a column of translated text lines, and adds
 * two plain text buttons. The menu passed to the constructor supplies the world, position and
 * player, and the buttons pass these on. Each button press sends a GuidePage2ButtonMessage with
 * the button's index and the position to the server, and also runs the same handler locally for
 * the client player.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.GuidePage2ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.GuidePage2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuidePage2Screen extends AbstractContainerScreen<GuidePage2Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu; it is used only as the coordinates in the button messages and
	 * in the local handler calls.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	Button button_next_page;
	Button button_back;

	public GuidePage2Screen(GuidePage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With width and height at zero, the main texture in the background method is drawn at
		// zero size. The visible images, labels and buttons are placed by fixed offsets from
		// f_97735_ and f_97736_ instead.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/guide_page_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layering: the first call draws beneath the parent's drawing, and the
		// last call draws over it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the colour tint to opaque white and turns on default blending, so the textures
		// keep their own colours and alpha.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// A u and v of 0, with the region size equal to the texture size, draws the whole image at
		// one texture pixel per screen unit.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The 160 by 245 backdrop has its top-left corner 79 units left of the origin and 118
		// units above it.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/gui_photo_old_1_optimized_1.png"), this.f_97735_ - 79, this.f_97736_ - 118, 0, 0, 160, 245, 160, 245);

		// The 130 by 16 strip sits 16 units in from the backdrop's left edge (-63 against -79) and
		// one unit below its top (-117 against -118).
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/bc514523313c8e80accde42ccb93cbb993163878da39a3ee5e6b4b0d3255bfef95601890afd80709da39a3ee5e6b4b0d3255bfef95601890afd807093dc01c056a1427e289011d693c7e2bd1.png"), this.f_97735_ - 63, this.f_97736_ - 117, 0, 0, 130, 16, 130, 16);

		// Turns blending off again so that the blend state does not carry into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the guide
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// -16777216 is 0xFF000000 as ARGB, which is opaque black. The labels form a column at x
		// -79 to -77, with rows about 10 to 11 units apart from y -100 down to 88.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_graktesh_castaways"), -79, -100, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_grak_player"), -78, -91, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_ruktar_warehouse"), -78, -81, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_melok_leader"), -78, -71, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_shuh_follow"), -78, -61, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_deskaltoer_kill"), -78, -51, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_fifi_pomywate_greetings_my_fr"), -78, -41, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_pomywate_greetings"), -78, -31, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_zundak_ven_torro_the_sun_rose"), -78, -19, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_wreth_coal"), -77, -8, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_grak_someone"), -78, 3, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_worr_wreth_burn"), -77, 13, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_kreth_cave"), -77, 24, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_skarn_hunt"), -77, 35, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_witisi_visit"), -77, 46, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_brottu_dolma"), -77, 57, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_mahur_monster"), -77, 67, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_ing_out"), -78, -20, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_shuhnor_gather"), -78, -8, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_smasheraus_protector"), -77, 77, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.guide_page_2.label_sulk_call"), -77, 88, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 72 by 20 button sits 30 units right of the origin and 106 below it, on the same row
		// as the back button.
		button_next_page = new PlainTextButton(this.f_97735_ + 30, this.f_97736_ + 106, 72, 20, Component.m_237115_("gui.hostile_civilization.guide_page_2.button_next_page"), e -> {
			int x = this.x;
			int y = this.y;
			// The server receives index 0 with the position, and the same handler then runs on the
			// client with the same arguments, so both sides act on the press.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new GuidePage2ButtonMessage(0, x, y, z));
			GuidePage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.f_96547_);
		this.m_142416_(button_next_page);

		// Uses the backdrop's left edge (-79) and index 1. Otherwise it follows the same
		// send-then-handle-locally order as the next-page button.
		button_back = new PlainTextButton(this.f_97735_ - 79, this.f_97736_ + 106, 46, 20, Component.m_237115_("gui.hostile_civilization.guide_page_2.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new GuidePage2ButtonMessage(1, x, y, z));
			GuidePage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, this.f_96547_);
		this.m_142416_(button_back);
	}
}
