// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {
	public static final Vec3i ZERO = new Vec3i(0, 0, 0);
	private int x;
	private int y;
	private int z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int m_123341_() { return x; }
	public int m_123342_() { return y; }
	public int m_123343_() { return z; }
	public int getX() { return m_123341_(); }
	public int getY() { return m_123342_(); }
	public int getZ() { return m_123343_(); }

	protected Vec3i setX(int x) { this.x = x; return this; }
	protected Vec3i setY(int y) { this.y = y; return this; }
	protected Vec3i setZ(int z) { this.z = z; return this; }

	public double m_123331_(Vec3i other) {
		double dx = x - other.m_123341_();
		double dy = y - other.m_123342_();
		double dz = z - other.m_123343_();
		return dx * dx + dy * dy + dz * dz;
	}
	public double distSqr(Vec3i other) { return m_123331_(other); }

	public double distToCenterSqr(double px, double py, double pz) {
		double dx = x + 0.5 - px;
		double dy = y + 0.5 - py;
		double dz = z + 0.5 - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean m_123314_(Vec3i other, double distance) { return m_123331_(other) < distance * distance; }
	public boolean closerThan(Vec3i other, double distance) { return m_123314_(other, distance); }

	public int distManhattan(Vec3i other) {
		return Math.abs(other.m_123341_() - x) + Math.abs(other.m_123342_() - y) + Math.abs(other.m_123343_() - z);
	}

	public String m_123344_() { return x + ", " + y + ", " + z; }
	public String toShortString() { return m_123344_(); }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Vec3i v)) return false;
		return x == v.m_123341_() && y == v.m_123342_() && z == v.m_123343_();
	}

	@Override
	public int hashCode() { return (y + z * 31) * 31 + x; }

	@Override
	public int compareTo(Vec3i o) {
		if (y != o.m_123342_()) return Integer.compare(y, o.m_123342_());
		if (z != o.m_123343_()) return Integer.compare(z, o.m_123343_());
		return Integer.compare(x, o.m_123341_());
	}

	/**
	 * Gives the form [x, y, z], as [1, 2, 3]; the game's Vec3i prints named fields, as Vec3i{x=1,
	 * y=2, z=3}.
	 */
	@Override
	public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
