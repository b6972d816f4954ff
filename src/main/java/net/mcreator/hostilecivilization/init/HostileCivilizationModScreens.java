/*
 * Attaches a client-side screen to each of the mod's menu types, so that when a menu opens the
 * matching screen class is built to display it. It runs once, during client setup. The work is
 * queued onto the main client thread, and each menu type is looked up through its holder in
 * HostileCivilizationModMenus before being bound to a screen constructor. A nested callback
 * interface is also declared here for screens that accept per-element state updates.
 */
package net.mcreator.hostilecivilization.init;

import net.mcreator.hostilecivilization.client.gui.AboutcurrencyScreen;
import net.mcreator.hostilecivilization.client.gui.Aboutshop1Screen;
import net.mcreator.hostilecivilization.client.gui.AgnarPage1Screen;
import net.mcreator.hostilecivilization.client.gui.AgnarPage1transScreen;
import net.mcreator.hostilecivilization.client.gui.AlchemyGui2Screen;
import net.mcreator.hostilecivilization.client.gui.AlchemyGuiScreen;
import net.mcreator.hostilecivilization.client.gui.BurrowerGuidePage1Screen;
import net.mcreator.hostilecivilization.client.gui.ChestsOfSecretsGuiScreen;
import net.mcreator.hostilecivilization.client.gui.CombatGui2Screen;
import net.mcreator.hostilecivilization.client.gui.CombatGui3Screen;
import net.mcreator.hostilecivilization.client.gui.CombatGui4Screen;
import net.mcreator.hostilecivilization.client.gui.CombatguiScreen;
import net.mcreator.hostilecivilization.client.gui.DefenseGUI3Screen;
import net.mcreator.hostilecivilization.client.gui.DefenseGUI4Screen;
import net.mcreator.hostilecivilization.client.gui.DefenseGui2Screen;
import net.mcreator.hostilecivilization.client.gui.DefenseGuiScreen;
import net.mcreator.hostilecivilization.client.gui.FlashbangguiScreen;
import net.mcreator.hostilecivilization.client.gui.GuiHowtobuild1Screen;
import net.mcreator.hostilecivilization.client.gui.GuiHowtobuild3Screen;
import net.mcreator.hostilecivilization.client.gui.GuiHowtobuild5Screen;
import net.mcreator.hostilecivilization.client.gui.GuiHowtobuild6Screen;
import net.mcreator.hostilecivilization.client.gui.GuiHowtobuild7Screen;
import net.mcreator.hostilecivilization.client.gui.GuiHowtobuild8Screen;
import net.mcreator.hostilecivilization.client.gui.GuiHowtobuild9Screen;
import net.mcreator.hostilecivilization.client.gui.GuidePage2Screen;
import net.mcreator.hostilecivilization.client.gui.GuidePage3Screen;
import net.mcreator.hostilecivilization.client.gui.Guidepage1Screen;
import net.mcreator.hostilecivilization.client.gui.Guihowtobuild4Screen;
import net.mcreator.hostilecivilization.client.gui.Howtobuild2Screen;
import net.mcreator.hostilecivilization.client.gui.Howtobuild4Screen;
import net.mcreator.hostilecivilization.client.gui.LiteOrNormalScreen;
import net.mcreator.hostilecivilization.client.gui.RaidGui2Screen;
import net.mcreator.hostilecivilization.client.gui.RaidGui3Screen;
import net.mcreator.hostilecivilization.client.gui.RaidGui4Screen;
import net.mcreator.hostilecivilization.client.gui.RaidGui5Screen;
import net.mcreator.hostilecivilization.client.gui.RaidGuiScreen;
import net.mcreator.hostilecivilization.client.gui.Rappo1PageScreen;
import net.mcreator.hostilecivilization.client.gui.Rappo1PageTranslatedScreen;
import net.mcreator.hostilecivilization.client.gui.Rappo2PageScreen;
import net.mcreator.hostilecivilization.client.gui.Rappo2PageTranslatedScreen;
import net.mcreator.hostilecivilization.client.gui.ShopGui1Screen;
import net.mcreator.hostilecivilization.client.gui.ShopGui2Screen;
import net.mcreator.hostilecivilization.client.gui.ShopGui3Screen;
import net.mcreator.hostilecivilization.client.gui.TradeblockGui2Screen;
import net.mcreator.hostilecivilization.client.gui.TradeblockGuiScreen;
import net.mcreator.hostilecivilization.client.gui.Trapsgui2Screen;
import net.mcreator.hostilecivilization.client.gui.Trapsgui3Screen;
import net.mcreator.hostilecivilization.client.gui.TrapsguiScreen;
import net.mcreator.hostilecivilization.client.gui.WhatisCoinBoosterScreen;
import net.mcreator.hostilecivilization.client.gui.WhatisRaiderausScreen;
import net.mcreator.hostilecivilization.client.gui.WhatisSmasherausScreen;
import net.mcreator.hostilecivilization.client.gui.WhatisblockremoverScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribes on the mod event bus, not the game bus, because FMLClientSetupEvent is a mod
 * lifecycle event. The CLIENT dist restriction keeps this class from loading on a dedicated
 * server, where the screen classes and MenuScreens do not exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HostileCivilizationModScreens {
	/**
	 * Called by the event bus during client setup, after registries are filled. That is why the
	 * .get() calls on the menu holders below can resolve their menu types here.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup handlers can run off the main thread in parallel with other mods. MenuScreens
		// keeps a plain shared map, so enqueueWork defers these registrations to the main thread.
		// Calling MenuScreens directly in the handler body could race with other writers.
		event.enqueueWork(() -> {
			// Each call binds one menu type to a constructor reference of the form (menu, player
			// inventory, title) -> screen. The game calls this constructor whenever the server
			// opens that menu for the player. A menu type left out of this list gets no screen on
			// the client, and MenuScreens only logs a warning instead of opening anything.
			// Registering the same menu type twice makes MenuScreens throw, so each holder must
			// appear once.
			MenuScreens.m_96206_(HostileCivilizationModMenus.GUIDEPAGE_1.get(), Guidepage1Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.SHOP_GUI_1.get(), ShopGui1Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.ABOUTCURRENCY.get(), AboutcurrencyScreen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.TRAPSGUI.get(), TrapsguiScreen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.GUI_HOWTOBUILD_1.get(), GuiHowtobuild1Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.RAID_GUI.get(), RaidGuiScreen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.HOWTOBUILD_2.get(), Howtobuild2Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.COMBATGUI.get(), CombatguiScreen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.ALCHEMY_GUI.get(), AlchemyGuiScreen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.GUIDE_PAGE_2.get(), GuidePage2Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.DEFENSE_GUI.get(), DefenseGuiScreen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.GUI_HOWTOBUILD_3.get(), GuiHowtobuild3Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.WHATISBLOCKREMOVER.get(), WhatisblockremoverScreen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.HOWTOBUILD_4.get(), Howtobuild4Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.GUIDE_PAGE_3.get(), GuidePage3Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.COMBAT_GUI_2.get(), CombatGui2Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.RAID_GUI_2.get(), RaidGui2Screen::new);
			// GUIHOWTOBUILD_4 and HOWTOBUILD_4 (above) are separate holders with separate screens,
			// Guihowtobuild4Screen and Howtobuild4Screen. They are not a duplicate of one type, so
			// both registrations succeed. Renaming either holder must keep them distinct.
			MenuScreens.m_96206_(HostileCivilizationModMenus.GUIHOWTOBUILD_4.get(), Guihowtobuild4Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.GUI_HOWTOBUILD_5.get(), GuiHowtobuild5Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.RAID_GUI_3.get(), RaidGui3Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.GUI_HOWTOBUILD_6.get(), GuiHowtobuild6Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.GUI_HOWTOBUILD_7.get(), GuiHowtobuild7Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.RAID_GUI_4.get(), RaidGui4Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.ALCHEMY_GUI_2.get(), AlchemyGui2Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.DEFENSE_GUI_2.get(), DefenseGui2Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.DEFENSE_GUI_3.get(), DefenseGUI3Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.WHATIS_SMASHERAUS.get(), WhatisSmasherausScreen::new);
			// AGNAR_PAGE_1 and AGNAR_PAGE_1TRANS are two distinct menu types, each with its own
			// screen class. Showing the other variant means opening the other menu type. A single
			// screen does not switch between them.
			MenuScreens.m_96206_(HostileCivilizationModMenus.AGNAR_PAGE_1.get(), AgnarPage1Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.AGNAR_PAGE_1TRANS.get(), AgnarPage1transScreen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.LITE_OR_NORMAL.get(), LiteOrNormalScreen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.DEFENSE_GUI_4.get(), DefenseGUI4Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.TRAPSGUI_2.get(), Trapsgui2Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.GUI_HOWTOBUILD_8.get(), GuiHowtobuild8Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.SHOP_GUI_2.get(), ShopGui2Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.SHOP_GUI_3.get(), ShopGui3Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.ABOUTSHOP_1.get(), Aboutshop1Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.RAID_GUI_5.get(), RaidGui5Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.WHATIS_RAIDERAUS.get(), WhatisRaiderausScreen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.TRAPSGUI_3.get(), Trapsgui3Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.GUI_HOWTOBUILD_9.get(), GuiHowtobuild9Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.FLASHBANGGUI.get(), FlashbangguiScreen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.COMBAT_GUI_3.get(), CombatGui3Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.TRADEBLOCK_GUI.get(), TradeblockGuiScreen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.TRADEBLOCK_GUI_2.get(), TradeblockGui2Screen::new);
			// The RAPPO pages follow the same plain and TRANSLATED pairing. Each of the four
			// holders gets its own screen class, so adding a page means adding both a menu holder
			// and a line here.
			MenuScreens.m_96206_(HostileCivilizationModMenus.RAPPO_1_PAGE.get(), Rappo1PageScreen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.RAPPO_1_PAGE_TRANSLATED.get(), Rappo1PageTranslatedScreen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.RAPPO_2_PAGE.get(), Rappo2PageScreen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.RAPPO_2_PAGE_TRANSLATED.get(), Rappo2PageTranslatedScreen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.CHESTS_OF_SECRETS_GUI.get(), ChestsOfSecretsGuiScreen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.BURROWER_GUIDE_PAGE_1.get(), BurrowerGuidePage1Screen::new);
			MenuScreens.m_96206_(HostileCivilizationModMenus.COMBAT_GUI_4.get(), CombatGui4Screen::new);
			// This is the last registration inside the queued task. Any new menu screen must be
			// added inside this lambda so it also runs on the main thread after registries are
			// ready.
			MenuScreens.m_96206_(HostileCivilizationModMenus.WHATIS_COIN_BOOSTER.get(), WhatisCoinBoosterScreen::new);
		});
	}

	/**
	 * A callback contract for screens that let outside code push a state change into one of their
	 * on-screen elements. Nothing in this class implements or calls it.
	 */
	public interface ScreenAccessor {
		/**
		 * The element is picked by an int kind and a String name, and elementState carries the new
		 * value as Object. The receiver must cast elementState to the type its element kind
		 * expects. Passing a mismatched kind and state pair would fail at that cast.
		 */
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
