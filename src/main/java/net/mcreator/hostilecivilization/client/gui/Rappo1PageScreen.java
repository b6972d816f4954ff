/*
 * Shows a fixed, read-only page for a container menu: a page texture and a 160 by 245 photo image
 * are drawn behind twelve translated text lines, with one exit button underneath. The world, block
 * position and player are copied from the menu in the constructor. The exit button sends that
 * position with button id 0 to the server and runs the same handler on the client. Escape closes
 * the menu through the player instead of going to the default key handling.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.Rappo1PageButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.Rappo1PageMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Rappo1PageScreen extends AbstractContainerScreen<Rappo1PageMenu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_exit;

	public Rappo1PageScreen(Rappo1PageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two size fields are also the width, height and texture size of the page texture
		// drawn in m_7286_, so its footprint follows what is set here; every other element uses
		// fixed offsets from the screen origin.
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

	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/rappo_1_page.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layers: the call before super paints beneath the menu contents and
		// the call after paints over them.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// White at full alpha keeps the images from being tinted by earlier colour state, and
		// blending lets their transparent pixels show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The photo sits 79 left of and 119 above the origin at its full 160 by 245 size, so it
		// spans x -79 to 81 and y -119 to 126.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/gui_photo_old_1_optimized_1.png"), this.f_97735_ - 79,
				this.f_97736_ - 119, 0, 0, 160, 245, 160, 245);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Closing through the player ends the menu rather than only leaving the screen, and
			// returning true keeps super from also handling the key.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// -16777216 is 0xFF000000, opaque black, and false turns off the shadow; the title at y
		// -117 lands 2 below the photo's top edge at -119.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_1_page.label_rappo"), -13, -117, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page.label_48123498_53129_139_1359135_09135"), -76, -104, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_1_page.label_845_129_41389_13945_31245"), -64, -93,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_1_page.label_124_67_6945_67892_234746"), -63, -82,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_1_page.label_235_3126_78_689_5634"), -49, -72,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page.label_67855_67834567_345_74675_894_213"), -76, -61, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_1_page.label_23453456_678689_3246245_089_5"), -75, -50,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page.label_222_67_834568_903456_8132_6789_0"), -74, -39, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page.label_214_669_968790_467_1323_56_235_8"), -77, -27, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_1_page.label_2341_456568_69907_54678_45"), -65, -16,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.hostile_civilization.rappo_1_page.label_5674764_245_790_709_5243_1423_43"), -72, -6, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_1_page.label_7456_785_907_647_31_341574"), -64, 5,
				-16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_exit = Button
				.m_253074_(Component.m_237115_("gui.hostile_civilization.rappo_1_page.button_exit"), e -> {
					int x = this.x;
					int y = this.y;
					// The click goes to the server and is also handled on the client with the same
					// id 0 and position, so the exit action runs on both sides.
					HostileCivilizationMod.PACKET_HANDLER.sendToServer(new Rappo1PageButtonMessage(0, x, y, z));
					Rappo1PageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).m_252987_(this.f_97735_ - 18, this.f_97736_ + 98, 46, 20).m_253136_();
		this.m_142416_(button_exit);
	}
}
