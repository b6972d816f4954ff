// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	private final boolean overrideLimiter;
	private String name = "";

	protected ParticleType(boolean overrideLimiter) {
		this.overrideLimiter = overrideLimiter;
	}

	public boolean getOverrideLimiter() { return overrideLimiter; }

	public String name() { return name; }

	void named(String name) {
		this.name = name;
	}

	@Override
	public String toString() { return "minecraft:" + name; }
}
