// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final BlockPos blockPos;
	private final boolean miss;
	private final boolean inside;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
		this(false, location, direction, blockPos, inside);
	}

	private BlockHitResult(boolean miss, Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
		super(location);
		this.miss = miss;
		this.direction = direction;
		this.blockPos = blockPos;
		this.inside = inside;
	}

	public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos pos) { return new BlockHitResult(true, location, direction, pos, false); }
	public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos pos) { return m_82426_(location, direction, pos); }

	public BlockHitResult m_82430_(Direction d) { return new BlockHitResult(miss, f_82445_, d, blockPos, inside); }
	public BlockHitResult withDirection(Direction d) { return m_82430_(d); }

	public BlockHitResult m_82432_(BlockPos pos) { return new BlockHitResult(miss, f_82445_, direction, pos, inside); }
	public BlockHitResult withPosition(BlockPos pos) { return m_82432_(pos); }

	public BlockPos m_82425_() { return blockPos; }
	public BlockPos getBlockPos() { return m_82425_(); }

	public Direction m_82434_() { return direction; }
	public Direction getDirection() { return m_82434_(); }

	public boolean m_82436_() { return inside; }
	public boolean isInside() { return m_82436_(); }

	@Override
	public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
}
