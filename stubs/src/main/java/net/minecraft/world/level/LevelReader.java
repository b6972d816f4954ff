// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
	Holder<Biome> m_204166_(BlockPos pos);
	default Holder<Biome> getBiome(BlockPos pos) { return m_204166_(pos); }

	boolean m_5776_();
	default boolean isClientSide() { return m_5776_(); }

	RegistryAccess m_9598_();
	default RegistryAccess registryAccess() { return m_9598_(); }

	int m_6924_(Heightmap.Types type, int x, int z);
	default int getHeight(Heightmap.Types type, int x, int z) { return m_6924_(type, x, z); }

	default BlockPos m_5452_(Heightmap.Types type, BlockPos pos) { return new BlockPos(pos.m_123341_(), m_6924_(type, pos.m_123341_(), pos.m_123343_()), pos.m_123343_()); }
	default BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) { return m_5452_(type, pos); }

	default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
	default boolean isEmptyBlock(BlockPos pos) { return m_46859_(pos); }

	/** True when nothing but air lies above the position up to the build limit. */
	default boolean m_45527_(BlockPos pos) {
		// Any non-air block, glass included, hides the sky here; the game reads sky light instead.
		for (int y = pos.m_123342_() + 1; y < m_151558_(); y++)
			if (!m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60795_())
				return false;
		return true;
	}
	default boolean canSeeSky(BlockPos pos) { return m_45527_(pos); }

	/**
	 * Block light is ignored here, unlike the game.
	 */
	default int getMaxLocalRawBrightness(BlockPos pos) { return m_45527_(pos) ? 15 : 0; }

	default int getRawBrightness(BlockPos pos, int skyDarken) { return Math.max(0, getMaxLocalRawBrightness(pos) - skyDarken); }

	/**
	 * Every chunk counts as loaded.
	 */
	default boolean hasChunkAt(BlockPos pos) { return true; }

	default int getSeaLevel() { return 63; }
}
