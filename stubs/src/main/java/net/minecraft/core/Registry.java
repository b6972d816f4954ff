// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();

	T m_7745_(ResourceLocation id);
	default T get(ResourceLocation id) { return m_7745_(id); }

	T get(ResourceKey<T> key);

	ResourceLocation m_7981_(T value);
	default ResourceLocation getKey(T value) { return m_7981_(value); }

	default Optional<T> m_6612_(ResourceLocation id) { return Optional.ofNullable(m_7745_(id)); }
	default Optional<T> getOptional(ResourceLocation id) { return m_6612_(id); }

	boolean m_7804_(ResourceLocation id);
	default boolean containsKey(ResourceLocation id) { return m_7804_(id); }

	Set<ResourceLocation> m_6566_();
	default Set<ResourceLocation> keySet() { return m_6566_(); }

	Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);

	default Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key));
	}
	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) { return m_246971_(key); }

	/**
	 * Both register overloads cast to MappedRegistry, so a Registry of any other class fails with
	 * ClassCastException; the game's Registry.register casts to WritableRegistry instead.
	 */
	static <V, T extends V> T m_122961_(Registry<V> registry, ResourceLocation id, T value) {
		((MappedRegistry<V>) registry).register(id, value);
		return value;
	}
	static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) { return m_122961_(registry, id, value); }

	static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		((MappedRegistry<V>) registry).register(key, value);
		return value;
	}
}
