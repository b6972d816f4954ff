// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelWriter {
	boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursionLeft);
	/**
	 * This only forwards to m_6933_, so overriding it changes no call made through m_7731_ or the
	 * other defaults, which all reach m_6933_.
	 */
	default boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) { return m_6933_(pos, state, flags, recursionLeft); }

	default boolean m_7731_(BlockPos pos, BlockState state, int flags) { return m_6933_(pos, state, flags, 512); }
	default boolean setBlock(BlockPos pos, BlockState state, int flags) { return m_7731_(pos, state, flags); }

	boolean m_7471_(BlockPos pos, boolean isMoving);
	default boolean removeBlock(BlockPos pos, boolean isMoving) { return m_7471_(pos, isMoving); }

	boolean m_7740_(BlockPos pos, boolean dropBlock, Entity entity, int recursionLeft);
	default boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity entity, int recursionLeft) { return m_7740_(pos, dropBlock, entity, recursionLeft); }

	default boolean m_46953_(BlockPos pos, boolean dropBlock, Entity entity) { return m_7740_(pos, dropBlock, entity, 512); }
	default boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity entity) { return m_46953_(pos, dropBlock, entity); }

	default boolean m_46961_(BlockPos pos, boolean dropBlock) { return m_46953_(pos, dropBlock, null); }
	default boolean destroyBlock(BlockPos pos, boolean dropBlock) { return m_46961_(pos, dropBlock); }

	default boolean m_7967_(Entity entity) { return false; }
	default boolean addFreshEntity(Entity entity) { return m_7967_(entity); }
}
