// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.advancements;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	@Nullable
	private final Advancement parent;
	private final Map<String, Criterion> criteria;
	private final String[][] requirements;

	/**
	 * Unlike the game's constructor, this one takes no display or rewards. A null requirements
	 * array is filled with one single-name group per criterion, so every criterion is required.
	 */
	public Advancement(ResourceLocation id, @Nullable Advancement parent, Map<String, Criterion> criteria, @Nullable String[][] requirements) {
		this.id = id;
		this.parent = parent;
		this.criteria = Collections.unmodifiableMap(new LinkedHashMap<>(criteria));
		this.requirements = requirements != null ? requirements : andOf(criteria.keySet());
	}

	public Advancement(ResourceLocation id, Collection<String> criteria) {
		this(id, null, namesToCriteria(criteria), null);
	}

	private static Map<String, Criterion> namesToCriteria(Collection<String> names) {
		Map<String, Criterion> map = new LinkedHashMap<>();
		for (String name : names)
			map.put(name, new Criterion());
		return map;
	}

	private static String[][] andOf(Collection<String> names) {
		String[][] req = new String[names.size()][];
		int i = 0;
		for (String name : names)
			req[i++] = new String[] { name };
		return req;
	}

	public ResourceLocation m_138327_() {
		return id;
	}

	public ResourceLocation getId() {
		return m_138327_();
	}

	@Nullable
	public Advancement getParent() {
		return parent;
	}

	public Map<String, Criterion> getCriteria() {
		return criteria;
	}

	public String[][] getRequirements() {
		return requirements;
	}

	public int getMaxCriteraRequired() {
		return requirements.length;
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof Advancement other && id.equals(other.id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return "SimpleAdvancement{id=" + id + "}";
	}
}
