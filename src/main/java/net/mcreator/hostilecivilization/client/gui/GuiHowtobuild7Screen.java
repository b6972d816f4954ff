/*
 * Shows a fixed 352×225 picture guide for a second build, following the same pattern as its
 * sibling screen. The constructor copies the menu's world, block coordinates and player. Rendering
 * draws the panel texture, then three screenshots, then translated captions. Escape closes the
 * container, and the back button both messages the server and invokes the message handler locally.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.GuiHowtobuild7ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.GuiHowtobuild7Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuiHowtobuild7Screen extends AbstractContainerScreen<GuiHowtobuild7Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_back;

	public GuiHowtobuild7Screen(GuiHowtobuild7Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height must match the background texture, because the blit stretches it
		// to this size.
		this.f_97726_ = 352;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/gui_howtobuild_7.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Tooltips are drawn last so they appear above the panel and its labels.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Both the drawn region and the texture dimensions equal the panel size, which gives an
		// unscaled full-panel draw.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Each screenshot is placed at a fixed offset from the panel corner and drawn at its
		// native size, for example 146×82 at (4, 16).
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/2025-07-07_10.58.20_1_optimized.png"), this.f_97735_ + 4, this.f_97736_ + 16, 0, 0, 146, 82, 146, 82);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/2025-07-07_10.59.06_2_optimized.png"), this.f_97735_ + 174, this.f_97736_ + 19, 0, 0, 124, 77, 124, 77);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/2025-07-07_10.59.17_1_optimized.png"), this.f_97735_ + 121, this.f_97736_ + 123, 0, 0, 170, 89, 170, 89);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape (GLFW code 256) closes the container through the player and consumes the key; any
		// other key goes to the default handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Captions use panel-relative coordinates and opaque ARGB colours: black for steps,
		// 0xFF009900 green for results, and 0xFFCC0000 red for notes, all without shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.gui_howtobuild_7.label_step_1"), 5, 5, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.gui_howtobuild_7.label_step_2"), 176, 6, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.gui_howtobuild_7.label_results"), 43, 162, -16738048, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.gui_howtobuild_7.label_empty"), 166, 138, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.gui_howtobuild_7.label_similar_to_cannon_destructor_v1"), 8, 101, -3407872, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is built after super.init so that the panel origin is known. It is 46×20 and
		// placed at (5, 199), which ends 6 px above the panel's bottom edge.
		button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.gui_howtobuild_7.button_back"), e -> {
			int x = GuiHowtobuild7Screen.this.x;
			int y = GuiHowtobuild7Screen.this.y;
			// The lambda reads x and y into locals but reads z from the field; all three carry the
			// menu's stored position to both the server message and the local handler call.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new GuiHowtobuild7ButtonMessage(0, x, y, z));
			GuiHowtobuild7ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 199, 46, 20).m_253136_();
		this.m_142416_(button_back);
	}
}
