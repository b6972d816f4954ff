/*
 * Client screen for the AgnarPage1trans menu: it shows a fixed column of translated text over two
 * images and has a single exit button. The constructor copies the world, the x/y/z coordinates and
 * the player from the menu. The coordinates are later packed into the button message together with
 * a button id. Every image, label and the button is placed at a fixed offset from
 * f_97735_/f_97736_, so moving one element means changing its own offsets only.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.AgnarPage1transButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.AgnarPage1transMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AgnarPage1transScreen extends AbstractContainerScreen<AgnarPage1transMenu> implements HostileCivilizationModScreens.ScreenAccessor {

	private final Level world;

	private final int x, y, z;

	private final Player entity;

	/**
	 * Set true and back to false within updateMenuState, so it reads false whenever that method is
	 * not running.
	 */
	private boolean menuStateUpdateActive = false;

	Button button_exit;

	public AgnarPage1transScreen(AgnarPage1transMenu container, Inventory inventory, Component text) {

		super(container, inventory, text);

		this.world = container.world;

		this.x = container.x;

		this.y = container.y;

		this.z = container.z;

		this.entity = container.entity;

		// These two fields are passed as both size pairs of the background draw in m_7286_, so
		// zero here draws agnar_page_1trans.png with no area. The visible page comes from the
		// other images, which have explicit sizes.
		this.f_97726_ = 0;

		this.f_97727_ = 0;

	}


	/**
	 * Nothing between the two flag writes uses elementType, name or elementState, so a call
	 * changes no visible state.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {

		menuStateUpdateActive = true;

		menuStateUpdateActive = false;

	}



	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = 

		ResourceLocation.parse("hostile_civilization:textures/screens/agnar_page_1trans.png");

	/**
	 * Order matters: m_280273_ runs before the superclass render so it lies underneath the screen
	 * contents, and m_280072_ runs after it so its output is drawn last, on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {

		this.m_280273_(guiGraphics);

		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

		this.m_280072_(guiGraphics, mouseX, mouseY);

	}



	/**
	 * Shader colour is reset to opaque white so earlier tinting does not carry over, and blending
	 * is on only for these draws so transparent PNG pixels show what is beneath. The 126x29 image
	 * at (-62,-118) is drawn after the 160x245 one at (-79,-119), so it lies on top near that
	 * image's upper edge.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {

		RenderSystem.setShaderColor(1, 1, 1, 1);

		RenderSystem.enableBlend();

		RenderSystem.defaultBlendFunc();

		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0,	this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/gui_photo_old_1_optimized_1.png"), this.f_97735_ - 79, this.f_97736_ - 119, 0, 0,	160, 245, 160, 245);

		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/7f89e6e48060abdc1fbca97284106374199ef64dda39a3ee5e6b4b0d3255bfef95601890afd80709da39a3ee5e6b4b0d3255bfef95601890afd807099359c3fe2bac0f01acd90b56d97c2be3.png"), this.f_97735_ - 62, this.f_97736_ - 118, 0, 0,	126, 29, 126, 29);

		RenderSystem.disableBlend();

	}



	/**
	 * Key code 256 is consumed here: m_6915_ is called on the client player and true is returned,
	 * so the superclass never sees that key; all other keys fall through.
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
	 * Twelve translation keys form a column at x near -77, with y stepping about 10 from -86 to
	 * 27. The wording lives in the language entries for these keys, so changing the text does not
	 * touch this code.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.agnar_page_1trans.label_lnhare_kuhres_agnar_jykawu"), -77, -86, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.agnar_page_1trans.label_jykawu_lhfgdihuj"), -78, -75, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.agnar_page_1trans.label_agmegaweqi_mvbanweru"), -77, -64, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.agnar_page_1trans.label_mufgawet_poqwebkawekel_maru"), -77, -54, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.agnar_page_1trans.label_kajwembaeri_poawekguqwevnck_ssa"), -77, -44, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.agnar_page_1trans.label_ssaeriego_laweibafkawe"), -78, -34, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.agnar_page_1trans.label_mawelraewoe_nawekie_de_agnar"), -77, -25, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.agnar_page_1trans.label_klasse_kgaweibp_guiawerji_lpekr"), -77, -15, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.agnar_page_1trans.label_lpekrepher_akreilewuqu"), -77, -5, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.agnar_page_1trans.label_tfu_kaere_malgiehietr"), -77, 6, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.agnar_page_1trans.label_manewbu_kaslerotp"), -76, 16, 

			-16777216, false);

		guiGraphics.m_280614_(this.f_96547_, 

			Component.m_237115_("gui.hostile_civilization.agnar_page_1trans.label_iioptooaptoatogaklhio"), -77, 27, 

			-16777216, false);

	}



	/**
	 * The superclass init runs first. Then the 46x20 exit button is built 18 left of f_97735_ and
	 * 98 below f_97736_ and added with m_142416_.
	 */
	@Override

	public void m_7856_() {

		super.m_7856_();

		button_exit = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.agnar_page_1trans.button_exit"), e -> {

			int x = this.x;

			int y = this.y;

			// Button id 0 and the stored coordinates go to the server, and the same action also
			// runs at once on the client with the local player, so both sides handle the click; z
			// is read straight from the field.
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new AgnarPage1transButtonMessage(0, x, y, z));

			AgnarPage1transButtonMessage.handleButtonAction(entity, 0, x, y, z);

		}).m_252987_(this.f_97735_ - 18, this.f_97736_ + 98, 46, 20).m_253136_();

		this.m_142416_(button_exit);

	}

}
