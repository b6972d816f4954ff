// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;

public interface LevelAccessor extends LevelReader, LevelWriter, EntityGetter {
	long m_8044_();
	default long dayTime() { return m_8044_(); }

	MinecraftServer m_7654_();
	default MinecraftServer getServer() { return m_7654_(); }

	Difficulty m_46791_();
	default Difficulty getDifficulty() { return m_46791_(); }

	DifficultyInstance m_6436_(BlockPos pos);
	default DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return m_6436_(pos); }

	RandomSource m_213780_();
	default RandomSource getRandom() { return m_213780_(); }

	void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);
	default void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { m_5594_(player, pos, sound, source, volume, pitch); }

	void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);
	default void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { m_7106_(particle, x, y, z, dx, dy, dz); }

	void m_186460_(BlockPos pos, Block block, int delay);
	default void scheduleTick(BlockPos pos, Block block, int delay) { m_186460_(pos, block, delay); }

	/**
	 * Does nothing here, while in the game a level's blockUpdated tells the neighbouring blocks
	 * about the change.
	 */
	default void m_6289_(BlockPos pos, Block block) {
	}
	default void blockUpdated(BlockPos pos, Block block) { m_6289_(pos, block); }

	/**
	 * Does nothing here, whereas the game's default forwards to levelEvent with no player so the
	 * level plays the event's sound or particles.
	 */
	default void m_46796_(int type, BlockPos pos, int data) {
	}
	default void levelEvent(int type, BlockPos pos, int data) { m_46796_(type, pos, data); }
}
