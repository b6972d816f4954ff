// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelHeightAccessor {
	int getHeight();

	int m_141937_();
	default int getMinBuildHeight() { return m_141937_(); }

	default int m_151558_() { return m_141937_() + getHeight(); }
	default int getMaxBuildHeight() { return m_151558_(); }

	default boolean isOutsideBuildHeight(BlockPos pos) { return isOutsideBuildHeight(pos.m_123342_()); }

	default boolean isOutsideBuildHeight(int y) { return y < m_141937_() || y >= m_151558_(); }
}
