// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty base;
	private final float effectiveDifficulty;

	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonPhaseFactor) {
		this.base = base;
		// Ignores levelTime, chunkInhabitedTime and moonPhaseFactor, which the game uses to raise
		// this value; each difficulty keeps its starting value.
		this.effectiveDifficulty = switch (base) {
			case PEACEFUL -> 0.0F;
			case EASY -> 0.75F;
			case NORMAL -> 1.5F;
			case HARD -> 2.25F;
		};
	}

	public Difficulty m_19048_() { return base; }
	public Difficulty getDifficulty() { return m_19048_(); }

	public float m_19056_() { return effectiveDifficulty; }
	public float getEffectiveDifficulty() { return m_19056_(); }

	public boolean m_19049_(float value) { return effectiveDifficulty > value; }
	public boolean isHarderThan(float value) { return m_19049_(value); }

	public boolean isHard() { return base == Difficulty.HARD; }

	public float m_19057_() {
		if (effectiveDifficulty < 2.0F) return 0.0F;
		return effectiveDifficulty > 4.0F ? 1.0F : (effectiveDifficulty - 2.0F) / 2.0F;
	}
	public float getSpecialMultiplier() { return m_19057_(); }
}
