/*
 * Drives the village raid (RaidSimple), the beacon raid (BeaconRaid) and the End elytra raid
 * (RaidEnd) through real server ticks and checks their chat, action bar, spawned enemies, rewards
 * and defeats. The raid classes keep their state in private static fields that outlive a single
 * server, so every test starts and ends by clearing the mod's work queue and invoking each class's
 * private reset method through reflection. Waits are skipped by writing 0 into the raids'
 * timestamp fields, which makes the next tick treat a raid check or the next wave as due. Helpers
 * that place villagers, build a beacon pyramid or spring the End trap set up each scenario, and
 * newWorld restarts everything when one test covers several raids.
 */
package net.mcreator.hostilecivilization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import net.mcreator.hostilecivilization.client.gui.FlashbangguiScreen;
import net.mcreator.hostilecivilization.entity.*;
import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** J02-J04: the three raids, started and fought through server ticks; their wall-clock fields are moved back instead of waiting. */
class RaidsTest extends ModTest {
	/**
	 * The village waves are counted with the four masked types, the End waves with those plus
	 * types 6 to 8, and the beacon waves with the castaway types, including the leader.
	 */
	private static final Predicate<Entity> MASKED_1_4 = e -> e instanceof Masked1Entity || e instanceof Masked2Entity || e instanceof Masked3Entity || e instanceof Masked4Entity;
	private static final Predicate<Entity> MASKED = e -> MASKED_1_4.test(e) || e instanceof Masked6Entity || e instanceof Masked7Entity || e instanceof Masked8Entity;
	private static final Predicate<Entity> CASTAWAYS = e -> e instanceof Castawaylvl3model1Entity || e instanceof Castawaylvl3model2Entity || e instanceof Castawaylvl3model3Entity
			|| e instanceof Castawaylvl3model7Entity || e instanceof Castawaylvl2model12Entity || e instanceof RaiderausEntity || e instanceof CastawayLeaderLVL3Entity;

	/**
	 * Runs both before and after each test so that static raid state from one test can't carry
	 * into the next.
	 */
	@BeforeEach
	@AfterEach
	void resetRaids() throws Exception {
		((Collection<?>) field(HostileCivilizationMod.class, "workQueue").get(null)).clear();
		// The mod's static work queue is emptied first, so tasks queued by a previous world can't
		// run in this one.
		for (Class<?> raid : new Class<?>[] { RaidSimple.class, BeaconRaid.class, RaidEnd.class }) {
			Method reset = raid.getDeclaredMethod(raid == RaidEnd.class ? "resetEndRaid" : "resetRaid");
			reset.setAccessible(true);
			reset.invoke(null);
			// RaidEnd has no cooldown or check-time fields to touch. The check time is set to now
			// rather than 0, because 0 is what forceChecks writes to make a check happen on the
			// very next tick.
			if (raid != RaidEnd.class) {
				set(raid, "raidGlobalCooldownEndTime", 0L);
				set(raid, "lastRaidCheckTime", System.currentTimeMillis());
			}
		}
	}

	/**
	 * startWorld comes first so the reset also wipes the cooldowns a lost raid leaves behind, such
	 * as the village cooldown that raidPlayersDeathEndsEachRaidWithItsDefeat relies on.
	 */
	private void newWorld() throws Exception {
		startWorld();
		resetRaids();
	}

	/**
	 * Reads or writes only static fields, since get and set are always called with a null
	 * instance.
	 */
	private static Field field(Class<?> type, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	private static void set(Class<?> type, String name, Object value) throws Exception {
		field(type, name).set(null, value);
	}

	private static Object get(Class<?> type, String name) throws Exception {
		return field(type, name).get(null);
	}

	private List<Entity> all(ServerLevel in, Predicate<Entity> which) {
		// The box spans x and z from -1000 to 1000 and y from -100 to 400, so it covers the
		// village, the beacon and the End arena even after the player is moved 80 blocks away.
		return in.m_6249_(null, new AABB(-1000, -100, -1000, 1000, 400, 1000), which);
	}

	private void killAll(ServerLevel in, Predicate<Entity> which) {
		all(in, which).forEach(Entity::kill);
	}

	/**
	 * Chat entries are joined with newlines, so multi-line raid messages can be matched across
	 * entries with contains or endsWith.
	 */
	private String chatText() {
		return String.join("\n", chat());
	}

	@Test
	void J02_villageRaidRunsFiveWavesThenRewardsTheDefender() throws Exception {
		// Three villagers is the smallest village that starts a raid; two plus a kidnapped one do
		// not.
		villagers(3);
		assertTrue(forceChecks(RaidSimple.class));
		assertTrue(chatText().contains("A shadow falls over the village!"), chatText());
		// Expected Masked per wave: wave 1 spawns 8, and wave 5 spawns 22.
		int[] sizes = { 8, 12, 15, 18, 22 };
		for (int wave = 1; wave <= 5; wave++) {
			server.tick();
			// The first tick alone must not start the wave, which shows the spawn waits on
			// lastWaveSpawnTime; zeroing that field makes the wave due on the next tick.
			assertFalse(chatText().contains("Wave " + wave + " started"), "wave waits for the clock");
			set(RaidSimple.class, "lastWaveSpawnTime", 0L);
			server.tick();
			assertTrue(chatText().contains("Masked Raid: Wave " + wave + " started! (" + sizes[wave - 1] + " Masked incoming!)"), chatText());
			List<Entity> masked = all(level, MASKED_1_4);
			assertEquals(sizes[wave - 1], masked.size());
			assertTrue(((LivingEntity) masked.get(0)).hasEffect(MobEffects.GLOWING));
			server.tick();
			// The remaining-count message appears on the tick after the spawn, not the same tick.
			assertEquals("Remaining Masked in current wave: " + sizes[wave - 1], actionBar().get(actionBar().size() - 1));
			killAll(level, MASKED_1_4);
			server.tick();
			assertEquals("All Masked from current wave defeated! Waiting for next wave...", actionBar().get(actionBar().size() - 1));
		}
		set(RaidSimple.class, "lastWaveSpawnTime", 0L);
		server.tick();
		assertTrue(chatText().contains("The Masked retreated! The village is safe... for now."), chatText());
		assertFalse((Boolean) get(RaidSimple.class, "raidActive"));
		// The reward is the item entity less than 0.1 blocks (squared distance under 0.01) from a
		// point half a block above the player's feet.
		ItemEntity drop = (ItemEntity) all(level, e -> e instanceof ItemEntity && e.distanceToSqr(player.getX(), player.getY() + 0.5, player.getZ()) < 0.01).get(0);
		ItemStack reward = drop.getItem().copy();
		assertTrue(List.of(2, 3, 48, 10, 64).contains(reward.getCount()));
		assertEquals("For defending the village, you received: " + reward.getCount() + " " + reward.getDisplayName().getString(), chat().get(chat().size() - 1));
		// The count is taken before the next tick so the pickup can be measured as an increase of
		// exactly the reward's stack size.
		int had = player.getInventory().countItem(reward.getItem());
		server.tick();
		assertTrue(drop.isRemoved());
		assertEquals(had + reward.getCount(), player.getInventory().countItem(reward.getItem()), "the reward dropped at the defender's feet is picked up");
	}

	@Test
	void J02_raidsLeftRunningWhenTheWorldIsQuitAreOverInTheNextWorld() throws Exception {
		villagers(3);
		assertTrue(forceChecks(RaidSimple.class));
		// Springing the End trap as well leaves two raids running at the moment the player leaves
		// and the server stops.
		elytraTrap();
		server.tick(100);
		assertTrue((Boolean) get(RaidEnd.class, "endRaidActive"));
		server.removePlayer(player);
		server.stopServer();
		startWorld();
		// startWorld alone, without resetRaids, must find both raids inactive, and a fresh village
		// raid must start again.
		assertFalse((Boolean) get(RaidSimple.class, "raidActive"));
		assertFalse((Boolean) get(RaidEnd.class, "endRaidActive"));
		villagers(3);
		assertTrue(forceChecks(RaidSimple.class));
		assertTrue(chatText().contains("A shadow falls over the village!"), chatText());
	}

	/**
	 * Builds a 3x3 iron pyramid layer at x and z 4 to 6, y 64, with the beacon on top at (5, 65,
	 * 5). It also grants the vanilla create_beacon advancement through its beacon criterion.
	 */
	private BlockPos beaconWithPyramid() {
		BlockPos beacon = new BlockPos(5, 65, 5);
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				level.setBlock(beacon.offset(x, -1, z), Blocks.IRON_BLOCK.defaultBlockState(), 3);
		level.setBlock(beacon, Blocks.BEACON.defaultBlockState(), 3);
		Advancement beaconator = server.getAdvancements().getAdvancement(new ResourceLocation("minecraft", "nether/create_beacon"));
		player.getAdvancements().award(beaconator, "beacon");
		return beacon;
	}

	private void startBeaconRaidByTicks() throws Exception {
		// Forces up to 100 raid checks, one per tick, and stops as soon as the raid is active; the
		// failure message shows the chat.
		for (int i = 0; i < 100 && !(Boolean) get(BeaconRaid.class, "raidActive"); i++) {
			set(BeaconRaid.class, "lastRaidCheckTime", 0L);
			server.tick();
		}
		assertTrue((Boolean) get(BeaconRaid.class, "raidActive"), chatText());
	}

	@Test
	void J03_beaconRaidRunsSixWavesWithPoisonRainAndLeaderThenGivesABeacon() throws Exception {
		beaconWithPyramid();
		startBeaconRaidByTicks();
		assertTrue(chatText().contains("The beacon's light has caught the attention of the Castaways!"), chatText());
		// The first 200 ticks bring the attack announcement with the beacon's coordinates. The
		// next 200 bring wave 1 without touching any timer.
		server.tick(200);
		assertTrue(chatText().contains(" BEACON RAID! \nCastaways are attacking your beacon!\nDEFEND IT AT ALL COSTS!\nLocation: 5, 65, 5"), chatText());
		server.tick(200);
		// Wave 3 spawns no castaways because it is the poison rain wave.
		int[] sizes = { 10, 18, 0, 31, 38, 42 };
		for (int wave = 1; wave <= 6; wave++) {
			// Waves 1 and 4 come on their own: wave 1 during the 400 ticks above, and wave 4
			// during the 200 ticks that follow the poison rain.
			if (wave != 1 && wave != 4) {
				set(BeaconRaid.class, "lastWaveSpawnTime", 0L);
				server.tick();
			}
			if (wave == 3) {
				server.tick();
				// The potions are thrown one tick after the wave starts, and exactly 250 of them
				// must exist.
				assertTrue(chatText().contains("250 poison potions falling from the sky!"));
				assertEquals(250, all(level, e -> e instanceof ThrownPotion).size());
				server.tick(200);
				continue;
			}
			assertTrue(chatText().contains(wave == 6 ? "FINAL WAVE!\nCASTAWAY LEADER IS HERE!\n42 enemies to defeat!" : "WAVE " + wave + "\n" + sizes[wave - 1] + " Castaways incoming!"), chatText());
			// Wave 6 announces 42 enemies but holds 43 castaways, because the leader is counted by
			// CASTAWAYS as well.
			assertEquals(sizes[wave - 1] + (wave == 6 ? 1 : 0), all(level, CASTAWAYS).size(), "wave " + wave);
			server.tick();
			assertEquals("Enemies remaining: " + all(level, CASTAWAYS).size(), actionBar().get(actionBar().size() - 1));
			killAll(level, CASTAWAYS);
			server.tick();
			// The cleared-wave message must be the last chat text and must end with a 28-character
			// rule line.
			assertTrue(chatText().endsWith("All Castaways from current wave defeated!\nWaiting for next wave...\n" + "\u2550".repeat(28)), chatText());
		}
		set(BeaconRaid.class, "lastWaveSpawnTime", 0L);
		server.tick();
		assertTrue(chatText().contains("VICTORY!\nThe Castaways have been defeated!\nYour beacon is safe!"), chatText());
		assertTrue(chatText().contains("For defending your beacon, you received: BEACON!"));
		// Two ticks let the rewarded beacon reach the inventory.
		server.tick(2);
		assertEquals(1, player.getInventory().countItem(Items.BEACON));
	}

	/**
	 * Teleports the player to the End at y 60 and drops an elytra at the player's feet, so the
	 * pickup on the following tick springs the trap; returns the End level.
	 */
	private ServerLevel elytraTrap() {
		ServerLevel end = server.getLevel(Level.END);
		player.teleportTo(end, 0.5, 60, 0.5, 0, 0);
		end.addFreshEntity(new ItemEntity(end, 0.5, 60, 0.5, new ItemStack(Items.ELYTRA)));
		server.tick();
		return end;
	}

	/**
	 * Checks a wave's announcement, its Masked count and the remaining-count message, kills the
	 * wave, then zeroes the wave timer. The final tick makes the next stage due, so the caller
	 * finds it already announced.
	 */
	private void clearEndWave(ServerLevel end, int wave, int size) throws Exception {
		assertTrue(chatText().contains(wave == 5 ? "FINAL WAVE!\nDROMMER IS COMING!\n110 enemies to defeat!" : "WAVE " + wave + "\n" + size + " Masked incoming!"), chatText());
		assertEquals(size, all(end, MASKED).size(), "wave " + wave);
		server.tick();
		assertEquals("Enemies remaining: " + all(end, MASKED).size(), actionBar().get(actionBar().size() - 1));
		killAll(end, MASKED);
		server.tick();
		set(RaidEnd.class, "lastWaveSpawnTime", 0L);
		server.tick();
	}

	@Test
	void J04_elytraPickedUpInTheEndSpringsTheTrapAndTheArenaRaidPaysOut() throws Exception {
		ServerLevel end = elytraTrap();
		// The elytra item has gone from the world without reaching the inventory: the trap took
		// it.
		assertTrue(all(end, e -> e instanceof ItemEntity).isEmpty());
		assertEquals(0, player.getInventory().countItem(Items.ELYTRA));
		assertTrue(player.hasEffect(MobEffects.BLINDNESS));
		assertTrue(client.f_91080_ instanceof FlashbangguiScreen);
		assertTrue(chatText().endsWith("TRAP! FLASHBANG!"));
		// After 100 ticks the flashbang screen is closed and the player has been summoned to the
		// arena in the End.
		server.tick(100);
		assertEquals(null, client.f_91080_);
		assertTrue(chatText().contains("You have been summoned to the arena!"));
		assertTrue(chatText().contains("Masked have taken over the elytra!\nTHE MASKED ARMY IS COMING!"));
		assertEquals(end, player.level());
		// Wave 1 arrives 60 ticks after the summons.
		server.tick(60);
		clearEndWave(end, 1, 20);
		clearEndWave(end, 2, 40);
		// One tick after wave 2 is cleared comes the TNT rain, with exactly 200 primed TNT spawned
		// at once.
		server.tick();
		assertTrue(chatText().contains("💣 TNT RAIN!\n200 TNT FALLING FROM THE SKY!"));
		assertEquals(200, all(end, e -> e instanceof PrimedTnt).size());
		BlockPos arena = player.blockPosition();
		// The player is moved 80 blocks along x while wave 3, the TNT and the lightning play out,
		// then brought back before the final wave. Wave 3 is still found and killed from there
		// because all() searches the whole 1000-block box.
		player.teleportTo(end, arena.getX() + 80.5, 60, arena.getZ() + 0.5, 0, 0);
		clearEndWave(end, 3, 60);
		server.tick();
		assertTrue(chatText().contains("Find shelter! Lightning in 10 seconds!"), chatText());
		// The warning says 10 seconds, which is 200 ticks: 1 tick above plus 199 here reaches the
		// last countdown line and the strikes.
		server.tick(199);
		assertTrue(chatText().contains("⚡ LIGHTNING IN: 1 ⚡\n⚡⚡⚡ NOW! ⚡⚡⚡"), chatText());
		assertTrue(chatText().contains("300 LIGHTNING STRIKES!"), chatText());
		player.teleportTo(end, arena.getX() + 0.5, 60, arena.getZ() + 0.5, 0, 0);
		server.tick(60);
		// Wave 4 is the lightning, so it is not cleared through clearEndWave. Three Drommers are
		// counted 60 ticks before the final wave's 110 enemies are checked.
		assertEquals(3, all(end, e -> e instanceof DrommerEntity).size());
		clearEndWave(end, 5, 110);
		assertTrue(chatText().contains("VICTORY!\nThe Masked have been defeated!\nThe Elytra is yours!"), chatText());
		assertEquals(1, player.getInventory().countItem(Items.ELYTRA));
		assertEquals(10, player.getInventory().countItem(Items.NETHERITE_INGOT));
		assertEquals(1, player.getInventory().countItem(Items.TOTEM_OF_UNDYING));
	}

	private void die() {
		// 1000 generic damage is far above a player's health, so the player is dead or dying
		// immediately.
		player.hurt(player.damageSources().generic(), 1000.0F);
		assertTrue(player.isDeadOrDying());
	}

	private void villagers(int count) {
		// The villagers stand in a row from x 5, y 64, z 5, the same spot used as the raid centre
		// in raidPlayersDeathEndsEachRaidWithItsDefeat.
		for (int i = 0; i < count; i++) {
			Villager villager = EntityType.VILLAGER.create(level);
			villager.setPos(5 + i, 64, 5);
			level.addFreshEntity(villager);
		}
	}

	/**
	 * Returns false when 100 forced checks on consecutive ticks never start the raid; the negative
	 * tests assert on exactly that.
	 */
	private boolean forceChecks(Class<?> raid) throws Exception {
		for (int i = 0; i < 100 && !(Boolean) get(raid, "raidActive"); i++) {
			set(raid, "lastRaidCheckTime", 0L);
			server.tick();
		}
		return (Boolean) get(raid, "raidActive");
	}

	@Test
	void villageRaidNeedsThreeVillagersAroundAPlayerWithoutTheStopAdvancement() throws Exception {
		villagers(2);
		KidnappedVillagerEntity kidnapped = HostileCivilizationModEntities.KIDNAPPED_VILLAGER.get().create(level);
		kidnapped.setPos(9, 64, 9);
		level.addFreshEntity(kidnapped);
		assertFalse(forceChecks(RaidSimple.class), "two villagers and a kidnapped one are not a village");
		villagers(1);
		// With three real villagers present, the mod's stop_masked_raid_village advancement alone
		// must still block the raid, and no chat may appear.
		player.getAdvancements().award(server.getAdvancements().getAdvancement(new ResourceLocation("hostile_civilization", "stop_masked_raid_village")), "impossible");
		assertFalse(forceChecks(RaidSimple.class), "stop_masked_raid_village keeps the village safe");
		assertTrue(chat().isEmpty());
	}

	@Test
	void raidPlayersDeathEndsEachRaidWithItsDefeat() throws Exception {
		villagers(3);
		ServerPlayer other = server.addPlayer("Other");
		// Starts the village raid directly for this player, without the periodic check.
		RaidSimple.startCustomRaid(level, new BlockPos(5, 64, 5), player.getUUID());
		other.hurt(other.damageSources().generic(), 1000.0F);
		assertTrue((Boolean) get(RaidSimple.class, "raidActive"), "another player's death changes nothing");
		die();
		assertTrue(chatText().endsWith("The village has fallen!\nYou failed to defend the villagers!\n" + "-".repeat(42)), chatText());
		assertFalse((Boolean) get(RaidSimple.class, "raidActive"));
		assertFalse(forceChecks(RaidSimple.class), "40 minutes of cooldown");

		newWorld();
		BlockPos beacon = beaconWithPyramid();
		startBeaconRaidByTicks();
		// 400 ticks carry the beacon raid past its announcements into wave 1, as in J03.
		server.tick(400);
		die();
		assertTrue(chatText().contains("DEFEAT\nYOU FAILED TO DEFEND YOUR BEACON!\nThe Castaways have won!\nThe Castaways are destroying your beacon!"), chatText());
		assertTrue(chatText().endsWith("The Castaways destroyed your beacon!"));
		// The defeat removes the beacon and the iron block below it. The pyramid's 9 iron blocks
		// drop as items, but no beacon item drops.
		assertTrue(level.getBlockState(beacon).isAir());
		assertTrue(level.getBlockState(beacon.below()).isAir());
		assertEquals(9, all(level, e -> e instanceof ItemEntity item && item.getItem().is(Blocks.IRON_BLOCK.asItem())).size());
		assertTrue(all(level, e -> e instanceof ItemEntity item && item.getItem().is(Items.BEACON)).isEmpty());

		newWorld();
		elytraTrap();
		// 160 ticks are the 100 ticks until the summons plus the 60 until wave 1, as in J04.
		server.tick(160);
		die();
		assertTrue(chatText().contains("DEFEAT\nThe Masked have taken control!\nElytra has been taken by the Masked!"), chatText());
		assertFalse((Boolean) get(RaidEnd.class, "endRaidActive"));
		assertEquals(0, player.getInventory().countItem(Items.ELYTRA));
	}

	@Test
	void beaconRaidRefusesBreakingBeaconAndPyramidAndShieldsThemFromExplosions() throws Exception {
		BlockPos beacon = beaconWithPyramid();
		startBeaconRaidByTicks();
		// Breaking the beacon or a pyramid block is refused with a message, but a block outside
		// the pyramid, such as (8, 63, 5), still breaks.
		assertFalse(player.gameMode.destroyBlock(beacon));
		assertTrue(chatText().endsWith("You cannot break the beacon during the raid!"));
		assertFalse(player.gameMode.destroyBlock(beacon.offset(1, -1, 1)));
		assertTrue(chatText().endsWith("You cannot break the beacon pyramid during the raid!"));
		assertTrue(player.gameMode.destroyBlock(beacon.offset(3, -2, 0)));
		// A power 4 TNT explosion at (5.5, 64, 7.5) reaches the beacon and the pyramid, yet only
		// the non-pyramid block (5, 63, 8) may be destroyed; the raid also survives the blast.
		level.explode(null, beacon.getX() + 0.5, beacon.getY() - 1, beacon.getZ() + 2.5, 4.0F, Level.ExplosionInteraction.TNT);
		assertTrue(level.getBlockState(beacon).is(Blocks.BEACON));
		assertTrue(level.getBlockState(beacon.offset(0, -1, 1)).is(Blocks.IRON_BLOCK));
		assertTrue(level.getBlockState(beacon.offset(0, -2, 3)).isAir(), "what is not the pyramid is blown");
		server.tick();
		assertTrue((Boolean) get(BeaconRaid.class, "raidActive"));
	}

	@Test
	void beaconRaidIsLostByDesertionLogoutOrALostBeaconAndComesOnceAWorld() throws Exception {
		BlockPos beacon = beaconWithPyramid();
		startBeaconRaidByTicks();
		// Moving to x 250.5, about 245 blocks from the beacon at x 5, counts as desertion and
		// costs the beacon.
		player.teleportTo(level, 250.5, 64, 0.5, 0, 0);
		server.tick();
		assertTrue(chatText().contains("DESERTION!\nYOU FAILED TO DEFEND YOUR BEACON!\nPlayer fled from the battlefield!The Castaways have won!"), chatText());
		assertTrue(level.getBlockState(beacon).isAir());
		player.teleportTo(level, 0.5, 64, 0.5, 0, 0);
		// A new pyramid with the cooldown cleared still starts no raid, because a lost beacon raid
		// does not return in the same world.
		beaconWithPyramid();
		set(BeaconRaid.class, "raidGlobalCooldownEndTime", 0L);
		assertFalse(forceChecks(BeaconRaid.class), "once a world");

		newWorld();
		beacon = beaconWithPyramid();
		startBeaconRaidByTicks();
		// Removing the player mid-raid is treated like desertion: the beacon is gone and the raid
		// ends.
		server.removePlayer(player);
		assertTrue(chatText().contains("Player fled from the battlefield!"));
		assertTrue(level.getBlockState(beacon).isAir());
		assertFalse((Boolean) get(BeaconRaid.class, "raidActive"));

		newWorld();
		beacon = beaconWithPyramid();
		startBeaconRaidByTicks();
		// Setting the beacon block to air mid-raid ends the raid with the beacon-destroyed defeat
		// on the next tick.
		level.setBlock(beacon, Blocks.AIR.defaultBlockState(), 3);
		server.tick();
		assertTrue(chatText().contains("DEFEAT - BEACON DESTROYED!\nThe Castaways destroyed the beacon!"), chatText());
		assertFalse((Boolean) get(BeaconRaid.class, "raidActive"));
	}

	@Test
	void endTrapSpringsOnlyAboveY50InTheEndAndLeavingTheEndLosesTheElytraForGood() throws Exception {
		level.addFreshEntity(new ItemEntity(level, 0.5, 64, 0.5, new ItemStack(Items.ELYTRA)));
		server.tick();
		assertEquals(1, player.getInventory().countItem(Items.ELYTRA), "an overworld elytra is just picked up");
		ServerLevel end = server.getLevel(Level.END);
		// Clears the column from y 45 to 59 at the origin so the player can stand in the End at y
		// 45, below the height where the trap springs.
		for (int y = 45; y <= 59; y++)
			end.setBlock(new BlockPos(0, y, 0), Blocks.AIR.defaultBlockState(), 3);
		player.teleportTo(end, 0.5, 45, 0.5, 0, 0);
		end.addFreshEntity(new ItemEntity(end, 0.5, 45, 0.5, new ItemStack(Items.ELYTRA)));
		server.tick();
		assertEquals(2, player.getInventory().countItem(Items.ELYTRA), "no trap at y 45");
		assertTrue(chat().isEmpty());

		// The second half shows that leaving the End after wave 1 arrives loses the raid; the
		// elytra counted afterwards is the one picked up in the overworld.
		newWorld();
		elytraTrap();
		server.tick(160);
		player.teleportTo(level, 0.5, 64, 0.5, 0, 0);
		server.tick();
		assertTrue(chatText().contains("DEFEAT - ESCAPE!\nYou left the battlefield!\nThe Masked have taken the Elytra!"), chatText());
		assertFalse((Boolean) get(RaidEnd.class, "endRaidActive"));
		int said = chat().size();
		// A second trap in the same world prints nothing and leaves the elytra count unchanged.
		elytraTrap();
		assertEquals(said, chat().size(), "the trap is sprung once a world");
		assertEquals(1, player.getInventory().countItem(Items.ELYTRA));
	}
}
