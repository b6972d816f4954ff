/*
 * Renders a 405 by 225 container screen from a background texture, four fixed icons and a column
 * of translated text lines, and offers two buttons. Construction copies the menu's level, block
 * position and player. m_7856_ then places the buttons relative to the screen origin
 * f_97735_/f_97736_. Each button click both sends a ChestsOfSecretsGuiButtonMessage to the server
 * and runs ChestsOfSecretsGuiButtonMessage.handleButtonAction on the client with the same index
 * and position. The buy button uses index 0 and the back button uses index 1.
 */
package net.mcreator.hostilecivilization.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.mcreator.hostilecivilization.network.ChestsOfSecretsGuiButtonMessage;
import net.mcreator.hostilecivilization.world.inventory.ChestsOfSecretsGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ChestsOfSecretsGuiScreen extends AbstractContainerScreen<ChestsOfSecretsGuiMenu> implements HostileCivilizationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position taken from the menu once at construction. Every button message carries it
	 * unchanged.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, passed to handleButtonAction so the client-side handling acts on the
	 * same entity the server message refers to.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_buy;
	Button button_back;

	public ChestsOfSecretsGuiScreen(ChestsOfSecretsGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are the drawn width and height of the background, and m_7286_ also
		// passes them as the texture size, so the 405 by 225 image maps one to one with no
		// scaling.
		this.f_97726_ = 405;
		this.f_97727_ = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("hostile_civilization:textures/screens/chests_of_secrets_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draw order sets the layering: m_280273_ first, then the superclass pass (which calls
		// m_7286_ and m_280003_), then m_280072_ last so it lands on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset and blending switched on before any texture draw, and blending is
		// switched off again at the end, so this state does not carry into other rendering.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Icons are offset from the screen origin. For example, with f_97735_ = 100 and f_97736_ =
		// 50, this coin's 16 by 16 area starts at (228, 51).
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 128, this.f_97736_ + 1, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 251, this.f_97736_ + 2, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/coin.png"), this.f_97735_ + 240, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(ResourceLocation.parse("hostile_civilization:textures/screens/chestsofsecrets.png"), this.f_97735_ + 40, this.f_97736_ + 23, 0, 0, 32, 32, 32, 32);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by calling m_6915_ on the client player, and true is
		// returned so the superclass never sees it. Every other key falls through to the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_raid"), 155, 5, -16777216, false);
		// The cost key uses the second colour value, -16724992, which differs from the -16777216
		// used by most lines. The item name below uses a third, -6750055.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_cost_65"), 187, 38, -16724992, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_60"), 218, 38, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_1"), 35, 37, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_chests_of_secrets"), 77, 38, -6750055, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_chests_of_secrets_is_an_ancient"), 8, 60, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_compete_for_coins"), 8, 71, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_example_you_bet_20_coins_if_you"), 8, 81, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_coins_and_a_loss_forfeits_you"), 1, 91, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_opponent_choose_a_chest_and_open"), 8, 102, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_your_opponent_items_there_are_5"), 8, 113, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_dirt_or_sand_tier_2_contains_i"), 7, 124, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_tier_3_contains_items_like_diamo"), 7, 135, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_tier_4_contains_items_like_obsid"), 6, 145, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_tier_5_contains_items_like_neth"), 2, 155, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_the_player_who_receives_an_item"), 3, 166, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_opponent_wins"), 7, 176, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_chests_of_secrets_you_will_rec"), 7, 186, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.label_available_bets_intended_for_tru"), 10, 197, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// The superclass setup runs first, so f_97735_/f_97736_ already hold the screen origin
		// when the button positions below are computed from them.
		super.m_7856_();
		// Index 0 identifies this button to both the packet and the local handler. The locals
		// shadow the fields with the same values, while z is read straight from the field.
		button_buy = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.button_buy"), e -> {
			int x = ChestsOfSecretsGuiScreen.this.x;
			int y = ChestsOfSecretsGuiScreen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ChestsOfSecretsGuiButtonMessage(0, x, y, z));
			ChestsOfSecretsGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 262, this.f_97736_ + 33, 46, 20).m_253136_();
		this.m_142416_(button_buy);
		// Index 1, placed at (351, 198) with size 46 by 20. Its right edge at 397 and bottom at
		// 218 stay inside the 405 by 225 background.
		button_back = Button.m_253074_(Component.m_237115_("gui.hostile_civilization.chests_of_secrets_gui.button_back"), e -> {
			int x = ChestsOfSecretsGuiScreen.this.x;
			int y = ChestsOfSecretsGuiScreen.this.y;
			HostileCivilizationMod.PACKET_HANDLER.sendToServer(new ChestsOfSecretsGuiButtonMessage(1, x, y, z));
			ChestsOfSecretsGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 351, this.f_97736_ + 198, 46, 20).m_253136_();
		this.m_142416_(button_back);
	}
}
