/*
 * Turns a block into a delayed large explosion. It plays the entity.tnt.primed sound, spawns a
 * particle burst two blocks above, and calls m_7731_ at the position with Blocks.f_50016_'s
 * default state and flags 3. It then repeats the burst through chained queueServerWork calls and
 * queues a power-36 TNT explosion at 80. The queued lambdas capture world and coordinates, so they
 * act on the same spot later.
 */
package net.mcreator.hostilecivilization.procedures;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class TNTX20RedstoneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level _level) {
			// Both sides play the sound: when m_5776_ is false the positional call with no player
			// runs, otherwise the local call at the exact coordinates.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.tnt.primed")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.tnt.primed")), SoundSource.NEUTRAL, 1, 1,
						false);
			}
		}
		// Each burst spawns 30 particles spread 3 on every axis with speed 0.5, and only on a
		// ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, (y + 2), z, 30, 3, 3, 3, 0.5);
		world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		// Each nested queueServerWork waits 10 after the one enclosing it, so bursts land at 10,
		// 20 and so on up to 70, eight bursts counting the first.
		HostileCivilizationMod.queueServerWork(10, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, x, (y + 2), z, 30, 3, 3, 3, 0.5);
			HostileCivilizationMod.queueServerWork(10, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, x, (y + 2), z, 30, 3, 3, 3, 0.5);
				HostileCivilizationMod.queueServerWork(10, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123762_, x, (y + 2), z, 30, 3, 3, 3, 0.5);
					HostileCivilizationMod.queueServerWork(10, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123762_, x, (y + 2), z, 30, 3, 3, 3, 0.5);
						HostileCivilizationMod.queueServerWork(10, () -> {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123762_, x, (y + 2), z, 30, 3, 3, 3, 0.5);
							HostileCivilizationMod.queueServerWork(10, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123762_, x, (y + 2), z, 30, 3, 3, 3, 0.5);
								HostileCivilizationMod.queueServerWork(10, () -> {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123762_, x, (y + 2), z, 30, 3, 3, 3, 0.5);
								});
							});
						});
					});
				});
			});
		});
		// This is queued apart from the chain, so with a delay of 80 it runs after the last burst
		// at 70.
		HostileCivilizationMod.queueServerWork(80, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_254849_(null, x, y, z, 36, Level.ExplosionInteraction.TNT);
			}
		});
	}
}
