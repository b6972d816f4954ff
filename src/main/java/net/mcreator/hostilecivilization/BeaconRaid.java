/*
 * Runs a single beacon raid per world as a state machine on static fields, driven by Forge server
 * events. While no raid is active, the server tick tries every ten seconds to start one near an
 * overworld player who has the beacon advancement and stands within 40 blocks of a beacon.
 * startBeaconRaid fills the shared state and queues two delayed steps that end in wave 1. Each
 * later tick checks the beacon block and the player's distance, recounts live Castaway mobs, and
 * advances through waves 1, 2, a poison rain in place of wave 3, then 4 to 6. Victory, death,
 * logout, desertion or losing the beacon all end in resetRaid plus markRaidAsCompleted, whose
 * saved flag blocks every later raid in that world.
 */
package net.mcreator.hostilecivilization;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.mcreator.hostilecivilization.entity.CastawayLeaderLVL3Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model12Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3model1Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3model2Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3model3Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3model7Entity;
import net.mcreator.hostilecivilization.entity.RaiderausEntity;
import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.ChatFormatting;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BeaconRaid {
	/**
	 * True from startBeaconRaid until resetRaid. Every handler returns early while it is false,
	 * and because all these fields are static only one raid can run on the server at a time.
	 */
	private static boolean raidActive = false;
	/**
	 * Level the raid runs in. Every end path copies it to a local before resetRaid sets it to
	 * null, because markRaidAsCompleted still needs a level after the reset.
	 */
	private static ServerLevel raidLevel;
	/**
	 * Centre used for the mob count box, spawn rings, poison rain and findGround's base height.
	 * startBeaconRaid sets it to the same position as beaconPos.
	 */
	private static BlockPos raidCenter;
	private static BlockPos beaconPos;
	/**
	 * 0 before the first wave, 1 to 6 while fighting, and 7 for one tick when victory is declared.
	 * It sits at 3 without spawning anything while the poison rain runs.
	 */
	private static int raidWave = 0;
	/**
	 * Overwritten every tick by updateRaidMobsRemaining's entity scan, so the total that
	 * spawnRaidWave stores lasts until the next tick at most.
	 */
	private static int raidMobsRemaining = 0;
	/**
	 * Wall-clock milliseconds from System.currentTimeMillis, not game ticks, so the wave delay
	 * keeps running while the server lags.
	 */
	private static long lastWaveSpawnTime = 0;
	/**
	 * Player whose nearby beacon started the raid. Only this player's death, logout or distance
	 * can end the raid in defeat, and only this player gets the reward.
	 */
	private static UUID raidPlayerUUID = null;

	/**
	 * Given in ticks. The tick handler multiplies it by 50 ms per tick, so 1200 * 50 = 60000 ms
	 * between waves.
	 */
	private static final long TIME_BETWEEN_WAVES = 1200L; // 1 minuta między falami
	private static final long TIME_BEFORE_FIRST_WAVE_IN_SECONDS = 20L;

	private static final long RAID_CHECK_INTERVAL = 200L; // 10 sekund
	private static long lastRaidCheckTime = 0L;
	/**
	 * checkAndStartBeaconRaid draws nextInt(100), giving 0 to 99, and goes on only for values
	 * below 75, which is a 75% chance per check.
	 */
	private static final int RAID_CHANCE_PERCENT = 75;
	/**
	 * Half-width of the cube that findNearbyBeacon scans around the player, so 81 * 81 * 81 =
	 * 531441 block lookups in the worst case.
	 */
	private static final int BEACON_SEARCH_RADIUS = 40;
	/**
	 * Passed to findGround as the most blocks it searches below and above the raid centre's
	 * height.
	 */
	private static final int MAX_Y_SPAWN_DIFFERENCE = 5;

	/**
	 * Wall-clock time before which no new raid is tried. It is a static field only, so it starts
	 * at 0 again whenever the server restarts.
	 */
	private static long raidGlobalCooldownEndTime = 0L;
	/**
	 * resetRaid turns this into milliseconds: 45 * 60 * 1000 = 2700000 ms.
	 */
	private static final long RAID_GLOBAL_COOLDOWN_MINUTES = 45L;
	private static final long RAID_GLOBAL_COOLDOWN_TICKS = 54000L;

	private static boolean beaconDestroyed = false;
	/**
	 * Makes the poison rain fire once. Without it the wave-3 branch would run again on every tick
	 * during the delay before wave 4.
	 */
	private static boolean poisonRainTriggered = false;
	/**
	 * Stays false until wave 1 actually spawns. This keeps the "wave cleared" logic from firing
	 * during the warm-up, when the mob count is legitimately 0.
	 */
	private static boolean firstWaveSpawned = false;

	/**
	 * Makes the "waiting for next wave" broadcast appear once per cleared wave instead of once per
	 * tick. Each new wave clears it.
	 */
	private static boolean waitingMessageShown = false;

	/**
	 * Compared against the straight-line distance in blocks, after the square root.
	 */
	private static final int MAX_DISTANCE_FROM_BEACON = 199;

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
	}

	@SubscribeEvent
	public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
		// Only the raid player's logout ends the raid. Other players may leave freely.
		if (!raidActive || raidPlayerUUID == null || !event.getEntity().getUUID().equals(raidPlayerUUID))
			return;

		Player player = event.getEntity();

		if (raidLevel != null) {
			raidLevel.getServer().getPlayerList().broadcastSystemMessage(Component.literal(" ").append(Component.literal("DESERTION!").withStyle(ChatFormatting.RED, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal("YOU FAILED TO DEFEND YOUR BEACON!").withStyle(ChatFormatting.DARK_RED, ChatFormatting.ITALIC)).append(Component.literal("\n")).append(Component.literal(player.getName().getString() + " fled from the battlefield!").withStyle(ChatFormatting.GRAY)).append(Component.literal("The Castaways have won!").withStyle(ChatFormatting.RED, ChatFormatting.ITALIC)).append(Component.literal("\n")), false);
		}

		// Captured before resetRaid sets raidLevel to null. removeBeaconFromPlayer must run first
		// because it reads raidLevel and beaconPos to tear down the beacon.
		ServerLevel levelToSave = raidLevel;
		removeBeaconFromPlayer(player);
		resetRaid();
		markRaidAsCompleted(levelToSave);
	}

	@SubscribeEvent
	public static void serverLoad(ServerStartingEvent event) {

	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
	}

	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// Protection applies only while a raid is active. Afterwards the beacon and pyramid can be
		// broken normally.
		if (!raidActive || beaconPos == null)
			return;

		// Cancels the break for any player, including the raid owner, so the beacon can only be
		// lost in ways other than breaking it by hand.
		if (event.getPos().equals(beaconPos)) {
			if (event.getPlayer() != null) {
				event.getPlayer().sendSystemMessage(Component.literal("You cannot break the beacon during the raid!").withStyle(ChatFormatting.RED, ChatFormatting.BOLD));
			}
			event.setCanceled(true);
			return;
		}

		// Protects the pyramid positions regardless of which block is in them, so even non-mineral
		// blocks under the beacon cannot be broken during the raid.
		if (isPartOfBeaconPyramid(event.getPos())) {
			if (event.getPlayer() != null) {
				event.getPlayer().sendSystemMessage(Component.literal("You cannot break the beacon pyramid during the raid!").withStyle(ChatFormatting.RED, ChatFormatting.BOLD));
			}
			event.setCanceled(true);
			return;
		}
	}

	@SubscribeEvent
	public static void onExplosion(ExplosionEvent.Detonate event) {
		if (!raidActive || beaconPos == null)
			return;

		// Takes the beacon and pyramid positions out of the explosion's block list. The explosion
		// still happens, but those blocks survive it.
		event.getAffectedBlocks().removeIf(pos -> {
			if (pos.equals(beaconPos))
				return true;
			return isPartOfBeaconPyramid(pos);
		});
	}

	/**
	 * Tests whether a position lies in the four layers below the beacon, where layer k is a (2k+1)
	 * by (2k+1) square: 3x3, 5x5, 7x7 and 9x9, so 164 positions in total. Example with the beacon
	 * at (0,64,0): (4,60,-4) is in layer 4 and gives true, while (2,63,0) is in layer 1 but |x| is
	 * greater than 1, so it gives false.
	 */
	private static boolean isPartOfBeaconPyramid(BlockPos pos) {
		if (beaconPos == null)
			return false;

		for (int level = 1; level <= 4; level++) {
			BlockPos levelPos = beaconPos.below(level);

			for (int x = -level; x <= level; x++) {
				for (int z = -level; z <= level; z++) {
					if (pos.equals(levelPos.offset(x, 0, z))) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		// The handler fires in both tick phases, so this keeps the raid logic to once per server
		// tick.
		if (event.phase != TickEvent.Phase.END)
			return;

		if (raidActive && raidLevel != null && raidCenter != null) {
			// Runs first so a missing beacon ends the raid before anything else. After resetRaid
			// inside it, the cleared fields (no player, wave 0, firstWaveSpawned false) make the
			// rest of this tick fall through without effect.
			checkBeaconIntegrity();

			// Sprawdzanie, czy gracz nie odszedł za daleko
			if (raidPlayerUUID != null && beaconPos != null) {
				// Null when the player is offline, and then the distance rule is skipped. Logouts
				// are handled by onPlayerLogout instead.
				ServerPlayer player = raidLevel.getServer().getPlayerList().getPlayer(raidPlayerUUID);

				if (player != null) {
					// Example: a player 150 blocks off on both x and z gives distSqr 45000, whose
					// square root of about 212.1 exceeds 199, so the raid ends in desertion.
					double distanceSq = player.blockPosition().distSqr(beaconPos);
					double distance = Math.sqrt(distanceSq);

					if (distance > MAX_DISTANCE_FROM_BEACON) {
						// Natychmiastowa defeat!
						raidLevel.getServer().getPlayerList().broadcastSystemMessage(Component.literal(" ").append(Component.literal("DESERTION!").withStyle(ChatFormatting.RED, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal("YOU FAILED TO DEFEND YOUR BEACON!").withStyle(ChatFormatting.DARK_RED, ChatFormatting.ITALIC)).append(Component.literal("\n")).append(Component.literal(player.getName().getString() + " fled from the battlefield!").withStyle(ChatFormatting.GRAY)).append(Component.literal("The Castaways have won!").withStyle(ChatFormatting.RED, ChatFormatting.ITALIC)).append(Component.literal("\n")), false);

						ServerLevel levelToSave = raidLevel;
						removeBeaconFromPlayer(player);
						resetRaid();
						markRaidAsCompleted(levelToSave);
						return;
					}
				}
			}

			updateRaidMobsRemaining();

			// The wave-3 stage: once the raid is at wave 3 and the area is clear, the poison rain
			// replaces a normal spawn. The queued task then moves straight to wave 4, and only if
			// the raid is still active when it runs.
			if (raidWave == 3 && raidMobsRemaining <= 0 && firstWaveSpawned && !poisonRainTriggered) {
				poisonRainTriggered = true;

				raidLevel.getServer().getPlayerList().broadcastSystemMessage(Component.literal(" ").append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.DARK_GREEN, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal(" WARNING! POISON RAIN! ").withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD, ChatFormatting.UNDERLINE)).append(Component.literal("\n")).append(Component.literal("250 poison potions falling from the sky!").withStyle(ChatFormatting.GREEN, ChatFormatting.ITALIC)).append(Component.literal("\n")).append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.DARK_GREEN, ChatFormatting.BOLD)), false);

				spawnPoisonPotionRain();

				HostileCivilizationMod.queueServerWork(200, () -> {
					if (raidActive) {
						raidWave = 4;
						spawnRaidWave(4);
						lastWaveSpawnTime = System.currentTimeMillis();
						waitingMessageShown = false;
					}
				});
			}

			// Excludes wave 3 because that stage is handled by the poison rain branch above.
			// Otherwise this branch would also try to advance it.
			if (raidMobsRemaining <= 0 && firstWaveSpawned && raidWave != 3) {
				if (!waitingMessageShown) {
					raidLevel.getServer().getPlayerList().broadcastSystemMessage(Component.literal(" ").append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal("All Castaways from current wave defeated!").withStyle(ChatFormatting.YELLOW, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal("Waiting for next wave...").withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC)).append(Component.literal("\n")).append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD)), false);
					waitingMessageShown = true;
				}

				// 20000 ms when raidWave is 0, otherwise TIME_BETWEEN_WAVES * 50 = 60000 ms
				// counted from the last spawn.
				long requiredTime = (raidWave == 0) ? 20000 : TIME_BETWEEN_WAVES * 50;

				if (System.currentTimeMillis() - lastWaveSpawnTime >= requiredTime) {
					// Moving from 2 to 3 spawns nothing here and leaves the raid parked at 3 for
					// the poison rain branch. Moving past 6, to 7, leads to victory.
					raidWave++;

					if (raidWave <= getMaxRaidWaves() && raidWave != 3) {
						spawnRaidWave(raidWave);
						lastWaveSpawnTime = System.currentTimeMillis();
						waitingMessageShown = false;
					} else if (raidWave > getMaxRaidWaves()) {
						raidLevel.getServer().getPlayerList().broadcastSystemMessage(Component.literal(" ").append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal("VICTORY!").withStyle(ChatFormatting.YELLOW, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal("The Castaways have been defeated!").withStyle(ChatFormatting.GREEN, ChatFormatting.ITALIC)).append(Component.literal("\n")).append(Component.literal("Your beacon is safe!").withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD)), false);

						// markRaidAsCompleted and giveBeaconReward run before resetRaid because
						// the reward still needs raidLevel and raidPlayerUUID, which resetRaid
						// clears.
						ServerLevel levelToSave = raidLevel;
						markRaidAsCompleted(levelToSave);
						giveBeaconReward();
						resetRaid();
					}
				}
			}
		} else {
			// Rate-limits raid attempts to one every 10000 ms. The check itself is costly, because
			// it scans large block volumes.
			if (System.currentTimeMillis() - lastRaidCheckTime >= 10000) {
				lastRaidCheckTime = System.currentTimeMillis();
				checkAndStartBeaconRaid(event.getServer().getAllLevels());
			}
		}
	}

	@SubscribeEvent
	public static void onLivingDeath(LivingDeathEvent event) {
		if (!raidActive || raidLevel == null || raidCenter == null)
			return;

		// Only a ServerPlayer matching raidPlayerUUID counts. Deaths of other players or of raid
		// mobs do nothing here, since the mob count comes from the per-tick scan.
		if (event.getEntity() instanceof ServerPlayer) {
			ServerPlayer player = (ServerPlayer) event.getEntity();

			if (raidPlayerUUID != null && event.getEntity().getUUID().equals(raidPlayerUUID)) {
				raidLevel.getServer().getPlayerList().broadcastSystemMessage(Component.literal(" ").append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal("DEFEAT").withStyle(ChatFormatting.RED, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal("YOU FAILED TO DEFEND YOUR BEACON!").withStyle(ChatFormatting.DARK_RED, ChatFormatting.ITALIC)).append(Component.literal("\n")).append(Component.literal("The Castaways have won!").withStyle(ChatFormatting.GRAY)).append(Component.literal("\n")).append(Component.literal("The Castaways are destroying your beacon!").withStyle(ChatFormatting.RED, ChatFormatting.ITALIC)).append(Component.literal("\n")).append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD)), false);

				// Same order as the other defeat paths: tear down the beacon while the raid fields
				// are still set, reset, then save the completed flag through the captured level.
				ServerLevel levelToSave = raidLevel;
				removeBeaconFromPlayer(player);
				resetRaid();
				markRaidAsCompleted(levelToSave);
			}
		}
	}

	/**
	 * Destroys the beacon and pyramid if a beacon block still stands at beaconPos. If the block is
	 * gone, it only tells the player.
	 */
	private static void removeBeaconFromPlayer(Player player) {
		if (player == null || raidLevel == null)
			return;

		if (beaconPos != null) {
			BlockState state = raidLevel.getBlockState(beaconPos);
			if (state.getBlock() == Blocks.BEACON) {
				destroyBeaconAndPyramid(beaconPos, player);
				return;
			}
		}

		player.sendSystemMessage(Component.literal("The Castaways couldn't find your beacon!").withStyle(ChatFormatting.YELLOW, ChatFormatting.ITALIC));
	}

	/**
	 * The beacon itself is removed without drops. Only iron, gold, diamond, emerald and netherite
	 * blocks in the four pyramid layers are destroyed, and those drop as items, so other blocks in
	 * those positions stay.
	 */
	private static void destroyBeaconAndPyramid(BlockPos beaconPosition, Player player) {
		raidLevel.destroyBlock(beaconPosition, false);

		int blocksDestroyed = 0;

		for (int level = 1; level <= 4; level++) {
			BlockPos levelPos = beaconPosition.below(level);

			for (int x = -level; x <= level; x++) {
				for (int z = -level; z <= level; z++) {
					BlockPos checkPos = levelPos.offset(x, 0, z);
					BlockState state = raidLevel.getBlockState(checkPos);

					if (state.getBlock() == Blocks.IRON_BLOCK || state.getBlock() == Blocks.GOLD_BLOCK || state.getBlock() == Blocks.DIAMOND_BLOCK || state.getBlock() == Blocks.EMERALD_BLOCK || state.getBlock() == Blocks.NETHERITE_BLOCK) {

						raidLevel.destroyBlock(checkPos, true);
						blocksDestroyed++;
					}
				}
			}
		}

		player.sendSystemMessage(Component.literal("The Castaways destroyed your beacon!").withStyle(ChatFormatting.RED, ChatFormatting.BOLD));
	}

	/**
	 * Always reads the flag from the overworld's data storage, whichever level is passed, so the
	 * flag is shared by every dimension. computeIfAbsent creates a fresh record with the flag
	 * false if none is stored yet.
	 */
	private static boolean hasRaidOccurred(ServerLevel level) {
		DimensionDataStorage storage = level.getServer().overworld().getDataStorage();
		BeaconRaidStatusData data = storage.computeIfAbsent(BeaconRaidStatusData::load, BeaconRaidStatusData::new, "hostile_civilization_beacon_raid_status");
		return data.hasRaidOccurred();
	}

	/**
	 * Called on every ending, win or loss. Once the flag is set, checkAndStartBeaconRaid and
	 * startBeaconRaid never start another raid in this world.
	 */
	private static void markRaidAsCompleted(ServerLevel level) {
		if (level == null) {
			return;
		}

		DimensionDataStorage storage = level.getServer().overworld().getDataStorage();
		BeaconRaidStatusData data = storage.computeIfAbsent(BeaconRaidStatusData::load, BeaconRaidStatusData::new, "hostile_civilization_beacon_raid_status");

		data.setRaidOccurred(true);
		data.setDirty();
	}

	/**
	 * Persistent one-boolean record under the storage key used above. load reads it back and save
	 * writes it, both under the tag key BeaconRaidOccurred.
	 */
	public static class BeaconRaidStatusData extends SavedData {
		private boolean raidOccurred = false;

		public static BeaconRaidStatusData load(CompoundTag tag) {
			BeaconRaidStatusData data = new BeaconRaidStatusData();
			// getBoolean returns false when the key is absent, so an empty tag loads as "no raid
			// yet".
			data.raidOccurred = tag.getBoolean("BeaconRaidOccurred");
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag tag) {
			tag.putBoolean("BeaconRaidOccurred", this.raidOccurred);
			return tag;
		}

		public boolean hasRaidOccurred() {
			return raidOccurred;
		}

		public void setRaidOccurred(boolean occurred) {
			this.raidOccurred = occurred;
			// Marks the record dirty so the storage writes it out on the next world save.
			this.setDirty();
		}
	}

	private static void checkBeaconIntegrity() {
		if (beaconPos == null || raidLevel == null)
			return;

		BlockState beaconState = raidLevel.getBlockState(beaconPos);

		// Any non-beacon block here ends the raid. Hand-breaking and explosions are already
		// blocked, so this catches every other way the block can change.
		if (beaconState.getBlock() != Blocks.BEACON) {
			beaconDestroyed = true;
			ServerLevel levelToSave = raidLevel;

			raidLevel.getServer().getPlayerList().broadcastSystemMessage(Component.literal(" ").append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal("DEFEAT - BEACON DESTROYED!").withStyle(ChatFormatting.RED, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal("The Castaways destroyed the beacon!").withStyle(ChatFormatting.DARK_RED, ChatFormatting.ITALIC)).append(Component.literal("\n")).append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD)), false);

			resetRaid();
			markRaidAsCompleted(levelToSave);
		}
	}

	private static void updateRaidMobsRemaining() {
		if (!raidActive || raidLevel == null || raidCenter == null)
			return;

		// The box reaches 150 blocks horizontally and 50 vertically from the centre. Raid mobs
		// that wander past it stop counting, and matching mobs already in the area count even if
		// the raid never spawned them.
		AABB searchBox = new AABB(raidCenter.getX() - 150, raidCenter.getY() - 50, raidCenter.getZ() - 150, raidCenter.getX() + 150, raidCenter.getY() + 50, raidCenter.getZ() + 150);

		// Counts living instances of the seven raid mob types, including the leader, regardless of
		// which wave spawned them.
		List<LivingEntity> currentRaidMobs = raidLevel.getEntitiesOfClass(LivingEntity.class, searchBox, entity -> (entity instanceof Castawaylvl3model1Entity || entity instanceof Castawaylvl3model2Entity || entity instanceof Castawaylvl3model3Entity || entity instanceof Castawaylvl3model7Entity || entity instanceof Castawaylvl2model12Entity || entity instanceof RaiderausEntity || entity instanceof CastawayLeaderLVL3Entity) && entity.isAlive());

		raidMobsRemaining = currentRaidMobs.size();

		if (raidMobsRemaining > 0 && raidWave > 0) {
			// The true flag sends this as an overlay above the hotbar, refreshed every tick while
			// enemies remain after wave 1 has started.
			raidLevel.getServer().getPlayerList().broadcastSystemMessage(Component.literal("Enemies remaining: ").withStyle(ChatFormatting.RED, ChatFormatting.BOLD).append(Component.literal(String.valueOf(raidMobsRemaining)).withStyle(ChatFormatting.YELLOW, ChatFormatting.BOLD)), true);
		}
	}

	private static void checkAndStartBeaconRaid(Iterable<ServerLevel> levels) {
		// The random draw happens after the cooldown check, so no chance roll is spent while the
		// cooldown is running.
		if (System.currentTimeMillis() < raidGlobalCooldownEndTime) {
			return;
		}

		Random random = new Random();

		if (random.nextInt(100) >= RAID_CHANCE_PERCENT)
			return;

		for (ServerLevel level : levels) {
			// Raids start only in the overworld. Players in other dimensions are never checked.
			if (level.dimension() != Level.OVERWORLD)
				continue;

			if (hasRaidOccurred(level)) {
				continue;
			}

			for (ServerPlayer player : level.players()) {
				// Players qualify only after completing the vanilla advancement for building a
				// beacon. The search then runs around each qualifying player in turn.
				Advancement beaconatorAdvancement = player.getServer().getAdvancements().getAdvancement(ResourceLocation.parse("minecraft:nether/create_beacon"));

				if (beaconatorAdvancement != null && player.getAdvancements().getOrStartProgress(beaconatorAdvancement).isDone()) {
					BlockPos playerPos = player.blockPosition();
					BlockPos foundBeacon = findNearbyBeacon(level, playerPos, BEACON_SEARCH_RADIUS);

					if (foundBeacon != null) {
						// The first beacon found for the first qualifying player starts the raid,
						// and the method returns at once, so only one raid starts per check.
						startBeaconRaid(level, foundBeacon, player.getUUID());
						return;
					}
				}
			}
		}
	}

	/**
	 * Scans the cube in order of x, then y, then z, starting from the most negative offsets. It
	 * returns the first beacon met in that order, not the nearest one, or null if none is within
	 * the radius.
	 */
	private static BlockPos findNearbyBeacon(ServerLevel level, BlockPos playerPos, int radius) {
		for (int x = -radius; x <= radius; x++) {
			for (int y = -radius; y <= radius; y++) {
				for (int z = -radius; z <= radius; z++) {
					BlockPos checkPos = playerPos.offset(x, y, z);
					BlockState state = level.getBlockState(checkPos);

					if (state.getBlock() == Blocks.BEACON) {
						return checkPos;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Public entry that also rejects a second raid while one runs, and any raid once the world's
	 * flag is set. lastWaveSpawnTime is set here so the wave timer starts from the warning.
	 */
	public static void startBeaconRaid(ServerLevel level, BlockPos beacon, UUID playerUUID) {
		if (raidActive || hasRaidOccurred(level)) {
			return;
		}

		raidActive = true;
		raidLevel = level;
		beaconPos = beacon;
		raidCenter = beacon;
		raidWave = 0;
		raidMobsRemaining = 0;
		raidPlayerUUID = playerUUID;
		beaconDestroyed = false;
		poisonRainTriggered = false;
		firstWaveSpawned = false;
		waitingMessageShown = false;
		lastWaveSpawnTime = System.currentTimeMillis();

		raidLevel.getServer().getPlayerList().broadcastSystemMessage(Component.literal(" ").append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal(" WARNING ").withStyle(ChatFormatting.YELLOW, ChatFormatting.BOLD, ChatFormatting.UNDERLINE)).append(Component.literal("\n")).append(Component.literal("The beacon's light has caught the attention of the Castaways!").withStyle(ChatFormatting.WHITE, ChatFormatting.ITALIC)).append(Component.literal("\n")).append(Component.literal("Get ready for the raid!").withStyle(ChatFormatting.RED, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD)), false);

		// Two nested queued tasks run in order: the attack announcement, then wave 1. Each checks
		// raidActive again, so a raid that ended during the delay announces and spawns nothing.
		HostileCivilizationMod.queueServerWork(200, () -> {
			if (raidActive) {
				raidLevel.getServer().getPlayerList().broadcastSystemMessage(Component.literal(" ").append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal(" BEACON RAID! ").withStyle(ChatFormatting.RED, ChatFormatting.BOLD, ChatFormatting.UNDERLINE)).append(Component.literal("\n")).append(Component.literal("Castaways are attacking your beacon!").withStyle(ChatFormatting.DARK_RED, ChatFormatting.ITALIC)).append(Component.literal("\n")).append(Component.literal("DEFEND IT AT ALL COSTS!").withStyle(ChatFormatting.YELLOW, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal("Location: ").withStyle(ChatFormatting.GRAY)).append(Component.literal(beacon.toShortString()).withStyle(ChatFormatting.WHITE)).append(Component.literal("\n")).append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD)), false);

				HostileCivilizationMod.queueServerWork(200, () -> {
					if (raidActive) {
						raidWave = 1;
						spawnRaidWave(raidWave);
						// Set only after wave 1 exists, which lets the tick handler start treating
						// an empty area as a cleared wave.
						firstWaveSpawned = true;
						lastWaveSpawnTime = System.currentTimeMillis();
					}
				});
			}
		});
	}

	/**
	 * Drops 250 poison splash potions over a 50 by 50 square centred on the raid centre. Each
	 * starts 50 to 59 blocks above the centre's height, moving down at 0.5 with up to 0.1 of
	 * sideways drift on each axis.
	 */
	private static void spawnPoisonPotionRain() {
		Random random = new Random();

		for (int i = 0; i < 250; i++) {
			double offsetX = (random.nextDouble() - 0.5) * 50;
			double offsetZ = (random.nextDouble() - 0.5) * 50;
			BlockPos spawnPos = new BlockPos((int) (raidCenter.getX() + offsetX), raidCenter.getY() + 50 + random.nextInt(10), (int) (raidCenter.getZ() + offsetZ));

			ThrownPotion potion = new ThrownPotion(raidLevel, spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5);

			ItemStack potionStack = new ItemStack(Items.SPLASH_POTION);
			potionStack = PotionUtils.setPotion(potionStack, Potions.POISON);

			potion.setItem(potionStack);
			potion.setDeltaMovement((random.nextDouble() - 0.5) * 0.2, -0.5, (random.nextDouble() - 0.5) * 0.2);

			raidLevel.addFreshEntity(potion);
		}
	}

	/**
	 * Builds the list of mob types for the wave, spawns each on a ring around the centre with
	 * permanent buffs and player targeting, and stores the expected count. Wave 6 also spawns the
	 * leader near the raid player.
	 */
	private static void spawnRaidWave(int wave) {
		List<EntityType<? extends PathfinderMob>> mobsToSpawn = new ArrayList<>();
		Random random = new Random();

		int mobsInWave = getMobsForWave(wave);

		int raiderausCount = 0;

		if (wave == 6) {
			ServerPlayer player = raidLevel.getServer().getPlayerList().getPlayer(raidPlayerUUID);
			// The leader appears 15 blocks east and south of the raid player, or of the centre if
			// the player is offline. findGround searches from the centre's height, not the
			// player's.
			BlockPos playerPos = (player != null) ? player.blockPosition() : raidCenter;

			BlockPos bossSpawnPos = findGround(raidLevel, playerPos.offset(15, 0, 15), 5);
			if (bossSpawnPos == null) {
				bossSpawnPos = playerPos.offset(15, 0, 15);
			}

			CastawayLeaderLVL3Entity boss = HostileCivilizationModEntities.CASTAWAY_LEADER_LVL_3.get().create(raidLevel);
			if (boss != null) {
				boss.setPos(bossSpawnPos.getX() + 0.5, bossSpawnPos.getY(), bossSpawnPos.getZ() + 0.5);
				boss.finalizeSpawn(raidLevel, raidLevel.getCurrentDifficultyAt(bossSpawnPos), MobSpawnType.EVENT, null, null);
				boss.setPersistenceRequired();

				boss.addEffect(new MobEffectInstance(MobEffects.GLOWING, 999999, 0, true, false));

				// Replaces all of the leader's target goals with one that targets the nearest
				// player, so it goes after players rather than its usual targets.
				boss.targetSelector.removeAllGoals(goal -> true);
				boss.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(boss, Player.class, true));

				raidLevel.addFreshEntity(boss);
			}

			raidLevel.getServer().getPlayerList().broadcastSystemMessage(Component.literal(" ").append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal("FINAL WAVE!").withStyle(ChatFormatting.RED, ChatFormatting.BOLD, ChatFormatting.UNDERLINE)).append(Component.literal("\n")).append(Component.literal("CASTAWAY LEADER IS HERE!").withStyle(ChatFormatting.DARK_RED, ChatFormatting.ITALIC)).append(Component.literal("\n")).append(Component.literal(mobsInWave + " enemies to defeat!").withStyle(ChatFormatting.YELLOW, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD)), false);
		} else {
			raidLevel.getServer().getPlayerList().broadcastSystemMessage(Component.literal(" ").append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal("WAVE ").withStyle(ChatFormatting.RED, ChatFormatting.BOLD)).append(Component.literal(String.valueOf(wave)).withStyle(ChatFormatting.YELLOW, ChatFormatting.BOLD)).append(Component.literal("\n")).append(Component.literal(mobsInWave + " Castaways incoming!").withStyle(ChatFormatting.DARK_RED, ChatFormatting.ITALIC)).append(Component.literal("\n")).append(Component.literal("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD)), false);
		}

		for (int i = 0; i < mobsInWave; i++) {
			// Wave 4 is all CASTAWAYLVL_2MODEL_12. Waves 5 and 6 put exactly one RAIDERAUS first,
			// then random picks from five types. Any other wave picks from the four lvl3 types.
			if (wave == 4) {
				mobsToSpawn.add(HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_12.get());
			} else if (wave == 5 && raiderausCount < 1) {
				mobsToSpawn.add(HostileCivilizationModEntities.RAIDERAUS.get());
				raiderausCount++;
			} else if (wave == 5) {
				int mobType = random.nextInt(5);
				switch (mobType) {
					case 0 -> mobsToSpawn.add(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_1.get());
					case 1 -> mobsToSpawn.add(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_2.get());
					case 2 -> mobsToSpawn.add(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_3.get());
					case 3 -> mobsToSpawn.add(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_7.get());
					case 4 -> mobsToSpawn.add(HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_12.get());
				}
			} else if (wave == 6 && raiderausCount < 1) {
				mobsToSpawn.add(HostileCivilizationModEntities.RAIDERAUS.get());
				raiderausCount++;
			} else if (wave == 6) {
				int mobType = random.nextInt(5);
				switch (mobType) {
					case 0 -> mobsToSpawn.add(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_1.get());
					case 1 -> mobsToSpawn.add(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_2.get());
					case 2 -> mobsToSpawn.add(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_3.get());
					case 3 -> mobsToSpawn.add(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_7.get());
					case 4 -> mobsToSpawn.add(HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_12.get());
				}
			} else {
				int mobType = random.nextInt(4);
				switch (mobType) {
					case 0 -> mobsToSpawn.add(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_1.get());
					case 1 -> mobsToSpawn.add(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_2.get());
					case 2 -> mobsToSpawn.add(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_3.get());
					case 3 -> mobsToSpawn.add(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_7.get());
				}
			}
		}

		for (EntityType<? extends PathfinderMob> mobType : mobsToSpawn) {
			BlockPos spawnPos = null;
			int attempts = 0;
			int maxAttempts = 30;

			while (spawnPos == null && attempts < maxAttempts) {
				// Chooses a uniform angle and a distance of 15 to 40 blocks, so mobs appear in a
				// ring around the beacon rather than on top of it.
				double angle = random.nextDouble() * Math.PI * 2;
				double distance = 15 + random.nextDouble() * 25;
				double spawnX = raidCenter.getX() + Math.cos(angle) * distance;
				double spawnZ = raidCenter.getZ() + Math.sin(angle) * distance;

				BlockPos testPos = findGround(raidLevel, new BlockPos((int) spawnX, raidCenter.getY(), (int) spawnZ), MAX_Y_SPAWN_DIFFERENCE);
				if (testPos != null) {
					spawnPos = testPos;
				}

				attempts++;
			}

			if (spawnPos == null) {
				spawnPos = raidCenter.offset(random.nextInt(10) - 5, 0, random.nextInt(10) - 5);
			}

			PathfinderMob mob = mobType.create(raidLevel);
			if (mob != null) {
				mob.setPos(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5);
				mob.finalizeSpawn(raidLevel, raidLevel.getCurrentDifficultyAt(spawnPos), MobSpawnType.EVENT, null, null);
				mob.setPersistenceRequired();

				mob.addEffect(new MobEffectInstance(MobEffects.GLOWING, 999999, 0, true, false));
				mob.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 999999, wave - 1, true, false));
				mob.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 999999, 0, true, false));

				// As with the leader, only the target goals are replaced. Movement and attack
				// goals are untouched.
				mob.targetSelector.removeAllGoals(goal -> true);
				mob.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(mob, Player.class, true));

				raidLevel.addFreshEntity(mob);
			}
		}

		// Adds 1 for the leader on wave 6, giving 42 + 1 = 43, even though the announcement shows
		// 42. The next tick's scan replaces this value anyway.
		raidMobsRemaining = mobsToSpawn.size() + ((wave == 6) ? 1 : 0);
	}

	/**
	 * Clears all raid state and starts the 45-minute cooldown. Every caller that still needs the
	 * level or player reads them before calling this.
	 */
	private static void resetRaid() {
		raidActive = false;
		raidLevel = null;
		raidCenter = null;
		beaconPos = null;
		raidWave = 0;
		raidMobsRemaining = 0;
		lastWaveSpawnTime = 0;
		raidPlayerUUID = null;
		beaconDestroyed = false;
		poisonRainTriggered = false;
		firstWaveSpawned = false;
		waitingMessageShown = false;
		raidGlobalCooldownEndTime = System.currentTimeMillis() + (RAID_GLOBAL_COOLDOWN_MINUTES * 60 * 1000);
	}

	/**
	 * Drops one beacon item at the raid player's position in raidLevel, 0.5 blocks up. Nothing is
	 * given if the player is offline when victory is declared.
	 */
	private static void giveBeaconReward() {
		if (raidLevel == null || raidPlayerUUID == null) {
			return;
		}

		Player rewardPlayer = raidLevel.getServer().getPlayerList().getPlayer(raidPlayerUUID);
		if (rewardPlayer == null) {
			return;
		}

		ItemStack beaconReward = new ItemStack(Items.BEACON, 1);

		ItemEntity itemEntity = new ItemEntity(raidLevel, rewardPlayer.getX(), rewardPlayer.getY() + 0.5, rewardPlayer.getZ(), beaconReward);

		raidLevel.addFreshEntity(itemEntity);

		rewardPlayer.sendSystemMessage(Component.literal("For defending your beacon, you received: ").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD).append(Component.literal("BEACON!").withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD)));
	}

	private static int getMobsForWave(int wave) {
		// Fixed sizes for waves 1 to 6. Any other wave uses 10 + 5 * wave, so wave 7 would give
		// 45.
		return switch (wave) {
			case 1 -> 10;
			case 2 -> 18;
			case 3 -> 25;
			case 4 -> 31;
			case 5 -> 38;
			case 6 -> 42;
			default -> 10 + (wave * 5);
		};
	}

	private static int getMaxRaidWaves() {
		return 6;
	}

	/**
	 * Ignores pos's own height and searches from the raid centre's Y. It checks downward from that
	 * height, then upward, for a block that renders solid with air above, and returns the air
	 * position. Example with centre y 64 and a limit of 5: it checks y 64 down to 59, then 65 up
	 * to 69. A hit at 62 returns 63.
	 */
	private static BlockPos findGround(Level level, BlockPos pos, int maxYDifference) {
		int initialY = raidCenter.getY();

		for (int yOffset = 0; yOffset <= maxYDifference; yOffset++) {
			BlockPos checkPos = new BlockPos(pos.getX(), initialY - yOffset, pos.getZ());
			if (level.getBlockState(checkPos).isSolidRender(level, checkPos) && level.isEmptyBlock(checkPos.above())) {
				return checkPos.above();
			}
		}

		for (int yOffset = 1; yOffset <= maxYDifference; yOffset++) {
			BlockPos checkPos = new BlockPos(pos.getX(), initialY + yOffset, pos.getZ());
			if (level.getBlockState(checkPos).isSolidRender(level, checkPos) && level.isEmptyBlock(checkPos.above())) {
				return checkPos.above();
			}
		}

		// With no ground found it still returns a position, at the centre's height, so callers
		// always get a non-null result.
		return new BlockPos(pos.getX(), raidCenter.getY(), pos.getZ());
	}
}
