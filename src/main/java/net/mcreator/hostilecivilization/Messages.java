/*
 * Shows one randomly chosen, colour-coded tip over the world loading screen. All state lives in
 * static fields shared by the nested Forge-bus handlers. Opening a LevelLoadingScreen picks a
 * message if none has been picked since the last reset. Render ticks advance a timer while that
 * screen is open, and each post-render draws the text with a translucent backdrop and blinking
 * side markers. resetMessageSystem clears everything so the next opening picks again.
 */
package net.mcreator.hostilecivilization;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.LevelLoadingScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Messages {

	/**
	 * Keyed by the colour the tip is drawn in, and each list holds the tips for that colour. It is
	 * filled once in the static block and only read afterwards.
	 */
	private static final Map<ChatFormatting, List<String>> SURVIVAL_MESSAGES = new HashMap<>();
	private static final Random RANDOM = new Random();
	/**
	 * Latch that stops a new tip being chosen on every loading screen. Only resetMessageSystem and
	 * forceShowMessage clear it, so repeated loading screens between resets show the same tip.
	 */
	private static boolean messageShown = false;
	/**
	 * Empty means there is nothing to draw, and both onScreenRender and renderSurvivalMessage skip
	 * drawing in that case.
	 */
	private static String currentMessage = "";
	private static ChatFormatting currentColor = ChatFormatting.WHITE;
	/**
	 * True between opening and closing a LevelLoadingScreen; it gates both drawing and the timer.
	 */
	private static boolean loadingScreenActive = false;
	/**
	 * Counts render ticks since the loading screen opened and drives the blink period of the side
	 * markers.
	 */
	private static int messageTimer = 0;

	static {
		// Kolory z ChatFormatting
		SURVIVAL_MESSAGES.put(ChatFormatting.RED, Arrays.asList("Remember to set the appropriate difficulty mode!", "At night Supply drops can fall from the sky!", "Secure your home at night!", "Beware the Masked faction!", "Watch out for land mines!"));

		SURVIVAL_MESSAGES.put(ChatFormatting.GREEN, Arrays.asList("Got the haunted effect? Use clear potion!", "The invisibility potion will confuse the Castaways!", "Raideraus and Smasheraus Friendly are your friends!", "By destroying a heart block you will gain an additional 0.5 hp!", "Did you know that Raideraus Stage 2 Friendly has 50% damage reduction from civilization mobs?", "Attack Gunneraus only while he is on cooldown!"));

		SURVIVAL_MESSAGES.put(ChatFormatting.GOLD, Arrays.asList("Every coin is worth getting!", "EndShopAmulet is the best shop!", "Buy AGNARS!", "Without ShopAmulet it's like without a hand!", "Gambling is bad but Chests Of Secrets game is a chance to get rich!"));

		SURVIVAL_MESSAGES.put(ChatFormatting.DARK_PURPLE, Arrays.asList("In the nether above bedrock you will find the best bases!", "Bedrock is not indestructible!", "Remember you are not the only one who wants elytra!"));

		SURVIVAL_MESSAGES.put(ChatFormatting.YELLOW, Arrays.asList("A champion is someone who gets up when he can't!", "Don't look for a way. Build it yourself!", "Try not to go crazy!", "Did you know that Hostile Civilization has a config file?"));

		SURVIVAL_MESSAGES.put(ChatFormatting.AQUA, Arrays.asList("Safes in castaways bases contain extra good items!", "Castaways are evolving rapidly!", "Use radar to find the burrowers faction more easily!", "Bola can stops opponents!"));

		SURVIVAL_MESSAGES.put(ChatFormatting.DARK_RED, Arrays.asList("A TNT cannon is a good idea for penetration!", "Someone got under your skin? Buy the Atomic Bomb!"));
	}

	public Messages() {
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new Messages();
	}

	@Mod.EventBusSubscriber
	private static class MessagesForgeBusEvents {
		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
			resetMessageSystem();
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
			resetMessageSystem();
		}

		// Obsluga loading screen events
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void onScreenOpen(ScreenEvent.Opening event) {
			if (event.getScreen() instanceof LevelLoadingScreen) {
				loadingScreenActive = true;
				// Restarting the timer on every opening makes the markers begin in their visible
				// phase.
				messageTimer = 0;

				if (!messageShown) {
					selectRandomMessage();
					messageShown = true;
				}
			}
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void onScreenClose(ScreenEvent.Closing event) {
			if (event.getScreen() instanceof LevelLoadingScreen) {
				loadingScreenActive = false;
			}
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void onScreenRender(ScreenEvent.Render.Post event) {
			// All three checks are needed: the screen type, the open flag, and a non-empty
			// message, since selection can leave the text empty.
			if (event.getScreen() instanceof LevelLoadingScreen && loadingScreenActive && !currentMessage.isEmpty()) {
				renderSurvivalMessage(event.getGuiGraphics(), event.getScreen().width, event.getScreen().height);
			}
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void onRenderTick(TickEvent.RenderTickEvent event) {
			// Counting only the START phase gives one increment per frame instead of two.
			if (event.phase == TickEvent.Phase.START && loadingScreenActive) {
				messageTimer++;
			}
		}

	}

	@OnlyIn(Dist.CLIENT)
	private static void selectRandomMessage() {
		try {
			// Picking a colour first makes each group equally likely regardless of its size. With
			// seven groups, a DARK_RED tip has a 1/7 × 1/2 = 1/14 chance, while a GREEN tip has
			// 1/7 × 1/6 = 1/42.
			ChatFormatting[] colors = SURVIVAL_MESSAGES.keySet().toArray(new ChatFormatting[0]);

			if (colors.length == 0) return;

			currentColor = colors[RANDOM.nextInt(colors.length)];
			List<String> messages = SURVIVAL_MESSAGES.get(currentColor);

			// Returning here leaves currentMessage as it was, even though currentColor has already
			// changed.
			if (messages == null || messages.isEmpty()) return;

			currentMessage = messages.get(RANDOM.nextInt(messages.size()));
		} catch (Exception e) {
			// Przy bledzie nie pokazuj wiadomosci
			currentMessage = "";
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static void renderSurvivalMessage(GuiGraphics guiGraphics, int screenWidth, int screenHeight) {
		if (currentMessage.isEmpty()) return;

		try {
			Minecraft minecraft = Minecraft.getInstance();

			// Przygotuj tekst z zawijaniem
			int maxWidth = (int) (screenWidth * 0.8);
			// The message is split into lines no wider than 80% of the screen; for example, a
			// 400-pixel-wide screen gives a 320-pixel limit.
			List<FormattedCharSequence> wrappedText = minecraft.font.split(Component.literal(currentMessage), maxWidth);

			// Block height is the line count times the font line height, and the first line starts
			// 30 pixels from the top.
			int textHeight = wrappedText.size() * minecraft.font.lineHeight;
			int y = 30;

			// Renderuj czarne tlo
			int backgroundColor = 0x80000000; // czarny z alpha 50%
			// The backdrop extends 10 pixels past the widest wrapped line on each side and 5
			// pixels above and below. For a 400-wide screen and a 200-pixel line it spans x 90 to
			// 310.
			int maxLineWidth = 0;

			// Oblicz maksymalna szerokosc
			for (FormattedCharSequence line : wrappedText) {
				int lineWidth = minecraft.font.width(line);
				if (lineWidth > maxLineWidth) {
					maxLineWidth = lineWidth;
				}
			}

			// Narysuj tlo
			guiGraphics.fill((screenWidth - maxLineWidth) / 2 - 10, // x1
					y - 5,                                   // y1
					(screenWidth + maxLineWidth) / 2 + 10,  // x2
					y + textHeight + 5,                     // y2
					backgroundColor                         // color
			);

			// Renderuj tekst
			int textColor = getColorFromChatFormatting(currentColor);
			// Each line is centred on its own width, so shorter lines sit in the middle of the
			// backdrop rather than at its left edge.
			for (int i = 0; i < wrappedText.size(); i++) {
				guiGraphics.drawString(minecraft.font, wrappedText.get(i), (screenWidth - minecraft.font.width(wrappedText.get(i))) / 2, // x
						y + i * minecraft.font.lineHeight,          // y
						textColor,                                  // color
						false                                       // shadow
				);
			}

			// Migajace romby po bokach tekstu
			if ((messageTimer / 30) % 2 == 0) {
				// With 30 ticks per phase, the markers show for timer 0–29, hide for 30–59 and
				// show again from 60. They sit beside the first line only, 20 pixels left of and
				// 15 pixels right of the widest line, just outside the backdrop.
				guiGraphics.drawString(minecraft.font, "\u25c6", (screenWidth - maxLineWidth) / 2 - 20, y, textColor, false);
				guiGraphics.drawString(minecraft.font, "\u25c6", (screenWidth + maxLineWidth) / 2 + 15, y, textColor, false);
			}

		} catch (Exception e) {

		}
	}

	private static int getColorFromChatFormatting(ChatFormatting formatting) {
		// Maps a ChatFormatting to the 24-bit RGB value passed to drawString as the text colour,
		// falling back to white for any formatting not listed.
		switch (formatting) {
			case GREEN:
				return 0x55FF55;
			case AQUA:
				return 0x55FFFF;
			case WHITE:
				return 0xFFFFFF;
			case DARK_RED:
				return 0xAA0000;
			case RED:
				return 0xFF5555;
			case YELLOW:
				return 0xFFFF55;
			case BLUE:
				return 0x5555FF;
			case DARK_BLUE:
				return 0x0000AA;
			case GOLD:
				return 0xFFAA00;
			case GRAY:
				return 0xAAAAAA;
			case DARK_GRAY:
				return 0x555555;
			case BLACK:
				return 0x000000;
			case DARK_GREEN:
				return 0x00AA00;
			case DARK_AQUA:
				return 0x00AAAA;
			case DARK_PURPLE:
				return 0xAA00AA;
			case LIGHT_PURPLE:
				return 0xFF55FF;
			default:
				return 0xFFFFFF;
		}
	}


	/**
	 * Called on server starting and client setup. Clearing messageShown is what lets the next
	 * loading screen choose a new tip.
	 */
	public static void resetMessageSystem() {
		messageShown = false;
		currentMessage = "";
		currentColor = ChatFormatting.WHITE;
		loadingScreenActive = false;
		messageTimer = 0;
	}

	@OnlyIn(Dist.CLIENT)
	public static void forceShowMessage() {
		// Sets the active flag and picks a fresh tip immediately, without waiting for a
		// LevelLoadingScreen to open. The timer is left as it is, and drawing still happens only
		// while such a screen is rendered.
		loadingScreenActive = true;
		messageShown = false;
		selectRandomMessage();
		messageShown = true;
	}
}
