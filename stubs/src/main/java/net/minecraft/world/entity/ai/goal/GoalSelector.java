// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class GoalSelector {
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
	private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

	public GoalSelector() {
	}

	public void m_25352_(int priority, Goal goal) {
		availableGoals.add(new WrappedGoal(priority, goal));
	}

	public void addGoal(int priority, Goal goal) {
		m_25352_(priority, goal);
	}

	public void m_262460_(Predicate<Goal> filter) {
		availableGoals.removeIf(wrapped -> {
			if (filter.test(wrapped.m_26015_())) {
				wrapped.stop();
				return true;
			}
			return false;
		});
	}

	public void removeAllGoals(Predicate<Goal> filter) {
		m_262460_(filter);
	}

	public void m_25363_(Goal goal) {
		availableGoals.removeIf(wrapped -> {
			if (wrapped.m_26015_() == goal) {
				wrapped.stop();
				return true;
			}
			return false;
		});
	}

	public void removeGoal(Goal goal) {
		m_25363_(goal);
	}

	public Set<WrappedGoal> m_148105_() {
		return availableGoals;
	}

	public Set<WrappedGoal> getAvailableGoals() {
		return m_148105_();
	}

	public Stream<WrappedGoal> m_25386_() {
		return availableGoals.stream().filter(WrappedGoal::m_7620_);
	}

	public Stream<WrappedGoal> getRunningGoals() {
		return m_25386_();
	}

	/**
	 * Goal flags play no part here: disabled flags are ignored and goals sharing a flag all run
	 * together, whereas the game lets only the best-priority goal hold each flag and skips goals
	 * with a disabled flag.
	 */
	public void m_25373_() {
		List<WrappedGoal> goals = new ArrayList<>(availableGoals);
		goals.sort(Comparator.comparingInt(WrappedGoal::m_26012_));
		for (WrappedGoal goal : goals) {
			if (goal.m_7620_() && !goal.canContinueToUse())
				goal.stop();
		}
		for (WrappedGoal goal : goals) {
			if (!goal.m_7620_() && goal.canUse())
				goal.start();
		}
		for (WrappedGoal goal : goals) {
			if (goal.m_7620_())
				goal.tick();
		}
	}

	public void tick() {
		m_25373_();
	}

	public void m_25355_(Goal.Flag flag) {
		disabledFlags.add(flag);
	}

	public void disableControlFlag(Goal.Flag flag) {
		m_25355_(flag);
	}

	public void m_25374_(Goal.Flag flag) {
		disabledFlags.remove(flag);
	}

	public void enableControlFlag(Goal.Flag flag) {
		m_25374_(flag);
	}
}
