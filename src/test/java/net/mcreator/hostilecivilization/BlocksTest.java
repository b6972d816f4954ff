/*
 * Tests for the mod's special blocks, each run against a live server level: a test places or sets
 * blocks around GROUND, then drives the player, spawned entities or server ticks and checks the
 * blocks, values, drops and chat or action-bar lines that result. Placement goes through
 * rightClick, so place(item, GROUND) leaves the new block at ON_GROUND, which is where most
 * assertions look. drops and dropped scan every entity in the level, so an item dropped early in a
 * test still counts at later checks in the same test.
 */
package net.mcreator.hostilecivilization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.hostilecivilization.init.HostileCivilizationModBlocks;
import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class BlocksTest extends ModTest {
	/**
	 * Ground cell the tests build on; ON_GROUND is the cell a block placed on top of it ends up
	 * in, as the assertSame checks after each place show.
	 */
	private static final BlockPos GROUND = new BlockPos(0, 63, 60);
	private static final BlockPos ON_GROUND = GROUND.m_7494_();

	/** The player holds the stack and right-clicks the top of the block at pos. */
	private void rightClick(BlockPos pos, ItemStack stack) {
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		// The stack in hand and the one passed to useItemOn are the same object, so any count
		// change the use makes shows on the caller's stack; J20 relies on this when it checks that
		// the code stack is emptied.
		player.gameMode.useItemOn(player, level, stack, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
	}

	/** The player places one of the item on top of the block at pos. */
	private void place(Item item, BlockPos pos) {
		rightClick(pos, new ItemStack(item));
	}

	private Block blockAt(BlockPos pos) {
		// Returns only the Block at pos, so the assertSame checks compare block types and ignore
		// block state properties.
		return level.m_8055_(pos).m_60734_();
	}

	private <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		// The coordinates are set before the entity is added to level, so it enters the world at
		// the given spot.
		T entity = type.m_20615_(level);
		entity.m_6034_(x, y, z);
		level.m_7967_(entity);
		return entity;
	}

	private List<ItemStack> drops() {
		// Snapshot of the stacks of all ItemEntity objects in the level at the moment of the call;
		// Stream.toList makes the returned list unmodifiable.
		return level.getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
	}

	private int dropped(Item item) {
		// Sums m_41613_ over every dropped stack whose item is item, so stacks spread over several
		// entities are added into one total, which J20 compares with 64 coins and 8 diamonds.
		return drops().stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}

	/**
	 * Runs two passes, each placing a heart block, calling m_21153_ with 5 and breaking the block
	 * in survival. The creative test expects m_21233_ to stay at 20, so the expected 22 here is 20
	 * plus 1 for each of the two breaks, with no drops.
	 */
	@Test
	void J14_heartBlocksBrokenBySurvivalPlayerRaiseMaxHealthForGood() {
		for (int i = 0; i < 2; i++) {
			place(HostileCivilizationModItems.HEART_BLOCK.get(), GROUND);
			assertSame(HostileCivilizationModBlocks.HEART_BLOCK.get(), blockAt(ON_GROUND));
			player.m_21153_(5.0F);
			assertTrue(player.gameMode.destroyBlock(ON_GROUND));
		}
		assertSame(Blocks.AIR, blockAt(ON_GROUND));
		assertEquals(22.0F, player.m_21233_());
		assertEquals(22.0F, player.m_21223_());
		assertEquals(0, drops().size());

		// A hit of 1000 kills the player; the checks then read the ServerPlayer returned by
		// respawn, not the old one, so both 22 values must carry over to the new player.
		player.m_6469_(level.m_269111_().m_287172_(), 1000.0F);
		ServerPlayer respawned = server.getPlayerList().respawn(player, false);
		assertEquals(22.0F, respawned.m_21233_());
		assertEquals(22.0F, respawned.m_21223_());
	}

	@Test
	void heartBlockBrokenInCreativeGivesNothing() {
		// Creative mode is set before placing; breaking still leaves air, but m_21233_ stays at
		// the 20 that the survival test starts from.
		player.gameMode.setCreative(true);
		place(HostileCivilizationModItems.HEART_BLOCK.get(), GROUND);
		assertTrue(player.gameMode.destroyBlock(ON_GROUND));
		assertSame(Blocks.AIR, blockAt(ON_GROUND));
		assertEquals(20.0F, player.m_21233_());
	}

	@Test
	void J15_ironGolemUpgradeBlockUsedOnGolemUpgradesItFiveTimesAtMost() {
		// Seven upgrade items are in hand. The first interaction takes one (7 to 6) and reaches
		// level 1 with m_21233_ at 140 and f_22284_ at 2. The five further clicks apply four
		// upgrades (6 to 2) up to 300 and 10, that is 40 and 2 per level, and the sixth click is
		// refused with the maximum-level line.
		IronGolem golem = spawn(EntityType.IRON_GOLEM, 2.5, 64, 60.5);
		ItemStack upgrades = new ItemStack(HostileCivilizationModItems.IRON_GOLEM_UPGRADE.get(), 7);
		player.m_21008_(InteractionHand.MAIN_HAND, upgrades);
		player.interactOn(golem, InteractionHand.MAIN_HAND);
		assertEquals(140.0F, golem.m_21233_());
		assertEquals(2.0, golem.m_21133_(Attributes.f_22284_));
		assertEquals(17.0, golem.m_21133_(Attributes.f_22281_));
		assertEquals(6, upgrades.m_41613_());
		assertTrue(actionBar().contains("§aIron Golem upgraded! Level: 1/5"));

		for (int i = 0; i < 5; i++)
			player.interactOn(golem, InteractionHand.MAIN_HAND);
		assertEquals(300.0F, golem.m_21233_());
		assertEquals(10.0, golem.m_21133_(Attributes.f_22284_));
		assertEquals(2, upgrades.m_41613_());
		assertEquals("§cThis Iron Golem has reached his maximum upgrade level!  (5/5)", actionBar().get(actionBar().size() - 1));
	}

	/**
	 * Ten tools, in the order the crate asks for them; J16 gives each ten clicks, 10 × 10 = 100,
	 * which matches the 100/100 progress line, and the refusal test shows that the second entry is
	 * required once the first has had its ten hits.
	 */
	private static final Item[] CRATE_TOOLS = { Items.STONE_PICKAXE, Items.DIAMOND_AXE, Items.IRON_SHOVEL, Items.GOLDEN_SWORD, Items.NETHERITE_HOE,
			Items.WOODEN_SWORD, Items.IRON_PICKAXE, Items.DIAMOND_SHOVEL, Items.STONE_AXE, Items.NETHERITE_SHOVEL };

	@Test
	void J16_maskedCaseOpensAfterTenHitsWithEachToolInOrder() {
		place(HostileCivilizationModItems.MASKED_CASE.get(), GROUND);
		// Breaking is refused while the crate is closed, so clicking with the tools is the only
		// way tested to open it.
		assertFalse(player.gameMode.destroyBlock(ON_GROUND));
		for (Item tool : CRATE_TOOLS)
			for (int i = 0; i < 10; i++)
				rightClick(ON_GROUND, new ItemStack(tool));
		assertSame(Blocks.AIR, blockAt(ON_GROUND));
		assertTrue(chat().contains("§6§lCRATE OPENED!"));
		// The final progress line names the last tool in CRATE_TOOLS with 0 left, confirming that
		// all 100 hits were counted.
		assertTrue(actionBar().contains("§aProgress: §e100§7/§e100 §8| §7Tool: §eNetherite Shovel §8(§c0 §7left§8)"));
		assertFalse(drops().isEmpty());
	}

	@Test
	void maskedCaseRefusesWrongToolWithoutProgress() {
		place(HostileCivilizationModItems.MASKED_CASE.get(), GROUND);
		for (int i = 0; i < 10; i++)
			rightClick(ON_GROUND, new ItemStack(Items.STONE_PICKAXE));
		rightClick(ON_GROUND, new ItemStack(Items.STONE_PICKAXE));
		rightClick(ON_GROUND, new ItemStack(Items.DIAMOND_SWORD));
		assertEquals(List.of("§eRequired: §6Diamond Axe", "§eRequired: §6Diamond Axe"), chat());
		assertEquals("§c You must open this crate using the required tool!", actionBar().get(actionBar().size() - 1));
		rightClick(ON_GROUND, new ItemStack(Items.DIAMOND_AXE));
		assertEquals("§aProgress: §e11§7/§e100 §8| §7Tool: §eDiamond Axe §8(§c9 §7left§8)", actionBar().get(actionBar().size() - 1));
		assertSame(HostileCivilizationModBlocks.MASKED_CASE.get(), blockAt(ON_GROUND));
	}

	@Test
	void J17_tntBlocksSetOffByFlintAndSteelOrRedstoneExplodeAfterTheFuse() {
		// lit is set off with flint and steel after a pickaxe click is shown to leave it
		// untouched; wired is set off by setting a redstone block next to it. Both turn to air at
		// once. The grass checks after 79 ticks and the crater checks one tick later pin the fuse
		// at 80 ticks; at that point lit.m_6625_(2) is air and lit.m_6625_(8) is stone,
		// wired.m_6625_(4) is air, and the villager 2.5 blocks east of lit has died.
		BlockPos lit = ON_GROUND, wired = ON_GROUND.east(60);
		level.m_46597_(lit, HostileCivilizationModBlocks.TNTX_3.get().m_49966_());
		level.m_46597_(wired, HostileCivilizationModBlocks.TNTX_8.get().m_49966_());
		rightClick(lit, new ItemStack(Items.STONE_PICKAXE));
		assertSame(HostileCivilizationModBlocks.TNTX_3.get(), blockAt(lit));
		rightClick(lit, new ItemStack(Items.FLINT_AND_STEEL));
		level.m_46597_(wired.east(), Blocks.REDSTONE_BLOCK.m_49966_());
		assertSame(Blocks.AIR, blockAt(lit));
		assertSame(Blocks.AIR, blockAt(wired));
		LivingEntity villager = spawn(EntityType.VILLAGER, lit.m_123341_() + 2.5, 64, lit.m_123343_() + 0.5);
		server.tick(79);
		assertSame(Blocks.GRASS_BLOCK, blockAt(lit.m_7495_()));
		assertSame(Blocks.GRASS_BLOCK, blockAt(wired.m_7495_()));
		server.tick();
		assertSame(Blocks.AIR, blockAt(lit.m_6625_(2)));
		assertSame(Blocks.STONE, blockAt(lit.m_6625_(8)));
		assertSame(Blocks.AIR, blockAt(wired.m_6625_(4)));
		assertTrue(villager.m_21224_());
	}

	@Test
	void obsidianDestructorClearsObsidianThatResistsTheBlast() {
		level.m_46597_(ON_GROUND, HostileCivilizationModBlocks.TNT_OBSIDIAN_DESTRUCTOR.get().m_49966_());
		BlockPos near = ON_GROUND.east(4), far = ON_GROUND.east(7);
		level.m_46597_(near, Blocks.OBSIDIAN.m_49966_());
		level.m_46597_(far, Blocks.OBSIDIAN.m_49966_());
		rightClick(ON_GROUND, new ItemStack(Items.FLINT_AND_STEEL));
		server.tick(80);
		assertSame(Blocks.AIR, blockAt(near));
		assertSame(Blocks.OBSIDIAN, blockAt(far));
		assertSame(Blocks.AIR, blockAt(GROUND));
	}

	@Test
	void reinforcedBlocksOutlastWeakerExplosions() {
		// pos == weak compares references, which works because the loop walks the same two objects
		// that weak and strong hold. Each site gets reinforced nether brick on one side,
		// reinforced omega cobblestone on the other and a redstone block on pos.m_7494_() to set
		// it off. TNTX_3 leaves the nether brick standing; TNTX_12 destroys the brick and the
		// block under the charge but not the omega cobblestone.
		BlockPos weak = ON_GROUND, strong = ON_GROUND.east(100);
		for (BlockPos pos : List.of(weak, strong)) {
			level.m_46597_(pos, (pos == weak ? HostileCivilizationModBlocks.TNTX_3 : HostileCivilizationModBlocks.TNTX_12).get().m_49966_());
			level.m_46597_(pos.north(), HostileCivilizationModBlocks.REINFORCED_NETHER_BRICK.get().m_49966_());
			level.m_46597_(pos.south(), HostileCivilizationModBlocks.REINFORCED_OMEGA_COBBLESTONE.get().m_49966_());
			level.m_46597_(pos.m_7494_(), Blocks.REDSTONE_BLOCK.m_49966_());
		}
		server.tick(80);
		assertSame(HostileCivilizationModBlocks.REINFORCED_NETHER_BRICK.get(), blockAt(weak.north()));
		assertSame(Blocks.AIR, blockAt(strong.north()));
		assertSame(HostileCivilizationModBlocks.REINFORCED_OMEGA_COBBLESTONE.get(), blockAt(strong.south()));
		assertSame(Blocks.AIR, blockAt(strong.m_7495_()));
	}

	@Test
	void J18_landMineArmsUnderAHorseASkeletonAndThePlayerWalkingOntoItAndExplodes() {
		// Each walker gets its own mine, 20 blocks apart along x. It starts at the mine's x plus
		// 2.5, and ten moves of -0.2 carry it 2 blocks west to x plus 0.5, the mine's centre,
		// ending at y 64.0625. The mine then has to read LAND_MINEE. After 15 ticks the player's
		// mine at offset 40 is still LAND_MINEE; after 10 more ticks all three sites and the
		// ground under them are air.
		List<Entity> walkers = List.of(spawn(EntityType.HORSE, 0, 64, 0), spawn(EntityType.SKELETON, 0, 64, 0), player);
		for (int i = 0; i < walkers.size(); i++) {
			BlockPos mine = ON_GROUND.m_7918_(20 * i, 0, 0);
			place(HostileCivilizationModItems.LAND_MINE.get(), mine.m_7495_());
			Entity walker = walkers.get(i);
			walker.m_6034_(mine.m_123341_() + 2.5, 64, 60.5);
			for (int step = 0; step < 10; step++)
				walker.move(MoverType.SELF, new Vec3(-0.2, -0.08, 0));
			assertEquals(64.0625, walker.m_20186_(), 1e-6);
			assertSame(HostileCivilizationModBlocks.LAND_MINEE.get(), blockAt(mine));
		}
		server.tick(15);
		assertSame(HostileCivilizationModBlocks.LAND_MINEE.get(), blockAt(ON_GROUND.m_7918_(40, 0, 0)));
		server.tick(10);
		for (int i = 0; i < walkers.size(); i++) {
			assertSame(Blocks.AIR, blockAt(ON_GROUND.m_7918_(20 * i, 0, 0)));
			assertSame(Blocks.AIR, blockAt(GROUND.m_7918_(20 * i, 0, 0)));
		}
	}

	@Test
	void landMineIgnoresDroppedItems() {
		place(HostileCivilizationModItems.LAND_MINE.get(), GROUND);
		level.m_7967_(new ItemEntity(level, 0.5, 64.5, 60.5, new ItemStack(Items.DIAMOND)));
		server.tick(40);
		assertSame(HostileCivilizationModBlocks.LAND_MINE.get(), blockAt(ON_GROUND));
		assertEquals(1, dropped(Items.DIAMOND));
	}

	@Test
	void J19_entitiesFallThroughTrapLeavesIntoThePit() {
		for (int y = 61; y <= 63; y++) {
			level.m_7471_(new BlockPos(0, y, 60), false);
			level.m_7471_(new BlockPos(4, y, 60), false);
		}
		level.m_46597_(GROUND, HostileCivilizationModBlocks.TRAP_LEAVES.get().m_49966_());
		level.m_46597_(new BlockPos(4, 63, 60), Blocks.OAK_LEAVES.m_49966_());
		LivingEntity trapped = spawn(EntityType.VILLAGER, 0.5, 64, 60.5);
		LivingEntity safe = spawn(EntityType.VILLAGER, 4.5, 64, 60.5);
		server.tick(40);
		assertEquals(61.0, trapped.m_20186_(), 1e-6);
		assertEquals(64.0, safe.m_20186_(), 1e-6);
	}

	@Test
	void J20_safeOpensWithItsCodeAndDropsItsLoot() {
		place(HostileCivilizationModItems.SAFE.get(), GROUND);
		ItemStack code = new ItemStack(HostileCivilizationModItems.CODE.get());
		rightClick(ON_GROUND, code);
		assertTrue(code.m_41619_());
		assertSame(Blocks.AIR, blockAt(ON_GROUND));
		assertEquals(List.of("Safe opened!"), chat());
		assertEquals(64, dropped(HostileCivilizationModItems.COIN.get()));
		assertEquals(8, dropped(Items.DIAMOND));
	}

	@Test
	void safeRefusesOtherCodesAndResistsBreaking() {
		place(HostileCivilizationModItems.SAFE_3.get(), GROUND);
		ItemStack wrong = new ItemStack(HostileCivilizationModItems.CODE.get());
		rightClick(ON_GROUND, wrong);
		assertFalse(player.gameMode.destroyBlock(ON_GROUND));
		assertEquals(List.of("You need the code to open this safe!"), actionBar());
		assertEquals(1, wrong.m_41613_());
		assertSame(HostileCivilizationModBlocks.SAFE_3.get(), blockAt(ON_GROUND));
		assertTrue(drops().isEmpty());
	}

	@Test
	void J21_blockRemoverClearsTntAndRedstoneWithinFifty() {
		BlockPos tnt = new BlockPos(30, 64, 60), redstone = new BlockPos(-49, 70, 60), outside = new BlockPos(0, 64, 116);
		level.m_46597_(tnt, Blocks.TNT.m_49966_());
		level.m_46597_(redstone, Blocks.REDSTONE_BLOCK.m_49966_());
		level.m_46597_(outside, Blocks.TNT.m_49966_());
		PrimedTnt primed = new PrimedTnt(level, 10.5, 64, 60.5, null);
		level.m_7967_(primed);
		place(HostileCivilizationModItems.BLOCK_REMOVER.get(), GROUND);
		server.tick(19);
		assertSame(Blocks.TNT, blockAt(tnt));
		server.tick();
		assertSame(Blocks.AIR, blockAt(tnt));
		assertSame(Blocks.AIR, blockAt(redstone));
		assertTrue(primed.m_213877_());
		assertSame(Blocks.TNT, blockAt(outside));
		assertSame(HostileCivilizationModBlocks.BLOCK_REMOVER.get(), blockAt(ON_GROUND));
		level.m_46597_(tnt, Blocks.TNT.m_49966_());
		server.tick(20);
		assertSame(Blocks.AIR, blockAt(tnt));
	}

	@Test
	void J22_castaway3SpawnBlockTurnsIntoACastaway() {
		place(HostileCivilizationModItems.CASTAWAY_3SPAWNBLOCK.get(), GROUND);
		server.tick();
		assertSame(Blocks.AIR, blockAt(ON_GROUND));
		List<Entity> castaways = level.getAllEntities().stream().filter(e -> e.m_6095_() == HostileCivilizationModEntities.CASTAWAY_3.get()).toList();
		assertEquals(1, castaways.size());
		assertEquals(ON_GROUND, castaways.get(0).m_20183_());
	}
}
