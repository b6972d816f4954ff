// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter extends LevelHeightAccessor {
	BlockEntity m_7702_(BlockPos pos);
	default BlockEntity getBlockEntity(BlockPos pos) { return m_7702_(pos); }

	BlockState m_8055_(BlockPos pos);
	default BlockState getBlockState(BlockPos pos) { return m_8055_(pos); }

	default FluidState getFluidState(BlockPos pos) { return m_8055_(pos).m_60819_(); }

	default int getLightEmission(BlockPos pos) { return m_8055_(pos).getLightEmission(this, pos); }

	/**
	 * Walks the segment in small steps and stops at the first block whose shape (collision shape for COLLIDER,
	 * outline shape otherwise) contains the point; a miss otherwise.
	 */
	default BlockHitResult m_45547_(ClipContext ctx) {
		// Unlike Minecraft's exact walk through the voxels, this stub samples every 0.05 blocks,
		// so a block the segment only grazes can be skipped, and it never tests fluids, whatever
		// the fluid mode.
		Vec3 from = ctx.getFrom();
		Vec3 to = ctx.getTo();
		Vec3 delta = to.m_82546_(from);
		double length = delta.m_82553_();
		if (length < 1.0E-7) {
			return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274446_(to));
		}
		int steps = (int) Math.ceil(length / 0.05);
		BlockPos last = null;
		for (int i = 0; i <= steps; i++) {
			Vec3 point = from.m_165921_(to, (double) i / steps);
			BlockPos pos = BlockPos.m_274446_(point);
			if (pos.equals(last))
				continue;
			last = pos;
			BlockState state = m_8055_(pos);
			if (state.m_60795_())
				continue;
			for (net.minecraft.world.phys.AABB box : ctx.getBlockShape(state, this, pos).m_83299_()) {
				java.util.Optional<Vec3> hit = box.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_82371_(from, to);
				if (hit.isPresent()) {
					Vec3 dir = delta.m_82541_();
					// The face comes from the ray's main axis, not from the side of the box that
					// was actually hit as in Minecraft.
					Direction face = Math.abs(dir.x) > Math.abs(dir.y) && Math.abs(dir.x) > Math.abs(dir.z) ? (dir.x > 0 ? Direction.WEST : Direction.EAST)
							: Math.abs(dir.y) > Math.abs(dir.z) ? (dir.y > 0 ? Direction.DOWN : Direction.UP) : (dir.z > 0 ? Direction.NORTH : Direction.SOUTH);
					return new BlockHitResult(hit.get(), face, pos, false);
				}
			}
		}
		Vec3 dir = delta.m_82541_();
		Direction face = Math.abs(dir.x) > Math.abs(dir.y) && Math.abs(dir.x) > Math.abs(dir.z) ? (dir.x > 0 ? Direction.WEST : Direction.EAST)
				: Math.abs(dir.y) > Math.abs(dir.z) ? (dir.y > 0 ? Direction.DOWN : Direction.UP) : (dir.z > 0 ? Direction.NORTH : Direction.SOUTH);
		return BlockHitResult.m_82426_(to, face, BlockPos.m_274446_(to));
	}
	default BlockHitResult clip(ClipContext ctx) { return m_45547_(ctx); }
}
