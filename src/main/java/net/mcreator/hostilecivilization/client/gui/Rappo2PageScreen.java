/*
 * Renders another fixed page screen in the same layout as the other pages: a page texture and a
 * 160 by 245 photo behind nineteen translated text lines, plus an exit button. The constructor
 * copies position, world and player from the menu. The exit button passes that position with id 0
 * both to the server and to the local handler, and Escape closes the menu through the player.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.Rappo2PageButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.Rappo2PageMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Rappo2PageScreen extends AbstractContainerScreen<Rappo2PageMenu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_exit;

	public Rappo2PageScreen(Rappo2PageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both size fields double as the drawn size and the texture size of the page texture in
		// m_7286_; the photo, labels and button use fixed offsets from the origin instead.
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

	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/rappo_2_page.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The leading call paints under everything super draws and the trailing call paints over
		// it, so this order has to stay as written.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending is turned on, so the images keep their own
		// colours and their transparent pixels show what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The photo is placed at -79, -119 from the origin and drawn at its full 160 by 245, so it
		// reaches x 81 and y 126.
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/gui_photo_old_1_optimized_1.png"), this.f_97735_ - 79,
				this.f_97736_ - 119, 0, 0, 160, 245, 160, 245);
		// Blending is switched off again so that it does not carry into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Handling Escape here closes the menu through the player and consumes the key by
			// returning true.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Text colour -16777216 equals 0xFF000000, black at full alpha, and false disables the
		// shadow; the title sits at y -117, just under the photo's top at -119.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_rappo"), -13, -117, -16777216, false);
		// Unlike the translated page, these lines start at varied x offsets from -76 to -30, so
		// their left edges do not line up.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_456674_67845678_342_56"), -55, -104,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_456_5786_56784_23456_2463_987_5"), -64,
				-93, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_8_7_56_23_899_55_234_756"), -59, -82,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_4_314_5_6574_76_8"), -40, -71, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_234_56_675_89_6_234_6567"), -62, -60,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_342_67_785_987_59_84"), -47, -49, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_1234_234_564578978"), -41, -36, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_34_65_78546675_34_6787"), -75, -25,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_124_995_948_592173548_453"), -62, -15,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_45_65_783_5_567689_567_5234"), -69, -4,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_134_134_3124_111_95_93458_9315"), -76, 7,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_234_56785978_56_345_143"), -57, 17,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_1234_349_4589_23459_078_756_3214"), -72,
				29, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_4398_13489_7_345_876"), -48, 39, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_134_675_867_98_67_324"), -49, 48,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_5_675_78_89_5_3245_9785634"), -65, 59,
				-16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_345_678_97_564_234_12345774"), -69, 70,
				-16777216, false);
		// This last line at y 81 is the lowest text; the exit button starts 17 pixels further down
		// at y 98.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.rappo_2_page.label_13_3465567785"), -30, 81, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_exit = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.rappo_2_page.button_exit"), e -> {
			// x and y are copied into locals and z is read from the field; all three are final, so
			// the message carries the position taken from the menu.
			int x = this.x;
			int y = this.y;
			// Sending to the server and then calling the handler directly means the exit action
			// with id 0 runs both there and on this client.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new Rappo2PageButtonMessage(0, x, y, z));
			Rappo2PageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 18, this.f_97736_ + 98, 46, 20).m_253136_();
		this.m_142416_(button_exit);
	}
}
