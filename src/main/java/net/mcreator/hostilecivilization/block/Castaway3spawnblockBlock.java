/*
 * One-shot spawner block. Placing it schedules a run with a delay of 1. That run replaces the
 * block with the default state of Blocks.f_50016_ and then spawns a CASTAWAY_3 entity at the same
 * position, using MobSpawnType.MOB_SUMMONED.
 */
package net.mcreator.hostilecivilization.block;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Castaway3spawnblockBlock extends Block {
	public Castaway3spawnblockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f).m_60955_().m_60910_());
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// The block is swapped out before the spawn. Nothing arms the delay again, so each
		// placement produces exactly one entity.
		world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		HostileCivilizationModEntities.CASTAWAY_3.get().m_262496_(world, pos, MobSpawnType.MOB_SUMMONED);
	}
}
