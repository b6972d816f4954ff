// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public class WrappedGoal extends Goal {
	private final Goal goal;
	private final int priority;
	private boolean isRunning;

	public WrappedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	public boolean m_26002_(WrappedGoal other) {
		return isInterruptable() && other.m_26012_() < m_26012_();
	}

	public boolean canBeReplacedBy(WrappedGoal other) {
		return m_26002_(other);
	}

	@Override
	public boolean m_8036_() {
		return goal.canUse();
	}

	@Override
	public boolean m_8045_() {
		return goal.canContinueToUse();
	}

	@Override
	public boolean m_6767_() {
		return goal.isInterruptable();
	}

	@Override
	public void m_8056_() {
		if (!isRunning) {
			isRunning = true;
			goal.start();
		}
	}

	@Override
	public void m_8041_() {
		if (isRunning) {
			isRunning = false;
			goal.stop();
		}
	}

	@Override
	public boolean m_183429_() {
		return goal.requiresUpdateEveryTick();
	}

	@Override
	public void m_8037_() {
		goal.tick();
	}

	@Override
	public void m_7021_(EnumSet<Flag> flags) {
		goal.setFlags(flags);
	}

	@Override
	public EnumSet<Flag> m_7684_() {
		return goal.getFlags();
	}

	public boolean m_7620_() {
		return isRunning;
	}

	public boolean isRunning() {
		return m_7620_();
	}

	public int m_26012_() {
		return priority;
	}

	public int getPriority() {
		return m_26012_();
	}

	public Goal m_26015_() {
		return goal;
	}

	public Goal getGoal() {
		return m_26015_();
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof WrappedGoal other && goal.equals(other.goal));
	}

	@Override
	public int hashCode() {
		return goal.hashCode();
	}
}
