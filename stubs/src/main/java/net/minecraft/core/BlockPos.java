// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	public static final BlockPos f_121853_ = ZERO;

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(Vec3i v) {
		this(v.m_123341_(), v.m_123342_(), v.m_123343_());
	}

	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
	public static BlockPos containing(double x, double y, double z) { return m_274561_(x, y, z); }

	public static BlockPos m_274446_(Vec3 v) { return m_274561_(v.f_82479_, v.f_82480_, v.f_82481_); }
	public static BlockPos containing(Vec3 v) { return m_274446_(v); }

	/**
	 * Builds a list of new immutable positions, x fastest, then z, then y; the game iterates
	 * lazily over a single reused mutable position, so its callers must call immutable() to keep
	 * one, and it steps y before z.
	 */
	public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
		int x0 = Math.min(a.m_123341_(), b.m_123341_()), x1 = Math.max(a.m_123341_(), b.m_123341_());
		int y0 = Math.min(a.m_123342_(), b.m_123342_()), y1 = Math.max(a.m_123342_(), b.m_123342_());
		int z0 = Math.min(a.m_123343_(), b.m_123343_()), z1 = Math.max(a.m_123343_(), b.m_123343_());
		List<BlockPos> out = new ArrayList<>();
		for (int y = y0; y <= y1; y++)
			for (int z = z0; z <= z1; z++)
				for (int x = x0; x <= x1; x++)
					out.add(new BlockPos(x, y, z));
		return out;
	}
	public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) { return m_121940_(a, b); }

	public BlockPos m_7918_(int dx, int dy, int dz) {
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
	}
	public BlockPos offset(int dx, int dy, int dz) { return m_7918_(dx, dy, dz); }

	public BlockPos m_121955_(Vec3i v) { return m_7918_(v.m_123341_(), v.m_123342_(), v.m_123343_()); }
	public BlockPos offset(Vec3i v) { return m_121955_(v); }

	public BlockPos m_121996_(Vec3i v) { return m_7918_(-v.m_123341_(), -v.m_123342_(), -v.m_123343_()); }
	public BlockPos subtract(Vec3i v) { return m_121996_(v); }

	public BlockPos m_7494_() { return m_6630_(1); }
	public BlockPos above() { return m_7494_(); }
	public BlockPos m_6630_(int n) { return m_7918_(0, n, 0); }
	public BlockPos above(int n) { return m_6630_(n); }
	public BlockPos m_7495_() { return m_6625_(1); }
	public BlockPos below() { return m_7495_(); }
	public BlockPos m_6625_(int n) { return m_7918_(0, -n, 0); }
	public BlockPos below(int n) { return m_6625_(n); }
	public BlockPos north() { return north(1); }
	public BlockPos north(int n) { return m_7918_(0, 0, -n); }
	public BlockPos south() { return south(1); }
	public BlockPos south(int n) { return m_7918_(0, 0, n); }
	public BlockPos west() { return west(1); }
	public BlockPos west(int n) { return m_7918_(-n, 0, 0); }
	public BlockPos east() { return east(1); }
	public BlockPos east(int n) { return m_7918_(n, 0, 0); }

	public BlockPos m_121945_(Direction d) { return m_5484_(d, 1); }
	public BlockPos relative(Direction d) { return m_121945_(d); }
	public BlockPos m_5484_(Direction d, int n) { return m_7918_(d.m_122429_() * n, d.m_122430_() * n, d.m_122431_() * n); }
	public BlockPos relative(Direction d, int n) { return m_5484_(d, n); }

	public BlockPos m_7949_() { return this; }
	public BlockPos immutable() { return m_7949_(); }

	public MutableBlockPos mutable() { return new MutableBlockPos(m_123341_(), m_123342_(), m_123343_()); }

	public Vec3 getCenter() { return Vec3.m_82512_(this); }

	public long asLong() { return asLong(m_123341_(), m_123342_(), m_123343_()); }
	public static long asLong(int x, int y, int z) {
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL);
	}
	public static BlockPos of(long packed) {
		int x = (int) (packed >> 38);
		int y = (int) (packed << 52 >> 52);
		int z = (int) (packed << 26 >> 38);
		return new BlockPos(x, y, z);
	}

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() {
			this(0, 0, 0);
		}

		public MutableBlockPos(int x, int y, int z) {
			super(x, y, z);
		}

		public MutableBlockPos(double x, double y, double z) {
			this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
		}

		public MutableBlockPos m_122178_(int x, int y, int z) {
			setX(x);
			setY(y);
			setZ(z);
			return this;
		}
		public MutableBlockPos set(int x, int y, int z) { return m_122178_(x, y, z); }
		public MutableBlockPos set(Vec3i v) { return m_122178_(v.m_123341_(), v.m_123342_(), v.m_123343_()); }

		public MutableBlockPos m_142451_(int x) { setX(x); return this; }
		public MutableBlockPos setX(int x) { super.setX(x); return this; }
		public MutableBlockPos m_142448_(int y) { super.setY(y); return this; }
		public MutableBlockPos setY(int y) { return m_142448_(y); }
		public MutableBlockPos m_142443_(int z) { super.setZ(z); return this; }
		public MutableBlockPos setZ(int z) { super.setZ(z); return this; }

		public MutableBlockPos move(Direction d) { return move(d.m_122429_(), d.m_122430_(), d.m_122431_()); }
		public MutableBlockPos move(int dx, int dy, int dz) { return m_122178_(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz); }

		@Override
		public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz); }

		@Override
		public BlockPos m_7949_() { return new BlockPos(this); }
	}
}
