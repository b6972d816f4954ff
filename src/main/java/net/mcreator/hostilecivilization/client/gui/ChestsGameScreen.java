/*
 * Runs a client-side betting mini-game screen that moves through five ScreenType states: picking a
 * coin bet, a timed opponent search, three clickable chests per round, a round result panel and a
 * final score screen. Bet, chest and close actions go to the server as ChestsGamePacket messages,
 * while scores and drawn items are read back through
 * ChestsOfSecretsGameRightclickedProcedure.getGameSession, keyed by mc.f_91074_.m_20148_().
 * m_88315_ draws whichever state is current, m_86600_ advances the counters behind the search
 * delay and the four-phase chest animation, and m_6375_ turns clicks into state changes. The
 * session is refetched only when the search ends, when a chest animation finishes and when a round
 * result is dismissed, so the drawn game state changes only at those points. A looping soundtrack
 * starts with the game and stops at game end or through m_7379_ and m_7861_.
 */
package net.mcreator.hostilecivilization.client.gui;

import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.mcreator.hostilecivilization.init.HostileCivilizationModSounds;
import net.mcreator.hostilecivilization.network.ChestsGamePacket;
import net.mcreator.hostilecivilization.network.HostileCivilizationModPackets;
import net.mcreator.hostilecivilization.procedures.ChestsOfSecretsGameRightclickedProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * A single screen object handles the whole game: screenType picks what m_88315_ draws and what
 * m_6375_ does with a click, and the fields below carry animation progress between calls of
 * m_86600_.
 */
public class ChestsGameScreen extends Screen {
    /**
     * Changed in place by selectBet, selectBetAllIn, renderSearchingOpponent, m_86600_ and
     * m_6375_, so the screen moves between states without being replaced.
     */
    private ScreenType screenType;
    /**
     * May be null; renderGame, renderRoundResult and renderGameEnd return early while it is, and
     * it is replaced, not edited, each time getGameSession is called.
     */
    private ChestsOfSecretsGameRightclickedProcedure.GameSession session;
    
    /**
     * The normal order is BET_SELECTION, SEARCHING_OPPONENT, then GAME and ROUND_RESULT
     * alternating for each round, and GAME_END once currentRound reaches 5.
     */
    public enum ScreenType {
        BET_SELECTION,
        SEARCHING_OPPONENT,
        GAME,
        ROUND_RESULT,
        GAME_END
    }
    
    // Animation variables
    private int animationTick = 0;
    /**
     * Holds the 1-based number of the chest the player clicked; -1 matches no chest, so no player
     * chest is drawn open before the first click.
     */
    private int selectedChest = -1;
    private boolean showingResult = false;
    /**
     * Counts m_86600_ calls while in ROUND_RESULT; the continue hint and the continue click both
     * need it above 60, i.e. at least 61 calls after the result appears.
     */
    private int resultAnimationTick = 0;
    /**
     * Shared by every animation phase and reset to 0 at each phase change, so its meaning depends
     * on animationPhase: chest lid progress in phases 0 and 2, a comparison timer in phase 3.
     */
    private float chestOpenProgress = 0f;
    /**
     * True from the chest click until phase 3 finishes; while set, chest hovering and clicks are
     * ignored and the saved before-round scores are shown.
     */
    private boolean isOpeningChest = false;
    private int animationPhase = 0; // 0=player chest opening, 1=player item out, 2=AI chest and item, 3=compare
    private float itemPopProgress = 0f; // For item popping out animation
    private float itemPopHeight = 0f; // Height of item above chest
    private boolean pointsAwarded = false; // Track if points were already awarded
    private boolean rewardsGiven = false; // Track if game end sounds were already played
    /**
     * Together with aiScoreBeforeRound this keeps the round's outcome hidden during the animation,
     * since renderGame shows these instead of session scores while isOpeningChest is true.
     */
    private int playerScoreBeforeRound = 0; // Score before current round animation
    private int aiScoreBeforeRound = 0; // AI score before current round animation
    private boolean opponentFoundSoundPlayed = false; // Track if opponent found sound was played
    /**
     * The same instance must be kept so stopMusic can hand it to m_120399_; null means no
     * soundtrack has been started since the last stop.
     */
    private SimpleSoundInstance musicInstance = null;
    private boolean musicPlaying = false;
    
    /**
     * Leaves session null; the game state is only fetched later, when the search animation reaches
     * 140 ticks.
     */
    public ChestsGameScreen(ScreenType type) {
        super(Component.m_237113_("Chests of Secrets"));
        this.screenType = type;
        this.session = null;
    }
    
    /**
     * Takes an already loaded session, so a screen opened straight into GAME, ROUND_RESULT or
     * GAME_END has data to draw at once.
     */
    public ChestsGameScreen(ScreenType type, ChestsOfSecretsGameRightclickedProcedure.GameSession session) {
        super(Component.m_237113_("Chests of Secrets"));
        this.screenType = type;
        this.session = session;
    }
    
    /**
     * Per-state setup; selectBet and selectBetAllIn also call it again after switching to
     * SEARCHING_OPPONENT, so anything added here runs on every such state change, not only once.
     */
    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Runs before the buttons are added, so re-running this method after a state change does
        // not leave the previous state's bet buttons in place.
        this.m_169413_();
        
        // Only BET_SELECTION adds buttons; the other states are drawn by hand and handled in
        // m_6375_.
        if (screenType == ScreenType.BET_SELECTION) {
            initBetSelectionButtons();
        } else if (screenType == ScreenType.SEARCHING_OPPONENT) {
            animationTick = 0;
            opponentFoundSoundPlayed = false;
        } else if (screenType == ScreenType.GAME) {
            // Start playing music when game begins
            startMusic();
        }
    }
    
    private void startMusic() {
        // Both flags are checked so a second call, such as the one from renderSearchingOpponent,
        // does not start a second overlapping loop.
        if (!musicPlaying && musicInstance == null) {
            Minecraft mc = Minecraft.m_91087_();
            
            ResourceLocation soundLocation = HostileCivilizationModSounds.CHESTSSOUNDTRACK.get().m_11660_();
            
            // Looping with no attenuation and a relative position of 0,0,0, so the track is not
            // tied to a point in the world and does not fade as the player moves.
            musicInstance = new SimpleSoundInstance(
                soundLocation,
                SoundSource.AMBIENT,
                1.0f,
                1.0f,
                RandomSource.m_216327_(),
                true, // Loop
                0,
                SoundInstance.Attenuation.NONE,
                0.0, 0.0, 0.0,
                true // Relative
            );
            
            mc.m_91106_().m_120367_(musicInstance);
            // Set only after the instance is handed over, which is what lets stopMusic find
            // something to stop.
            musicPlaying = true;
        }
    }
    
    private void stopMusic() {
        if (musicPlaying && musicInstance != null) {
            Minecraft mc = Minecraft.m_91087_();
            mc.m_91106_().m_120399_(musicInstance);
            // Clearing both fields lets a later startMusic create a fresh instance instead of
            // being blocked by the guard.
            musicInstance = null;
            musicPlaying = false;
        }
    }
    
    /**
     * Lays out three fixed bets in a left column and, only when hasLegendaryBets is true, three
     * larger ones plus all-in in a right column. With a height of 240, startY is 240/2+20-30-15 =
     * 95, so rows sit at 95, 130 and 165 and Cancel at 210 (205 without the right column).
     */
    private void initBetSelectionButtons() {
        int centerX = this.f_96543_ / 2;
        // Placed 29 pixels below the "Select your bet" label drawn in renderBetSelection, whose y
        // uses the same height/2 base; changing one offset means changing the other.
        int startY = this.f_96544_ / 2 + 20 - 30 - 15;
        
        Minecraft mc = Minecraft.m_91087_();
        boolean hasLegendary = false;
        
        // With mc.f_91074_ null the right column is simply not offered, since hasLegendary keeps
        // its false default.
        if (mc.f_91074_ != null) {
            hasLegendary = ChestsOfSecretsGameRightclickedProcedure.hasLegendaryBets(mc.f_91074_);
        }
        
        // 2 columns layout
        int leftColumn = centerX - 110;
        // Both columns are 90 wide: the left runs from centerX-110 to centerX-20 and the right
        // from centerX+20 to centerX+110, leaving a 40 pixel gap centred on the screen.
        int rightColumn = centerX + 20;
        
        // Left column - Normal bets (20, 50, 100)
        this.m_142416_(Button.m_253074_(Component.m_237113_("20 Coins"), b -> selectBet(20))
            .m_252987_(leftColumn, startY, 90, 25).m_253136_());
        
        this.m_142416_(Button.m_253074_(Component.m_237113_("50 Coins"), b -> selectBet(50))
            .m_252987_(leftColumn, startY + 35, 90, 25).m_253136_());
        
        this.m_142416_(Button.m_253074_(Component.m_237113_("100 Coins"), b -> selectBet(100))
            .m_252987_(leftColumn, startY + 70, 90, 25).m_253136_());
        
        // Right column - High value bets (250, 500, All-In) if has legendary
        if (hasLegendary) {
            // Only reachable when hasLegendary is true; the fixed bet value is passed straight to
            // selectBet, which still checks the coin count.
            this.m_142416_(Button.m_253074_(Component.m_237113_("§6250 Coins"), b -> selectBet(250))
                .m_252987_(rightColumn, startY, 90, 25).m_253136_());
            
            this.m_142416_(Button.m_253074_(Component.m_237113_("§6500 Coins"), b -> selectBet(500))
                .m_252987_(rightColumn, startY + 35, 90, 25).m_253136_());
            
            // Unlike the other buttons this passes no amount; selectBetAllIn works out the bet
            // from the whole coin count at click time.
            this.m_142416_(Button.m_253074_(Component.m_237113_("§c§lALL-IN!"), b -> selectBetAllIn())
                .m_252987_(rightColumn, startY + 70, 90, 25).m_253136_());
            
            // Cancel button below
            this.m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), b -> m_7379_())
                .m_252987_(centerX - 80, startY + 115, 160, 20).m_253136_());
        } else {
            // Cancel button in center if no legendary
            this.m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), b -> m_7379_())
                .m_252987_(centerX - 80, startY + 115 - 5, 160, 20).m_253136_());
        }
    }
    
    /**
     * Sums the count of every inventory stack holding the COIN item and compares it with the bet
     * before anything is sent. For example stacks of 64 and 10 give 74, so a 100 bet shows the
     * shortfall message and closes the screen.
     */
    private void selectBet(int betAmount) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null) {
            // Check if player has enough Coin items
            int coinCount = 0;
            // Walks every slot of m_150109_(), so coins split over several stacks all count.
            for (int i = 0; i < mc.f_91074_.m_150109_().m_6643_(); i++) {
                ItemStack stack = mc.f_91074_.m_150109_().m_8020_(i);
                if (stack.m_41720_() == HostileCivilizationModItems.COIN.get()) {
                    coinCount += stack.m_41613_();
                }
            }
            
            // A short balance closes the screen through m_7379_ and returns, so no START_GAME
            // packet is ever sent for it.
            if (coinCount < betAmount) {
                mc.f_91074_.m_213846_(
                    Component.m_237113_("§c✗ Not enough Coins! You need " + betAmount + ", but you only have " + coinCount + ".")
                );
                m_7379_();
                return;
            }
            
            // The bet travels in the second packet argument; the third, the chest number, is 0
            // because no chest has been chosen yet.
            HostileCivilizationModPackets.sendToServer(new ChestsGamePacket(ChestsGamePacket.Action.START_GAME, betAmount, 0));
            screenType = ScreenType.SEARCHING_OPPONENT;
            animationTick = 0;
            opponentFoundSoundPlayed = false;
            // animationTick and opponentFoundSoundPlayed are reset first so the search animation
            // starts from zero, and m_7856_ then runs its SEARCHING_OPPONENT branch for the new
            // state.
            this.m_169413_();
            m_7856_();
        }
    }
    
    /**
     * Bets the player's entire coin total, counted the same way as in selectBet; the only check is
     * that the total is at least 1.
     */
    private void selectBetAllIn() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null) {
            // Count total Coins in inventory
            int coinCount = 0;
            for (int i = 0; i < mc.f_91074_.m_150109_().m_6643_(); i++) {
                ItemStack stack = mc.f_91074_.m_150109_().m_8020_(i);
                if (stack.m_41720_() == HostileCivilizationModItems.COIN.get()) {
                    coinCount += stack.m_41613_();
                }
            }
            
            // A zero total closes the screen with a message, since an all-in of 0 coins would have
            // nothing to bet.
            if (coinCount < 1) {
                mc.f_91074_.m_213846_(Component.m_237113_("§c✗ You need at least 1 Coin to go all-in!"));
                m_7379_();
                return;
            }
            
            // Send the message
            mc.f_91074_.m_213846_(Component.m_237113_("§c§l🎰 ALL-IN! Betting " + coinCount + " Coins! 🎰"));
            
            // The counted total becomes the bet, so for stacks of 64 and 10 the packet carries 74.
            HostileCivilizationModPackets.sendToServer(new ChestsGamePacket(ChestsGamePacket.Action.START_GAME, coinCount, 0));
            screenType = ScreenType.SEARCHING_OPPONENT;
            animationTick = 0;
            opponentFoundSoundPlayed = false;
            this.m_169413_();
            m_7856_();
        }
    }
    
    /**
     * Draws the state chosen by screenType each frame; state changes made in
     * renderSearchingOpponent take effect on the next frame.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Drawn first so everything below appears over it.
        this.m_280273_(guiGraphics);
        
        switch (screenType) {
            case BET_SELECTION -> renderBetSelection(guiGraphics, mouseX, mouseY);
            case SEARCHING_OPPONENT -> renderSearchingOpponent(guiGraphics);
            case GAME -> renderGame(guiGraphics, mouseX, mouseY);
            case ROUND_RESULT -> renderRoundResult(guiGraphics);
            case GAME_END -> renderGameEnd(guiGraphics);
        }
        
        // Called last, so whatever the superclass draws lands on top of the hand-drawn game
        // elements.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }
    
    /**
     * Recounts coins from the inventory on every frame, so the shown total follows inventory
     * changes while the screen is open.
     */
    private void renderBetSelection(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        int centerX = this.f_96543_ / 2;
        int titleY = 20;
        
        drawCenteredString(guiGraphics, this.f_96547_, "§6§l=== CHESTS OF SECRETS ===", centerX, titleY, 0xFFFFFF);
        
        // Show available Coins
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null) {
            // Count Coins in inventory
            int coinCount = 0;
            for (int i = 0; i < mc.f_91074_.m_150109_().m_6643_(); i++) {
                ItemStack stack = mc.f_91074_.m_150109_().m_8020_(i);
                if (stack.m_41720_() == HostileCivilizationModItems.COIN.get()) {
                    coinCount += stack.m_41613_();
                }
            }
            // The coin line sits 10 below the title only when mc.f_91074_ exists; otherwise titleY
            // stays 20 and the rules text moves up with it.
            titleY += 10;
            drawCenteredString(guiGraphics, this.f_96547_, "§7Your Coins: §a" + coinCount, centerX, titleY, 0xFFFFFF);
        }
        
        // Instructions
        int infoY = titleY + 25 - 15;
        drawCenteredString(guiGraphics, this.f_96547_, "§7Win: §6Bet x2", centerX, infoY, 0xFFFFFF);
        infoY += 11;
        drawCenteredString(guiGraphics, this.f_96547_, "§7Draw: §eBet Refund", centerX, infoY, 0xFFFFFF);
        
        // Label above the bet buttons
        int selectY = this.f_96544_ / 2 + 3 - 30 - 20 - 10 + 3;
        // height/2+3-30-20-10+3 comes to height/2-54, e.g. 66 for a height of 240, which is 29
        // pixels above the first bet button row.
        drawCenteredString(guiGraphics, this.f_96547_, "§eSelect your bet:", centerX, selectY, 0xFFFFFF);
    }
    
    /**
     * Driven by animationTick, which m_86600_ raises only in this state: searching text below 100,
     * the found message from 100 to 139, and from 140 on an attempt to load the session on each
     * frame.
     */
    private void renderSearchingOpponent(GuiGraphics guiGraphics) {
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;
        
        // Cycles through zero to three dots, changing every 10 ticks; at tick 25, 25/10 = 2 and
        // 2%4 = 2 dots.
        String dots = ".".repeat((animationTick / 10) % 4);
        
        if (animationTick < 100) {
            drawCenteredString(guiGraphics, this.f_96547_, "§b§lSearching for opponent" + dots, centerX, centerY - 20, 0xFFFFFF);
            drawCenteredString(guiGraphics, this.f_96547_, "§7Please wait...", centerX, centerY + 10, 0xFFFFFF);
        } else if (animationTick >= 100 && animationTick < 140) {
            // Play sound when "FOUND!" appears (at tick 100)
            if (!opponentFoundSoundPlayed) {
                // Set before the sound is played, so the sound plays once even though this branch
                // is drawn on every frame from tick 100 to 139.
                opponentFoundSoundPlayed = true;
                Minecraft mc = Minecraft.m_91087_();
                if (mc.f_91074_ != null) {
                    mc.f_91074_.m_5496_(SoundEvents.f_12275_, 1.0f, 1.0f);
                }
            }
            
            drawCenteredString(guiGraphics, this.f_96547_, "§a§l✓ FOUND!", centerX, centerY - 20, 0xFFFFFF);
            drawCenteredString(guiGraphics, this.f_96547_, "§7Starting game...", centerX, centerY + 10, 0xFFFFFF);
        } else if (animationTick >= 140) {
            // Reload session and start game
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ != null) {
                // Fetched again on every frame from tick 140 on until it returns non-null; until
                // then nothing is drawn for this state.
                ChestsOfSecretsGameRightclickedProcedure.GameSession newSession = 
                    ChestsOfSecretsGameRightclickedProcedure.getGameSession(mc.f_91074_.m_20148_());
                // Only a loaded session moves the screen to GAME, so renderGame never starts with
                // a null session from this path.
                if (newSession != null) {
                    this.session = newSession;
                    screenType = ScreenType.GAME;
                    animationTick = 0;
                    // Needed because moving to GAME here does not run m_7856_, which is where GAME
                    // otherwise starts the soundtrack.
                    startMusic(); // Just ensure music is playing
                }
            }
        }
    }
    
    /**
     * Draws the opponent's three chests above a separator and the player's three below, with the
     * animation state deciding which chest is open and which item is raised. The chest coordinates
     * are computed again in m_6375_, so both must stay in step.
     */
    private void renderGame(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        if (session == null) return;
        
        int centerX = this.f_96543_ / 2;
        int topSection = 20;
        
        // Round info - round is 0-based, so show currentRound + 1, but cap at 5/5
        int displayRound = session.currentRound + 1;
        // currentRound can reach 5 after the last round, which would otherwise show round 6 of 5.
        if (displayRound > 5) displayRound = 5;
        drawCenteredString(guiGraphics, this.f_96547_, "§6§l=== ROUND " + displayRound + "/5 ===", centerX, topSection, 0xFFFFFF);
        
        // Score - use "before" scores during animation, current scores when not animating
        int displayPlayerScore = isOpeningChest ? playerScoreBeforeRound : session.playerScore;
        // The opponent name after the score comes from session.opponentMob, which is read even
        // during the animation.
        int displayAiScore = isOpeningChest ? aiScoreBeforeRound : session.aiScore;
        
        // The score line uses the chosen display values so that scores only change after phase 3
        // refreshes the session.
        drawCenteredString(guiGraphics, this.f_96547_, 
            "§aYou: " + displayPlayerScore + "  §7-  §c" + displayAiScore + " :§c" + session.opponentMob, 
            centerX, topSection + 18, 0xFFFFFF);
        
        // AI section (top)
        int aiSectionY = topSection + 45;
        drawCenteredString(guiGraphics, this.f_96547_, "§7Chests: §c" + session.opponentMob, centerX, aiSectionY, 0xFFFFFF);
        
        // AI chests (non-interactive) - side by side
        int chestSize = 45;
        int chestSpacing = 75;
        // With spacing 75 and size 45 this centres the middle chest: at centerX 200, chests start
        // at 103, 178 and 253, and the middle one spans 178 to 223.
        int startX = centerX - chestSpacing - 22;
        
        // Opponent chests are drawn with isHovering false and isAI true, so they never react to
        // the mouse.
        for (int i = 0; i < 3; i++) {
            int chestX = startX + i * chestSpacing;
            int chestY = aiSectionY + 20;
            
            // Determine if this AI chest should be open
            float aiOpenProg = 0f;
            // The chest number in lastRoundResult.aiChest is 1-based, hence i + 1. Phase 2 shows
            // it opening; phase 3 keeps it fully open.
            if (animationPhase >= 2 && session.lastRoundResult != null && 
                (i + 1) == session.lastRoundResult.aiChest) {
                // In phase 2 chestOpenProgress can run past 1 before the phase ends, so Math.min
                // keeps the drawn progress at 1.
                aiOpenProg = Math.min(1f, animationPhase == 2 ? chestOpenProgress : 1f);
            }
            
            renderChest(guiGraphics, chestX, chestY, i + 1, false, true, aiOpenProg, chestSize);
            
            // Show AI item if opening this chest - POP OUT
            if (animationPhase == 2 && session.lastRoundResult != null && (i + 1) == session.lastRoundResult.aiChest) {
                // 14 pixels in places the 16 pixel item roughly over the 45 pixel chest.
                int itemX = chestX + 14;
                // itemPopHeight is subtracted because screen y grows downward, so a larger height
                // draws the item higher.
                int itemY = chestY - (int)itemPopHeight; // Pops up
                
                // The opponent's item appears only once the lid is fully open, which is also when
                // m_86600_ starts raising it.
                if (chestOpenProgress >= 1f) { // Wait for chest to fully open
                    guiGraphics.m_280480_(session.lastRoundResult.aiItem, itemX, itemY);
                    // The count label shows only in the second half of the rise, when
                    // itemPopProgress is over 0.5.
                    if (itemPopProgress > 0.5f) {
                        String aiTierColor = getTierColorCode(session.lastRoundResult.aiTier);
                        drawCenteredString(guiGraphics, this.f_96547_, aiTierColor + session.lastRoundResult.aiItem.m_41613_() + "x", itemX + 8, itemY - 15, 0xFFFFFF);
                    }
                }
            }
        }
        
        // Separator
        int separatorY = aiSectionY + 80;
        // Draws a 300 pixel wide, 2 pixel tall line centred on the screen between the two chest
        // rows.
        guiGraphics.m_280509_(centerX - 150, separatorY, centerX + 150, separatorY + 2, 0x77888888);
        
        // Player section (bottom)
        int playerSectionY = separatorY + 15;
        drawCenteredString(guiGraphics, this.f_96547_, "§e§lYOUR CHESTS", centerX, playerSectionY, 0xFFFFFF);
        
        // Player chests (interactive) - side by side
        // Calculate hover BEFORE rendering to get correct hover state
        for (int i = 0; i < 3; i++) {
            int chestX = startX + i * chestSpacing;
            int chestY = playerSectionY + 20;
            // Bounds are inclusive on both sides, so each chest reacts over 46 pixels; m_6375_
            // uses the same test so a hover always matches a click.
            boolean isHovering = !isOpeningChest && mouseX >= chestX && mouseX <= chestX + chestSize && 
                mouseY >= chestY && mouseY <= chestY + chestSize;
            
            // Determine if this chest should be open based on animation phase
            float openProg = 0f;
            // animationPhase is never below 0, so only the selectedChest match matters; after a
            // round ends chestOpenProgress is 0 again, so the chest is drawn closed.
            if (animationPhase >= 0 && selectedChest == i + 1) {
                // Current chest opening/open
                openProg = Math.min(1f, animationPhase == 0 ? chestOpenProgress : 1f);
            }
            
            renderChest(guiGraphics, chestX, chestY, i + 1, isHovering, false, openProg, chestSize);
            
            // Show player item if opening this chest - POP OUT
            if (animationPhase == 1 && session.lastRoundResult != null && (i + 1) == session.lastRoundResult.playerChest) {
                // The raised item is placed by lastRoundResult.playerChest rather than by
                // selectedChest.
                int itemX = chestX + 14;
                int itemY = chestY - (int)itemPopHeight; // Pops up
                
                // Drawn only in phase 1; in phase 2 the rise belongs to the opponent's item.
                guiGraphics.m_280480_(session.lastRoundResult.playerItem, itemX, itemY);
                if (itemPopProgress > 0.5f) {
                    String tierColor = getTierColorCode(session.lastRoundResult.playerTier);
                    drawCenteredString(guiGraphics, this.f_96547_, tierColor + session.lastRoundResult.playerItem.m_41613_() + "x", itemX + 8, itemY - 15, 0xFFFFFF);
                }
            }
        }
        
        // Status text
        int statusY = playerSectionY - 25;
        // The click prompt shows only when neither an animation nor a result is in progress, the
        // same condition m_6375_ checks before accepting a chest click.
        if (!showingResult && !isOpeningChest) {
            drawCenteredString(guiGraphics, this.f_96547_, "§7Click on a chest to open", centerX, statusY, 0xFFFFFF);
        } else if (isOpeningChest) {
            String message = "";
            // One message for each of the four animation phases kept in animationPhase.
            switch (animationPhase) {
                case 0 -> message = "§eOpening your chest...";
                case 1 -> message = "§aDrawn!";
                case 2 -> message = "§c" + session.opponentMob + " opens chest...";
                case 3 -> message = "§6Comparing...";
            }
            drawCenteredString(guiGraphics, this.f_96547_, message, centerX, statusY, 0xFFFFFF);
        }
        
        // Round result overlay
        if (showingResult && session.lastRoundResult != null) {
            // Drawn only while screenType is GAME and showingResult is true.
            renderRoundResultOverlay(guiGraphics, centerX, this.f_96544_ / 2);
        }
    }
    
    /**
     * Draws a chest tile from filled rectangles plus a chest item icon and its number.
     * openProgress from 0 to 1 adds a gold border, fading glow rings, a tint and orbiting
     * sparkles; a hover highlight and an OPEN label appear only on a closed player chest.
     */
    private void renderChest(GuiGraphics guiGraphics, int x, int y, int chestNumber, boolean isHovering, boolean isAI, float openProgress, int size) {
        // Background
        int bgColor = isHovering ? 0x99442200 : 0x77331100;
        // The alpha values in the top byte make the tile see-through, with a brighter tile on
        // hover.
        guiGraphics.m_280509_(x, y, x + size, y + size, bgColor);
        
        // Border
        int borderColor = openProgress > 0 ? 0xFFFFD700 : (isHovering ? 0xFFFFAA00 : 0xFF885500);
        // Four thin rectangles form a 2 pixel border on the top, bottom, left and right edges.
        guiGraphics.m_280509_(x, y, x + size, y + 2, borderColor);
        guiGraphics.m_280509_(x, y + size - 2, x + size, y + size, borderColor);
        guiGraphics.m_280509_(x, y, x + 2, y + size, borderColor);
        guiGraphics.m_280509_(x + size - 2, y, x + size, y + size, borderColor);
        
        // Opening animation - glow
        if (openProgress > 0) {
            float scale = 1f + (float)Math.sin(openProgress * Math.PI) * 0.2f;
            // Rings grow with progress, up to 4; at progress 0.5 there are 2 rings.
            int glowSize = (int)(openProgress * 4);
            // Rings fade out as the chest opens: alpha 100 at progress 0 and 50 at progress 0.5.
            int glowAlpha = (int)((1f - openProgress) * 100);
            // The alpha is shifted into the top byte and combined with a fixed RGB value to form
            // an ARGB color.
            int glowColor = (glowAlpha << 24) | 0xFFD700;
            
            // Each ring i sits i pixels outside the tile and is built from four 1 pixel strips.
            for (int i = 0; i < glowSize; i++) {
                guiGraphics.m_280509_(x - i, y - i, x + size + i, y - i + 1, glowColor);
                guiGraphics.m_280509_(x - i, y + size - 1 + i, x + size + i, y + size + i, glowColor);
                guiGraphics.m_280509_(x - i, y - i, x - i + 1, y + size + i, glowColor);
                guiGraphics.m_280509_(x + size - 1 + i, y - i, x + size + i, y + size + i, glowColor);
            }
        }
        
        // Chest icon
        ItemStack chestItem = new ItemStack(
            openProgress > 0.3f ? Items.f_42009_ : Items.f_42009_
        );
        // Centres a 16 pixel item inside the tile: (45-16)/2 = 14, raised 3 pixels to leave room
        // for the number.
        int itemOffset = (size - 16) / 2;
        guiGraphics.m_280480_(chestItem, x + itemOffset, y + itemOffset - 3);
        
        // Number
        String numText = "§6#" + chestNumber;
        // Centred by hand because drawString takes a left edge, not a centre.
        int numX = x + size / 2 - this.f_96547_.m_92895_(numText) / 2;
        drawString(guiGraphics, this.f_96547_, numText, numX, y + size - 12, 0xFFFFFF);
        
        // Opening particle effect (sparkles)
        if (openProgress > 0) {
            // Glow overlay
            int alpha = (int)((1f - openProgress) * 100);
            int glowColor = (alpha << 24) | 0xFFFF00;
            // The same fading alpha tints the whole tile, so the flash is strongest at the start
            // of opening.
            guiGraphics.m_280509_(x, y, x + size, y + size, glowColor);
            
            // Sparkle particles around chest
            if (openProgress > 0.3f && openProgress < 0.9f) {
                // Sparkles show only while progress is between 0.3 and 0.9.
                int particleCount = 5;
                for (int i = 0; i < particleCount; i++) {
                    // Five points spaced 2π/5 apart, all rotated by progress times 2π, so they
                    // circle once as the chest opens.
                    float angle = (float)(openProgress * Math.PI * 2 + (i * Math.PI * 2 / particleCount));
                    // The radius grows with progress, up to 25; at progress 0.5 the points sit 12
                    // pixels from the centre.
                    int px = x + size / 2 + (int)(Math.cos(angle) * openProgress * 25);
                    int py = y + size / 2 + (int)(Math.sin(angle) * openProgress * 25);
                    guiGraphics.m_280509_(px - 1, py - 1, px + 1, py + 1, 0xFFFFFF00);
                }
            }
        }
        
        // Click instruction on hover
        if (isHovering && !isAI && openProgress == 0) {
            // The OPEN label is drawn 5 pixels below the tile, outside its bounds.
            guiGraphics.m_280509_(x, y, x + size, y + size, 0x33FFFF00);
            drawCenteredString(guiGraphics, this.f_96547_, "§eOPEN", x + size / 2, y + size + 5, 0xFFFFFF);
        }
    }
    
    /**
     * Shows the full result panel for the round just played, with a winner line and both drawn
     * items side by side. winner is compared with "player" and "ai", and any other value counts as
     * a draw.
     */
    private void renderRoundResult(GuiGraphics guiGraphics) {
        // Also needs lastRoundResult, since every line below reads from it.
        if (session == null || session.lastRoundResult == null) return;
        
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;
        // Read from the session refreshed at the end of phase 3 in m_86600_.
        ChestsOfSecretsGameRightclickedProcedure.RoundResult result = session.lastRoundResult;
        
        // Dark overlay
        guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xCC000000);
        
        // Result panel
        int panelY = centerY - 100;
        
        // Play sound on first render
        if (resultAnimationTick == 0) {
            // The round sound is chosen while resultAnimationTick is still 0; a draw plays no
            // sound.
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ != null) {
                if (result.winner.equals("player")) {
                    mc.f_91074_.m_5496_(SoundEvents.f_12509_, 1.0f, 1.0f);
                } else if (result.winner.equals("ai")) {
                    mc.f_91074_.m_5496_(SoundEvents.f_12507_, 1.0f, 1.0f);
                }
            }
        }
        
        // Winner
        if (result.winner.equals("player")) {
            // The same three winner texts are drawn in renderRoundResultOverlay, so wording
            // changes must be made in both.
            drawCenteredString(guiGraphics, this.f_96547_, "§a§l✓ YOU WIN THIS ROUND!", centerX, panelY, 0xFFFFFF);
        } else if (result.winner.equals("ai")) {
            drawCenteredString(guiGraphics, this.f_96547_, "§c§l✗ YOU LOSE THIS ROUND!", centerX, panelY, 0xFFFFFF);
        } else {
            drawCenteredString(guiGraphics, this.f_96547_, "§e§l= DRAW!", centerX, panelY, 0xFFFFFF);
        }
        
        // Items comparison - HORIZONTAL layout
        panelY += 50;
        
        // Left side - Your item
        int leftX = centerX - 120;
        // The two items sit 120 pixels left and right of centre, each shown as its icon, its stack
        // count and its tier, colored by getTierColorCode.
        drawCenteredString(guiGraphics, this.f_96547_, "§eYour draw:", leftX, panelY, 0xFFFFFF);
        guiGraphics.m_280480_(result.playerItem, leftX - 8, panelY + 20);
        String tierColor = getTierColorCode(result.playerTier);
        drawCenteredString(guiGraphics, this.f_96547_, tierColor + result.playerItem.m_41613_() + "x", leftX, panelY + 45, 0xFFFFFF);
        drawCenteredString(guiGraphics, this.f_96547_, tierColor + "Tier: " + result.playerTier, leftX, panelY + 60, 0xFFFFFF);
        
        // Right side - AI item
        int rightX = centerX + 120;
        drawCenteredString(guiGraphics, this.f_96547_, "§c" + session.opponentMob + ":", rightX, panelY, 0xFFFFFF);
        guiGraphics.m_280480_(result.aiItem, rightX - 8, panelY + 20);
        String aiTierColor = getTierColorCode(result.aiTier);
        drawCenteredString(guiGraphics, this.f_96547_, aiTierColor + result.aiItem.m_41613_() + "x", rightX, panelY + 45, 0xFFFFFF);
        drawCenteredString(guiGraphics, this.f_96547_, aiTierColor + "Tier: " + result.aiTier, rightX, panelY + 60, 0xFFFFFF);
        
        // Continue button hint - normal size
        if (resultAnimationTick > 60) {
            // Shown only after resultAnimationTick passes 60, the same point at which m_6375_
            // accepts the continue click.
            drawCenteredString(guiGraphics, this.f_96547_, "§7Click to continue...", centerX, this.f_96544_ - 60, 0xFFFFFF);
        }
    }
    
    /**
     * Draws the same winner line and item comparison as renderRoundResult over the game view, but
     * plays no sound and labels the player's item "Your choice".
     */
    private void renderRoundResultOverlay(GuiGraphics guiGraphics, int centerX, int centerY) {
        ChestsOfSecretsGameRightclickedProcedure.RoundResult result = session.lastRoundResult;
        // Guarded here as well because renderGame only checks lastRoundResult before calling, and
        // the session could be replaced in between.
        if (result == null) return;
        
        // Semi-transparent overlay
        guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xCC000000);
        
        // Result text
        int resultY = centerY - 100;
        // Any winner value other than "player" or "ai" falls through to the draw text.
        if (result.winner.equals("player")) {
            drawCenteredString(guiGraphics, this.f_96547_, "§a§l✓ YOU WIN THIS ROUND!", centerX, resultY, 0xFFFFFF);
        } else if (result.winner.equals("ai")) {
            drawCenteredString(guiGraphics, this.f_96547_, "§c§l✗ YOU LOSE THIS ROUND!", centerX, resultY, 0xFFFFFF);
        } else {
            drawCenteredString(guiGraphics, this.f_96547_, "§e§l= DRAW!", centerX, resultY, 0xFFFFFF);
        }
        
        // Items comparison - HORIZONTAL layout
        resultY += 50;
        
        // Left side - Your item
        int leftX = centerX - 120;
        drawCenteredString(guiGraphics, this.f_96547_, "§eYour choice:", leftX, resultY, 0xFFFFFF);
        guiGraphics.m_280480_(result.playerItem, leftX - 8, resultY + 20);
        String tierColor = getTierColorCode(result.playerTier);
        drawCenteredString(guiGraphics, this.f_96547_, tierColor + result.playerItem.m_41613_() + "x", leftX, resultY + 45, 0xFFFFFF);
        drawCenteredString(guiGraphics, this.f_96547_, tierColor + "Tier: " + result.playerTier, leftX, resultY + 60, 0xFFFFFF);
        
        // Right side - AI item
        int rightX = centerX + 120;
        drawCenteredString(guiGraphics, this.f_96547_, "§c" + session.opponentMob + ":", rightX, resultY, 0xFFFFFF);
        guiGraphics.m_280480_(result.aiItem, rightX - 8, resultY + 20);
        String aiTierColor = getTierColorCode(result.aiTier);
        drawCenteredString(guiGraphics, this.f_96547_, aiTierColor + result.aiItem.m_41613_() + "x", rightX, resultY + 45, 0xFFFFFF);
        drawCenteredString(guiGraphics, this.f_96547_, aiTierColor + "Tier: " + result.aiTier, rightX, resultY + 60, 0xFFFFFF);
        
        // Continue hint
        if (resultAnimationTick > 60) {
            drawCenteredString(guiGraphics, this.f_96547_, "§7Click to continue...", centerX, this.f_96544_ - 60, 0xFFFFFF);
        }
    }
    
    /**
     * Draws the final score and outcome and, on its first call, stops the soundtrack and plays the
     * cheer or boo sound. The text is the same in both branches; only the one-time sounds and
     * stopMusic call differ.
     */
    private void renderGameEnd(GuiGraphics guiGraphics) {
        if (session == null) return;
        
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;
        
        // Dramatic background
        guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xEE000000);
        
        // Title
        drawCenteredString(guiGraphics, this.f_96547_, "§6§l===================", centerX, centerY - 80, 0xFFFFFF);
        drawCenteredString(guiGraphics, this.f_96547_, "§6§l   GAME OVER!   ", centerX, centerY - 60, 0xFFFFFF);
        drawCenteredString(guiGraphics, this.f_96547_, "§6§l===================", centerX, centerY - 40, 0xFFFFFF);
        
        // Final score
        drawCenteredString(guiGraphics, this.f_96547_, 
            "§eScore: §f" + session.playerScore + " §7-§f " + session.aiScore, 
            centerX, centerY - 10, 0xFFFFFF);
        
        // A null gameResult is shown as a draw.
        String gameResult = session.gameResult != null ? session.gameResult : "draw";
        
        // Play end sounds only once
        if (!rewardsGiven) {
            // Set before the sounds play, so later frames take the else branch and the sounds and
            // stopMusic run only once per screen.
            rewardsGiven = true;
            
            // Stop music when game ends
            stopMusic();
            
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ != null) {
                // Only "win" and "lose" get a sound, so a draw or any other result stays silent.
                if (gameResult.equals("win")) {
                    // Play cheers sound
                    mc.f_91073_.m_5594_(mc.f_91074_, mc.f_91074_.m_20183_(), 
                        HostileCivilizationModSounds.CHEERS.get(), SoundSource.AMBIENT, 1.0f, 1.0f);
                } else if (gameResult.equals("lose")) {
                    // Play boo sound
                    mc.f_91073_.m_5594_(mc.f_91074_, mc.f_91074_.m_20183_(), 
                        HostileCivilizationModSounds.BOOO.get(), SoundSource.AMBIENT, 1.0f, 1.0f);
                }
            }
            
            // A win shows session.winnings, a loss shows session.betAmount, and a draw shows
            // winnings as the refund.
            if (gameResult.equals("win")) {
                drawCenteredString(guiGraphics, this.f_96547_, "§a§l★ YOU WIN! ★", centerX, centerY + 20, 0xFFFFFF);
                drawCenteredString(guiGraphics, this.f_96547_, "§6Reward: +" + session.winnings + " Coins", centerX, centerY + 40, 0xFFFFFF);
            } else if (gameResult.equals("lose")) {
                drawCenteredString(guiGraphics, this.f_96547_, "§c§l☠ YOU LOSE! ☠", centerX, centerY + 20, 0xFFFFFF);
                drawCenteredString(guiGraphics, this.f_96547_, "§7Loss: -" + session.betAmount + " Coins", centerX, centerY + 40, 0xFFFFFF);
            } else {
                drawCenteredString(guiGraphics, this.f_96547_, "§e§l⚖ DRAW! ⚖", centerX, centerY + 20, 0xFFFFFF);
                drawCenteredString(guiGraphics, this.f_96547_, "§6Refund: " + session.winnings + " Coins", centerX, centerY + 40, 0xFFFFFF);
            }
        } else {
            // Just display without playing sounds again
            if (gameResult.equals("win")) {
                // The same text as the first-frame branch above; changing one means changing the
                // other.
                drawCenteredString(guiGraphics, this.f_96547_, "§a§l★ YOU WIN! ★", centerX, centerY + 20, 0xFFFFFF);
                drawCenteredString(guiGraphics, this.f_96547_, "§6Reward: +" + session.winnings + " Coins", centerX, centerY + 40, 0xFFFFFF);
            } else if (gameResult.equals("lose")) {
                drawCenteredString(guiGraphics, this.f_96547_, "§c§l☠ YOU LOSE! ☠", centerX, centerY + 20, 0xFFFFFF);
                drawCenteredString(guiGraphics, this.f_96547_, "§7Loss: -" + session.betAmount + " Coins", centerX, centerY + 40, 0xFFFFFF);
            } else {
                drawCenteredString(guiGraphics, this.f_96547_, "§e§l⚖ DRAW! ⚖", centerX, centerY + 20, 0xFFFFFF);
                drawCenteredString(guiGraphics, this.f_96547_, "§6Refund: " + session.winnings + " Coins", centerX, centerY + 40, 0xFFFFFF);
            }
        }
        
        // Instructions
        drawCenteredString(guiGraphics, this.f_96547_, "§7Click to close...", centerX, centerY + 80, 0xFFFFFF);
    }
    
    /**
     * Click handling depends on the state: a chest click in GAME, a continue click in
     * ROUND_RESULT, a close click in GAME_END, and any other click goes to the superclass, which
     * is what reaches the bet buttons.
     */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Clicks during an animation or while a result is up are passed on instead of starting a
        // second round.
        if (screenType == ScreenType.GAME && !showingResult && !isOpeningChest) {
            int centerX = this.f_96543_ / 2;
            int topSection = 20;
            int aiSectionY = topSection + 45;
            int separatorY = aiSectionY + 80;
            int playerSectionY = separatorY + 15;
            
            int chestSize = 45;
            int chestSpacing = 75;
            // These constants copy the layout in renderGame, so the click area matches where the
            // chests are drawn.
            int startX = centerX - chestSpacing - 22;
            
            for (int i = 0; i < 3; i++) {
                int chestX = startX + i * chestSpacing;
                int chestY = playerSectionY + 20;
                
                // Inclusive bounds, the same test as the hover check in renderGame; the first
                // matching chest wins.
                if (mouseX >= chestX && mouseX <= chestX + chestSize && 
                    mouseY >= chestY && mouseY <= chestY + chestSize) {
                    onChestSelected(i + 1);
                    return true;
                }
            }
        } else if (screenType == ScreenType.ROUND_RESULT && resultAnimationTick > 60) {
            // Click to continue from round result (works even if not "showingResult")
            // Update session from player data
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ != null) {
                // The session is refetched before deciding, so a round count updated since the
                // animation is taken into account.
                session = ChestsOfSecretsGameRightclickedProcedure.getGameSession(mc.f_91074_.m_20148_());
            }
            
            // Check if game is over using session data
            if (session != null && session.currentRound >= 5) {
                // At currentRound 5 or more the game is over; a null session falls to the else
                // branch, and renderGame then draws nothing but the background.
                screenType = ScreenType.GAME_END;
                animationTick = 0;
            } else {
                // Clearing showingResult and resultAnimationTick restores the click prompt and
                // lets the next chest click through.
                showingResult = false;
                resultAnimationTick = 0;
                screenType = ScreenType.GAME;
                // DON'T reset isOpeningChest here - it's already false
                pointsAwarded = false;
            }
            // Returning true stops a continue click from also reaching the superclass.
            return true;
        } else if (screenType == ScreenType.GAME_END) {
            // Tell the server the game is closed
            HostileCivilizationModPackets.sendToServer(new ChestsGamePacket(ChestsGamePacket.Action.CLOSE_GAME, 0, 0));
            // The CLOSE_GAME packet is sent before m_7379_, which also stops the soundtrack.
            m_7379_();
            return true;
        }
        
        return super.m_6375_(mouseX, mouseY, button);
    }
    
    /**
     * Starts a round: sends the chosen chest to the server and starts phase 0 of the animation in
     * m_86600_. Both a mc.f_91074_ and a session are needed, so without them the click does
     * nothing.
     */
    private void onChestSelected(int chestNr) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null && session != null) {
            // Save scores BEFORE the round
            playerScoreBeforeRound = session.playerScore;
            aiScoreBeforeRound = session.aiScore;
            
            // The chest number is 1-based and goes in the third packet argument; the bet argument
            // is 0 here.
            HostileCivilizationModPackets.sendToServer(new ChestsGamePacket(ChestsGamePacket.Action.CHOOSE_CHEST, 0, chestNr));
            // Setting this blocks further chest clicks and hover effects until the animation ends.
            isOpeningChest = true;
            selectedChest = chestNr;
            chestOpenProgress = 0f;
            animationPhase = 0; // Start with player chest opening
            pointsAwarded = false; // Reset for next animation
            // Don't update session here - it will update after animation completes
        }
    }
    
    /**
     * Advances the counters: animationTick only while searching, resultAnimationTick only on the
     * result panel, and the chest animation whenever isOpeningChest is set. The four phases run in
     * order 0 to 3, each resetting the shared progress fields as it hands over to the next.
     */
    @Override
    public void m_86600_() {
        super.m_86600_();
        
        if (screenType == ScreenType.SEARCHING_OPPONENT) {
            // Only this state counts, so the search delay of 100 and 140 ticks starts fresh after
            // each reset in selectBet.
            animationTick++;
        }
        
        if (screenType == ScreenType.ROUND_RESULT) {
            resultAnimationTick++;
        }
        
        if (isOpeningChest) {
            // Added on every call in every phase, so phase 0 needs about 34 calls to reach 1, and
            // the phases below add their own steps on top of this one.
            chestOpenProgress += 0.03f;
            
            // Phase-based animation
            if (animationPhase == 0) {
                // Player chest opening
                if (chestOpenProgress >= 1f) {
                    // Chest opened, item comes out
                    chestOpenProgress = 0f;
                    // The player's chest is now drawn fully open and phase 1 starts the item rise
                    // from height 0.
                    animationPhase = 1;
                    itemPopProgress = 0f;
                    itemPopHeight = 0f;
                }
            } else if (animationPhase == 1) {
                // Player item pops out
                itemPopProgress += 0.04f;
                // The height follows a half sine wave peaking at 50 pixels when progress is 0.5
                // and back near 0 at 1, taking about 25 calls.
                itemPopHeight = (float)(Math.sin(itemPopProgress * Math.PI) * 50);
                
                // In phase 1 chestOpenProgress also grows from the step above, but it is reset to
                // 0 here before phase 2 uses it.
                if (itemPopProgress >= 1f) {
                    // Item popped, AI chest opens
                    chestOpenProgress = 0f;
                    animationPhase = 2;
                    itemPopProgress = 0f;
                    itemPopHeight = 0f;
                }
            } else if (animationPhase == 2) {
                // AI chest opening
                if (chestOpenProgress < 1f) {
                    // Together with the step at the top this grows by 0.06 per call, so the
                    // opponent's chest opens in about 17 calls.
                    chestOpenProgress += 0.03f;
                } else {
                    // AI chest opened, check if item is done popping
                    if (itemPopProgress < 1f) {
                        // The opponent's item rises the same way as the player's, but only after
                        // the lid is fully open.
                        itemPopProgress += 0.04f;
                        itemPopHeight = (float)(Math.sin(itemPopProgress * Math.PI) * 50);
                    } else {
                        // Both shown, ready for comparison
                        chestOpenProgress = 0f;
                        // Phase 3 then needs chestOpenProgress to climb back to 1 before the
                        // result is shown.
                        animationPhase = 3;
                        itemPopProgress = 0f;
                        itemPopHeight = 0f;
                    }
                }
            } else if (animationPhase == 3) {
                // Comparison phase
                chestOpenProgress += 0.05f;
                
                // Here progress grows by 0.08 per call, 0.03 at the top plus 0.05, so about 13
                // calls pass before the result is shown; pointsAwarded makes this block run once.
                if (chestOpenProgress >= 1f && !pointsAwarded) {
                    // Refresh session to pick up the updated scores
                    pointsAwarded = true;
                    Minecraft mc = Minecraft.m_91087_();
                    if (mc.f_91074_ != null) {
                        // If mc.f_91074_ is null the old session is kept, and the result panel
                        // shows its lastRoundResult instead.
                        session = ChestsOfSecretsGameRightclickedProcedure.getGameSession(mc.f_91074_.m_20148_());
                    }
                    // Ends the animation so the score line switches back to the session scores.
                    isOpeningChest = false;
                    chestOpenProgress = 0f;
                    animationPhase = 0;
                    showingResult = true;
                    // m_88315_ now draws renderRoundResult, and resultAnimationTick starts
                    // counting toward the 60 tick continue delay.
                    screenType = ScreenType.ROUND_RESULT;
                    resultAnimationTick = 0;
                }
            }
        }
    }
    
    /**
     * Maps a tier to the formatting prefix put in front of count and tier text; only tiers 2 to 5
     * have their own prefix, and any other value, including 0, 1 or a negative, gets the default.
     */
    private String getTierColorCode(int tier) {
        return switch (tier) {
            case 2 -> "§7";
            case 3 -> "§f§l";
            case 4 -> "§b§l";
            case 5 -> "§5§l";
            default -> "§8";
        };
    }
    
    /**
     * Shifts x left by half the text width so the text centres on x; integer division rounds down,
     * e.g. a 41 pixel text moves 20 to the left.
     */
    private void drawCenteredString(GuiGraphics guiGraphics, Font font, String text, int x, int y, int color) {
        guiGraphics.m_280488_(font, text, x - font.m_92895_(text) / 2, y, color);
    }
    
    private void drawString(GuiGraphics guiGraphics, Font font, String text, int x, int y, int color) {
        guiGraphics.m_280488_(font, text, x, y, color);
    }
    
    /**
     * Always returns false; no state changes this answer.
     */
    @Override
    public boolean m_7043_() {
        return false;
    }
    
    @Override
    public void m_7379_() {
        // stopMusic is guarded by its own flags, so calling it here after renderGameEnd has
        // already stopped the music does nothing.
        stopMusic();
        super.m_7379_();
    }
    
    /**
     * Also stops the soundtrack so it does not keep looping if the screen goes away without
     * m_7379_.
     */
    @Override
    public void m_7861_() {
        stopMusic();
        super.m_7861_();
    }
}
