/*
 * Detonates a bomb at a point: it plays a sound, damages every living entity in a box around the
 * point, then starts three chains that reschedule themselves one step per tick: a shockwave, a
 * growing mushroom cloud and a downward sweep that removes a 60 by 60 area layer by layer. All
 * three read the shared static center and world fields, so only one detonation runs at a time.
 * When the sweep finishes and clears destroyWorld, the particle chains also stop at their next
 * step, because their ServerLevel check then fails.
 */
package net.mcreator.hostilecivilization.procedures;

import java.util.List;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

public class AtomicBombDestroyProcedure {

	private static int destroyWidth = 60;
	/**
	 * Blocks overlapping detonations; it is set by execute and cleared by stopDestroying.
	 */
	private static boolean isDestroying = false;
	private static LevelAccessor destroyWorld;
	private static double centerX;
	private static double centerY;
	private static double centerZ;
	/**
	 * Corner of the square is the truncated center minus half the width. For example, x = 100.7
	 * gives 100 - 30 = 70, so the square covers columns 70 to 129.
	 */
	private static int destroyX;
	private static int destroyZ;
	/**
	 * Next layer to clear; starts at the truncated y and drops by one on each destroyLayer call.
	 */
	private static int currentY;

	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (isDestroying)
			return;
		isDestroying = true;
		destroyWorld = world;
		centerX = x;
		centerY = y;
		centerZ = z;
		destroyX = (int) x - destroyWidth / 2;
		destroyZ = (int) z - destroyWidth / 2;
		currentY = (int) y;

		if (world instanceof Level _level && !_level.m_5776_()) {
			_level.m_5594_(null, BlockPos.m_274561_(x, y, z), BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.fromNamespaceAndPath("minecraft", "entity.ender_dragon.growl")),
					SoundSource.NEUTRAL, 10, 0.5f);

			double radius = 60.0;
			AABB killBox = new AABB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius);
			List<LivingEntity> livingEntities = _level.m_45976_(LivingEntity.class, killBox);

			for (LivingEntity entity : livingEntities) {
				// Each entity inside the 120-block-wide box takes 1000 damage from a damage source
				// built by the level.
				entity.m_6469_(_level.m_269111_().m_269425_(), 1000.0F);
			}

			spawnMushroomCloudEffect(0);

			spawnShockwave(0);

			destroyLayer();
		}
	}

	private static void spawnShockwave(int timer) {
		if (destroyWorld instanceof ServerLevel _level) {
			if (timer > 200) return;

			// Radius grows by 2 per step. Step 0 uses radius 5 and 100 particles; step 200, the
			// last, uses radius 405 and 4100 particles.
			double radius = 5 + timer * 2.0;
			_level.m_8767_(ParticleTypes.f_123813_,
					centerX, centerY, centerZ,
					(int) (100 * (1 + timer / 5.0)),
					radius, 0.1, radius, 0.1);

			HostileCivilizationMod.queueServerWork(1, () -> spawnShockwave(timer + 1));
		}
	}

	private static void spawnMushroomCloudEffect(int timer) {
		if (destroyWorld instanceof ServerLevel _level) {
			if (timer > 300) return;

			// The cloud grows in steps of ten ticks
			int scale = timer / 10;
			// At timer 300 the scale is 30, which lifts the cloud to centerY + 160 with radius
			// 160.
			double mushroomY = centerY + 10 + scale * 5;
			double mushroomRadius = 10 + scale * 5;

			_level.m_8767_(ParticleTypes.f_123756_, centerX, mushroomY, centerZ, 50 + scale * 30, mushroomRadius, mushroomRadius/2.0, mushroomRadius, 1.5);

			_level.m_8767_(ParticleTypes.f_123812_, centerX, mushroomY, centerZ, 50 + scale * 30, mushroomRadius, mushroomRadius/2.0, mushroomRadius, 1.5);

			_level.m_8767_(ParticleTypes.f_123744_, centerX, mushroomY, centerZ, 100 + scale * 50, mushroomRadius * 2.0, mushroomRadius, mushroomRadius * 2.0, 1.5);

			_level.m_8767_(ParticleTypes.f_123762_, centerX, mushroomY + 10, centerZ, 100 + scale * 40, mushroomRadius * 2.0, mushroomRadius, mushroomRadius * 2.0, 1.5);

			_level.m_8767_(ParticleTypes.f_123767_, centerX, centerY + 30, centerZ, 50, 50.0, 10.0, 50.0, 0.5);

			_level.m_8767_(ParticleTypes.f_123783_, centerX, centerY + 10, centerZ, 50, 50.0, 5.0, 50.0, 0.5);

			HostileCivilizationMod.queueServerWork(1, () -> spawnMushroomCloudEffect(timer + 1));
		}
	}

	// Clears one horizontal layer per tick, moving down until y = -64
	private static void destroyLayer() {
		// Starting from y = 70, the sweep clears 135 layers (70 down to -64) over 135 calls, each
		// covering 3600 positions.
		if (!isDestroying || currentY < -64) {
			stopDestroying();
			return;
		}

		if (destroyWorld instanceof ServerLevel _level) {
			for (int x = 0; x < destroyWidth; x++) {
				for (int z = 0; z < destroyWidth; z++) {
					BlockPos destroyPos = new BlockPos(destroyX + x, currentY, destroyZ + z);

					// Positions holding Blocks.f_50752_ are left in place; every other position in
					// the layer is passed to m_46961_.
					if (!destroyWorld.m_8055_(destroyPos).m_60713_(Blocks.f_50752_)) {
						destroyWorld.m_46961_(destroyPos, false);
					}
				}
			}

			_level.m_8767_(ParticleTypes.f_123744_,
					centerX, currentY + 1, centerZ,
					50, 50.0, 1.0, 50.0, 0.5);

			_level.m_8767_(ParticleTypes.f_123762_,
					centerX, currentY + 1, centerZ,
					50, 50.0, 1.0, 50.0, 0.5);

			currentY--;

			HostileCivilizationMod.queueServerWork(1, () -> destroyLayer());
		} else {
			stopDestroying();
		}
	}

	private static void stopDestroying() {
		isDestroying = false;
		destroyWorld = null;
	}
}
