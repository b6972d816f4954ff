// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractHurtingProjectile extends Projectile {
	public double f_36813_;
	public double f_36814_;
	public double f_36815_;

	protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
		super(type, level);
	}

	public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z, double xPower, double yPower, double zPower, Level level) {
		this(type, level);
		m_7678_(x, y, z, m_146908_(), m_146909_());
		double length = Math.sqrt(xPower * xPower + yPower * yPower + zPower * zPower);
		if (length != 0.0) {
			this.f_36813_ = xPower / length * 0.1;
			this.f_36814_ = yPower / length * 0.1;
			this.f_36815_ = zPower / length * 0.1;
		}
	}

	public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double xPower, double yPower, double zPower, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), xPower, yPower, zPower, level);
		m_5602_(shooter);
		m_146922_(shooter.m_146908_());
		m_146926_(shooter.m_146909_());
	}

	protected float m_6884_() {
		return 0.95F;
	}

	protected float getInertia() {
		return m_6884_();
	}

	/** No gravity: the push is added and the inertia slows it each tick of flight. */
	@Override
	protected void flightDrag() {
		net.minecraft.world.phys.Vec3 m = m_20184_();
		float inertia = getInertia();
		// Unlike the game, where the inertia drops to 0.8 in water, water does not change it here.
		m_20334_((m.f_82479_ + f_36813_) * inertia, (m.f_82480_ + f_36814_) * inertia, (m.f_82481_ + f_36815_) * inertia);
	}
}
