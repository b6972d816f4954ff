// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdvancementProgress implements Comparable<AdvancementProgress> {
	private final Map<String, Boolean> criteria = new LinkedHashMap<>();
	private String[][] requirements = new String[0][];

	public AdvancementProgress() {
	}

	public AdvancementProgress(Advancement advancement) {
		update(advancement.getCriteria(), advancement.getRequirements());
	}

	public void update(Map<String, Criterion> newCriteria, String[][] requirements) {
		criteria.keySet().retainAll(newCriteria.keySet());
		for (String name : newCriteria.keySet())
			criteria.putIfAbsent(name, false);
		this.requirements = requirements;
	}

	public boolean m_8193_() {
		if (requirements.length == 0)
			return false;
		for (String[] group : requirements) {
			boolean any = false;
			for (String name : group)
				if (Boolean.TRUE.equals(criteria.get(name))) {
					any = true;
					break;
				}
			if (!any)
				return false;
		}
		return true;
	}

	public boolean isDone() {
		return m_8193_();
	}

	public boolean hasProgress() {
		return criteria.containsValue(true);
	}

	public boolean grantProgress(String name) {
		if (!criteria.containsKey(name) || criteria.get(name))
			return false;
		criteria.put(name, true);
		return true;
	}

	public boolean revokeProgress(String name) {
		if (!criteria.containsKey(name) || !criteria.get(name))
			return false;
		criteria.put(name, false);
		return true;
	}

	public boolean isCriterionDone(String name) {
		return Boolean.TRUE.equals(criteria.get(name));
	}

	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>();
		criteria.forEach((name, done) -> {
			if (!done)
				remaining.add(name);
		});
		return remaining;
	}

	public Iterable<String> getRemainingCriteria() {
		return m_8219_();
	}

	public Iterable<String> getCompletedCriteria() {
		List<String> completed = new ArrayList<>();
		criteria.forEach((name, done) -> {
			if (done)
				completed.add(name);
		});
		return completed;
	}

	/**
	 * This stub gives the fraction of criteria done, whereas the game divides completed
	 * requirement groups by the number of groups.
	 */
	public float getPercent() {
		if (criteria.isEmpty())
			return 0.0F;
		long done = criteria.values().stream().filter(b -> b).count();
		return (float) done / (float) criteria.size();
	}

	@Override
	public int compareTo(AdvancementProgress other) {
		return Float.compare(getPercent(), other.getPercent());
	}

	@Override
	public String toString() {
		return "AdvancementProgress{criteria=" + criteria + ", requirements=" + java.util.Arrays.deepToString(requirements) + "}";
	}
}
