// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
	protected final Mob f_24937_;
	protected float f_24938_;
	protected float f_24939_;
	protected int f_186068_;
	protected double f_24941_;
	protected double f_24942_;
	protected double f_24943_;

	public LookControl(Mob mob) {
		this.f_24937_ = mob;
	}

	public void m_148051_(Vec3 pos) {
		m_24946_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public void setLookAt(Vec3 pos) {
		m_148051_(pos);
	}

	public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
		m_24950_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), yMaxRotSpeed, xMaxRotAngle);
	}

	public void setLookAt(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
		m_24960_(entity, yMaxRotSpeed, xMaxRotAngle);
	}

	public void m_24946_(double x, double y, double z) {
		m_24950_(x, y, z, 10.0F, 40.0F);
	}

	public void setLookAt(double x, double y, double z) {
		m_24946_(x, y, z);
	}

	public void m_24950_(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
		this.f_24941_ = x;
		this.f_24942_ = y;
		this.f_24943_ = z;
		this.f_24938_ = yMaxRotSpeed;
		this.f_24939_ = xMaxRotAngle;
		this.f_186068_ = 2;
	}

	public void setLookAt(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
		m_24950_(x, y, z, yMaxRotSpeed, xMaxRotAngle);
	}

	/**
	 * Only counts the cooldown down; the game's tick also turns the mob's head toward the wanted
	 * point, so no rotation happens here.
	 */
	public void m_8128_() {
		if (f_186068_ > 0)
			f_186068_--;
	}

	public void tick() {
		m_8128_();
	}

	public boolean m_186069_() {
		return f_186068_ > 0;
	}

	public boolean isLookingAtTarget() {
		return m_186069_();
	}

	public double m_24969_() {
		return f_24941_;
	}

	public double getWantedX() {
		return m_24969_();
	}

	public double m_24970_() {
		return f_24942_;
	}

	public double getWantedY() {
		return m_24970_();
	}

	public double m_24971_() {
		return f_24943_;
	}

	public double getWantedZ() {
		return m_24971_();
	}
}
