/*
 * Block that, once placed, keeps clearing a cube 101 blocks wide around itself. m_6807_ arms a
 * delayed call with m_186460_ and a delay of 20. Each m_213897_ run discards every PrimedTnt in
 * the cube, removes blocks that match either of two Blocks constants, and then arms the same delay
 * again.
 */
package net.mcreator.hostilecivilization.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class BlockRemoverBlock extends Block {
	public BlockRemoverBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(5f, 6f));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 20);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The AABB runs from x-50 to x+51, so its width of 101 covers the same cells as the
		// -50..50 loops below. The predicate accepts every entity of that class.
		for (PrimedTnt tnt : world.m_6443_(PrimedTnt.class, new AABB(x - 50, y - 50, z - 50, x + 51, y + 51, z + 51), e -> true))
			tnt.m_146870_();
		// Each run visits 101 × 101 × 101 = 1,030,301 positions.
		for (int sx = -50; sx <= 50; sx++) {
			for (int sy = -50; sy <= 50; sy++) {
				for (int sz = -50; sz <= 50; sz++) {
					BlockPos _bp = pos.m_7918_(sx, sy, sz);
					BlockState _bs = world.m_8055_(_bp);
					if (_bs.m_60713_(Blocks.f_50077_) || _bs.m_60713_(Blocks.f_50330_))
						world.m_7471_(_bp, false);
				}
			}
		}
		// Arming the delay again here keeps the cycle going; without this call the scan would run
		// only once after placement.
		world.m_186460_(pos, this, 20);
	}
}
