/*
 * Checks that values in the mod's TOML mob config reach newly spawned mobs, that bad or missing
 * values are corrected, that mod mobs become persistent on joining a level, and how the mob
 * limiter trims clusters. Each test keeps the config file's text before it runs and restoreConfig
 * writes it back and reloads, so edits never outlive a test. writeConfig rewrites whole `key =
 * value` lines by regex and then reloads the configs, and summon places mobs at y 64 with the
 * COMMAND spawn type.
 */
package net.mcreator.hostilecivilization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.hostilecivilization.entity.Masked7Entity;
import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MobConfigTest extends ModTest {
	private Path file;
	/**
	 * Config text as it stood before the test; restoreConfig writes it back, which also re-creates
	 * the file after the test that deletes it.
	 */
	private String original;

	@BeforeEach
	void keepConfig() throws Exception {
		// The file must already exist: Files.readString throws if it does not, so the test fails
		// before its body runs.
		file = runDirectory().resolve("config/hostile-civilization-mob-config.toml");
		original = Files.readString(file);
	}

	@AfterEach
	void restoreConfig() throws Exception {
		// Runs even when a test fails, so edits made by writeConfig or the delete in the range
		// test never carry into the next test; the reload makes the restored values take effect
		// again.
		Files.writeString(file, original);
		ModLoader.reloadConfigs();
	}

	/** Replaces `key = value` lines in the config file, then lets Forge reload it. */
	private void writeConfig(String... keyValues) throws Exception {
		// keyValues alternates key and value, so its length must be even; an odd count reads past
		// the end at keyValues[i + 1]. With (?m) the anchors match per line, so the pair
		// masked7_health, 100.0 turns the line masked7_health = 40.0 into masked7_health = 100.0.
		// A key that is not in the file leaves the text unchanged without error, and keys go into
		// the pattern as regex text.
		String text = Files.readString(file);
		for (int i = 0; i < keyValues.length; i += 2)
			text = text.replaceAll("(?m)^" + keyValues[i] + " = .*$", keyValues[i] + " = " + keyValues[i + 1]);
		Files.writeString(file, text);
		ModLoader.reloadConfigs();
	}

	private <T extends Mob> T summon(EntityType<T> type, int x, int z) {
		// EntityType.spawn returns null when it cannot place the mob, which would show up as a
		// NullPointerException in the asserts.
		return type.spawn(level, new BlockPos(x, 64, z), MobSpawnType.COMMAND);
	}

	private static double attack(Mob mob) {
		// Reads the base value, so only the configured stat is compared, not modifiers from
		// equipment or effects.
		return mob.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue();
	}

	@Test
	void J08_valueWrittenInConfigFileReachesMobFromSpawnEgg() throws Exception {
		// Summoned before the edit; its max health is still 40 at the end, so a config change
		// leaves mobs already in the world alone.
		Mob before = summon(HostileCivilizationModEntities.MASKED_7.get(), 20, 0);
		assertEquals(40.0, before.getMaxHealth());
		assertEquals(8.0, attack(before));
		writeConfig("masked7_health", "100.0", "masked7_damage", "12");
		BlockPos grass = new BlockPos(3, 63, 0);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(HostileCivilizationModItems.MASKED_7_SPAWN_EGG.get()));
		player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(grass), Direction.UP, grass, false));
		// The box reaches two blocks around the targeted grass block and so leaves out the mob
		// summoned at x 20; index 0 is the mob from the egg.
		Mob masked = level.getEntitiesOfClass(Masked7Entity.class, new AABB(grass).inflate(2)).get(0);
		assertEquals(100.0, masked.getMaxHealth());
		// Current health equal to the new maximum shows the egg mob starts full under the changed
		// value, not at the old 40.
		assertEquals(100.0, masked.getHealth());
		assertEquals(12.0, attack(masked));
		assertEquals(40.0, before.getMaxHealth());
	}

	@Test
	void J08_aWoundedMobJoiningAnotherLevelKeepsItsWounds() {
		Mob masked = summon(HostileCivilizationModEntities.MASKED_7.get(), 20, 0);
		masked.setHealth(25.0F);
		// A wounded mob moved to the Nether must keep both the configured maximum of 40 and its
		// lowered health of 25.
		masked.changeDimension(server.getLevel(Level.NETHER));
		assertEquals(40.0, masked.getMaxHealth());
		assertEquals(25.0F, masked.getHealth());
	}

	@Test
	void J08_valuesOutsideTheirRangeAreCorrectedAndAMissingFileIsWrittenWithDefaults() throws Exception {
		// Three bad values and one good one: health below range, damage above range, and a quoted
		// string where a number belongs. The asserts expect 0.0 to become 1.0, 900.0 to become
		// 500.0, the string to fall back to 20.0, and the valid 9.0 to stay.
		writeConfig("masked7_health", "0.0", "masked7_damage", "900.0", "castaway1_health", "\"lots\"", "castaway1_damage", "9.0");
		Mob masked = summon(HostileCivilizationModEntities.MASKED_7.get(), 20, 0);
		assertEquals(1.0, masked.getMaxHealth());
		assertEquals(500.0, attack(masked));
		Mob castaway = summon(HostileCivilizationModEntities.CASTAWAY_1.get(), 20, 0);
		assertEquals(20.0, castaway.getMaxHealth());
		assertEquals(9.0, attack(castaway));
		// After the file is deleted and configs reload, it must be written out again with defaults
		// such as masked7_health = 40.0, and new mobs must use them.
		Files.delete(file);
		ModLoader.reloadConfigs();
		assertTrue(Files.readString(file).contains("masked7_health = 40.0"));
		assertEquals(40.0, summon(HostileCivilizationModEntities.MASKED_7.get(), 20, 0).getMaxHealth());
	}

	@Test
	void J09_modMobsJoiningALevelArePersistentAndPickUpNoLoot() {
		for (EntityType<? extends Mob> type : List.of(HostileCivilizationModEntities.CASTAWAY_1.get(), HostileCivilizationModEntities.MASKED_2.get(),
				HostileCivilizationModEntities.BURROWER_1.get(), HostileCivilizationModEntities.RAIDERAUS.get())) {
			// Loot pickup is switched on before the mob is added, so the asserts show that joining
			// the level turns it off and turns persistence on for each of these four types.
			Mob mob = type.create(level);
			mob.setCanPickUpLoot(true);
			mob.setPos(40, 64, 40);
			level.addFreshEntity(mob);
			assertTrue(mob.isPersistenceRequired(), type.toString());
			assertFalse(mob.canPickUpLoot(), type.toString());
		}
		// A vanilla skeleton is the control: it keeps the loot setting it was given and is not
		// made persistent.
		Mob skeleton = EntityType.SKELETON.create(level);
		skeleton.setCanPickUpLoot(true);
		level.addFreshEntity(skeleton);
		assertFalse(skeleton.isPersistenceRequired());
		assertTrue(skeleton.canPickUpLoot());
	}

	private List<Mob> summonMasked(int count, int x, int z) {
		List<Mob> out = new ArrayList<>();
		// Mobs stand three blocks apart along x; for count 5 at x 20 that is x 20, 23, 26, 29 and
		// 32.
		for (int i = 0; i < count; i++)
			out.add(summon(HostileCivilizationModEntities.MASKED_1.get(), x + 3 * i, z));
		return out;
	}

	private static long alive(List<Mob> mobs) {
		// A mob the limiter trims is removed from the level, so counting mobs that are not removed
		// counts the survivors.
		return mobs.stream().filter(m -> !m.isRemoved()).count();
	}

	@Test
	void J10_limiterTrimsSurplusStructureMobsOfAFamilyButKeepsPlayerSpawnedOnes() throws Exception {
		// Only the masked cap is exceeded: five masked in one cluster against a cap of 2, while
		// the three castaways equal their cap of 3.
		writeConfig("enable_mob_limiting", "true", "max_masked_per_structure", "2", "max_castaway_per_structure", "3");
		List<Mob> structure = summonMasked(5, 20, 20);
		List<Mob> nearPlayer = summonMasked(2, 2, 0);
		List<Mob> castaways = new ArrayList<>();
		for (int i = 0; i < 3; i++)
			castaways.add(summon(HostileCivilizationModEntities.CASTAWAY_1.get(), 20 + 3 * i, 30));
		// The player leaves before the 600 ticks, so the cluster at (20, 20) is trimmed with no
		// player near it; the two kept are the first two summoned.
		player.teleportTo(1000, 64, 1000);
		server.tick(600);
		assertEquals(2, alive(structure));
		assertTrue(!structure.get(0).isRemoved() && !structure.get(1).isRemoved());
		assertEquals(2, alive(nearPlayer));
		assertEquals(3, alive(castaways));
	}

	@Test
	void J10_limiterCountsEachClusterApartAndTrimsStructureSpawnedMobsNearPlayers() throws Exception {
		// With a cap of 1, clusters at (20, 20) and (400, 400) must each drop to one mob, which
		// shows each cluster is counted on its own.
		writeConfig("enable_mob_limiting", "true", "max_masked_per_structure", "1");
		List<Mob> first = summonMasked(2, 20, 20);
		List<Mob> second = summonMasked(2, 400, 400);
		player.teleportTo(1, 64, 401);
		Mob fromStructure = HostileCivilizationModEntities.MASKED_1.get().create(level);
		// Flagged as structure spawned before it joins the level, with the player beside it; of it
		// and the masked at (30, 400), exactly one must remain once the player has left.
		fromStructure.getPersistentData().putBoolean("StructureSpawned", true);
		fromStructure.setPos(1, 64, 400);
		level.addFreshEntity(fromStructure);
		Mob companion = summon(HostileCivilizationModEntities.MASKED_1.get(), 30, 400);
		player.teleportTo(1000, 64, 1000);
		server.tick(600);
		assertEquals(1, alive(first));
		assertEquals(1, alive(second));
		assertEquals(1, alive(List.of(fromStructure, companion)));
	}

	@Test
	void J10_limiterDoesNothingWhileDisabled() throws Exception {
		// Only the cap is changed; enable_mob_limiting keeps the value from the saved file, which
		// must be off for this test.
		writeConfig("max_masked_per_structure", "1");
		List<Mob> masked = summonMasked(3, 20, 20);
		server.tick(600);
		assertEquals(3, alive(masked));
		assertFalse(masked.get(0).getPersistentData().contains("FromStructure"));
	}
}
