/*
 * Shows a fixed 352×225 picture guide inside a container menu. The constructor copies the menu's
 * world, block coordinates and player. The background pass draws one full-panel texture and then
 * four screenshots at fixed offsets, and the label pass writes translated captions over them.
 * Escape closes the menu, and the single back button reports button 0 with the stored coordinates
 * to the server and also runs that message's handler on the client.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.GuiHowtobuild6ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.GuiHowtobuild6Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuiHowtobuild6Screen extends AbstractContainerScreen<GuiHowtobuild6Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_back;

	public GuiHowtobuild6Screen(GuiHowtobuild6Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size: the background blit below stretches its texture to exactly these values, and
		// the base class positions the panel from them.
		this.f_97726_ = 352;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/gui_howtobuild_6.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layering: background first, then the base class content and labels,
		// then tooltips on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The drawn region and the texture size are both the panel size, so the whole image is
		// drawn 1:1 at the panel's top-left corner.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Each screenshot is drawn at its own full pixel size relative to the panel origin, for
		// example 89×91 at offset (4, 20), so a replaced image needs matching numbers here.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/2025-07-06_15.09.51_optimized.png"), this.f_97735_ + 4, this.f_97736_ + 20, 0, 0, 89, 91, 89, 91);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/2025-07-06_15.10.14_2_optimized.png"), this.f_97735_ + 101, this.f_97736_ + 19, 0, 0, 133, 96, 133, 96);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/2025-07-06_15.10.56_optimized.png"), this.f_97735_ + 240, this.f_97736_ + 25, 0, 0, 99, 63, 99, 63);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/2025-07-06_15.11.06_optimized.png"), this.f_97735_ + 237, this.f_97736_ + 139, 0, 0, 97, 76, 97, 76);
		// Blend is turned off again so that later drawing does not inherit the state set above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW key code for Escape; the container is closed directly and true is
		// returned so the base handler never sees the key, while all other keys fall through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are panel-relative. Colours are ARGB: -16777216 is 0xFF000000 (black),
		// -16738048 is 0xFF009900 (green), and -3407872 is 0xFFCC0000 (red). The final false turns
		// off the text shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.gui_howtobuild_6.label_step_1"), 5, 5, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.gui_howtobuild_6.label_step_2"), 126, 5, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.gui_howtobuild_6.label_results"), 148, 171, -16738048, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.gui_howtobuild_6.label_step_3"), 253, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.gui_howtobuild_6.label_quickly_place_and_destroy_torch"), 99, 118, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.gui_howtobuild_6.label_empty"), 166, 138, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.gui_howtobuild_6.label_redstone_torch"), 128, 130, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.gui_howtobuild_6.label_connect_everything_with_redstone"), 244, 91, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.gui_howtobuild_6.label_with_redstone"), 258, 101, -3407872, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is created here rather than in the constructor because its position depends
		// on the panel origin. That origin is set by super.init, so super.init must run first.
		button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.gui_howtobuild_6.button_back"), e -> {
			int x = GuiHowtobuild6Screen.this.x;
			int y = GuiHowtobuild6Screen.this.y;
			// The press is sent to the server as button 0 with the menu's coordinates, and the
			// same handler is then called locally with identical arguments, so both sides react.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new GuiHowtobuild6ButtonMessage(0, x, y, z));
			GuiHowtobuild6ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 199, 46, 20).m_253136_();
		this.m_142416_(button_back);
	}
}
