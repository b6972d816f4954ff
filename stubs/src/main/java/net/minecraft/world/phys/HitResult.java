// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.phys;

public abstract class HitResult {
	protected final Vec3 f_82445_;

	protected HitResult(Vec3 location) {
		this.f_82445_ = location;
	}

	public abstract Type m_6662_();
	public Type getType() { return m_6662_(); }

	public Vec3 m_82450_() { return f_82445_; }
	public Vec3 getLocation() { return m_82450_(); }

	public enum Type { MISS, BLOCK, ENTITY }
}
