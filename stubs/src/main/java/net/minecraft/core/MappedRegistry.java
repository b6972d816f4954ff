// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byLocation = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
	private final Map<ResourceLocation, Holder.Reference<T>> holders = new LinkedHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	@SuppressWarnings("unchecked")
	public Holder.Reference<T> register(ResourceLocation id, T value) {
		// Never freezes and takes a null id or value, while the game's MappedRegistry requires
		// both non-null and throws on a write to a frozen registry.
		byLocation.put(id, value);
		byValue.put(value, id);
		ResourceKey<T> valueKey = key == null ? null : ResourceKey.m_135785_((ResourceKey<? extends Registry<T>>) key, id);
		Holder.Reference<T> holder = new Holder.Reference<>(valueKey, value);
		holders.put(id, holder);
		return holder;
	}

	public Holder.Reference<T> register(ResourceKey<T> valueKey, T value) {
		return register(valueKey.m_135782_(), value);
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() { return key; }

	@Override
	public T m_7745_(ResourceLocation id) { return id == null ? null : byLocation.get(id); }

	@Override
	public T get(ResourceKey<T> valueKey) { return valueKey == null ? null : m_7745_(valueKey.m_135782_()); }

	@Override
	public ResourceLocation m_7981_(T value) { return byValue.get(value); }

	@Override
	public boolean m_7804_(ResourceLocation id) { return byLocation.containsKey(id); }

	@Override
	public Set<ResourceLocation> m_6566_() { return Collections.unmodifiableSet(byLocation.keySet()); }

	@Override
	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> valueKey) {
		return valueKey == null ? Optional.empty() : Optional.ofNullable(holders.get(valueKey.m_135782_()));
	}

	public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(holders.get(id)); }

	public int size() { return byLocation.size(); }

	@Override
	public Iterator<T> iterator() { return new ArrayList<>(byLocation.values()).iterator(); }

	@Override
	public String toString() { return "Registry[" + key + "]"; }
}
