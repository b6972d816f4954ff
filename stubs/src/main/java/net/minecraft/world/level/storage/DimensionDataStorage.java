// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/** Saved data kept in memory by name, for the server's life. */
public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> factory, String name) {
		T existing = (T) cache.get(name);
		if (existing != null)
			return existing;
		// The load function is never called; the game first tries to read a saved file of this
		// name.
		T created = factory.get();
		cache.put(name, created);
		return created;
	}
	public <T extends SavedData> T computeIfAbsent(Function<CompoundTag, T> load, Supplier<T> factory, String name) { return m_164861_(load, factory, name); }

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164858_(Function<CompoundTag, T> load, String name) { return (T) cache.get(name); }
	public <T extends SavedData> T get(Function<CompoundTag, T> load, String name) { return m_164858_(load, name); }

	public void m_164855_(String name, SavedData data) { cache.put(name, data); }
	public void set(String name, SavedData data) { m_164855_(name, data); }

	public void save() {
		// Only clears the flags, while the game writes each dirty entry to disk.
		for (SavedData d : cache.values())
			d.m_77760_(false);
	}
}
