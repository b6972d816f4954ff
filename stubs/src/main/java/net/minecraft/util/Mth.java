// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.util;

public class Mth {
	public static final float PI = (float) Math.PI;
	public static final float HALF_PI = (float) (Math.PI / 2);
	public static final float TWO_PI = (float) (Math.PI * 2);
	public static final float DEG_TO_RAD = (float) (Math.PI / 180.0);
	public static final float RAD_TO_DEG = (float) (180.0 / Math.PI);
	public static final float EPSILON = 1.0E-5F;

	/**
	 * Calls Math.sin directly, where the game reads a lookup table, so results can differ
	 * slightly.
	 */
	public static float m_14031_(float value) {
		return (float) Math.sin(value);
	}

	public static float sin(float value) {
		return m_14031_(value);
	}

	/**
	 * Calls Math.cos directly, where the game reads the same lookup table as sin.
	 */
	public static float m_14089_(float value) {
		return (float) Math.cos(value);
	}

	public static float cos(float value) {
		return m_14089_(value);
	}

	public static float m_14116_(float value) {
		return (float) Math.sqrt(value);
	}

	public static float sqrt(float value) {
		return m_14116_(value);
	}

	public static int m_14107_(double value) {
		return (int) Math.floor(value);
	}

	public static int floor(double value) {
		return m_14107_(value);
	}

	public static int m_14143_(float value) {
		return (int) Math.floor(value);
	}

	public static int floor(float value) {
		return m_14143_(value);
	}

	public static int ceil(double value) {
		return (int) Math.ceil(value);
	}

	public static int ceil(float value) {
		return (int) Math.ceil(value);
	}

	public static int m_14040_(int value) {
		return Math.abs(value);
	}

	public static int abs(int value) {
		return m_14040_(value);
	}

	public static float m_14154_(float value) {
		return Math.abs(value);
	}

	public static float abs(float value) {
		return m_14154_(value);
	}

	public static int m_14045_(int value, int min, int max) {
		return Math.min(Math.max(value, min), max);
	}

	public static int clamp(int value, int min, int max) {
		return m_14045_(value, min, max);
	}

	public static float m_14036_(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static float clamp(float value, float min, float max) {
		return m_14036_(value, min, max);
	}

	public static double m_14008_(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	public static double clamp(double value, double min, double max) {
		return m_14008_(value, min, max);
	}

	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	public static float lerp(float delta, float start, float end) {
		return m_14179_(delta, start, end);
	}

	public static double m_14139_(double delta, double start, double end) {
		return start + delta * (end - start);
	}

	public static double lerp(double delta, double start, double end) {
		return m_14139_(delta, start, end);
	}

	public static float m_14177_(float degrees) {
		float f = degrees % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}

	public static float wrapDegrees(float degrees) {
		return m_14177_(degrees);
	}

	public static double m_14175_(double degrees) {
		double d = degrees % 360.0D;
		if (d >= 180.0D)
			d -= 360.0D;
		if (d < -180.0D)
			d += 360.0D;
		return d;
	}

	public static double wrapDegrees(double degrees) {
		return m_14175_(degrees);
	}

	/**
	 * Plain Math.atan2 here; the game uses its own approximation.
	 */
	public static double m_14136_(double y, double x) {
		return Math.atan2(y, x);
	}

	public static double atan2(double y, double x) {
		return m_14136_(y, x);
	}

	public static float square(float value) {
		return value * value;
	}

	public static double square(double value) {
		return value * value;
	}

	public static int square(int value) {
		return value * value;
	}

	public static int sign(double value) {
		return value == 0.0D ? 0 : value > 0.0D ? 1 : -1;
	}

	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	public static int nextInt(RandomSource random, int min, int max) {
		return m_216271_(random, min, max);
	}

	public static float nextFloat(RandomSource random, float min, float max) {
		return min >= max ? min : random.nextFloat() * (max - min) + min;
	}

	public static double nextDouble(RandomSource random, double min, double max) {
		return min >= max ? min : random.nextDouble() * (max - min) + min;
	}
}
