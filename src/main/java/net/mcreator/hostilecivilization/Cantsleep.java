/*
 * Blocks sleeping on random "special" nights for players who have neither of two mod advancements,
 * and tells them why in red chat text. The server-side level tick rolls the special night at dusk
 * in the overworld and ends it near sunrise, clearing the per-player cooldowns. The bed handler
 * reads that shared flag. It rejects every attempt, but sends the message at most once per
 * cooldown window.
 */
package net.mcreator.hostilecivilization;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Cantsleep {

	/**
	 * A single static flag shared by every level and player. The tick handler writes it and the
	 * bed handler reads it.
	 */
	private static boolean isSpecialNight = false;
	/**
	 * Maps each player's UUID to the game time of the last rejected attempt that produced a
	 * message. The map is emptied when the special night ends.
	 */
	private static final Map<UUID, Long> cooldowns = new HashMap<>();
	private static final long COOLDOWN_TICKS = 200L; // 10 sekund

	/**
	 * Sprawdza czy gracz ukończył advancement hostile_civilization:lite_version
	 */
	private static boolean isLiteVersion(Player player) {
		// Only a ServerPlayer can be checked, so any other Player gives false. An advancement id
		// that the server does not know also gives false.
		if (player instanceof ServerPlayer serverPlayer) {
			ResourceLocation liteAdvancementId = new ResourceLocation("hostile_civilization", "lite_version");
			Advancement liteAdvancement = serverPlayer.getServer().getAdvancements().getAdvancement(liteAdvancementId);

			if (liteAdvancement != null) {
				AdvancementProgress progress = serverPlayer.getAdvancements().getOrStartProgress(liteAdvancement);
				return progress.isDone();
			}
		}
		return false;
	}

	/**
	 * Sprawdza czy gracz odblokował advancement hostile_civilization:stop_attack
	 */
	private static boolean hasStopAttackAdvancement(Player player) {
		if (player instanceof ServerPlayer serverPlayer) {
			ResourceLocation stopAttackAdvancementId = new ResourceLocation("hostile_civilization", "stop_attack");
			Advancement stopAttackAdvancement = serverPlayer.getServer().getAdvancements().getAdvancement(stopAttackAdvancementId);

			if (stopAttackAdvancement != null) {
				AdvancementProgress progress = serverPlayer.getAdvancements().getOrStartProgress(stopAttackAdvancement);
				return progress.isDone();
			}
		}
		return false;
	}

	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Limiting the handler to the END phase and the server side makes the logic run once per
		// server level per tick.
		if (event.phase != TickEvent.Phase.END || event.level.isClientSide()) return;

		// Day time keeps counting across days, so the modulo gives the time of day. For example,
		// 36000 % 24000 = 12000, which is dusk on the second day.
		long time = event.level.getDayTime() % 24000;

		// Ustaw specjalną noc z szansą 9% o 12000 ticks
		if (time == 12000 && event.level.dimension() == Level.OVERWORLD && event.level.getRandom().nextFloat() <= 0.09F) {
			isSpecialNight = true;
		}

		// Resetuj noc i cooldowny przy wschodzie
		if (isSpecialNight && (time >= 23500 || time < 1000)) {
			isSpecialNight = false;
			cooldowns.clear();
		}
	}

	@SubscribeEvent
	public static void onSleepAttempt(PlayerSleepInBedEvent event) {
		Player player = event.getEntity();

		// SPRAWDZENIE CZY GRACZ MA PROGRESS LUB ADVANCEMENT - JEŚLI TAK, NIE ANULUJEMY
		if (isLiteVersion(player) || hasStopAttackAdvancement(player)) {
			// Gracz ma progress lub advancement - pozwól mu spać (nie anulujemy eventu)
			event.setResult((Player.BedSleepingProblem) null); // Pozwól normalnie spać
			return;
		}

		if (!isSpecialNight) return; // Blokuj tylko w specjalną noc

		UUID uuid = player.getUUID();
		// Game time is used instead of day time because it does not wrap each day, so a plain
		// subtraction measures elapsed ticks.
		long now = player.level().getGameTime();

		// Sprawdź cooldown
		if (cooldowns.containsKey(uuid)) {
			long lastTry = cooldowns.get(uuid);
			// Example: a blocked attempt at tick 1000 is stored. A retry at 1150 gives 150 < 200,
			// so it is rejected here without updating the time or sending a message. A retry at
			// 1200 gives 200, which passes on to the lines below.
			if (now - lastTry < COOLDOWN_TICKS) {
				event.setResult(Player.BedSleepingProblem.OTHER_PROBLEM);
				return;
			}
		}

		// Ustaw cooldown i blokuj sen
		cooldowns.put(uuid, now);
		// Outside the cooldown the attempt is still rejected; the only difference is that the
		// stored time is refreshed and the message is sent.
		event.setResult(Player.BedSleepingProblem.OTHER_PROBLEM);

		// Wiadomość po angielsku
		if (!player.level().isClientSide()) {
			player.sendSystemMessage(Component.literal("I can't sleep. Something is wrong. Someone is watching me. They'll definitely attack me tonight, I have to stay and guard my base!").withStyle(ChatFormatting.RED) // Czerwony kolor
			);
		}
	}
}
