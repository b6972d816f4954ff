/*
 * Checks the mod's items on the server harness from ModTest. Helpers put a stack in the main hand
 * and use it, spawn mobs at exact coordinates, and turn the player toward a point. Another helper
 * throws a held projectile and ticks until it is removed, and a last one totals the coins lying on
 * the ground nearby. Tests cover the clear potion against milk, the coin booster, the radar's
 * delay, range and cooldown, throwables, the mossarite tools, the bedrock destructor and weapon
 * damage. Results are read from chat, effects, block states, cooldowns and stack damage.
 */
package net.mcreator.hostilecivilization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.mcreator.hostilecivilization.init.HostileCivilizationModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class ItemsTest extends ModTest {
	/**
	 * Replaces the main-hand item; tests read count and damage off the returned stack.
	 */
	private ItemStack hold(Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	private InteractionResult use() {
		return player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
	}

	private <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
		// Spawned on the block containing the point, then moved to the exact x and z.
		T entity = type.spawn(level, BlockPos.containing(x, 64, z), MobSpawnType.COMMAND);
		entity.moveTo(x, 64, z);
		return entity;
	}

	private void look(double x, double y, double z) {
		// Yaw is atan2(-dx, dz) in degrees and pitch is the negated elevation from eye height; a
		// target straight toward -x (dx = -1, dz = 0) gives atan2(1, 0) = 90°, the yaw the molotov
		// throw sets by hand.
		double dx = x - player.getX(), dy = y - player.getEyeY(), dz = z - player.getZ();
		player.setYRot((float) Math.toDegrees(Math.atan2(-dx, dz)));
		player.setXRot((float) Math.toDegrees(-Math.atan2(dy, Math.hypot(dx, dz))));
	}

	/** Throws one of two held items where the player looks; returns where the projectile ended. */
	private Vec3 throwHeld(Item item) {
		// Two are held so one is left after the throw and the count can confirm exactly one was
		// used.
		ItemStack stack = hold(item, 2);
		assertEquals(InteractionResult.SUCCESS, use());
		assertEquals(1, stack.getCount());
		// Exactly one projectile owned by the player must be within 3 blocks right after the
		// throw.
		List<Projectile> flying = level.getEntitiesOfClass(Projectile.class, player.getBoundingBox().inflate(3), p -> p.getOwner() == player);
		assertEquals(1, flying.size());
		Projectile projectile = flying.get(0);
		// At most 40 ticks of flight; the position is read after removal, where the projectile
		// hit.
		for (int i = 0; i < 40 && !projectile.isRemoved(); i++)
			server.tick();
		assertTrue(projectile.isRemoved());
		return projectile.position();
	}

	private int coinsOnGround() {
		// Sums stack sizes, not entities, of coins within 20 blocks.
		return level.getEntitiesOfClass(ItemEntity.class, player.getBoundingBox().inflate(20), e -> e.getItem().is(HostileCivilizationModItems.COIN.get()))
				.stream().mapToInt(e -> e.getItem().getCount()).sum();
	}

	@Test
	void J23_clearPotionClearsHauntedPlayersEffectsWhereMilkDoesNot() {
		MobEffect haunted = HostileCivilizationModMobEffects.HAUNTED_LVL_2.get();
		player.addEffect(new MobEffectInstance(haunted, 6000));
		player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 6000));
		hold(Items.MILK_BUCKET, 1);
		use();
		// After 32 ticks the milk is drunk: the bucket is empty and speed is gone, but the haunted
		// effect remains.
		server.tick(32);
		assertTrue(player.getMainHandItem().is(Items.BUCKET));
		assertTrue(player.hasEffect(haunted));
		assertFalse(player.hasEffect(MobEffects.MOVEMENT_SPEED));

		player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 6000));
		ItemStack potion = hold(HostileCivilizationModItems.CLEAR_POTION.get(), 1);
		use();
		// At 31 ticks the potion is still being drunk; one more tick, 32 in all, clears every
		// effect and uses up the potion.
		server.tick(31);
		assertTrue(player.hasEffect(haunted));
		server.tick();
		assertTrue(player.getActiveEffects().isEmpty());
		assertTrue(potion.isEmpty());
		assertEquals(List.of("All effects have been cleared!"), chat());
	}

	@Test
	void J23_clearPotionWithoutHauntedEffectRemovesNothing() {
		player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 6000));
		hold(HostileCivilizationModItems.CLEAR_POTION.get(), 1);
		use();
		server.tick(32);
		assertTrue(player.hasEffect(MobEffects.MOVEMENT_SPEED));
		// Without a haunted effect nothing is removed, though the same message is still sent.
		assertEquals(List.of("All effects have been cleared!"), chat());
	}

	@Test
	void J24_coinBoosterInKillersInventoryDropsFourCoins() {
		// Slot 20 is outside the hotbar, yet the booster still counts.
		player.getInventory().setItem(20, new ItemStack(HostileCivilizationModItems.COIN_BOOSTER.get()));
		// 500 attack damage kills in one hit, so the drops come from a single attack.
		player.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(500);
		LivingEntity castaway = spawn(HostileCivilizationModEntities.CASTAWAY_1.get(), 4, 0);
		player.attack(castaway);
		assertTrue(castaway.isRemoved());
		assertEquals(4, coinsOnGround());
	}

	@Test
	void J24_coinBoosterCountsOnlyTheKillersInventoryAndTheFactionMobs() {
		ServerPlayer other = server.addPlayer("Other");
		other.getInventory().setItem(3, new ItemStack(HostileCivilizationModItems.COIN_BOOSTER.get()));
		player.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(500);
		player.attack(spawn(HostileCivilizationModEntities.CASTAWAY_2.get(), 4, 0));
		// Another player's booster does not count for this kill, and without one the castaway
		// drops no coins.
		assertEquals(0, coinsOnGround());
		player.getInventory().setItem(20, new ItemStack(HostileCivilizationModItems.COIN_BOOSTER.get()));
		LivingEntity skeleton = spawn(EntityType.SKELETON, -4, 0);
		player.attack(skeleton);
		assertTrue(skeleton.isRemoved());
		// A skeleton drops no coins even with a booster.
		assertEquals(0, coinsOnGround());
	}

	private Structure burrowerBase2() {
		return server.registryAccess().<Structure>registryOrThrow(Registries.STRUCTURE).get(new ResourceLocation("hostile_civilization", "burrowerbase_2"));
	}

	@Test
	void J25_radarReportsTheBurrowerBaseEightyTicksAfterUse() {
		// The report below matches the box's center in integer division: 320 + 16/2 = 328, 40 +
		// 21/2 = 50, 480 + 16/2 = 488.
		level.structureManager().placeStart(new StructureStart(burrowerBase2(), new BoundingBox(320, 40, 480, 335, 60, 495)));
		Item radar = HostileCivilizationModItems.RADAR.get();
		hold(radar, 1);
		assertEquals(InteractionResult.SUCCESS, use());
		assertTrue(player.getCooldowns().isOnCooldown(radar));
		// Nothing at 79 ticks; all four lines, one per burrower base, by tick 81.
		server.tick(79);
		assertTrue(chat().isEmpty());
		server.tick(2);
		assertEquals(List.of("§cStructure not found: §eburrowerbase_1", "§6Structure found: §eburrowerbase_2 §6at §e[328, 50, 488]",
				"§cStructure not found: §eburrowerbase_3", "§cStructure not found: §eburrowerbase_4"), chat());
	}

	@Test
	void J25_radarRefusesDuringItsCooldownAndFindsNothingBeyondItsRange() {
		// Placed at x 1760, beyond the radar's reach, so every line reports not found.
		level.structureManager().placeStart(new StructureStart(burrowerBase2(), new BoundingBox(1760, 40, 0, 1775, 60, 15)));
		Item radar = HostileCivilizationModItems.RADAR.get();
		hold(radar, 1);
		use();
		server.tick(100);
		// A second use at tick 100 is refused while the cooldown runs.
		assertEquals(InteractionResult.PASS, use());
		server.tick(199);
		assertEquals(4, chat().size());
		assertTrue(chat().stream().allMatch(line -> line.startsWith("§cStructure not found")));
		assertTrue(player.getCooldowns().isOnCooldown(radar));
		// Still on cooldown at 299 ticks, off at 300; a new use then adds four more lines, eight
		// in all.
		server.tick();
		assertFalse(player.getCooldowns().isOnCooldown(radar));
		assertEquals(InteractionResult.SUCCESS, use());
		server.tick(81);
		assertEquals(8, chat().size());
	}

	@Test
	void J26_throwablesFlyAndDoTheirEffectWhereTheyLand() {
		ServerPlayer target = server.addPlayer("Target");
		target.teleportTo(0.5, 64, 8.5);
		player.teleportTo(0.5, 64, 0.5);
		// The target stands 8 blocks along +z; aiming at y 65 sends the throw at it.
		look(0.5, 65, 8.5);
		throwHeld(HostileCivilizationModItems.FLASHBANG.get());
		// Blindness amplifier 2 on the target, while the thrower nearby is not blinded.
		assertEquals(2, target.getEffect(MobEffects.BLINDNESS).getAmplifier());
		assertFalse(player.hasEffect(MobEffects.BLINDNESS));
		throwHeld(HostileCivilizationModItems.BOLA.get());
		assertEquals(9999, target.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());

		player.setXRot(0);
		// Yaw 90 throws toward -x, so the fire lands past x = -8, on the landing block and the
		// block east of it.
		player.setYRot(90);
		Vec3 fire = throwHeld(HostileCivilizationModItems.MOLOTOV.get());
		assertTrue(fire.x < -8);
		assertTrue(level.getBlockState(BlockPos.containing(fire)).is(Blocks.FIRE));
		assertTrue(level.getBlockState(BlockPos.containing(fire).east()).is(Blocks.FIRE));

		// Yaw 180 throws toward -z; the block below the landing point is blown to air.
		player.setYRot(180);
		BlockPos crater = BlockPos.containing(throwHeld(HostileCivilizationModItems.GRENADE_LVL_1.get())).below();
		assertTrue(crater.getZ() < -8);
		assertTrue(level.getBlockState(crater).isAir());
	}

	@Test
	void J26_bolaNeverSlowsABurrowerNorAPlayerNamedBurrower() {
		player.teleportTo(0.5, 64, 0.5);
		LivingEntity burrower = spawn(HostileCivilizationModEntities.BURROWER_1.get(), 0.5, 6.5);
		look(0.5, 65, 6.5);
		throwHeld(HostileCivilizationModItems.BOLA.get());
		// The bola still damages a burrower but never slows it; a player whose custom name
		// contains Burrower is treated the same.
		assertTrue(burrower.getHealth() < burrower.getMaxHealth());
		assertFalse(burrower.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
		burrower.discard();
		ServerPlayer named = server.addPlayer("Target");
		named.teleportTo(0.5, 64, 6.5);
		named.setCustomName(Component.literal("Burrower Bob"));
		throwHeld(HostileCivilizationModItems.BOLA.get());
		assertTrue(named.getHealth() < named.getMaxHealth());
		assertFalse(named.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
	}

	@Test
	void J27_mossariteHoeRipensCropsAroundTheBlockItLooksAt() {
		player.teleportTo(0.5, 64, 0.5);
		BlockPos center = new BlockPos(0, 64, 3);
		// Near crops are the center and two diagonal neighbors; the far one is two blocks away,
		// outside the area.
		List<BlockPos> near = List.of(center, center.offset(1, 0, 1), center.offset(-1, 0, -1)), far = List.of(center.offset(0, 0, 2));
		for (BlockPos pos : List.of(near.get(0), near.get(1), near.get(2), far.get(0)))
			level.setBlockAndUpdate(pos, Blocks.WHEAT.defaultBlockState());
		look(0.5, 64.3, 3.5);
		Item hoe = HostileCivilizationModItems.MOSSARITE_HOE.get();
		ItemStack stack = hold(hoe, 1);
		assertEquals(InteractionResult.SUCCESS, use());
		for (BlockPos pos : near)
			assertEquals(7, level.getBlockState(pos).getValue(CropBlock.AGE));
		assertEquals(0, level.getBlockState(far.get(0)).getValue(CropBlock.AGE));
		// One use costs one point of durability and starts a cooldown.
		assertEquals(1, stack.getDamageValue());
		assertTrue(player.getCooldowns().isOnCooldown(hoe));
	}

	@Test
	void J27_mossariteShovelMinesTheDirtAroundTheBrokenBlockAndLeavesTheStoneBelow() {
		ItemStack shovel = hold(HostileCivilizationModItems.MOSSARITE_SHOVEL.get(), 1);
		BlockPos center = new BlockPos(6, 60, 6);
		assertTrue(player.gameMode.destroyBlock(center));
		// A 3×3 area, two layers high starting at the broken block, is cleared, while the 3×3
		// layer below stays stone.
		for (BlockPos pos : BlockPos.betweenClosed(center.offset(-1, 0, -1), center.offset(1, 1, 1)))
			assertTrue(level.getBlockState(pos).isAir(), pos::toString);
		for (BlockPos pos : BlockPos.betweenClosed(center.offset(-1, -1, -1), center.offset(1, -1, 1)))
			assertTrue(level.getBlockState(pos).is(Blocks.STONE), pos::toString);
		assertEquals(17, shovel.getDamageValue());
		// Dirt two blocks east is untouched, so the area reaches one block from the center.
		assertTrue(level.getBlockState(center.offset(2, 0, 0)).is(Blocks.DIRT));
	}

	@Test
	void J27_shovelAreaNeedsTheMossariteShovelAndSparesBedrock() {
		hold(Items.IRON_SHOVEL, 1);
		BlockPos center = new BlockPos(6, 61, 6);
		player.gameMode.destroyBlock(center);
		// An iron shovel breaks only the block itself.
		assertTrue(level.getBlockState(center.east()).is(Blocks.DIRT));
		hold(HostileCivilizationModItems.MOSSARITE_SHOVEL.get(), 1);
		BlockPos deep = new BlockPos(6, -63, 6);
		// A 3×3×2 patch of dirt sits just above the bedrock layer; the area breaks the dirt but
		// leaves the bedrock under it.
		for (BlockPos pos : BlockPos.betweenClosed(deep.offset(-1, 0, -1), deep.offset(1, 1, 1)))
			level.setBlockAndUpdate(pos, Blocks.DIRT.defaultBlockState());
		player.gameMode.destroyBlock(deep);
		assertTrue(level.getBlockState(deep.above().east()).isAir());
		assertTrue(level.getBlockState(deep.below()).is(Blocks.BEDROCK));
		assertTrue(level.getBlockState(deep.below().north()).is(Blocks.BEDROCK));
	}

	@Test
	void J27_bedrockDestructorRemovesOnlyBedrock() {
		BlockPos stone = new BlockPos(2, -63, 2), bedrock = stone.below();
		ItemStack destructor = hold(HostileCivilizationModItems.BEDROCK_DESTRUCTOR.get(), 1);
		// On stone the use passes and the destructor is kept.
		assertEquals(InteractionResult.PASS, player.gameMode.useItemOn(player, level, destructor, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(stone), Direction.UP, stone, false)));
		assertEquals(1, destructor.getCount());
		player.gameMode.useItemOn(player, level, destructor, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(bedrock), Direction.UP, bedrock, false));
		assertTrue(level.getBlockState(bedrock).isAir());
		// On bedrock the block is removed and the single destructor is used up.
		assertTrue(destructor.isEmpty());
	}

	@Test
	void J27_weaponsHitWithTheirTiersDamage() {
		LivingEntity skeleton = spawn(EntityType.SKELETON, 2, 0);
		hold(HostileCivilizationModItems.MACHETE.get(), 1);
		// The tick lets the newly held weapon's damage apply before the attack.
		server.tick();
		player.attack(skeleton);
		assertEquals(skeleton.getMaxHealth() - 8, skeleton.getHealth(), 1e-4);
		hold(HostileCivilizationModItems.MOSSARITE_SWORD.get(), 1);
		server.tick();
		player.attack(skeleton);
		// Damage is cumulative: 8 from the machete, then 9 from the sword, 17 in all.
		assertEquals(skeleton.getMaxHealth() - 17, skeleton.getHealth(), 1e-4);
	}
}
