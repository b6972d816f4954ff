// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.util;

public interface RandomSource {
	/**
	 * Wraps a java.util.Random, where the game builds its own legacy source from a generated
	 * unique seed.
	 */
	static RandomSource m_216327_() {
		return new JavaRandomSource(new java.util.Random());
	}

	static RandomSource create() {
		return m_216327_();
	}

	static RandomSource m_216335_(long seed) {
		return new JavaRandomSource(new java.util.Random(seed));
	}

	static RandomSource create(long seed) {
		return m_216335_(seed);
	}

	RandomSource m_213769_();

	default RandomSource fork() {
		return m_213769_();
	}

	void m_188584_(long seed);

	default void setSeed(long seed) {
		m_188584_(seed);
	}

	int m_188502_();

	default int nextInt() {
		return m_188502_();
	}

	int m_188503_(int bound);

	default int nextInt(int bound) {
		return m_188503_(bound);
	}

	default int m_216339_(int origin, int bound) {
		return origin + m_188503_(bound - origin);
	}

	default int nextInt(int origin, int bound) {
		return m_216339_(origin, bound);
	}

	default int m_216332_(int min, int max) {
		return min + m_188503_(max - min + 1);
	}

	default int nextIntBetweenInclusive(int min, int max) {
		return m_216332_(min, max);
	}

	long m_188505_();

	default long nextLong() {
		return m_188505_();
	}

	boolean m_188499_();

	default boolean nextBoolean() {
		return m_188499_();
	}

	float m_188501_();

	default float nextFloat() {
		return m_188501_();
	}

	double m_188500_();

	default double nextDouble() {
		return m_188500_();
	}

	double m_188583_();

	default double nextGaussian() {
		return m_188583_();
	}

	default double m_216328_(double mode, double deviation) {
		return mode + deviation * (m_188500_() - m_188500_());
	}

	default double triangle(double mode, double deviation) {
		return m_216328_(mode, deviation);
	}
}
