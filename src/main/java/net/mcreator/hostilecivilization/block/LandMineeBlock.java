/*
 * Armed stage of the land mine. Placing it arms a single delayed run with a delay of 20. That run
 * removes the block and creates a TNT-interaction explosion of power 3. It uses the same flat
 * shape, one sixteenth tall, as LandMineBlock, so the outline stays the same across the swap.
 */
package net.mcreator.hostilecivilization.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LandMineeBlock extends Block {
	public LandMineeBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f).m_60955_());
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return m_49796_(0, 0, 0, 16, 1, 16);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 20);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// The block is removed before the blast and nothing arms the delay again, so each
		// placement explodes once. The explosion uses the integer corner coordinates of pos, with
		// no +0.5 toward the centre.
		world.m_7471_(pos, false);
		world.m_254849_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 3, Level.ExplosionInteraction.TNT);
	}
}
