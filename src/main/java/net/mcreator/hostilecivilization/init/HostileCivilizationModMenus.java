/*
 * Registers every menu type of the hostile_civilization namespace in a deferred menu registry and
 * defines MenuAccessor, a shared contract for keeping per-menu widget state in sync between client
 * and server. Each registry entry holds a supplier that builds its MenuType from the menu's
 * constructor, and Forge runs these suppliers only once REGISTRY has been registered with the mod
 * event bus, so the RegistryObject fields resolve only after that point. MenuAccessor keeps state
 * in a string-keyed map and pushes each change across the network as a MenuStateUpdateMessage. On
 * the server the change goes to the owning player; on the client it goes to the server, after the
 * open screen is optionally refreshed.
 */
package net.mcreator.hostilecivilization.init;

import java.util.Map;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.network.MenuStateUpdateMessage;
import net.mcreator.hostilecivilization.world.inventory.AboutcurrencyMenu;
import net.mcreator.hostilecivilization.world.inventory.Aboutshop1Menu;
import net.mcreator.hostilecivilization.world.inventory.AgnarPage1Menu;
import net.mcreator.hostilecivilization.world.inventory.AgnarPage1transMenu;
import net.mcreator.hostilecivilization.world.inventory.AlchemyGui2Menu;
import net.mcreator.hostilecivilization.world.inventory.AlchemyGuiMenu;
import net.mcreator.hostilecivilization.world.inventory.BurrowerGuidePage1Menu;
import net.mcreator.hostilecivilization.world.inventory.ChestsOfSecretsGuiMenu;
import net.mcreator.hostilecivilization.world.inventory.CombatGui2Menu;
import net.mcreator.hostilecivilization.world.inventory.CombatGui3Menu;
import net.mcreator.hostilecivilization.world.inventory.CombatGui4Menu;
import net.mcreator.hostilecivilization.world.inventory.CombatguiMenu;
import net.mcreator.hostilecivilization.world.inventory.DefenseGUI3Menu;
import net.mcreator.hostilecivilization.world.inventory.DefenseGUI4Menu;
import net.mcreator.hostilecivilization.world.inventory.DefenseGui2Menu;
import net.mcreator.hostilecivilization.world.inventory.DefenseGuiMenu;
import net.mcreator.hostilecivilization.world.inventory.FlashbangguiMenu;
import net.mcreator.hostilecivilization.world.inventory.GuiHowtobuild1Menu;
import net.mcreator.hostilecivilization.world.inventory.GuiHowtobuild3Menu;
import net.mcreator.hostilecivilization.world.inventory.GuiHowtobuild5Menu;
import net.mcreator.hostilecivilization.world.inventory.GuiHowtobuild6Menu;
import net.mcreator.hostilecivilization.world.inventory.GuiHowtobuild7Menu;
import net.mcreator.hostilecivilization.world.inventory.GuiHowtobuild8Menu;
import net.mcreator.hostilecivilization.world.inventory.GuiHowtobuild9Menu;
import net.mcreator.hostilecivilization.world.inventory.GuidePage2Menu;
import net.mcreator.hostilecivilization.world.inventory.GuidePage3Menu;
import net.mcreator.hostilecivilization.world.inventory.Guidepage1Menu;
import net.mcreator.hostilecivilization.world.inventory.Guihowtobuild4Menu;
import net.mcreator.hostilecivilization.world.inventory.Howtobuild2Menu;
import net.mcreator.hostilecivilization.world.inventory.Howtobuild4Menu;
import net.mcreator.hostilecivilization.world.inventory.LiteOrNormalMenu;
import net.mcreator.hostilecivilization.world.inventory.RaidGui2Menu;
import net.mcreator.hostilecivilization.world.inventory.RaidGui3Menu;
import net.mcreator.hostilecivilization.world.inventory.RaidGui4Menu;
import net.mcreator.hostilecivilization.world.inventory.RaidGui5Menu;
import net.mcreator.hostilecivilization.world.inventory.RaidGuiMenu;
import net.mcreator.hostilecivilization.world.inventory.Rappo1PageMenu;
import net.mcreator.hostilecivilization.world.inventory.Rappo1PageTranslatedMenu;
import net.mcreator.hostilecivilization.world.inventory.Rappo2PageMenu;
import net.mcreator.hostilecivilization.world.inventory.Rappo2PageTranslatedMenu;
import net.mcreator.hostilecivilization.world.inventory.ShopGui1Menu;
import net.mcreator.hostilecivilization.world.inventory.ShopGui2Menu;
import net.mcreator.hostilecivilization.world.inventory.ShopGui3Menu;
import net.mcreator.hostilecivilization.world.inventory.TradeblockGui2Menu;
import net.mcreator.hostilecivilization.world.inventory.TradeblockGuiMenu;
import net.mcreator.hostilecivilization.world.inventory.Trapsgui2Menu;
import net.mcreator.hostilecivilization.world.inventory.Trapsgui3Menu;
import net.mcreator.hostilecivilization.world.inventory.TrapsguiMenu;
import net.mcreator.hostilecivilization.world.inventory.WhatisCoinBoosterMenu;
import net.mcreator.hostilecivilization.world.inventory.WhatisRaiderausMenu;
import net.mcreator.hostilecivilization.world.inventory.WhatisSmasherausMenu;
import net.mcreator.hostilecivilization.world.inventory.WhatisblockremoverMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HostileCivilizationModMenus {
	/**
	 * The namespace passed here prefixes every name below, so "guidepage_1" becomes the id
	 * hostile_civilization:guidepage_1. Each name must be unique within this register, because
	 * DeferredRegister rejects a second registration under a name it already holds.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "hostile_civilization");
	/**
	 * IForgeMenuType.create expects a factory taking a window id, the player inventory and a
	 * FriendlyByteBuf, so every constructor referenced in this list must accept those three
	 * arguments. The buffer carries any extra data written when the menu is opened from the server
	 * side.
	 */
	public static final RegistryObject<MenuType<Guidepage1Menu>> GUIDEPAGE_1 = REGISTRY.register("guidepage_1", () -> IForgeMenuType.create(Guidepage1Menu::new));
	public static final RegistryObject<MenuType<ShopGui1Menu>> SHOP_GUI_1 = REGISTRY.register("shop_gui_1", () -> IForgeMenuType.create(ShopGui1Menu::new));
	public static final RegistryObject<MenuType<AboutcurrencyMenu>> ABOUTCURRENCY = REGISTRY.register("aboutcurrency", () -> IForgeMenuType.create(AboutcurrencyMenu::new));
	public static final RegistryObject<MenuType<TrapsguiMenu>> TRAPSGUI = REGISTRY.register("trapsgui", () -> IForgeMenuType.create(TrapsguiMenu::new));
	public static final RegistryObject<MenuType<GuiHowtobuild1Menu>> GUI_HOWTOBUILD_1 = REGISTRY.register("gui_howtobuild_1", () -> IForgeMenuType.create(GuiHowtobuild1Menu::new));
	public static final RegistryObject<MenuType<RaidGuiMenu>> RAID_GUI = REGISTRY.register("raid_gui", () -> IForgeMenuType.create(RaidGuiMenu::new));
	public static final RegistryObject<MenuType<Howtobuild2Menu>> HOWTOBUILD_2 = REGISTRY.register("howtobuild_2", () -> IForgeMenuType.create(Howtobuild2Menu::new));
	public static final RegistryObject<MenuType<CombatguiMenu>> COMBATGUI = REGISTRY.register("combatgui", () -> IForgeMenuType.create(CombatguiMenu::new));
	public static final RegistryObject<MenuType<AlchemyGuiMenu>> ALCHEMY_GUI = REGISTRY.register("alchemy_gui", () -> IForgeMenuType.create(AlchemyGuiMenu::new));
	public static final RegistryObject<MenuType<GuidePage2Menu>> GUIDE_PAGE_2 = REGISTRY.register("guide_page_2", () -> IForgeMenuType.create(GuidePage2Menu::new));
	public static final RegistryObject<MenuType<DefenseGuiMenu>> DEFENSE_GUI = REGISTRY.register("defense_gui", () -> IForgeMenuType.create(DefenseGuiMenu::new));
	public static final RegistryObject<MenuType<GuiHowtobuild3Menu>> GUI_HOWTOBUILD_3 = REGISTRY.register("gui_howtobuild_3", () -> IForgeMenuType.create(GuiHowtobuild3Menu::new));
	public static final RegistryObject<MenuType<WhatisblockremoverMenu>> WHATISBLOCKREMOVER = REGISTRY.register("whatisblockremover", () -> IForgeMenuType.create(WhatisblockremoverMenu::new));
	public static final RegistryObject<MenuType<Howtobuild4Menu>> HOWTOBUILD_4 = REGISTRY.register("howtobuild_4", () -> IForgeMenuType.create(Howtobuild4Menu::new));
	public static final RegistryObject<MenuType<GuidePage3Menu>> GUIDE_PAGE_3 = REGISTRY.register("guide_page_3", () -> IForgeMenuType.create(GuidePage3Menu::new));
	public static final RegistryObject<MenuType<CombatGui2Menu>> COMBAT_GUI_2 = REGISTRY.register("combat_gui_2", () -> IForgeMenuType.create(CombatGui2Menu::new));
	public static final RegistryObject<MenuType<RaidGui2Menu>> RAID_GUI_2 = REGISTRY.register("raid_gui_2", () -> IForgeMenuType.create(RaidGui2Menu::new));
	public static final RegistryObject<MenuType<Guihowtobuild4Menu>> GUIHOWTOBUILD_4 = REGISTRY.register("guihowtobuild_4", () -> IForgeMenuType.create(Guihowtobuild4Menu::new));
	public static final RegistryObject<MenuType<GuiHowtobuild5Menu>> GUI_HOWTOBUILD_5 = REGISTRY.register("gui_howtobuild_5", () -> IForgeMenuType.create(GuiHowtobuild5Menu::new));
	public static final RegistryObject<MenuType<RaidGui3Menu>> RAID_GUI_3 = REGISTRY.register("raid_gui_3", () -> IForgeMenuType.create(RaidGui3Menu::new));
	public static final RegistryObject<MenuType<GuiHowtobuild6Menu>> GUI_HOWTOBUILD_6 = REGISTRY.register("gui_howtobuild_6", () -> IForgeMenuType.create(GuiHowtobuild6Menu::new));
	public static final RegistryObject<MenuType<GuiHowtobuild7Menu>> GUI_HOWTOBUILD_7 = REGISTRY.register("gui_howtobuild_7", () -> IForgeMenuType.create(GuiHowtobuild7Menu::new));
	public static final RegistryObject<MenuType<RaidGui4Menu>> RAID_GUI_4 = REGISTRY.register("raid_gui_4", () -> IForgeMenuType.create(RaidGui4Menu::new));
	public static final RegistryObject<MenuType<AlchemyGui2Menu>> ALCHEMY_GUI_2 = REGISTRY.register("alchemy_gui_2", () -> IForgeMenuType.create(AlchemyGui2Menu::new));
	public static final RegistryObject<MenuType<DefenseGui2Menu>> DEFENSE_GUI_2 = REGISTRY.register("defense_gui_2", () -> IForgeMenuType.create(DefenseGui2Menu::new));
	public static final RegistryObject<MenuType<DefenseGUI3Menu>> DEFENSE_GUI_3 = REGISTRY.register("defense_gui_3", () -> IForgeMenuType.create(DefenseGUI3Menu::new));
	public static final RegistryObject<MenuType<WhatisSmasherausMenu>> WHATIS_SMASHERAUS = REGISTRY.register("whatis_smasheraus", () -> IForgeMenuType.create(WhatisSmasherausMenu::new));
	public static final RegistryObject<MenuType<AgnarPage1Menu>> AGNAR_PAGE_1 = REGISTRY.register("agnar_page_1", () -> IForgeMenuType.create(AgnarPage1Menu::new));
	public static final RegistryObject<MenuType<AgnarPage1transMenu>> AGNAR_PAGE_1TRANS = REGISTRY.register("agnar_page_1trans", () -> IForgeMenuType.create(AgnarPage1transMenu::new));
	public static final RegistryObject<MenuType<LiteOrNormalMenu>> LITE_OR_NORMAL = REGISTRY.register("lite_or_normal", () -> IForgeMenuType.create(LiteOrNormalMenu::new));
	public static final RegistryObject<MenuType<DefenseGUI4Menu>> DEFENSE_GUI_4 = REGISTRY.register("defense_gui_4", () -> IForgeMenuType.create(DefenseGUI4Menu::new));
	public static final RegistryObject<MenuType<Trapsgui2Menu>> TRAPSGUI_2 = REGISTRY.register("trapsgui_2", () -> IForgeMenuType.create(Trapsgui2Menu::new));
	public static final RegistryObject<MenuType<GuiHowtobuild8Menu>> GUI_HOWTOBUILD_8 = REGISTRY.register("gui_howtobuild_8", () -> IForgeMenuType.create(GuiHowtobuild8Menu::new));
	public static final RegistryObject<MenuType<ShopGui2Menu>> SHOP_GUI_2 = REGISTRY.register("shop_gui_2", () -> IForgeMenuType.create(ShopGui2Menu::new));
	public static final RegistryObject<MenuType<ShopGui3Menu>> SHOP_GUI_3 = REGISTRY.register("shop_gui_3", () -> IForgeMenuType.create(ShopGui3Menu::new));
	public static final RegistryObject<MenuType<Aboutshop1Menu>> ABOUTSHOP_1 = REGISTRY.register("aboutshop_1", () -> IForgeMenuType.create(Aboutshop1Menu::new));
	public static final RegistryObject<MenuType<RaidGui5Menu>> RAID_GUI_5 = REGISTRY.register("raid_gui_5", () -> IForgeMenuType.create(RaidGui5Menu::new));
	public static final RegistryObject<MenuType<WhatisRaiderausMenu>> WHATIS_RAIDERAUS = REGISTRY.register("whatis_raideraus", () -> IForgeMenuType.create(WhatisRaiderausMenu::new));
	public static final RegistryObject<MenuType<Trapsgui3Menu>> TRAPSGUI_3 = REGISTRY.register("trapsgui_3", () -> IForgeMenuType.create(Trapsgui3Menu::new));
	public static final RegistryObject<MenuType<GuiHowtobuild9Menu>> GUI_HOWTOBUILD_9 = REGISTRY.register("gui_howtobuild_9", () -> IForgeMenuType.create(GuiHowtobuild9Menu::new));
	public static final RegistryObject<MenuType<FlashbangguiMenu>> FLASHBANGGUI = REGISTRY.register("flashbanggui", () -> IForgeMenuType.create(FlashbangguiMenu::new));
	public static final RegistryObject<MenuType<CombatGui3Menu>> COMBAT_GUI_3 = REGISTRY.register("combat_gui_3", () -> IForgeMenuType.create(CombatGui3Menu::new));
	public static final RegistryObject<MenuType<TradeblockGuiMenu>> TRADEBLOCK_GUI = REGISTRY.register("tradeblock_gui", () -> IForgeMenuType.create(TradeblockGuiMenu::new));
	public static final RegistryObject<MenuType<TradeblockGui2Menu>> TRADEBLOCK_GUI_2 = REGISTRY.register("tradeblock_gui_2", () -> IForgeMenuType.create(TradeblockGui2Menu::new));
	public static final RegistryObject<MenuType<Rappo1PageMenu>> RAPPO_1_PAGE = REGISTRY.register("rappo_1_page", () -> IForgeMenuType.create(Rappo1PageMenu::new));
	/**
	 * Same pattern as the entries above, wrapped only for line length; the registry name and the
	 * field name still have to match the id that the menu's screen and open calls use.
	 */
	public static final RegistryObject<MenuType<Rappo1PageTranslatedMenu>> RAPPO_1_PAGE_TRANSLATED = REGISTRY.register("rappo_1_page_translated",
			() -> IForgeMenuType.create(Rappo1PageTranslatedMenu::new));
	public static final RegistryObject<MenuType<Rappo2PageMenu>> RAPPO_2_PAGE = REGISTRY.register("rappo_2_page", () -> IForgeMenuType.create(Rappo2PageMenu::new));
	public static final RegistryObject<MenuType<Rappo2PageTranslatedMenu>> RAPPO_2_PAGE_TRANSLATED = REGISTRY.register("rappo_2_page_translated",
			() -> IForgeMenuType.create(Rappo2PageTranslatedMenu::new));
	public static final RegistryObject<MenuType<ChestsOfSecretsGuiMenu>> CHESTS_OF_SECRETS_GUI = REGISTRY.register("chests_of_secrets_gui",
			() -> IForgeMenuType.create(ChestsOfSecretsGuiMenu::new));
	public static final RegistryObject<MenuType<BurrowerGuidePage1Menu>> BURROWER_GUIDE_PAGE_1 = REGISTRY.register("burrower_guide_page_1",
			() -> IForgeMenuType.create(BurrowerGuidePage1Menu::new));
	public static final RegistryObject<MenuType<CombatGui4Menu>> COMBAT_GUI_4 = REGISTRY.register("combat_gui_4", () -> IForgeMenuType.create(CombatGui4Menu::new));
	public static final RegistryObject<MenuType<WhatisCoinBoosterMenu>> WHATIS_COIN_BOOSTER = REGISTRY.register("whatis_coin_booster",
			() -> IForgeMenuType.create(WhatisCoinBoosterMenu::new));

	/**
	 * Implemented by menus that hold widget state; getMenuState() must return a mutable map,
	 * because the default methods below write into it and read from it directly.
	 */
	public interface MenuAccessor {
		public Map<String, Object> getMenuState();

		/**
		 * Records one widget value and propagates it; elementType and name together form the key,
		 * and needClientUpdate only matters on the client branch.
		 */
		public default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			getMenuState().put(elementType + ":" + name, elementState);
			// On the server the message goes only to this player's connection; needClientUpdate is
			// not consulted here.
			if (player instanceof ServerPlayer serverPlayer) {
				HostileCivilizationMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.m_9236_().f_46443_) {
				// The open screen is refreshed only when it implements ScreenAccessor and
				// needClientUpdate is true. Otherwise the screen keeps what it shows, for example
				// when the change came from that screen's own widget.
				if (Minecraft.m_91087_().f_91080_ instanceof HostileCivilizationModScreens.ScreenAccessor accessor && needClientUpdate)
					accessor.updateMenuState(elementType, name, elementState);
				// The server is told of the change whether or not the screen was refreshed, so its
				// copy of the map follows the client's.
				HostileCivilizationMod.PACKET_HANDLER.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * Reads a value stored under the same "elementType:name" key used by sendMenuStateUpdate.
		 * When no entry exists under that key it returns defaultValue, so reading type 1 with name
		 * "toggle" before anything was stored gives back the caller's default.
		 */
		public default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException cce) {
				return defaultValue;
			}
		}

		/**
		 * Gives callers access to the menu's slots keyed by integer, alongside the state map
		 * above.
		 */
		Map<Integer, Slot> getSlots();
	}
}
