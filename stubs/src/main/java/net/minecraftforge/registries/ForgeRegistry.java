// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

/** A Forge view of a vanilla registry: both names reach the same entries. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	private final Registry<V> registry;

	public ForgeRegistry(ResourceLocation name, Registry<V> registry) {
		this.name = name;
		this.registry = registry;
	}

	public Registry<V> getVanillaRegistry() {
		return registry;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return name;
	}

	@Override
	public void register(String key, V value) {
		// Always prefixes the active namespace; Forge keeps a namespace already in the key.
		register(new ResourceLocation(net.minecraftforge.fml.ModLoadingContext.get().getActiveNamespace(), key), value);
	}

	@Override
	public void register(ResourceLocation key, V value) {
		if (registry.m_7804_(key))
			throw new IllegalStateException("Duplicate registration " + key + " in " + name);
		Registry.register(registry, key, value);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return registry.m_7804_(key);
	}

	@Override
	public boolean containsValue(V value) {
		return registry.m_7981_(value) != null;
	}

	@Override
	public boolean isEmpty() {
		return registry.m_6566_().isEmpty();
	}

	@Nullable
	@Override
	public V getValue(ResourceLocation key) {
		return key == null ? null : registry.m_7745_(key);
	}

	@Nullable
	@Override
	public ResourceLocation getKey(V value) {
		return registry.m_7981_(value);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return registry.m_6566_();
	}

	@Override
	public Collection<V> getValues() {
		List<V> values = new ArrayList<>();
		for (V value : registry)
			values.add(value);
		return Collections.unmodifiableList(values);
	}

	@Override
	public Set<Map.Entry<ResourceLocation, V>> getEntries() {
		Map<ResourceLocation, V> entries = new LinkedHashMap<>();
		for (ResourceLocation key : registry.m_6566_())
			entries.put(key, registry.m_7745_(key));
		return Collections.unmodifiableSet(entries.entrySet());
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}

	@Override
	public String toString() {
		return "Registry[" + name + "]";
	}
}
