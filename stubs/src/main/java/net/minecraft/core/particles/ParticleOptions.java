// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> m_6012_();
	default ParticleType<?> getType() { return m_6012_(); }
}
