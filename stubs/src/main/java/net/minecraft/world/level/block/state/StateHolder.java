// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.level.block.state.properties.Property;

/** An owner (a block) with a value for each of its properties. Setting a value gives a new holder. */
public abstract class StateHolder<O, S> {
	protected final O owner;
	private final Map<Property<?>, Comparable<?>> values;

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
	}

	/** A holder of the same owner with these values. */
	protected abstract S withValues(Map<Property<?>, Comparable<?>> values);

	public Map<Property<?>, Comparable<?>> m_61148_() { return values; }
	public Map<Property<?>, Comparable<?>> getValues() { return m_61148_(); }

	public Collection<Property<?>> m_61147_() { return values.keySet(); }
	public Collection<Property<?>> getProperties() { return m_61147_(); }

	public <T extends Comparable<T>> boolean m_61138_(Property<T> property) { return values.containsKey(property); }
	public <T extends Comparable<T>> boolean hasProperty(Property<T> property) { return m_61138_(property); }

	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		Comparable<?> v = values.get(property);
		if (v == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return property.m_61709_().cast(v);
	}
	public <T extends Comparable<T>> T getValue(Property<T> property) { return m_61143_(property); }

	public <T extends Comparable<T>> Optional<T> m_61145_(Property<T> property) {
		Comparable<?> v = values.get(property);
		return v == null ? Optional.empty() : Optional.of(property.m_61709_().cast(v));
	}
	public <T extends Comparable<T>> Optional<T> getOptionalValue(Property<T> property) { return m_61145_(property); }

	public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		if (!property.m_6908_().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
		// Builds a fresh holder on every call, even for an unchanged value; the game returns this
		// for an unchanged value and otherwise a pre-built shared state, so there each state
		// exists only once.
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return withValues(changed);
	}
	public <T extends Comparable<T>, V extends T> S setValue(Property<T> property, V value) { return m_61124_(property, value); }

	public <T extends Comparable<T>> S m_61122_(Property<T> property) {
		List<T> possible = new ArrayList<>(property.m_6908_());
		T current = m_61143_(property);
		T next = possible.get((possible.indexOf(current) + 1) % possible.size());
		return m_61124_(property, next);
	}
	public <T extends Comparable<T>> S cycle(Property<T> property) { return m_61122_(property); }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		StateHolder<?, ?> other = (StateHolder<?, ?>) o;
		// Equality here is by owner and values, since holders are not shared; the game's
		// StateHolder keeps Object identity, relying on each state being a single instance.
		return owner == other.owner && values.equals(other.values);
	}

	@Override
	public int hashCode() { return 31 * System.identityHashCode(owner) + values.hashCode(); }

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(String.valueOf(owner));
		if (!values.isEmpty()) {
			sb.append('[');
			boolean first = true;
			for (Map.Entry<Property<?>, Comparable<?>> e : values.entrySet()) {
				if (!first) sb.append(',');
				first = false;
				sb.append(e.getKey().m_61708_()).append('=').append(e.getValue());
			}
			sb.append(']');
		}
		return sb.toString();
	}
}
