// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
	public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }

	protected final Mob f_24974_;
	protected double f_24975_;
	protected double f_24976_;
	protected double f_24977_;
	protected double f_24978_;
	protected Operation f_24981_ = Operation.WAIT;

	public MoveControl(Mob mob) {
		this.f_24974_ = mob;
	}

	public boolean m_24995_() {
		return f_24981_ == Operation.MOVE_TO;
	}

	public boolean hasWanted() {
		return m_24995_();
	}

	public double m_24999_() {
		return f_24978_;
	}

	public double getSpeedModifier() {
		return m_24999_();
	}

	public void m_6849_(double x, double y, double z, double speed) {
		this.f_24975_ = x;
		this.f_24976_ = y;
		this.f_24977_ = z;
		this.f_24978_ = speed;
		this.f_24981_ = Operation.MOVE_TO;
	}

	public void setWantedPosition(double x, double y, double z, double speed) {
		m_6849_(x, y, z, speed);
	}

	/** Steps straight toward the wanted position at the mob's movement speed times the modifier, then waits. */
	public void m_8126_() {
		// Unlike the game, which sets the mob's facing, speed and forward input and lets physics
		// move it, this stub moves the position directly, ignoring collisions, and never acts on
		// STRAFE or JUMPING.
		if (f_24981_ != Operation.MOVE_TO)
			return;
		f_24981_ = Operation.WAIT;
		double dx = f_24975_ - f_24974_.m_20185_();
		double dy = movesVertically() ? f_24976_ - f_24974_.m_20186_() : 0.0;
		double dz = f_24977_ - f_24974_.m_20189_();
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (distance < 1.0E-4)
			return;
		double step = Math.min(distance, f_24974_.m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_) * Math.abs(f_24978_));
		double sign = f_24978_ < 0 ? -1.0 : 1.0;
		f_24974_.m_146922_((float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0));
		f_24974_.m_6034_(f_24974_.m_20185_() + sign * dx / distance * step, f_24974_.m_20186_() + sign * dy / distance * step, f_24974_.m_20189_() + sign * dz / distance * step);
	}

	protected boolean movesVertically() {
		return false;
	}

	public void tick() {
		m_8126_();
	}

	public double m_25000_() {
		return f_24975_;
	}

	public double getWantedX() {
		return m_25000_();
	}

	public double m_25001_() {
		return f_24976_;
	}

	public double getWantedY() {
		return m_25001_();
	}

	public double m_25002_() {
		return f_24977_;
	}

	public double getWantedZ() {
		return m_25002_();
	}
}
