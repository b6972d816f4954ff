/*
 * Drives the mod's menus end to end through the client and server harness inherited from ModTest.
 * Helpers put an item in slot 8 and use it, find buttons among a screen's renderables by label
 * suffix, and press or click them. After each press or click they tick the server once so its
 * reply has arrived before the next assertion. Tests cover the shop amulets and their coin and
 * coin-block prices, the trade block, the Chests of Secrets betting game, the book pages and the
 * version settings. A final sweep presses every button of every menu registered under the mod's
 * namespace. The Chests of Secrets tests swap the procedure's static ITEM_TIERS map through
 * reflection and put it back in a finally block, because that static map outlives the test that
 * changed it.
 */
package net.mcreator.hostilecivilization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.mcreator.hostilecivilization.client.gui.*;
import net.mcreator.hostilecivilization.init.HostileCivilizationModBlocks;
import net.mcreator.hostilecivilization.init.HostileCivilizationModMenus;
import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.mcreator.hostilecivilization.init.HostileCivilizationModMobEffects;
import net.mcreator.hostilecivilization.network.ChestsGamePacket;
import net.mcreator.hostilecivilization.network.HostileCivilizationModPackets;
import net.mcreator.hostilecivilization.procedures.ChestsOfSecretsGameRightclickedProcedure;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class GuiTest extends ModTest {
	/**
	 * Exact chat line after a shop purchase; J28 compares the whole chat with a one-element list,
	 * so any extra message also fails it.
	 */
	private static final String BOUGHT = "The operation was completed successfully. You received your item.";
	/**
	 * Looked up once per test instance, so the mod's items must already be registered when the
	 * test class is instantiated.
	 */
	private final Item coin = HostileCivilizationModItems.COIN.get();

	// ---- what the player does ----

	/** Right-click with the item in the last hotbar slot (the one selected). */
	private void use(Item item) {
		// The stack goes into the slot numbered by f_35977_, here 8, and useItem is called on the
		// server game mode directly with getMainHandItem, so no client packet is involved.
		player.getInventory().f_35977_ = 8;
		player.getInventory().setItem(player.getInventory().f_35977_, new ItemStack(item));
		player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
	}

	/**
	 * Read fresh on each call, so tests see screen changes caused by server ticks; the tests treat
	 * null as no open screen.
	 */
	private Screen screen() {
		return client.f_91080_;
	}

	private static List<Button> buttons(Screen screen) {
		List<Button> list = new ArrayList<>();
		// Only Button renderables are kept, in the order the screen added them; the every-button
		// sweep relies on index i naming the same button each time the menu is reopened.
		screen.renderables().forEach(r -> { if (r instanceof Button b) list.add(b); });
		return list;
	}

	/** Presses the button whose label (or translation key) ends with the name; the server takes its next step. */
	private void press(String name) {
		// Labels are either untranslated keys ending in names like "button_defense" or literal
		// text like "50 Coins"; the first match wins, so a suffix shared by two buttons picks the
		// earlier one.
		Button button = buttons(screen()).stream().filter(b -> b.getMessage().getString().endsWith(name)).findFirst()
				.orElseThrow(() -> new AssertionError("no button " + name + " on " + screen()));
		// onPress runs on the client; the tick that follows lets the server handle the resulting
		// packet and answer before the caller asserts.
		button.onPress();
		server.tick();
	}

	private void click(double x, double y) {
		// Mouse button 0 at screen coordinates, followed by one server tick, as in press.
		screen().mouseClicked(x, y, 0);
		server.tick();
	}

	private List<String> drawn() {
		// Strings of one rendered frame, with any formatting codes kept, which is why assertions
		// compare them verbatim.
		return client.renderFrame().texts();
	}

	private void tickUntil(Supplier<Boolean> done, String what) {
		// At most 400 ticks; the condition is checked once more after the loop, so a timeout fails
		// with the message in what.
		for (int i = 0; i < 400 && !done.get(); i++)
			server.tick();
		assertTrue(done.get(), what);
	}

	private void give(Item item, int count) {
		player.getInventory().add(new ItemStack(item, count));
	}

	private int count(Item item) {
		return player.getInventory().countItem(item);
	}

	private boolean done(String advancement) {
		// Returns false rather than failing when the advancement is not loaded; getOrStartProgress
		// creates a progress record if the player has none.
		var adv = server.getAdvancements().getAdvancement(new ResourceLocation("hostile_civilization", advancement));
		return adv != null && player.getAdvancements().getOrStartProgress(adv).isDone();
	}

	// ---- J28 shop ----

	@Test
	void J28_shopAmuletLeadsToAPageWhereCoinsBuyTheItem() {
		// 100 coins; buy1 on the defense page takes 40 of them and gives 32 cobwebs, leaving the
		// 60 asserted below.
		give(coin, 100);
		use(HostileCivilizationModItems.SHOP_AMULET.get());
		assertInstanceOf(ShopGui1Screen.class, screen());
		press("button_defense");
		assertInstanceOf(DefenseGuiScreen.class, screen());
		// Going to page two and back checks navigation; buy1 is then pressed on the page that back
		// returned to.
		press("button_next");
		assertInstanceOf(DefenseGui2Screen.class, screen());
		press("button_back");
		press("button_buy1");
		assertEquals(60, count(coin));
		assertEquals(32, count(Blocks.COBWEB.m_5456_()));
		assertEquals(List.of(BOUGHT), chat());
		// The client screen closing and the server's f_36096_ being inventoryMenu together show
		// both sides left the shop.
		assertNull(screen());
		assertEquals(player.inventoryMenu, player.f_36096_);
	}

	@Test
	void buyTakesThePriceOnceFromCoinsInSeveralStacksAndNothingWhenShort() {
		// Three stacks of 30 in slots 10 to 12 make 90; the price of 40 comes out across stacks
		// (30 + 10), leaving 50.
		for (int i = 0; i < 3; i++)
			player.getInventory().setItem(10 + i, new ItemStack(coin, 30));
		use(HostileCivilizationModItems.SHOP_AMULET.get());
		press("button_defense");
		press("button_buy1");
		assertEquals(50, count(coin));
		assertEquals(32, count(Blocks.COBWEB.m_5456_()));
		assertEquals(1, chat().size());
		// Five more ticks with the count unchanged show the purchase is charged only once.
		server.tick(5);
		assertEquals(50, count(coin));

		use(HostileCivilizationModItems.SHOP_AMULET.get());
		press("button_combat");
		press("button_next_page");
		// This buy costs more than the 50 coins left, so nothing is taken, no chat is added and
		// the page stays open.
		press("button_buy2");
		assertEquals(50, count(coin));
		assertEquals(0, count(Items.NETHERITE_CHESTPLATE));
		assertEquals(1, chat().size());
		assertInstanceOf(CombatGui2Screen.class, screen());
	}

	@Test
	void endShopAndDefenseBedrockPricesAreInCoinBlocks() {
		Item block = HostileCivilizationModItems.COIN_BLOCK.get();
		give(coin, 64 * 3);
		use(HostileCivilizationModItems.END_SHOP_AMULET.get());
		assertInstanceOf(ShopGui2Screen.class, screen());
		// With 192 coins and no coin blocks this buy takes nothing and keeps the shop open, since
		// its price is counted in coin blocks.
		press("button_buy");
		assertEquals(192, count(coin));
		assertInstanceOf(ShopGui2Screen.class, screen());
		give(block, 64 * 3);
		press("button_buy");
		// 192 blocks minus a price of 170 leaves 22, while the 192 coins stay untouched.
		assertEquals(192 - 170, count(block));
		assertEquals(192, count(coin));
		assertEquals(1, count(HostileCivilizationModBlocks.TNTX_50.get().asItem()));

		player.getInventory().clearContent();
		give(coin, 500);
		// Opened directly through open(), without going through the shop's earlier pages.
		open(HostileCivilizationModMenus.DEFENSE_GUI_4.get());
		press("button_buy3");
		assertEquals(500, count(coin));
		assertEquals(0, count(Blocks.BEDROCK.m_5456_()));
		give(block, 600);
		press("button_buy3");
		// 600 blocks minus a price of 500 leaves 100; the 500 coins were not enough on the first
		// press.
		assertEquals(100, count(block));
		assertEquals(500, count(coin));
		assertEquals(1, count(Blocks.BEDROCK.m_5456_()));
	}

	// ---- J29 trade block ----

	private void openTradeBlock() {
		// The block goes one east of the player with update flag 3, and the hit is on its west
		// face, the side facing the player, with an empty hand.
		BlockPos pos = player.blockPosition().east();
		level.setBlock(pos, HostileCivilizationModBlocks.TRADEBLOCK.get().defaultBlockState(), 3);
		player.getInventory().f_35977_ = 8;
		player.gameMode.useItemOn(player, level, ItemStack.EMPTY, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.WEST, pos, false));
	}

	@Test
	void J29_tradeBlockTakesTheItemAndGivesItsCoins() {
		give(HostileCivilizationModItems.GRAKTESHDICTIONARY.get(), 2);
		openTradeBlock();
		assertInstanceOf(TradeblockGuiScreen.class, screen());
		press("button_exchange1");
		assertEquals(1, count(HostileCivilizationModItems.GRAKTESHDICTIONARY.get()));
		// One of the two dictionaries is exchanged for 15 coins; this chat line ends in "items",
		// unlike BOUGHT.
		assertEquals(15, count(coin));
		assertEquals(List.of("The operation was completed successfully. You received your items."), chat());
		assertNull(screen());
	}

	@Test
	void exchangeWithoutTheItemGivesNothing() {
		give(HostileCivilizationModItems.MOLOTOV.get(), 1);
		openTradeBlock();
		// Had this first press traded, the screen would close and press("button_next") would
		// throw, so it also checks that page one refuses without the matching item.
		press("button_exchange2");
		press("button_next");
		assertInstanceOf(TradeblockGui2Screen.class, screen());
		press("button_exchange2");
		assertEquals(0, count(coin));
		assertEquals(1, count(HostileCivilizationModItems.MOLOTOV.get()));
		assertTrue(chat().isEmpty());
		assertInstanceOf(TradeblockGui2Screen.class, screen());
	}

	// ---- J30 Chests of Secrets ----

	/** Every chest holds the same item (one tier), so each round is a draw and the scores stay where the test puts them. */
	@SuppressWarnings("unchecked")
	private Map<ItemStack, Integer> oneTier() throws Exception {
		// The per-player cache is cleared first so tiers built from the real map are not reused.
		ChestsOfSecretsGameRightclickedProcedure.clearCache(player.getUUID());
		Field field = ChestsOfSecretsGameRightclickedProcedure.class.getDeclaredField("ITEM_TIERS");
		field.setAccessible(true);
		// The static map is read with field.get(null); a copy is kept before it is replaced by one
		// dirt entry, so every chest holds the same tier and every round draws.
		Map<ItemStack, Integer> tiers = (Map<ItemStack, Integer>) field.get(null);
		Map<ItemStack, Integer> saved = new HashMap<>(tiers);
		tiers.clear();
		tiers.put(new ItemStack(Items.DIRT, 32), 1);
		return saved;
	}

	/**
	 * Clears the cache and ends any game before refilling the static map with the saved entries,
	 * so later tests see the original tiers.
	 */
	private void restore(Map<ItemStack, Integer> saved) throws Exception {
		ChestsOfSecretsGameRightclickedProcedure.clearCache(player.getUUID());
		ChestsOfSecretsGameRightclickedProcedure.closeGame(player.getUUID());
		Field field = ChestsOfSecretsGameRightclickedProcedure.class.getDeclaredField("ITEM_TIERS");
		field.setAccessible(true);
		@SuppressWarnings("unchecked")
		Map<ItemStack, Integer> tiers = (Map<ItemStack, Integer>) field.get(null);
		tiers.clear();
		tiers.putAll(saved);
	}

	private ChestsOfSecretsGameRightclickedProcedure.GameSession session() {
		// May be null once a game has ended, as the J30 test asserts.
		return ChestsOfSecretsGameRightclickedProcedure.getGameSession(player.getUUID());
	}

	private void openGame() {
		// Any earlier game is closed so the item opens a fresh one.
		ChestsOfSecretsGameRightclickedProcedure.closeGame(player.getUUID());
		player.getInventory().f_35977_ = 8;
		player.getInventory().setItem(player.getInventory().f_35977_, new ItemStack(HostileCivilizationModItems.CHESTS_OF_SECRETS_GAME.get()));
		// One tick lets the slot change reach the client before useItem is sent from
		// client.f_91074_; the second tick lets the server answer by opening the screen.
		server.tick();
		client.gameMode.useItem(client.f_91074_, InteractionHand.MAIN_HAND);
		server.tick();
		assertInstanceOf(ChestsGameScreen.class, screen());
	}

	/** Plays a game of five rounds through the client packets (what the screen's chest clicks send). */
	private void playRounds(int bet, int playerScore, int aiScore) {
		// Sends the same packets the screen sends, skipping the UI; the scores are overwritten
		// after START_GAME has created the session.
		HostileCivilizationModPackets.sendToServer(new ChestsGamePacket(ChestsGamePacket.Action.START_GAME, bet, 0));
		server.tick();
		session().playerScore = playerScore;
		session().aiScore = aiScore;
		// All five CHOOSE_CHEST packets are queued before one tick; since every round draws, the
		// result depends only on the scores set above: (0, 0) draws, (0, 2) loses, (1, 0) wins.
		for (int round = 0; round < 5; round++)
			HostileCivilizationModPackets.sendToServer(new ChestsGamePacket(ChestsGamePacket.Action.CHOOSE_CHEST, 0, 1));
		server.tick();
	}

	@Test
	void J30_chestsOfSecretsBetFiveRoundsAndAWinPaysTwiceTheBet() throws Exception {
		Map<ItemStack, Integer> saved = oneTier();
		try {
			give(coin, 100);
			openGame();
			assertTrue(drawn().contains("§7Your Coins: §a100"));
			assertTrue(player.getCooldowns().isOnCooldown(HostileCivilizationModItems.CHESTS_OF_SECRETS_GAME.get()));
			// The bet is taken as soon as it is chosen, 100 to 50.
			press("50 Coins");
			assertEquals(50, count(coin));
			// A one-point lead before five draws makes the game a win.
			session().playerScore = 1;
			tickUntil(() -> drawn().contains("§6§l=== ROUND 1/5 ==="), "the game starts");
			for (int round = 1; round <= 5; round++) {
				// Screen coordinates of the chest the trailing comment names; (10, 10) later is
				// any click that advances past the round result.
				click(136, 200); // the first of the three chests below the opponent's
				tickUntil(() -> drawn().contains("§7Click to continue..."), "round " + round + " ends");
				assertTrue(drawn().contains("§e§l= DRAW!"));
				click(10, 10);
			}
			assertTrue(drawn().contains("§6Reward: +100 Coins"));
			// The reward of 100 is twice the 50 bet, so 50 left plus 100 gives 150.
			assertEquals(150, count(coin));
			click(10, 10);
			// The last click closes the screen and the session is removed along with it.
			assertNull(screen());
			assertNull(session());
		} finally {
			restore(saved);
		}
	}

	@Test
	void drawRefundsTheBetLossKeepsItAndShortBetsTakeNothing() throws Exception {
		Map<ItemStack, Integer> saved = oneTier();
		try {
			give(coin, 100);
			playRounds(40, 0, 0);
			// Bet 40 on a draw is refunded, leaving all 100.
			assertEquals("draw", session().gameResult);
			assertEquals(100, count(coin));
			playRounds(40, 0, 2);
			assertEquals("lose", session().gameResult);
			// The lost bet of 40 is kept, leaving 60.
			assertEquals(60, count(coin));
			// 80 exceeds the 60 held, so nothing is taken and a refusal message goes to chat.
			playRounds(80, 0, 0);
			assertEquals(60, count(coin));
			assertTrue(chat().contains("§c✗ Not enough Coins!"));
			openGame();
			// A 100-coin bet with 60 held closes the screen without taking anything.
			press("100 Coins");
			assertNull(screen());
			server.tick();
			assertEquals(60, count(coin));
		} finally {
			restore(saved);
		}
	}

	@Test
	void fiveWinsUnlockLegendaryBetsAndAllInTakesEveryCoin() throws Exception {
		Map<ItemStack, Integer> saved = oneTier();
		try {
			give(coin, 10);
			openGame();
			// Before any wins there is no ALL-IN button.
			assertFalse(buttons(screen()).stream().anyMatch(b -> b.getMessage().getString().contains("ALL-IN")));
			for (int game = 1; game <= 5; game++)
				playRounds(10, 1, 0);
			assertEquals(60, count(coin));
			assertTrue(done("casinoexpert"));
			// The unlock message must appear exactly once, not once per later win.
			assertEquals(1, chat().stream().filter(m -> m.contains("unlocked new legendary bets")).count());
			openGame();
			assertTrue(buttons(screen()).stream().anyMatch(b -> b.getMessage().getString().equals("§6500 Coins")));
			press("ALL-IN!");
			assertEquals(0, count(coin));
			// ALL-IN takes every coin held, so the bet equals the 60 counted above.
			assertEquals(60, session().betAmount);
		} finally {
			restore(saved);
		}
	}

	// ---- J31 books and guides ----

	@Test
	void J31_booksAndGuidesOpenTheirPagesAndButtonsLeadWhereTheySay() {
		// LinkedHashMap keeps insertion order, so a failure names the first broken book in list
		// order.
		Map<Item, Class<?>> books = new LinkedHashMap<>();
		books.put(HostileCivilizationModItems.BURROWDICTIONARY.get(), BurrowerGuidePage1Screen.class);
		books.put(HostileCivilizationModItems.AGNAR_BOOK.get(), AgnarPage1Screen.class);
		books.put(HostileCivilizationModItems.AGNAR_BOOK_TRANSLATED.get(), AgnarPage1transScreen.class);
		books.put(HostileCivilizationModItems.RAPPO_1.get(), Rappo1PageScreen.class);
		books.put(HostileCivilizationModItems.RAPPO_1_TRANSLATED.get(), Rappo1PageTranslatedScreen.class);
		books.put(HostileCivilizationModItems.RAPPO_2.get(), Rappo2PageScreen.class);
		books.put(HostileCivilizationModItems.RAPPO_2_TRANSLATED.get(), Rappo2PageTranslatedScreen.class);
		books.forEach((item, page) -> {
			use(item);
			assertInstanceOf(page, screen());
			assertFalse(drawn().isEmpty());
			press("button_exit");
			assertNull(screen());
		});
		use(HostileCivilizationModItems.GRAKTESHDICTIONARY.get());
		// The label is drawn as its untranslated key, which is what the assertion matches.
		assertTrue(drawn().contains("gui.hostile_civilization.guidepage_1.label_graktesh_castaways"));
		press("button_next_page");
		assertInstanceOf(GuidePage2Screen.class, screen());
		press("button_next_page");
		assertInstanceOf(GuidePage3Screen.class, screen());
		// Two backs from the third page land on the first.
		press("button_back");
		press("button_back");
		assertInstanceOf(Guidepage1Screen.class, screen());
		use(HostileCivilizationModItems.SHOP_AMULET.get());
		press("button_attack");
		press("button_how_to_build");
		assertInstanceOf(Howtobuild2Screen.class, screen());
		press("button_back");
		assertInstanceOf(RaidGuiScreen.class, screen());
	}

	// ---- J32 version settings ----

	@Test
	void J32_versionSettingsLiteEasyTerrorAndNormal() {
		use(HostileCivilizationModItems.CHANGE_SETTINGS.get());
		assertInstanceOf(LiteOrNormalScreen.class, screen());
		press("button_normal_version");
		assertNull(screen());
		// The normal version grants none of the three advancements.
		assertFalse(done("lite_version") || done("easy_click") || done("lvl_2"));
		use(HostileCivilizationModItems.CHANGE_SETTINGS.get());
		press("button_lite_version");
		assertTrue(done("lite_version"));
		use(HostileCivilizationModItems.CHANGE_SETTINGS.get());
		press("button_easy_version");
		assertTrue(done("easy_click"));
		// Choosing easy sends no chat message, so the terror message below is the first line.
		assertTrue(chat().isEmpty());
		use(HostileCivilizationModItems.CHANGE_SETTINGS.get());
		press("button_terror_version");
		assertNull(screen());
		// Terror grants three advancements and three haunted effects at once.
		assertTrue(done("lvl_2") && done("lvl_3") && done("lvl_4"));
		assertTrue(player.hasEffect(HostileCivilizationModMobEffects.HAUNTED_LVL_1.get()) && player.hasEffect(HostileCivilizationModMobEffects.HAUNTED_LVL_2.get())
				&& player.hasEffect(HostileCivilizationModMobEffects.HAUNTED_LVL_3.get()));
		assertTrue(chat().get(0).contains("switched to §4§l§oTERROR§r§7 mode"));
	}

	// ---- every button ----

	private Screen open(MenuType<?> type) {
		BlockPos pos = player.blockPosition();
		// The position is sent as extra data, and the menu factory builds its buffer from the same
		// position, so both sides create the menu from matching data.
		NetworkHooks.openScreen(player, new MenuProvider() {
			public Component m_5446_() {
				return Component.literal("page");
			}

			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player p) {
				return type.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
			}
		}, pos);
		return screen();
	}

	/** The goods the trade block takes, and stacks of coins and coin blocks large enough for any price. */
	private int stock() {
		// Inventory is cleared first so each press starts from the same goods and money.
		player.getInventory().clearContent();
		for (var item : List.of(HostileCivilizationModItems.SCHEMAT_1, HostileCivilizationModItems.GRAKTESHDICTIONARY, HostileCivilizationModItems.FLASHBANG,
				HostileCivilizationModItems.MOLOTOV, HostileCivilizationModItems.AGNAR_BOOK, HostileCivilizationModItems.MACHETE))
			give(item.get(), 1);
		// Stacks of 10000 are written straight into slots 34 and 35, above any normal stack size,
		// so no price can run short.
		player.getInventory().setItem(34, new ItemStack(HostileCivilizationModItems.COIN_BLOCK.get(), 10000));
		player.getInventory().setItem(35, new ItemStack(coin, 10000));
		return money();
	}

	private int money() {
		// Coins and coin blocks are summed, so a trade in either currency or direction changes the
		// total.
		return count(coin) + count(HostileCivilizationModItems.COIN_BLOCK.get());
	}

	@Test
	void everyButtonOfEveryScreenOpensClosesOrTrades() {
		List<String> idle = new ArrayList<>();
		int pressed = 0;
		for (var entry : ForgeRegistries.MENU_TYPES.getEntries()) {
			String page = entry.getKey().getPath();
			if (!entry.getKey().getNamespace().equals("hostile_civilization"))
				continue;
			// The menu is opened once only to count its buttons; each press below reopens it on
			// fresh stock.
			int buttons = buttons(open(entry.getValue())).size();
			for (int i = 0; i < buttons; i++) {
				int coins = stock();
				Screen before = open(entry.getValue());
				Button button = buttons(before).get(i);
				String key = button.getMessage().getString();
				boolean trade = key.contains(".button_buy") || key.contains(".button_exchange");
				button.onPress();
				server.tick();
				pressed++;
				// A trade must change the money and close the screen; any other button must change
				// the screen while leaving the money alone.
				boolean changed = trade ? money() != coins && screen() == null : screen() != before && money() == coins;
				// inStep also has to hold, so a screen that changed on the client but not on the
				// server is reported.
				if (!changed || !inStep())
					idle.add(key);
			}
		}
		// The expected press total fixes the number of buttons across all the mod's menus, so
		// adding or removing one changes it.
		assertEquals(184 + 5, pressed);
		// Comparing with an empty list makes a failure print every idle button's label.
		assertEquals(List.of(), idle);
	}

	/** The client's screen shows the menu the server has open (or none, and the server is back on the inventory). */
	private boolean inStep() {
		// With no screen the server side must be back on inventoryMenu; otherwise the open
		// screen's menu type must equal that of the server's f_36096_.
		if (screen() == null)
			return player.f_36096_ == player.inventoryMenu;
		return screen() instanceof AbstractContainerScreen<?> s && s.getMenu().getType() == player.f_36096_.getType();
	}
}
