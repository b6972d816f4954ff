// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	private final List<T> values;

	protected EnumProperty(String name, Class<T> clazz, Collection<T> values) {
		super(name, clazz);
		this.values = List.copyOf(values);
	}

	public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> clazz) {
		return new EnumProperty<>(name, clazz, List.of(clazz.getEnumConstants()));
	}

	@SafeVarargs
	public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> clazz, T... values) {
		return new EnumProperty<>(name, clazz, List.of(values));
	}

	@Override
	public Collection<T> m_6908_() { return values; }

	/**
	 * Lowercases the constant name here, while the game uses the value's serialized name.
	 */
	@Override
	public String m_6940_(T value) { return value.name().toLowerCase(Locale.ROOT); }

	@Override
	public Optional<T> m_6215_(String value) {
		for (T v : values)
			if (m_6940_(v).equals(value))
				return Optional.of(v);
		return Optional.empty();
	}
}
