/*
 * Exercises the mod's mobs in a running server world supplied by ModTest: castaway night attacks,
 * faction level-ups, spawn eggs, fights, deaths, friendly robots, bosses and one natural spawn
 * rule. Tests steer chance by pinning Math.random() through rolls, grant progress with award,
 * place mobs with egg, and advance time with server.tick or tickUntil, then assert on entities,
 * blocks, chat and action-bar lines. Loops and multi-case tests call startWorld to begin again
 * between cases, and the AfterEach hook undoes the pinned roll and the mod's static work queue so
 * nothing carries into the next test.
 */
package net.mcreator.hostilecivilization;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.hostilecivilization.entity.*;
import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Jobs J12, J13, J33-J38: castaway attacks and level-ups, spawn eggs, mob fighting and deaths, friendly robots, bosses, spawn rule. */
class MobsTest extends ModTest {
	/**
	 * Runs after every test: puts pinnedRoll back to -1 and empties the mod's static workQueue by
	 * reflection, because a static queue outlives the test and would otherwise deliver work
	 * scheduled in one test during the next.
	 */
	@AfterEach
	void unpinAndClearQueuedWork() throws Exception {
		pinnedRoll = -1;
		Field queue = HostileCivilizationMod.class.getDeclaredField("workQueue");
		queue.setAccessible(true);
		((Collection<?>) queue.get(null)).clear();
	}

	/**
	 * Pins the value every Math.random() call returns until the next call here or the teardown;
	 * the assertion fails the test at once if pinning has no effect.
	 */
	private static void rolls(double value) {
		pinnedRoll = value;
		assertEquals(value, Math.random(), "Math.random() is pinned");
	}

	/**
	 * Looks up the advancement hostile_civilization:<id> and hands each of its criterion names
	 * back for that advancement, so every criterion is granted, not just the first.
	 */
	private void award(String id) {
		Advancement advancement = server.m_129889_().m_136041_(new ResourceLocation("hostile_civilization", id));
		for (String criterion : player.m_8960_().m_135996_(advancement).m_8219_())
			player.m_8960_().m_135988_(advancement, criterion);
	}

	/**
	 * Reads the completion flag of the advancement hostile_civilization:<id> for the test player;
	 * paired with award and with the mod's own level-ups.
	 */
	private boolean has(String id) {
		return player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("hostile_civilization", id))).m_8193_();
	}

	/**
	 * Snapshot of every entity in the level that is an instance of type, subclasses included, so
	 * Mob.class matches every mob present.
	 */
	private <T extends Entity> List<T> all(Class<T> type) {
		return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	/** The player uses the egg on the grass block at (x, 63, z); returns the mob that appeared. */
	private Mob egg(RegistryObject<Item> egg, int x, int z) {
		// The entity list taken before use is what lets the method tell the new mob apart from
		// ones already present.
		List<Entity> before = level.getAllEntities();
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(egg.get()));
		BlockPos grass = new BlockPos(x, 63, z);
		player.gameMode.useItemOn(player, level, player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(grass), Direction.UP, grass, false));
		// Keeps the last new Mob in list order; orElseThrow raises NoSuchElementException when the
		// egg produced no mob, failing the calling test.
		return level.getAllEntities().stream().filter(e -> !before.contains(e) && e instanceof Mob).map(Mob.class::cast).reduce((a, b) -> b).orElseThrow();
	}

	/** Ticks the server until done holds (at most max ticks); tells whether it does. */
	private boolean tickUntil(int max, java.util.function.BooleanSupplier done) {
		// The condition is checked before each tick, so zero ticks run if it already holds, and at
		// most max ticks run otherwise.
		for (int tick = 0; tick < max && !done.getAsBoolean(); tick++)
			server.tick();
		return done.getAsBoolean();
	}

	private void night() {
		// Time 14000 is the value these tests use as night; the day case in the gate test uses
		// 1000.
		level.setDayTime(14000);
	}

	// ---- J12 castaway night attacks ----

	@Test
	void J12_nightAttackDropsCastawaysFromTheSkyNearThePlayer() {
		night();
		// A 0.12 roll for one tick, then 0.9 for the next 58, must give no castaways; only a
		// second 0.12 roll on the sixtieth tick brings two, and 20 more ticks at 0.9 bring the
		// count to four.
		rolls(0.12);
		server.tick();
		rolls(0.9);
		server.tick(58);
		assertTrue(all(Castaway8Entity.class).isEmpty());
		rolls(0.12);
		server.tick();
		List<Castaway8Entity> castaways = all(Castaway8Entity.class);
		assertEquals(2, castaways.size());
		for (Castaway8Entity castaway : castaways)
			assertTrue(castaway.m_20185_() > 29 && castaway.m_20186_() > 150 && castaway.m_20189_() > 19, castaway.toString());
		rolls(0.9);
		server.tick(20);
		assertEquals(4, all(Castaway8Entity.class).size());
	}

	@Test
	void J12_tntAttackPutsLitTntOverThePlayerWithMoreCastaways() {
		night();
		// A 0.05 roll held for 41 ticks; the block 25 above the player may already have turned
		// into a primed entity, so either form is accepted.
		rolls(0.05);
		server.tick(41);
		assertTrue(all(Castaway8Entity.class).size() >= 4);
		BlockPos over = player.m_20183_().m_6630_(25);
		assertTrue(level.m_8055_(over).m_60713_(Blocks.f_50077_) || !all(PrimedTnt.class).isEmpty());
		assertTrue(level.m_8055_(over.m_7494_()).m_60713_(Blocks.f_50330_));
	}

	@Test
	void J12_noAttackWithStopAttackOrLiteVersionInPeacefulOrByDay() {
		// Gates 0 to 3 are stop_attack, lite_version, peaceful difficulty and daytime; each runs
		// in its own startWorld so grants and settings from one gate do not reach the next.
		for (int gate = 0; gate < 4; gate++) {
			startWorld();
			night();
			if (gate == 0)
				award("stop_attack");
			else if (gate == 1)
				award("lite_version");
			else if (gate == 2)
				level.setDifficulty(Difficulty.PEACEFUL);
			else
				level.setDayTime(1000);
			// The peaceful gate uses 0.12 while the others use 0.05, and all four must leave no
			// mob of any kind and no block of that kind 25 above the player after 61 ticks.
			rolls(gate == 2 ? 0.12 : 0.05);
			server.tick(61);
			assertTrue(all(Mob.class).isEmpty(), "gate " + gate + ": " + all(Mob.class));
			assertFalse(level.m_8055_(player.m_20183_().m_6630_(25)).m_60713_(Blocks.f_50077_));
		}
	}

	@Test
	void J12_easyClickStopsTheTntAndAgnarAttacksButNotThePlainCastaways() {
		night();
		award("easy_click");
		award("lvl_4");
		rolls(0.05);
		server.tick(61);
		assertFalse(all(Castaway8Entity.class).isEmpty());
		assertTrue(all(AgnarClassAEntity.class).isEmpty() && all(AgnarClassBEntity.class).isEmpty());
		assertFalse(level.m_8055_(player.m_20183_().m_6630_(26)).m_60713_(Blocks.f_50330_));
	}

	@Test
	void J12_level4AttackSendsAgnarFromAbove() {
		night();
		award("lvl_2");
		award("lvl_3");
		award("lvl_4");
		rolls(0.12);
		server.tick();
		rolls(0.9);
		server.tick(40);
		List<AgnarClassAEntity> agnars = all(AgnarClassAEntity.class);
		assertFalse(agnars.isEmpty());
		assertTrue(agnars.get(0).m_20186_() > 120);
		assertFalse(all(AgnarClassBEntity.class).isEmpty());
	}

	@Test
	void J12_undergroundLevel2PlayerIsWarnedAndTntIsPlantedAroundHim() {
		award("lvl_2");
		// Clears two blocks at y 20 and 21 so the player can stand there below ground before the
		// roll.
		level.m_7471_(new BlockPos(0, 20, 0), false);
		level.m_7471_(new BlockPos(0, 21, 0), false);
		player.m_6021_(0.5, 20, 0.5);
		rolls(0.05);
		server.tick();
		rolls(0.9);
		server.tick(40);
		assertTrue(chat().contains("You are underground. The castaways have planted explosives near you, run!"));
		server.tick(100);
		// The planted charge is checked at (8, 13, -8): 100 ticks after the warning the block
		// above it must be set, and 85 ticks later the block below must be gone.
		BlockPos tnt = new BlockPos(8, 13, -8);
		assertTrue(level.m_8055_(tnt.m_7494_()).m_60713_(Blocks.f_50330_), "TNTX_3 placed under a redstone block, so it is lit");
		server.tick(85);
		assertTrue(level.m_8055_(tnt.m_7495_()).m_60795_(), "and it went off");
	}

	// ---- J13 faction level-ups ----

	@Test
	void J13_castawayFactionLevelsUpInOrderWithItsMessages() {
		// Five ticks at 0.12 give no level-up, while three ticks at 0.05 must grant lvl_2, lvl_3
		// and lvl_4 with exactly three chat lines, in that order.
		rolls(0.12);
		server.tick(5);
		assertFalse(has("lvl_2"));
		rolls(0.05);
		server.tick(3);
		assertTrue(has("lvl_2") && has("lvl_3") && has("lvl_4"));
		List<String> chat = chat();
		assertEquals(3, chat.size());
		assertTrue(chat.get(0).startsWith("The castaways has advanced to level 2"));
		assertTrue(chat.get(1).startsWith("The castaways has advanced to level 3"));
		assertTrue(chat.get(2).contains("level 4") || chat.get(2).contains("LEVEL 4"), chat.get(2));
	}

	// ---- J33 spawn eggs ----

	@Test
	void J33_everySpawnEggPlacesItsMobEquippedAsItsSpawnCodeSays() {
		// Each spawn egg gets its own spot on a nine-wide grid 3 blocks apart, starting at z 30:
		// the tenth egg lands at x 3, z 33 and the sixty-fifth at x 6, z 51.
		int eggs = 0;
		for (RegistryObject<Item> entry : HostileCivilizationModItems.REGISTRY.getEntries()) {
			if (entry.get() instanceof SpawnEggItem spawnEgg) {
				eggs++;
				// The mob placed must have exactly the type the egg reports; the registry id is
				// the failure message.
				assertSame(spawnEgg.getType(null), egg(entry, eggs % 9 * 3, 30 + eggs / 9 * 3).m_6095_(), entry.getId().toString());
			}
		}
		assertEquals(65, eggs);
		Mob leader = egg(HostileCivilizationModItems.CASTAWAY_LEADER_LVL_2_SPAWN_EGG, 0, 6);
		assertInstanceOf(CastawayLeaderLVL2Entity.class, leader);
		assertTrue(player.m_21205_().m_41619_(), "the egg is used up");
		// The leader must stand on the block above the grass at (0, 63, 6); a position more than
		// 64 high is shifted by one before comparing, so a mob standing a little high still
		// passes.
		assertEquals(new BlockPos(0, 64, 6), leader.m_20183_().m_6625_(leader.m_20186_() > 64 ? 1 : 0));
		assertEquals(Items.f_42393_, leader.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
		assertEquals(Items.f_42480_, leader.m_6844_(EquipmentSlot.HEAD).m_41720_());
		Mob axeman = egg(HostileCivilizationModItems.CASTAWAYLVL_3MODEL_5_SPAWN_EGG, 3, 6);
		assertEquals(3, EnchantmentHelper.getItemEnchantmentLevel(Enchantments.f_44965_, axeman.m_6844_(EquipmentSlot.CHEST)));
		assertEquals(Items.f_42391_, axeman.m_6844_(EquipmentSlot.OFFHAND).m_41720_());
	}

	@Test
	void J33_agnarAndAtomicBombAnnounceTheirCountdown() {
		egg(HostileCivilizationModItems.AGNAR_CLASS_E_SPAWN_EGG, 0, 6);
		egg(HostileCivilizationModItems.ATOMIC_BOMB_SPAWN_EGG, 0, -6);
		assertEquals("AGNAR WILL OBLITERATE HARDENED BLOCKS IN 15 SECONDS!", chat().get(0));
		assertTrue(chat().get(1).contains("DETONATION IN 15 SECONDS"));
	}

	// ---- J34 mob fighting ----

	@Test
	void J34_castawayMaskedAndBurrowerHuntAndHurtThePlayer() {
		// Each mob kind is tried in its own startWorld; within 100 ticks the player must drop
		// below 20 health, the mob must target the player and stand within 2 blocks.
		for (RegistryObject<Item> kind : List.of(HostileCivilizationModItems.CASTAWAY_1_SPAWN_EGG, HostileCivilizationModItems.MASKED_1_SPAWN_EGG, HostileCivilizationModItems.BURROWER_1_SPAWN_EGG)) {
			startWorld();
			Mob mob = egg(kind, 0, 8);
			assertTrue(tickUntil(100, () -> player.m_21223_() < 20), kind.getId() + " hurt the player");
			assertSame(player, mob.m_5448_());
			assertTrue(mob.m_20270_(player) < 2);
		}
	}

	@Test
	void J34_maskedAttackVillagersButLeaveCreativePlayersAlone() {
		player.gameMode.setCreative(true);
		// The villager sits 6 blocks off the masked mob's spot while the creative player is left
		// untouched at 20 health.
		Mob villager = EntityType.f_20492_.m_262496_(level, new BlockPos(6, 64, 6), MobSpawnType.MOB_SUMMONED);
		Mob masked = egg(HostileCivilizationModItems.MASKED_3_SPAWN_EGG, 0, 8);
		assertTrue(tickUntil(100, () -> villager.m_21223_() < villager.m_21233_()));
		assertSame(villager, masked.m_5448_());
		assertEquals(20, player.m_21223_());
	}

	@Test
	void J34_throwersHitThePlayerWithMolotovFlashbangGrenadeAndBola() {
		// Four throwers, each in its own world, 10 blocks from the player; the bola case also
		// needs the effect's amplifier to be exactly 9999.
		egg(HostileCivilizationModItems.MASKED_2_SPAWN_EGG, 0, 10);
		assertTrue(tickUntil(100, () -> player.m_6060_()), "set on fire by the molotov");
		startWorld();
		egg(HostileCivilizationModItems.MASKED_7_SPAWN_EGG, 0, 10);
		assertTrue(tickUntil(100, () -> player.m_21023_(MobEffects.f_19610_)), "blinded by the flashbang");
		startWorld();
		egg(HostileCivilizationModItems.BURROWER_6_SPAWN_EGG, 0, 10);
		assertTrue(tickUntil(100, () -> player.m_21023_(MobEffects.f_19597_)));
		assertEquals(9999, player.m_21124_(MobEffects.f_19597_).m_19564_(), "tied up by the bola");
		startWorld();
		egg(HostileCivilizationModItems.CASTAWAYLVL_3MODEL_4_SPAWN_EGG, 0, 10);
		// The grenade only has to exist within 200 ticks; damage is checked 20 ticks later, once
		// it has had time to land.
		assertTrue(tickUntil(200, () -> !all(GrenadeLVL2MOBEntity.class).isEmpty()), "threw a grenade");
		server.tick(20);
		assertTrue(player.m_21223_() < 20, "hit by the grenade");
	}

	// ---- J35 mob deaths ----

	@Test
	void J35_killedMobsDropCoinsAndTheLeaderRewardsItsKiller() {
		// Sets a player attribute base value to 1000 so the single attack below is expected to
		// kill the mob outright.
		player.m_21051_(Attributes.f_22281_).m_22100_(1000);
		Mob masked = egg(HostileCivilizationModItems.MASKED_3_SPAWN_EGG, 0, 3);
		player.attack(masked);
		assertFalse(masked.m_6084_());
		// Sums the stack counts of every dropped coin entity, so two single coins and one stack of
		// two both pass.
		assertEquals(2, all(ItemEntity.class).stream().filter(i -> i.m_32055_().m_41720_() == HostileCivilizationModItems.COIN.get()).mapToInt(i -> i.m_32055_().m_41613_()).sum());
		Mob leader = egg(HostileCivilizationModItems.CASTAWAY_LEADER_LVL_3_SPAWN_EGG, 0, -3);
		player.attack(leader);
		assertFalse(leader.m_6084_());
		assertTrue(chat().contains("You defeated the Castaway Leader!"));
		// The leader's reward is counted in the player's inventory, apart from the two coins lying
		// on the ground from the first kill, which no tick has let the player pick up.
		assertEquals(20, player.m_150109_().m_18947_(HostileCivilizationModItems.COIN.get()));
	}

	// ---- J36 friendly robots ----

	@Test
	void J36_friendlyRobotIsTamedByItsEggSitsOnCommandFollowsAndFightsHostiles() {
		RaiderausFriendlyEntity robot = (RaiderausFriendlyEntity) egg(HostileCivilizationModItems.RAIDERAUS_FRIENDLY_SPAWN_EGG, 0, 6);
		assertTrue(robot.m_21824_());
		assertSame(player, robot.m_269323_());
		// Emptying the main hand first means the interaction is a bare-hand use rather than
		// another egg use.
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		player.interactOn(robot, InteractionHand.MAIN_HAND);
		assertTrue(robot.m_21827_());
		assertEquals("Raideraus: I stay where I am, master.", actionBar().get(0));
		Vec3 seat = robot.m_20182_();
		// The player moves 20 blocks away; after 40 ticks the seated robot's x must be unchanged
		// within 1.0E-6.
		player.m_6021_(20.5, 64, 0.5);
		server.tick(40);
		assertEquals(seat.f_82479_, robot.m_20185_(), 1.0E-6);
		player.interactOn(robot, InteractionHand.MAIN_HAND);
		assertFalse(robot.m_21827_());
		server.tick(80);
		assertTrue(robot.m_20270_(player) < 10, "follows its owner");
		// The castaway appears near the player's new spot; it must die within 200 ticks while the
		// robot stays within 20 health of its maximum.
		Mob castaway = HostileCivilizationModEntities.CASTAWAY_1.get().m_262496_(level, new BlockPos(24, 64, 4), MobSpawnType.MOB_SUMMONED);
		assertTrue(tickUntil(200, () -> !castaway.m_6084_()), "the robot fought the castaway");
		assertEquals(robot.m_21233_(), robot.m_21223_(), 20.0);
	}

	@Test
	void J36_friendlyRobotIgnoresItsOwnersHits() {
		SmasherausFriendlyEntity robot = (SmasherausFriendlyEntity) egg(HostileCivilizationModItems.SMASHERAUS_FRIENDLY_SPAWN_EGG, 0, 3);
		// A value of 50 on the same attribute as the kill tests; after the hit and 40 ticks the
		// robot must be at full health, not target its owner, and the owner must be unharmed.
		player.m_21051_(Attributes.f_22281_).m_22100_(50);
		player.attack(robot);
		server.tick(40);
		assertEquals(robot.m_21233_(), robot.m_21223_());
		assertNotSame(player, robot.m_5448_());
		assertEquals(20, player.m_21223_());
	}

	@Test
	void J36_stage2RobotCallsLightningDownOnHostilesAndSparesItsAllies() {
		player.gameMode.setCreative(true);
		egg(HostileCivilizationModItems.RIADERAUS_STAGE_2_FRIENDLY_SPAWN_EGG, 0, 3);
		Mob leader = HostileCivilizationModEntities.CASTAWAY_LEADER_LVL_1.get().m_262496_(level, new BlockPos(0, 64, 9), MobSpawnType.MOB_SUMMONED);
		// The ally is placed one block off the castaway leader, so a strike on the leader is close
		// enough to test that the ally is spared.
		SmasherausFriendlyEntity ally = HostileCivilizationModEntities.SMASHERAUS_FRIENDLY.get().m_262496_(level, new BlockPos(1, 64, 10), MobSpawnType.MOB_SUMMONED);
		ally.m_21828_(player);
		assertTrue(tickUntil(300, () -> !all(LightningBolt.class).isEmpty()), "a bolt comes down");
		// One extra tick after the bolt appears gives its strike time to set the leader on fire.
		server.tick();
		assertTrue(leader.m_6060_(), "the strike set the castaway on fire");
		assertTrue(leader.m_21223_() < leader.m_21233_());
		assertFalse(ally.m_6060_(), "the bolt spares the ally beside it");
	}

	// ---- J37 bosses and special mobs ----

	@Test
	void J37_agnarExplodesOnlyAfterItsCountdown() {
		player.gameMode.setCreative(true);
		Mob agnar = egg(HostileCivilizationModItems.AGNAR_CLASS_A_SPAWN_EGG, 0, 20);
		BlockPos ground = new BlockPos(0, 63, 20);
		// At 20 ticks a second, 300 ticks is the 15-second countdown: after 298 Agnar is alive and
		// the ground intact, two ticks later Agnar is removed and the ground block cleared.
		server.tick(298);
		assertTrue(agnar.m_6084_());
		assertFalse(level.m_8055_(ground).m_60795_());
		server.tick(2);
		assertTrue(agnar.m_213877_());
		assertTrue(level.m_8055_(ground).m_60795_(), "the explosion left a crater");
	}

	@Test
	void J37_atomicBombDetonatesAfterFifteenSeconds() {
		Mob bomb = egg(HostileCivilizationModItems.ATOMIC_BOMB_SPAWN_EGG, 0, 20);
		// 299 ticks with the player alive, then two more for the 300-tick, 15-second detonation.
		server.tick(299);
		assertTrue(player.m_6084_());
		server.tick(2);
		assertTrue(bomb.m_213877_());
		assertTrue(player.m_21224_(), "everything within 60 blocks dies");
	}

	@Test
	void J37_gunnerausShootsLasersOnlyInItsShootingPhase() {
		Mob gunneraus = egg(HostileCivilizationModItems.GUNNERAUS_SPAWN_EGG, 0, 12);
		assertTrue(tickUntil(100, () -> player.m_21223_() < 20), "hit by the laser");
		// Twenty more ticks so the shooting countdown has been written to the action bar before it
		// is read.
		server.tick(20);
		assertTrue(actionBar().get(0).startsWith("GUNNERAUS Shooting: "), "the countdown on the action bar");
		player.m_21051_(Attributes.f_22281_).m_22100_(10);
		player.attack(gunneraus);
		// Health stays at maximum after the hit while shooting; after the 400-tick wait the last
		// action-bar line must name the cooldown, and the same hit must then hurt.
		assertEquals(gunneraus.m_21233_(), gunneraus.m_21223_(), "invulnerable while shooting");
		player.gameMode.setCreative(true);
		server.tick(400);
		assertTrue(actionBar().get(actionBar().size() - 1).startsWith("GUNNERAUS Cooldown"));
		player.attack(gunneraus);
		assertTrue(gunneraus.m_21223_() < gunneraus.m_21233_());
	}

	@Test
	void J37_slammerSlamsDownOnThePlayer() {
		Mob slammer = egg(HostileCivilizationModItems.SLAMMER_SPAWN_EGG, 0, 8);
		slammer.m_217043_().m_188584_(2);
		// The player must survive 50 ticks and be dead or removed 20 ticks later, when the slam
		// lands.
		server.tick(50);
		assertTrue(player.m_6084_());
		server.tick(20);
		assertTrue(player.m_21224_() || player.m_213877_(), "crushed by the landing");
	}

	@Test
	void J37_slammerShieldsOutlastASaveAndReload() {
		SlammerEntity slammer = (SlammerEntity) egg(HostileCivilizationModItems.SLAMMER_SPAWN_EGG, 0, 8);
		// Saves the slammer, sets JumpsInSequence to 4 in the saved data and loads it back,
		// placing it at that jump before the shields are awaited.
		CompoundTag lastJump = new CompoundTag();
		slammer.m_7380_(lastJump);
		lastJump.m_128405_("JumpsInSequence", 4);
		slammer.m_7378_(lastJump);
		slammer.m_217043_().m_188584_(1);
		assertTrue(tickUntil(200, () -> !all(ArmorStand.class).isEmpty()), "shields up");
		assertTrue(player.m_6084_(), "not crushed");
		List<ArmorStand> shields = all(ArmorStand.class);
		CompoundTag saved = new CompoundTag();
		slammer.m_7380_(saved);
		// Removal as chunk unload plus a fresh entity loaded from the saved tag stands in for a
		// save and reload; the shields list still holds the armor stands made before it.
		slammer.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
		SlammerEntity reloaded = new SlammerEntity(HostileCivilizationModEntities.SLAMMER.get(), level);
		reloaded.m_7378_(saved);
		reloaded.m_6034_(slammer.m_20185_(), slammer.m_20186_(), slammer.m_20189_());
		level.m_7967_(reloaded);
		server.tick(20);
		assertFalse(reloaded.m_20147_(), "still open to hits");
		server.tick(400);
		// After 400 ticks none of the armor stands from before the reload may still be alive.
		assertTrue(shields.stream().noneMatch(Entity::m_6084_), "the shields of that round are gone");
	}

	@Test
	void J37_raiderausFiresArrowRings() {
		egg(HostileCivilizationModItems.RAIDERAUS_SPAWN_EGG, 0, 12);
		int most = 0;
		// Counts arrows every tick and keeps the highest count seen in 60 ticks, since a ring
		// exists only briefly; at least 24 at once are required.
		for (int tick = 0; tick < 60; tick++) {
			server.tick();
			most = Math.max(most, all(AbstractArrow.class).size());
		}
		assertTrue(most >= 24, "arrows in the air: " + most);
		assertTrue(player.m_21223_() < 20);
	}

	@Test
	void J37_smasherausStage2BurnsThePlayerWithItsHyperBeam() {
		egg(HostileCivilizationModItems.SMASHERAUS_STAGE_2_SPAWN_EGG, 0, 12);
		assertTrue(tickUntil(100, () -> player.m_6060_()));
		assertTrue(player.m_21223_() < 20);
	}

	@Test
	void J37_drommerStealsToolsAndItsKillerGetsThemBack() {
		Mob drommer = egg(HostileCivilizationModItems.DROMMER_SPAWN_EGG, 0, 6);
		player.m_150109_().m_36054_(new ItemStack(Items.f_42388_));
		// Waits until the player has none of the item left, then a lethal hit must put exactly one
		// back in the inventory.
		assertTrue(tickUntil(100, () -> player.m_150109_().m_18947_(Items.f_42388_) == 0));
		player.m_21051_(Attributes.f_22281_).m_22100_(1000);
		player.attack(drommer);
		assertEquals(1, player.m_150109_().m_18947_(Items.f_42388_));
	}

	@Test
	void J37_drommerStage2KidnapsAndLiftsThePlayer() {
		egg(HostileCivilizationModItems.DROMMER_STAGE_2_SPAWN_EGG, 0, 4);
		// The chat line must match exactly, including its leading formatting codes and spaces on
		// both sides.
		assertTrue(tickUntil(100, () -> chat().contains("\u00a74\u00a7l YOU'VE BEEN KIDNAPPED! ")));
		server.tick(40);
		assertTrue(player.m_20186_() > 80, "lifted into the sky");
	}

	// ---- J38 natural spawn rule ----

	@Test
	void J38_castawaylvl2SpawnsNaturallyOnlyForALevel2PlayerAtY50OrAbove() {
		// The spawn position stays at y 64 throughout; only the player's grant and height change
		// the answer, false without lvl_2, true with it, false again once the player stands at y
		// 49.
		BlockPos pos = new BlockPos(10, 64, 10);
		assertFalse(SpawnPlacements.checkSpawnRules(HostileCivilizationModEntities.CASTAWAYLVL_2.get(), level, MobSpawnType.NATURAL, pos, level.m_213780_()));
		award("lvl_2");
		assertTrue(SpawnPlacements.checkSpawnRules(HostileCivilizationModEntities.CASTAWAYLVL_2.get(), level, MobSpawnType.NATURAL, pos, level.m_213780_()));
		player.m_6021_(0.5, 49, 0.5);
		assertFalse(SpawnPlacements.checkSpawnRules(HostileCivilizationModEntities.CASTAWAYLVL_2.get(), level, MobSpawnType.NATURAL, pos, level.m_213780_()));
	}
}
