// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0.0, 0.0, 0.0);
	public static final Vec3 f_82478_ = ZERO;

	public final double x;
	public final double y;
	public final double z;
	public final double f_82479_;
	public final double f_82480_;
	public final double f_82481_;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.f_82479_ = x;
		this.f_82480_ = y;
		this.f_82481_ = z;
	}

	public static Vec3 m_82512_(Vec3i p) { return new Vec3(p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5); }
	public static Vec3 atCenterOf(Vec3i p) { return m_82512_(p); }
	public static Vec3 m_82539_(Vec3i p) { return new Vec3(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5); }
	public static Vec3 atBottomCenterOf(Vec3i p) { return m_82539_(p); }
	public static Vec3 m_82528_(Vec3i p) { return new Vec3(p.m_123341_(), p.m_123342_(), p.m_123343_()); }
	public static Vec3 atLowerCornerOf(Vec3i p) { return m_82528_(p); }
	public static Vec3 m_272021_(Vec3i p, double dy) { return new Vec3(p.m_123341_() + 0.5, p.m_123342_() + dy, p.m_123343_() + 0.5); }
	public static Vec3 upFromBottomCenterOf(Vec3i p, double dy) { return m_272021_(p, dy); }

	public static Vec3 m_82498_(float xRot, float yRot) {
		// Uses Math.cos and Math.sin at full precision, whereas the game's version goes through
		// Mth.cos and Mth.sin, which read a lookup table, so results can differ slightly in the
		// low digits.
		float f = (float) Math.cos(-yRot * ((float) Math.PI / 180F) - (float) Math.PI);
		float f1 = (float) Math.sin(-yRot * ((float) Math.PI / 180F) - (float) Math.PI);
		float f2 = (float) -Math.cos(-xRot * ((float) Math.PI / 180F));
		float f3 = (float) Math.sin(-xRot * ((float) Math.PI / 180F));
		return new Vec3(f1 * f2, f3, f * f2);
	}
	public static Vec3 directionFromRotation(float xRot, float yRot) { return m_82498_(xRot, yRot); }

	public double m_7096_() { return x; }
	public double x() { return m_7096_(); }
	public double m_7098_() { return y; }
	public double y() { return m_7098_(); }
	public double m_7094_() { return z; }
	public double z() { return m_7094_(); }

	public Vec3 m_82520_(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
	public Vec3 add(double dx, double dy, double dz) { return m_82520_(dx, dy, dz); }
	public Vec3 m_82549_(Vec3 v) { return m_82520_(v.x, v.y, v.z); }
	public Vec3 add(Vec3 v) { return m_82549_(v); }

	public Vec3 m_82492_(double dx, double dy, double dz) { return m_82520_(-dx, -dy, -dz); }
	public Vec3 subtract(double dx, double dy, double dz) { return m_82492_(dx, dy, dz); }
	public Vec3 m_82546_(Vec3 v) { return m_82492_(v.x, v.y, v.z); }
	public Vec3 subtract(Vec3 v) { return m_82546_(v); }

	public Vec3 m_82505_(Vec3 v) { return new Vec3(v.x - x, v.y - y, v.z - z); }
	public Vec3 vectorTo(Vec3 v) { return m_82505_(v); }

	public Vec3 m_82490_(double f) { return m_82542_(f, f, f); }
	public Vec3 scale(double f) { return m_82490_(f); }

	public Vec3 m_82542_(double fx, double fy, double fz) { return new Vec3(x * fx, y * fy, z * fz); }
	public Vec3 multiply(double fx, double fy, double fz) { return m_82542_(fx, fy, fz); }
	public Vec3 m_82559_(Vec3 v) { return m_82542_(v.x, v.y, v.z); }
	public Vec3 multiply(Vec3 v) { return m_82559_(v); }

	public Vec3 m_82548_() { return m_82490_(-1.0); }
	public Vec3 reverse() { return m_82548_(); }

	public Vec3 m_82541_() {
		double len = Math.sqrt(x * x + y * y + z * z);
		return len < 1.0E-4 ? ZERO : new Vec3(x / len, y / len, z / len);
	}
	public Vec3 normalize() { return m_82541_(); }

	public double m_82526_(Vec3 v) { return x * v.x + y * v.y + z * v.z; }
	public double dot(Vec3 v) { return m_82526_(v); }

	public Vec3 m_82537_(Vec3 v) { return new Vec3(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x); }
	public Vec3 cross(Vec3 v) { return m_82537_(v); }

	public double m_82553_() { return Math.sqrt(m_82556_()); }
	public double length() { return m_82553_(); }
	public double m_82556_() { return x * x + y * y + z * z; }
	public double lengthSqr() { return m_82556_(); }
	public double m_165924_() { return Math.sqrt(x * x + z * z); }
	public double horizontalDistance() { return m_165924_(); }
	public double m_165925_() { return x * x + z * z; }
	public double horizontalDistanceSqr() { return m_165925_(); }

	public double m_82554_(Vec3 v) { return Math.sqrt(m_82557_(v)); }
	public double distanceTo(Vec3 v) { return m_82554_(v); }
	public double m_82557_(Vec3 v) { return m_82531_(v.x, v.y, v.z); }
	public double distanceToSqr(Vec3 v) { return m_82557_(v); }
	public double m_82531_(double px, double py, double pz) {
		double dx = px - x, dy = py - y, dz = pz - z;
		return dx * dx + dy * dy + dz * dz;
	}
	public double distanceToSqr(double px, double py, double pz) { return m_82531_(px, py, pz); }
	public boolean m_82509_(Vec3 v, double d) { return m_82557_(v) < d * d; }
	public boolean closerThan(Vec3 v, double d) { return m_82509_(v, d); }

	public Vec3 m_165921_(Vec3 to, double t) { return new Vec3(x + (to.x - x) * t, y + (to.y - y) * t, z + (to.z - z) * t); }
	public Vec3 lerp(Vec3 to, double t) { return m_165921_(to, t); }

	public Vec3 m_82496_(float angle) {
		// Computed in double with Math.cos and Math.sin, here and in yRot and zRot; the game takes
		// float Mth.cos and Mth.sin from its lookup table, so rotated vectors may differ slightly.
		double c = Math.cos(angle), s = Math.sin(angle);
		return new Vec3(x, y * c + z * s, z * c - y * s);
	}
	public Vec3 xRot(float angle) { return m_82496_(angle); }

	public Vec3 m_82524_(float angle) {
		double c = Math.cos(angle), s = Math.sin(angle);
		return new Vec3(x * c + z * s, y, z * c - x * s);
	}
	public Vec3 yRot(float angle) { return m_82524_(angle); }

	public Vec3 m_82535_(float angle) {
		double c = Math.cos(angle), s = Math.sin(angle);
		return new Vec3(x * c + y * s, y * c - x * s, z);
	}
	public Vec3 zRot(float angle) { return m_82535_(angle); }

	public Vec3 m_193103_(net.minecraft.core.Direction.Axis axis, double v) {
		return switch (axis) {
			case X -> new Vec3(v, y, z);
			case Y -> new Vec3(x, v, z);
			case Z -> new Vec3(x, y, v);
		};
	}
	public Vec3 with(net.minecraft.core.Direction.Axis axis, double v) { return m_193103_(axis, v); }

	public double get(net.minecraft.core.Direction.Axis axis) {
		return switch (axis) {
			case X -> x;
			case Y -> y;
			case Z -> z;
		};
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Vec3 v)) return false;
		return Double.compare(v.x, x) == 0 && Double.compare(v.y, y) == 0 && Double.compare(v.z, z) == 0;
	}

	@Override
	public int hashCode() { return java.util.Objects.hash(x, y, z); }

	@Override
	public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
