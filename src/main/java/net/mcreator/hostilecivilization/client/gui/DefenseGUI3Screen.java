/*
 * A client-side shop screen for a container menu: it draws a fixed 350 by 225 panel image with
 * coin and block icons, overlays translated text labels, and adds seven buttons. The world, block
 * position and player are copied once from the menu when the screen is built, and every button
 * closure reads them later. Each button press sends a DefenseGUI3ButtonMessage carrying its own
 * index (0 to 6) and that block position to the server, then runs the same message's static
 * handler locally with the client player. The panel image, the icons and the buttons are all
 * placed relative to the f_97735_/f_97736_ origin, so they move together.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.DefenseGUI3ButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.DefenseGUI3Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Plugs into the mod's screen registry through ScreenAccessor, whose updateMenuState hook is
 * overridden below.
 */
public class DefenseGUI3Screen extends AbstractContainerScreen<DefenseGUI3Menu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates taken from the menu; each button message carries them unchanged.
	 */
	private final int x, y, z;
	/**
	 * The player from the menu, passed to the local handleButtonAction call on every press.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_back;
	Button button_exit;
	Button button_buy3;
	Button button_buy;
	Button button_buy1;
	Button button_buy2;
	Button button_buy4;

	/**
	 * All context comes from the menu, so the menu must already hold its world, position and
	 * entity before this constructor runs.
	 */
	public DefenseGUI3Screen(DefenseGUI3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes are later given as both the drawn size and the texture size of the panel
		// image, so it is drawn whole at 350 by 225 with no scaling.
		this.f_97726_ = 350;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Parsed once into a static constant and shared by every instance of this screen.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/defense_gui_3.png");

	/**
	 * Three stages in a fixed order: m_280273_ first, then the superclass pass, then m_280072_
	 * with the mouse position. Moving the first call later would draw it over what the superclass
	 * has already drawn.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to full white and opaque and turns on default blending, so any
		// transparent pixels in the images mix with what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The panel image is anchored at the origin offset, which also anchors every button made
		// in m_7856_.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Each coin icon is drawn at 16 by 16 with a matching texture size, which shows the whole
		// image at 1:1. Its offset puts it next to a price label drawn in m_280003_.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 126, this.f_97736_ + 1, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 199, this.f_97736_ + 2, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 173, this.f_97736_ + 20, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 293, this.f_97736_ + 55, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 182, this.f_97736_ + 68, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 183, this.f_97736_ + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 183, this.f_97736_ + 110, 0, 0, 16, 16, 16, 16);
		// The only 32 by 32 icon, set beside the reinforced cobblestone label at (51, 164).
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/reinforcedomegacobblestone.png"), this.f_97735_ + 19, this.f_97736_ + 150, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 282, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		// Turns blending off again so the state set above does not carry into later drawing.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is handled here: it calls m_6915_ on the client player and returns true, so the
	 * superclass never receives that key. All other keys go to the superclass.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Label coordinates are given without the origin offset, unlike the icons and buttons, which
	 * add f_97735_/f_97736_ themselves.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Colour ints are signed forms of hex values: -16777216 is 0xFF000000, used for most text
		// here.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_defense"), 152, 5, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_empty"), 2, 142, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_smasheraus_fragment_i"), 4, 22, -16777216, false);
		// -16724992 is 0xFF00CC00, the value given to every cost label; -3407872 (0xFFCC0000) and
		// -10066330 (0xFF666666) mark a few other lines.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_cost3"), 125, 22, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_500"), -13, 23, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_5001"), 155, 22, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_want_better_version"), 99, 43, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_build_smasheraus_stage_2"), 5, 57, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_extra_fragments"), 143, 57, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_cost"), 238, 58, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_1500"), 271, 58, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_smasheraus_fragment_vi"), 4, 71, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_smasheraus_fragment_vii"), 4, 89, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_smasheraus_fragment_viii"), 3, 111, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_cost1"), 130, 71, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_5002"), 163, 71, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_cost2"), 132, 89, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_5003"), 164, 89, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_cost4"), 135, 111, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_5004"), 165, 112, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_1"), 7, 162, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_rainforced_omega_cobblestone"), 51, 164, -10066330, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_blast_resistance_170"), 68, 175, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_cost5"), 224, 164, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.defense_gui_3.label_1250"), 257, 164, -16777216, false);
	}

	/**
	 * The superclass set-up runs first, before any button reads f_97735_/f_97736_ for its
	 * position.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button closure captures the copied x, y, z and entity, so a press always refers to
		// the position from when the screen opened.
		button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_3.button_back"), e -> {
			if (true) {
				// The server packet goes out first; the local call after it runs the same handler
				// on the client with the same index.
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGUI3ButtonMessage(0, x, y, z));
				DefenseGUI3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 198, 46, 20).m_253136_();
		this.m_142416_(button_back);
		button_exit = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_3.button_exit"), e -> {
			if (true) {
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGUI3ButtonMessage(1, x, y, z));
				DefenseGUI3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 297, this.f_97736_ + 200, 46, 20).m_253136_();
		this.m_142416_(button_exit);
		// Indices follow creation order, not field names: back is 0, exit 1, buy3 2, buy 3, buy1
		// 4, buy2 5, buy4 6. The receiving handler depends on these numbers.
		button_buy3 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_3.button_buy3"), e -> {
			if (true) {
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGUI3ButtonMessage(2, x, y, z));
				DefenseGUI3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 191, this.f_97736_ + 19, 46, 20).m_253136_();
		this.m_142416_(button_buy3);
		button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_3.button_buy"), e -> {
			if (true) {
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGUI3ButtonMessage(3, x, y, z));
				DefenseGUI3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 199, this.f_97736_ + 69, 46, 20).m_253136_();
		this.m_142416_(button_buy);
		button_buy1 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_3.button_buy1"), e -> {
			if (true) {
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGUI3ButtonMessage(4, x, y, z));
				DefenseGUI3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 199, this.f_97736_ + 90, 46, 20).m_253136_();
		this.m_142416_(button_buy1);
		button_buy2 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_3.button_buy2"), e -> {
			if (true) {
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGUI3ButtonMessage(5, x, y, z));
				DefenseGUI3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 198, this.f_97736_ + 112, 46, 20).m_253136_();
		this.m_142416_(button_buy2);
		// Index 6, set at (297, 158) beside the cobblestone row, is the last button added.
		button_buy4 = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.defense_gui_3.button_buy4"), e -> {
			if (true) {
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new DefenseGUI3ButtonMessage(6, x, y, z));
				DefenseGUI3ButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 297, this.f_97736_ + 158, 46, 20).m_253136_();
		this.m_142416_(button_buy4);
	}
}
