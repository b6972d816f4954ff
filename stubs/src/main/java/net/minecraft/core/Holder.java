// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.core;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T m_203334_();
	default T value() { return m_203334_(); }

	default boolean m_203656_(TagKey<T> tag) { return false; }
	default boolean is(TagKey<T> tag) { return m_203656_(tag); }

	default boolean m_203565_(ResourceKey<T> key) { return false; }
	default boolean is(ResourceKey<T> key) { return m_203565_(key); }

	default Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }

	default boolean isBound() { return true; }

	static <T> Holder<T> m_205709_(T value) { return new Direct<>(value); }
	static <T> Holder<T> direct(T value) { return m_205709_(value); }

	record Direct<T>(T value) implements Holder<T> {
		@Override
		public T m_203334_() { return value; }
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private T value;
		private final Set<TagKey<T>> tags = new HashSet<>();

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		/**
		 * Returns null when no value is bound, where the game's Reference throws, and isBound
		 * stays true even then.
		 */
		@Override
		public T m_203334_() { return value; }

		public void bindValue(T value) { this.value = value; }

		public void bindTag(TagKey<T> tag) { tags.add(tag); }

		public Set<TagKey<T>> tags() { return tags; }

		public ResourceKey<T> key() { return key; }

		@Override
		public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }

		@Override
		public boolean m_203565_(ResourceKey<T> k) { return key != null && key.equals(k); }

		@Override
		public Optional<ResourceKey<T>> unwrapKey() { return Optional.ofNullable(key); }

		@Override
		public String toString() { return "Reference{" + key + "=" + value + "}"; }
	}
}
