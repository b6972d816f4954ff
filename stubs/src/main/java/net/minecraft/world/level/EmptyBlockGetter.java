// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public enum EmptyBlockGetter implements BlockGetter {
	INSTANCE;

	@Override
	public BlockEntity m_7702_(BlockPos pos) { return null; }

	@Override
	public BlockState m_8055_(BlockPos pos) { return Blocks.AIR.m_49966_(); }

	@Override
	public int getHeight() { return 0; }

	@Override
	public int m_141937_() { return 0; }
}
