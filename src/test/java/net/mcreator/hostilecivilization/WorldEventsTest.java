/*
 * Tests four world features through a running server: Cantsleep's special nights that refuse the
 * bed, SupplyDrop's guarded night-time chests with a countdown boss bar, PortalW's carrying of
 * tamed robots through a dimension change, and the tips Messages draws on the level loading
 * screen. State in the mod classes is read reflectively from private static fields, such as the
 * special-night flag, the per-level drop counters, the drop boss bars and the tip table. Random
 * events are forced by moving day time, game time or a counter to the edge of their check and
 * ticking repeatedly until the roll succeeds.
 */
package net.mcreator.hostilecivilization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.mcreator.hostilecivilization.entity.RaiderausFriendlyEntity;
import net.mcreator.hostilecivilization.entity.SmasherausFriendlyEntity;
import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.LevelLoadingScreen;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;
import org.junit.jupiter.api.Test;

class WorldEventsTest extends ModTest {
	/**
	 * Must match the refusal message exactly, since chat contents are compared with equals.
	 */
	private static final String WARNING = "I can't sleep. Something is wrong. Someone is watching me. They'll definitely attack me tonight, I have to stay and guard my base!";
	private static final BlockPos BED = new BlockPos(2, 64, 2);

	@SuppressWarnings("unchecked")
	private static <T> T field(Class<?> owner, String name) throws Exception {
		Field f = owner.getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(null);
	}

	private void award(ServerPlayer who, String id) {
		// Grants a mod advancement through its criterion named impossible.
		who.getAdvancements().award(server.getAdvancements().getAdvancement(new ResourceLocation("hostile_civilization", id)), "impossible");
	}

	// ---- J05 Cantsleep ----

	/** Morning ends any special night left by another test; then dusk comes (day time 12000) until the 9% roll makes one. */
	private void specialNight() throws Exception {
		// Setting day time to 23999 and ticking reaches morning first, which ends any special
		// night left by an earlier test.
		level.setDayTime(23999);
		server.tick();
		// Each tick at day time 11999 moves into 12000, dusk, where the 9% roll is made. 400 tries
		// make a run without a special night very unlikely.
		for (int night = 0; night < 400 && !(boolean) field(Cantsleep.class, "isSpecialNight"); night++) {
			level.setDayTime(11999);
			server.tick();
		}
		assertTrue((boolean) field(Cantsleep.class, "isSpecialNight"));
		// At day time 18000 it is deep night, so the bed is refused only because of the special
		// night.
		level.setDayTime(18000);
	}

	@Test
	void J05_onASpecialNightTheBedRefusesWithTheRedWarning() throws Exception {
		specialNight();
		// The left side of the result holds the sleeping problem, and the refusal must be
		// OTHER_PROBLEM.
		assertEquals(Player.BedSleepingProblem.OTHER_PROBLEM, player.startSleepInBed(BED).left().orElseThrow());
		assertFalse(player.isSleeping());
		assertEquals(List.of(WARNING), chat());
		assertEquals(TextColor.fromLegacyFormat(ChatFormatting.RED), player.getChatMessages().get(0).getStyle().getColor());
	}

	@Test
	void J05_liteVersionAndStopAttackPlayersSleepOnASpecialNight() throws Exception {
		specialNight();
		award(player, "lite_version");
		// A present right side means sleeping started, so lite_version lifts the refusal for its
		// holder.
		assertTrue(player.startSleepInBed(BED).right().isPresent());
		assertTrue(player.isSleeping());
		ServerPlayer guard = server.addPlayer("Guard");
		award(guard, "stop_attack");
		// The guard uses the bed position one block east, and neither player may get any message.
		assertTrue(guard.startSleepInBed(BED.east()).right().isPresent());
		assertTrue(chat().isEmpty() && guard.getChatMessages().isEmpty());
	}

	@Test
	void J05_retriesWithin200TicksAreRefusedSilentlyAndMorningEndsTheSpecialNight() throws Exception {
		specialNight();
		player.startSleepInBed(BED);
		// A retry 199 ticks after the first refusal is refused again without a second warning. At
		// 200 ticks the warning is sent again.
		level.setGameTime(level.getGameTime() + 199);
		assertEquals(Player.BedSleepingProblem.OTHER_PROBLEM, player.startSleepInBed(BED).left().orElseThrow());
		assertEquals(1, chat().size());
		level.setGameTime(level.getGameTime() + 1);
		player.startSleepInBed(BED);
		assertEquals(List.of(WARNING, WARNING), chat());
		// Passing morning clears the special night, so at midnight the bed then works and no third
		// warning is added.
		level.setDayTime(23999);
		server.tick();
		level.setDayTime(18000);
		assertTrue(player.startSleepInBed(BED).right().isPresent());
		assertEquals(2, chat().size());
	}

	// ---- J06 SupplyDrop ----

	/** Brings the 1100-tick check to its next tick until the 20% roll lands a drop; returns where the chat says it landed. */
	private BlockPos landSupplyDrop() throws Exception {
		// Holds one tick counter per level. Writing 1099 makes the next tick reach the 1100-tick
		// check, and up to 150 checks are tried for a 20% roll.
		Map<ServerLevel, Integer> counters = field(SupplyDrop.class, "tickCountersSpawn");
		for (int check = 0; check < 150; check++) {
			counters.put(level, 1099);
			server.tick();
			// Every chat line is scanned after each check, and the coordinates are parsed from the
			// landing message, including negative ones.
			for (String line : chat()) {
				Matcher m = Pattern.compile("Supply drop landed at: X=(-?\\d+) Y=(-?\\d+) Z=(-?\\d+)").matcher(line);
				if (m.find())
					return new BlockPos(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
			}
		}
		throw new AssertionError("no supply drop landed");
	}

	/**
	 * Boss bars are keyed by chest position, and a missing entry gives null.
	 */
	private ServerBossEvent bar(BlockPos pos) throws Exception {
		return (ServerBossEvent) ((Map<?, ?>) field(SupplyDrop.class, "supplyDropBossBars")).get(pos);
	}

	private static List<ItemStack> contents(ChestBlockEntity chest) {
		// Only non-empty slots count as loot stacks.
		return java.util.stream.IntStream.range(0, chest.getContainerSize()).mapToObj(chest::getItem).filter(s -> !s.isEmpty()).collect(Collectors.toList());
	}

	@Test
	void J06_aSupplyDropLandsAtNightGuardedBySkeletonsAndPopsWithAFireworkWhenOpened() throws Exception {
		level.setDayTime(18000);
		BlockPos pos = landSupplyDrop();
		// A drop lands within 150 blocks of the origin on each horizontal axis, and at y 64.
		assertTrue(Math.abs(pos.getX()) <= 150 && Math.abs(pos.getZ()) <= 150 && pos.getY() == 64);
		ChestBlockEntity chest = (ChestBlockEntity) level.getBlockEntity(pos);
		assertTrue(level.getBlockState(pos).is(Blocks.CHEST) && chest.getPersistentData().getBoolean("SupplyDropChest"));
		int loot = contents(chest).size();
		assertTrue(loot >= 4 && loot <= 7, "loot stacks " + loot);
		// Seven skeletons within 5 blocks horizontally and 3 vertically guard the chest, and none
		// of them may despawn.
		List<Skeleton> skeletons = level.getEntitiesOfClass(Skeleton.class, new AABB(pos).inflate(5, 3, 5), s -> true);
		assertEquals(7, skeletons.size());
		assertTrue(skeletons.stream().allMatch(Skeleton::isPersistenceRequired));
		assertTrue(bar(pos).getPlayers().contains(player));

		// Right-clicking the chest from the top with an empty hand opens it: the chest becomes
		// air, each loot stack becomes an item entity and one firework is launched.
		player.gameMode.useItemOn(player, level, ItemStack.EMPTY, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
		assertTrue(level.getBlockState(pos).isAir());
		AABB around = new AABB(pos).inflate(2);
		assertEquals(loot, level.getEntitiesOfClass(ItemEntity.class, around, e -> true).size());
		assertEquals(1, level.getEntitiesOfClass(FireworkRocketEntity.class, around, e -> true).size());
		assertTrue(chat().contains("\ud83c\udf86 Supply drop opened!"));
		assertNull(bar(pos));
	}

	@Test
	void J06_aSupplyDropCountsDownAndVanishesAfter12000TicksAndNoneLandsByDay() throws Exception {
		level.setDayTime(18000);
		BlockPos pos = landSupplyDrop();
		ServerBossEvent bar = bar(pos);
		// Halfway through the 12000-tick life, after 6000 ticks plus 20, about 5980 ticks or 299
		// seconds remain, so the label reads 04:59 and progress is 0.5.
		level.setGameTime(level.getGameTime() + 6000);
		server.tick(20);
		assertTrue(bar.getName().getString().startsWith("\u23f3 Supply Drop Timer (04:5"), bar.getName().getString());
		assertEquals(0.5F, bar.getProgress(), 0.01F);
		// Another 6000 ticks reach 12000, and the chest vanishes without dropping its loot,
		// emptying the bar.
		level.setGameTime(level.getGameTime() + 6000);
		server.tick(20);
		assertTrue(level.getBlockState(pos).isAir());
		assertTrue(level.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(2), e -> true).isEmpty());
		assertTrue(bar.getPlayers().isEmpty());

		// At day time 1000, 30 forced checks must land no drop at all.
		level.setDayTime(1000);
		player.getChatMessages().clear();
		Map<ServerLevel, Integer> counters = field(SupplyDrop.class, "tickCountersSpawn");
		for (int check = 0; check < 30; check++) {
			counters.put(level, 1099);
			server.tick();
		}
		assertTrue(chat().isEmpty());
	}

	@Test
	void J06_aPlayerGoneToTheNetherLosesTheBarWhenTheDropVanishes() throws Exception {
		level.setDayTime(18000);
		BlockPos pos = landSupplyDrop();
		ServerBossEvent bar = bar(pos);
		assertTrue(bar.getPlayers().contains(player));
		// The player is in the Nether when the drop expires but must still be removed from the
		// bar.
		player.changeDimension(server.getLevel(Level.NETHER));
		level.setGameTime(level.getGameTime() + 12000);
		server.tick(20);
		assertTrue(level.getBlockState(pos).isAir());
		assertTrue(bar.getPlayers().isEmpty());
	}

	// ---- J07 PortalW ----

	private <T extends TamableAnimal> T robot(EntityType<T> type, double dx, Player owner) {
		// Places the robot dx blocks along x from the player at y 64, and tames it only when an
		// owner is given.
		T robot = type.create(level);
		robot.moveTo(player.getX() + dx, 64, player.getZ(), 0, 0);
		if (owner != null)
			robot.tame(owner);
		level.addFreshEntity(robot);
		return robot;
	}

	@Test
	void J07_tamedRobotsFollowTheirOwnerIntoTheNetherAndStandUp() {
		RaiderausFriendlyEntity raideraus = robot(HostileCivilizationModEntities.RAIDERAUS_FRIENDLY.get(), 3, player);
		raideraus.setOrderedToSit(true);
		SmasherausFriendlyEntity smasheraus = robot(HostileCivilizationModEntities.SMASHERAUS_FRIENDLY.get(), -6, player);
		ServerLevel nether = server.getLevel(Level.NETHER);
		// changeDimension must return the same player object, so the player is moved rather than
		// recreated.
		assertSame(player, player.changeDimension(nether));
		server.tick();
		for (TamableAnimal robot : List.of(raideraus, smasheraus)) {
			assertSame(nether, robot.level());
			// Each robot must be in the Nether's entity list and gone from the overworld's, which
			// proves it moved rather than being copied.
			assertTrue(nether.getAllEntities().contains(robot) && !level.getAllEntities().contains(robot));
			assertTrue(robot.position().distanceTo(player.position()) < 3, robot.toString());
		}
		// A robot that was sitting arrives standing.
		assertFalse(raideraus.isOrderedToSit());
	}

	@Test
	void J07_robotsArriveWhereTheirOwnerCameOutOfThePortal() {
		TamableAnimal raideraus = robot(HostileCivilizationModEntities.RAIDERAUS_FRIENDLY.get(), 3, player);
		ServerLevel nether = server.getLevel(Level.NETHER);
		Vec3 exit = player.position().add(40, 0, 0);
		// The custom teleporter puts the player 40 blocks east of where it stood, and the robot
		// must appear within 3 blocks of that exit, not of the starting spot.
		player.changeDimension(nether, new ITeleporter() {
			@Override
			public PortalInfo getPortalInfo(Entity entity, ServerLevel destWorld, Function<ServerLevel, PortalInfo> defaultPortalInfo) {
				return new PortalInfo(exit, Vec3.ZERO, 0, 0);
			}
		});
		server.tick();
		assertSame(nether, raideraus.level());
		assertTrue(raideraus.position().distanceTo(exit) < 3, raideraus.position().toString());
	}

	@Test
	void J07_onlyOwnTamedRobotsWithinTenBlocksTravelAndNoneLandsOnLava() {
		ServerPlayer stranger = server.addPlayer("Stranger");
		stranger.moveTo(40, 64, 40, 0, 0);
		TamableAnimal own = robot(HostileCivilizationModEntities.RAIDERAUS_FRIENDLY.get(), 2, player);
		TamableAnimal foreign = robot(HostileCivilizationModEntities.RAIDERAUS_FRIENDLY.get(), -2, stranger);
		TamableAnimal wild = robot(HostileCivilizationModEntities.SMASHERAUS_FRIENDLY.get(), 1, null);
		// A robot 12 blocks away is beyond the 10-block range, so it stays with the stranger's
		// robot and the untamed one.
		TamableAnimal far = robot(HostileCivilizationModEntities.SMASHERAUS_FRIENDLY.get(), 12, player);
		ServerLevel nether = server.getLevel(Level.NETHER);
		BlockPos centre = player.blockPosition();
		// Lava replaces the block under the player's Nether arrival point, so the owned robot must
		// land elsewhere: at y 64, off the centre and within 2 blocks Manhattan distance.
		nether.setBlockAndUpdate(centre.below(), Blocks.LAVA.defaultBlockState());
		player.changeDimension(nether);
		server.tick();
		assertSame(nether, own.level());
		BlockPos landed = own.blockPosition();
		assertTrue(landed.getY() == 64 && !landed.equals(centre) && landed.distManhattan(centre) <= 2, landed.toString());
		for (Entity stays : List.of(foreign, wild, far))
			assertTrue(stays.level() == level && level.getAllEntities().contains(stays), stays.toString());
	}

	// ---- J11 Messages ----

	private static List<GuiGraphics.DrawnString> tipLines(GuiGraphics frame) {
		// Drops the diamond markers so that only the tip's text lines remain.
		return frame.strings().stream().filter(s -> !s.text().equals("\u25c6")).collect(Collectors.toList());
	}

	/** The tip the frame shows, checked to be drawn in its group's colour from y 30 down, with a diamond either side. */
	private static String tipOf(GuiGraphics frame) throws Exception {
		// Tip lines are joined with spaces, then looked up in each colour group of
		// SURVIVAL_MESSAGES; a tip found in no group fails with the tip as the message.
		List<GuiGraphics.DrawnString> lines = tipLines(frame);
		String tip = lines.stream().map(GuiGraphics.DrawnString::text).collect(Collectors.joining(" "));
		Map<ChatFormatting, List<String>> tips = field(Messages.class, "SURVIVAL_MESSAGES");
		ChatFormatting group = tips.keySet().stream().filter(c -> tips.get(c).contains(tip)).findFirst().orElseThrow(() -> new AssertionError(tip));
		assertTrue(lines.stream().allMatch(l -> l.color() == group.getColor() && l.y() >= 30));
		assertEquals(30, lines.get(0).y());
		assertEquals(2, frame.texts().stream().filter("\u25c6"::equals).count());
		return tip;
	}

	@Test
	void J11_eachServerStartShowsATipOnTheLevelLoadingScreenUntilThePlayerJoins() throws Exception {
		// Frame 0 of the first server start holds a tip. Once the player has joined, the client
		// draws no text.
		Set<String> tips = new HashSet<>(Set.of(tipOf(server.getLoadingFrames().get(0))));
		assertTrue(client.renderFrame().texts().isEmpty());
		// Up to 50 more server starts are made until a second distinct tip appears, using frame 2
		// of each start's loading frames.
		for (int start = 0; start < 50 && tips.size() < 2; start++) {
			client.setScreen(null);
			IntegratedServer next = new IntegratedServer();
			next.startServer();
			tips.add(tipOf(next.getLoadingFrames().get(2)));
		}
		assertEquals(2, tips.size());
	}

	@Test
	void J11_theTipStaysWhileLoadingItsDiamondsBlinkEvery30FramesAndItGoesWithTheLoadingScreen() {
		client.setScreen(new LevelLoadingScreen());
		// Frames are counted from 0, so the 30 renders before the thirtieth frame are numbered 0
		// to 29.
		List<String> first = client.renderFrame().texts();
		for (int frame = 1; frame < 30; frame++)
			client.renderFrame();
		GuiGraphics thirtieth = client.renderFrame();
		// On frame 30 the diamonds are hidden while the tip text is unchanged.
		assertFalse(thirtieth.texts().contains("\u25c6"));
		assertEquals(first.stream().filter(t -> !t.equals("\u25c6")).collect(Collectors.toList()), thirtieth.texts());
		// Any other screen hides the tip. Reopening the loading screen shows the same tip with its
		// diamonds again.
		client.setScreen(new net.minecraft.client.gui.screens.Screen(net.minecraft.network.chat.Component.empty()) {
		});
		assertTrue(client.renderFrame().texts().isEmpty());
		client.setScreen(new LevelLoadingScreen());
		assertEquals(first, client.renderFrame().texts());
	}
}
