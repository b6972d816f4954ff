/*
 * Runs a five-round chest-picking wager, paid in mod coins, against a randomly chosen mob name.
 * execute either refreshes the legendary-bet cache or opens the bet screen. startGameWithBet then
 * takes the stake and stores a GameSession. playerChooseChest plays each round by drawing two
 * random items from ITEM_TIERS and comparing their tiers, and endGame settles the pot during the
 * fifth round. Sessions, win counts and legendary flags live in static maps keyed by player UUID,
 * so a finished session stays readable through getGameSession until closeGame removes it or
 * startGameWithBet replaces it.
 */
package net.mcreator.hostilecivilization.procedures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.mcreator.hostilecivilization.client.gui.ChestsGameScreen;
import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.items.ItemHandlerHelper;

public class ChestsOfSecretsGameRightclickedProcedure {

    /**
     * Reward pool in which each key is a stack with a fixed count, mapped to a tier from 1 to 5.
     * getRandomItem gives every key equal weight, so a tier's odds grow with its number of
     * entries, and getTier reads the tier back to decide each round.
     */
    private static final Map<ItemStack, Integer> ITEM_TIERS = new HashMap<>();

    static {
        ITEM_TIERS.put(new ItemStack(Items.f_41837_, 16), 1);
        ITEM_TIERS.put(new ItemStack(Items.f_41838_, 16), 1);
        ITEM_TIERS.put(new ItemStack(Items.f_41839_, 16), 1);
        ITEM_TIERS.put(new ItemStack(Items.f_42594_, 32), 1);
        ITEM_TIERS.put(new ItemStack(Items.f_41830_, 24), 1);
        ITEM_TIERS.put(new ItemStack(Items.f_42329_, 32), 1);
        ITEM_TIERS.put(new ItemStack(Items.f_42129_, 8), 1);
        ITEM_TIERS.put(new ItemStack(Items.f_42421_, 1), 1);
        ITEM_TIERS.put(new ItemStack(Items.f_42422_, 1), 1);
        ITEM_TIERS.put(new ItemStack(Items.f_42420_, 1), 1);
        ITEM_TIERS.put(new ItemStack(Items.f_41939_, 4), 1);
        ITEM_TIERS.put(new ItemStack(Items.f_41940_, 4), 1);
        ITEM_TIERS.put(new ItemStack(Items.f_42405_, 16), 1);
        ITEM_TIERS.put(new ItemStack(Items.f_42521_, 8), 1);
        ITEM_TIERS.put(new ItemStack(Items.f_41960_, 2), 1);
        ITEM_TIERS.put(new ItemStack(Items.f_42407_, 1), 2);
        ITEM_TIERS.put(new ItemStack(Items.f_42408_, 1), 2);
        ITEM_TIERS.put(new ItemStack(Items.f_42462_, 1), 2);
        ITEM_TIERS.put(new ItemStack(Items.f_42463_, 1), 2);
        ITEM_TIERS.put(new ItemStack(Items.f_42427_, 1), 2);
        ITEM_TIERS.put(new ItemStack(Items.f_42425_, 1), 2);
        ITEM_TIERS.put(new ItemStack(Items.f_42426_, 1), 2);
        ITEM_TIERS.put(new ItemStack(Items.f_42000_, 32), 2);
        ITEM_TIERS.put(new ItemStack(Items.f_42522_, 1), 2);
        ITEM_TIERS.put(new ItemStack(Items.f_41902_, 4), 2);
        ITEM_TIERS.put(new ItemStack(Items.f_42448_, 1), 2);
        ITEM_TIERS.put(new ItemStack(Items.f_42411_, 1), 2);
        ITEM_TIERS.put(new ItemStack(Items.f_42413_, 16), 2);
        ITEM_TIERS.put(new ItemStack(Items.f_151052_, 12), 2);
        ITEM_TIERS.put(new ItemStack(Items.f_42472_, 1), 3);
        ITEM_TIERS.put(new ItemStack(Items.f_42473_, 1), 3);
        ITEM_TIERS.put(new ItemStack(Items.f_42474_, 1), 3);
        ITEM_TIERS.put(new ItemStack(Items.f_42475_, 1), 3);
        ITEM_TIERS.put(new ItemStack(Items.f_42388_, 1), 3);
        ITEM_TIERS.put(new ItemStack(Items.f_42436_, 3), 3);
        ITEM_TIERS.put(new ItemStack(Items.f_42584_, 8), 3);
        ITEM_TIERS.put(new ItemStack(Items.f_42616_, 6), 3);
        ITEM_TIERS.put(new ItemStack(Items.f_42415_, 8), 3);
        ITEM_TIERS.put(new ItemStack(Items.f_41997_, 12), 3);
        ITEM_TIERS.put(new ItemStack((ItemLike) HostileCivilizationModItems.COIN.get(), 32), 3);
        ITEM_TIERS.put(new ItemStack(Items.f_42416_, 16), 3);
        ITEM_TIERS.put(new ItemStack(Items.f_42417_, 12), 3);
        ITEM_TIERS.put(new ItemStack(Items.f_42108_, 2), 4);
        ITEM_TIERS.put(new ItemStack(Items.f_42545_, 8), 4);
        ITEM_TIERS.put(new ItemStack(Items.f_41999_, 16), 4);
        ITEM_TIERS.put(new ItemStack(Items.f_42419_, 6), 4);
        ITEM_TIERS.put(new ItemStack(Items.f_42747_, 1), 4);
        ITEM_TIERS.put(new ItemStack(Items.f_42437_, 2), 4);
        ITEM_TIERS.put(new ItemStack(Items.f_41959_, 3), 4);
        ITEM_TIERS.put(new ItemStack(Items.f_42104_, 1), 5);
        ITEM_TIERS.put(new ItemStack(Items.f_42480_, 1), 5);
        ITEM_TIERS.put(new ItemStack(Items.f_42481_, 1), 5);
        ITEM_TIERS.put(new ItemStack(Items.f_42482_, 1), 5);
        ITEM_TIERS.put(new ItemStack(Items.f_42483_, 1), 5);
        ITEM_TIERS.put(new ItemStack(Items.f_42393_, 1), 5);
        ITEM_TIERS.put(new ItemStack(Items.f_42437_, 4), 5);
        ITEM_TIERS.put(new ItemStack((ItemLike) HostileCivilizationModItems.MOSSARITE.get(), 3), 5);
        ITEM_TIERS.put(new ItemStack((ItemLike) HostileCivilizationModItems.COIN_BLOCK.get(), 2), 5);
        ITEM_TIERS.put(new ItemStack(Items.f_42741_, 1), 5);
        ITEM_TIERS.put(new ItemStack(Items.f_42686_, 1), 5);
        ITEM_TIERS.put(new ItemStack(Items.f_42418_, 6), 5);
    }

    /**
     * Only stored in the session; which name is picked has no effect on round outcomes, which
     * depend on item tiers alone.
     */
    private static final String[] AVAILABLE_MOBS = {"Zombie", "Creeper", "Spider", "Enderman", "Skeleton", "Witch", "Blaze", "Piglin", "Vindicator", "Ravager", "Burrower", "Castaway", "Masked"};
    /**
     * One session per player UUID; these static maps are shared by every caller, and nothing in
     * this code saves them, so they hold only in-memory state.
     */
    private static final Map<UUID, GameSession> ACTIVE_GAMES = new HashMap<>();

    /**
     * Last known completion state of the casinoexpert advancement, which hasLegendaryBets falls
     * back on when it cannot read the advancement directly.
     */
    private static final Map<UUID, Boolean> LEGENDARY_BETS_CACHE = new HashMap<>();
    /**
     * Wins per player; only the step to exactly 5 grants the advancement, so later wins just raise
     * this number.
     */
    private static final Map<UUID, Integer> PLAYER_WINS = new HashMap<>();

    public static void execute(Entity entity) {
        if (entity == null || !(entity instanceof Player player))
            return;

        UUID playerId = player.m_20148_();

        // Branch where m_5776_() is false: it refreshes the cached advancement state, calls
        // m_41524_ with the game item and 20, then returns without opening any screen.
        if (!player.m_9236_().m_5776_()) {
            if (player instanceof ServerPlayer serverPlayer) {
                ResourceLocation advancementId = new ResourceLocation("hostile_civilization:casinoexpert");
                // If no advancement with this id is loaded the lookup gives null, hasLegendary
                // stays false and that false is cached.
                var advancement = serverPlayer.f_8924_.m_129889_().m_136041_(advancementId);

                boolean hasLegendary = false;
                if (advancement != null) {
                    var progress = serverPlayer.m_8960_().m_135996_(advancement);
                    hasLegendary = progress.m_8193_();
                }

                LEGENDARY_BETS_CACHE.put(playerId, hasLegendary);

                player.m_36335_().m_41524_((Item) HostileCivilizationModItems.CHESTS_OF_SECRETS_GAME.get(), 20);
            }

            return;
        }

        // Reached only when m_5776_() is true, since the other branch always returns.
        if (player.m_9236_().m_5776_())
            openBetSelectionGUI();
    }

    /**
     * A bet of zero or less, or one larger than the coins carried, creates no session; only the
     * shortfall case sends a chat message.
     */
    public static void startGameWithBet(Player player, int betAmount) {
        if (player == null || player.m_9236_().m_5776_())
            return;

        if (betAmount <= 0)
            return;

        UUID playerId = player.m_20148_();

        int coinCount = countCoins(player);
        if (coinCount < betAmount) {
            player.m_213846_(Component.m_237113_("§c✗ Not enough Coins!").m_130940_(ChatFormatting.RED));
            return;
        }

        // Coins are taken up front; endGame later returns twice the bet on a win, the bet on a
        // draw and nothing on a loss.
        removeCoins(player, betAmount);

        String opponentMob = AVAILABLE_MOBS[new Random().nextInt(AVAILABLE_MOBS.length)];
        GameSession session = new GameSession(playerId, opponentMob, betAmount);
        // put replaces any session already stored for this player, finished or not.
        ACTIVE_GAMES.put(playerId, session);
    }

    /**
     * Both sides draw independently from the whole pool, so chestNumber is only recorded in the
     * result and does not sway the outcome; aiChest is a random 1 to 3.
     */
    public static void playerChooseChest(Player player, int chestNumber) {
        if (player == null || player.m_9236_().m_5776_())
            return;

        UUID playerId = player.m_20148_();
        GameSession session = ACTIVE_GAMES.get(playerId);

        // With no session, or a settled one, no round is played until startGameWithBet stores a
        // new session.
        if (session == null || session.gameResult != null)
            return;

        ItemStack playerItem = getRandomItem();
        int playerTier = getTier(playerItem);

        int aiChest = new Random().nextInt(3) + 1;
        ItemStack aiItem = getRandomItem();
        int aiTier = getTier(aiItem);

        RoundResult result = new RoundResult();
        result.playerChest = chestNumber;
        result.playerItem = playerItem;
        result.playerTier = playerTier;
        result.aiChest = aiChest;
        result.aiItem = aiItem;
        result.aiTier = aiTier;

        // The higher tier scores a point and equal tiers score nothing, e.g. tier 3 against tier 3
        // is a drawn round.
        if (playerTier > aiTier) {
            session.playerScore++;
            result.winner = "player";
        } else if (aiTier > playerTier) {
            session.aiScore++;
            result.winner = "ai";
        } else {
            result.winner = "draw";
        }

        session.lastRoundResult = result;

        // currentRound starts at 0 and is checked before the increment, so the game settles during
        // the fifth call (currentRound 4); afterwards currentRound is 5 and gameResult is set,
        // which blocks further rounds.
        if (session.currentRound >= 4) {
            endGame(player, session);
        }

        session.currentRound++;
    }

    /**
     * Settles on total points: e.g. 2 to 1 with two drawn rounds is a win paying betAmount * 2, so
     * a 10-coin bet returns 20, a net gain of 10.
     */
    private static void endGame(Player player, GameSession session) {
        if (session.playerScore > session.aiScore) {
            int winnings = session.betAmount * 2;
            session.gameResult = "win";
            session.winnings = winnings;
            giveCoins(player, winnings);

            UUID playerId = player.m_20148_();
            int totalWins = PLAYER_WINS.getOrDefault(playerId, 0) + 1;
            PLAYER_WINS.put(playerId, totalWins);

            // Equality with 5 means the message and advancement fire once per count in
            // PLAYER_WINS; clearCache resets that count.
            if (totalWins == 5 && player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("§6§l✦ You've won 5 games in Chests of Secrets! §6§lYou've unlocked new legendary bets! ✦").m_130940_(ChatFormatting.GOLD));
                grantAdvancement(serverPlayer, "hostile_civilization:casinoexpert");
                LEGENDARY_BETS_CACHE.put(playerId, true);
            }
        } else if (session.aiScore > session.playerScore) {
            session.gameResult = "lose";
            session.winnings = 0;
        } else {
            // Equal scores, including five drawn rounds, refund the stake.
            session.gameResult = "draw";
            session.winnings = session.betAmount;
            giveCoins(player, session.betAmount);
        }
    }

    /**
     * Completes an advancement by passing each name from m_8219_ to m_135988_; an unknown id, or
     * one already done, changes nothing.
     */
    private static void grantAdvancement(ServerPlayer player, String advancementId) {
        if (player == null)
            return;
        ResourceLocation resourceLocation = new ResourceLocation(advancementId);
        var advancement = player.f_8924_.m_129889_().m_136041_(resourceLocation);
        if (advancement != null) {
            var progress = player.m_8960_().m_135996_(advancement);
            if (!progress.m_8193_()) {
                for (String criterion : progress.m_8219_()) {
                    player.m_8960_().m_135988_(advancement, criterion);
                }
            }
        }
    }

    /**
     * On a ServerPlayer where m_5776_() is false the advancement is read fresh and written back to
     * the cache; otherwise the cached value is returned, false for a player not yet cached.
     */
    public static boolean hasLegendaryBets(Player player) {
        if (player == null)
            return false;

        UUID playerId = player.m_20148_();

        if (!player.m_9236_().m_5776_() && player instanceof ServerPlayer serverPlayer) {
            ResourceLocation advancementId = new ResourceLocation("hostile_civilization:casinoexpert");
            var advancement = serverPlayer.f_8924_.m_129889_().m_136041_(advancementId);

            if (advancement != null) {
                var progress = serverPlayer.m_8960_().m_135996_(advancement);
                boolean hasIt = progress.m_8193_();

                LEGENDARY_BETS_CACHE.put(playerId, hasIt);
                return hasIt;
            }
            // An unknown advancement id answers false without touching the cache.
            return false;
        }

        return LEGENDARY_BETS_CACHE.getOrDefault(playerId, false);
    }

    public static void updateLegendaryStatus(UUID playerId, boolean hasLegendary) {
        LEGENDARY_BETS_CACHE.put(playerId, hasLegendary);
    }

    /**
     * Drops the cached flag and the win count but leaves any session in ACTIVE_GAMES.
     */
    public static void clearCache(UUID playerId) {
        LEGENDARY_BETS_CACHE.remove(playerId);
        PLAYER_WINS.remove(playerId);
    }

    public static void sendLegendaryStatus(ServerPlayer player, boolean hasLegendary) {
    }

    public static void closeGame(UUID playerId) {
        ACTIVE_GAMES.remove(playerId);
    }

    /**
     * Returns the live session or null; its public fields are the ones playerChooseChest and
     * endGame update.
     */
    public static GameSession getGameSession(UUID playerId) {
        return ACTIVE_GAMES.get(playerId);
    }

    private static void openBetSelectionGUI() {
        // DistExecutor runs the inner supplier only on the client distribution, so Minecraft and
        // the screen class are not touched on a dedicated server.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> Minecraft.m_91087_().m_91152_(new ChestsGameScreen(ChestsGameScreen.ScreenType.BET_SELECTION)));
    }

    public static ItemStack getRandomItem() {
        // The key set goes into a list on each call so an index can be drawn, giving every key
        // equal odds.
        List<ItemStack> items = new ArrayList<>(ITEM_TIERS.keySet());
        ItemStack selected = items.get(new Random().nextInt(items.size()));
        return selected.m_41777_();
    }

    /**
     * Walks the entries in HashMap order and returns the first whose key m_150942_ matches the
     * given stack; a stack matching no key counts as tier 1.
     */
    public static int getTier(ItemStack item) {
        for (Map.Entry<ItemStack, Integer> entry : ITEM_TIERS.entrySet()) {
            if (ItemStack.m_150942_(entry.getKey(), item))
                return entry.getValue();
        }
        return 1;
    }

    /**
     * Tier 1 and any value outside 2 to 5 fall to DARK_GRAY.
     */
    public static ChatFormatting getTierColor(int tier) {
        switch (tier) {
            case 5 :
                return ChatFormatting.DARK_PURPLE;
            case 4 :
                return ChatFormatting.AQUA;
            case 3 :
                return ChatFormatting.WHITE;
            case 2 :
                return ChatFormatting.GRAY;
            default :
                return ChatFormatting.DARK_GRAY;
        }
    }

    /**
     * Same tier order as getTierColor, as 0xRRGGBB ints, with tier 1 and unknown tiers falling to
     * 0x555555.
     */
    public static int getTierColorRGB(int tier) {
        switch (tier) {
            case 5 :
                return 0xAA00AA;
            case 4 :
                return 0x55FFFF;
            case 3 :
                return 0xFFFFFF;
            case 2 :
                return 0xAAAAAA;
            default :
                return 0x555555;
        }
    }

    /**
     * Adds the counts of every slot holding COIN, across all m_6643_ slots, so coins split over
     * several stacks are summed.
     */
    private static int countCoins(Player player) {
        int count = 0;
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41720_() == HostileCivilizationModItems.COIN.get())
                count += stack.m_41613_();
        }
        return count;
    }

    /**
     * Takes coins slot by slot from the first slot: e.g. a bet of 40 over stacks of 20 and 32
     * empties the first and leaves 12 in the second. The caller checks countCoins first, so
     * remaining reaches 0.
     */
    private static void removeCoins(Player player, int amount) {
        int remaining = amount;
        for (int i = 0; i < player.m_150109_().m_6643_() && remaining > 0; i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41720_() == HostileCivilizationModItems.COIN.get()) {
                int toRemove = Math.min(remaining, stack.m_41613_());
                stack.m_41774_(toRemove);
                remaining -= toRemove;
            }
        }
    }

    /**
     * Builds one stack of amount coins for the Forge helper, which puts what fits into the
     * inventory and drops the rest at the player.
     */
    private static void giveCoins(Player player, int amount) {
        ItemStack coins = new ItemStack((ItemLike) HostileCivilizationModItems.COIN.get(), amount);
        ItemHandlerHelper.giveItemToPlayer(player, coins);
    }

    /**
     * Per-player game state: gameResult stays null while rounds remain and becomes "win", "lose"
     * or "draw" in endGame, with winnings holding the coins paid back.
     */
    public static class GameSession {
        public UUID playerId;
        public String opponentMob;
        public int betAmount;
        public int currentRound;
        public int playerScore;
        public int aiScore;
        public String gameResult;
        public int winnings;
        /**
         * Only the latest round is kept; each playerChooseChest call overwrites it.
         */
        public RoundResult lastRoundResult;

        public GameSession(UUID playerId, String opponentMob, int betAmount) {
            this.playerId = playerId;
            this.opponentMob = opponentMob;
            this.betAmount = betAmount;
            this.currentRound = 0;
            this.playerScore = 0;
            this.aiScore = 0;
            this.gameResult = null;
            this.winnings = 0;
        }
    }

    /**
     * One round's draws and tiers; winner is "player", "ai" or "draw".
     */
    public static class RoundResult {
        public int playerChest;
        public ItemStack playerItem;
        public int playerTier;
        public int aiChest;
        public ItemStack aiItem;
        public int aiTier;
        public String winner;
    }
}
