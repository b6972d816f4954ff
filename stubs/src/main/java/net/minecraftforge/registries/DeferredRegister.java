// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private static final Map<IEventBus, List<DeferredRegister<?>>> REGISTERED = new IdentityHashMap<>();

	@Nullable
	private final IForgeRegistry<T> forgeRegistry;
	@Nullable
	private final Registry<T> vanillaRegistry;
	@Nullable
	private final Object registryKey;
	private final String modid;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private final Collection<RegistryObject<T>> entriesView = Collections.unmodifiableSet(entries.keySet());
	private boolean filled;

	private DeferredRegister(@Nullable IForgeRegistry<T> forgeRegistry, @Nullable Registry<T> vanillaRegistry, @Nullable Object registryKey, String modid) {
		this.forgeRegistry = forgeRegistry;
		this.vanillaRegistry = vanillaRegistry;
		this.registryKey = registryKey;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, null, registry.getRegistryName(), modid);
	}

	public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
		return new DeferredRegister<>(null, builtInRegistry(key), key, modid);
	}

	public static <B> DeferredRegister<B> create(ResourceLocation registryName, String modid) {
		return new DeferredRegister<>(null, null, registryName, modid);
	}

	@SuppressWarnings("unchecked")
	@Nullable
	private static <B> Registry<B> builtInRegistry(ResourceKey<? extends Registry<B>> key) {
		for (Field field : BuiltInRegistries.class.getFields()) {
			if (!Modifier.isStatic(field.getModifiers()) || !Registry.class.isAssignableFrom(field.getType()))
				continue;
			try {
				Registry<?> registry = (Registry<?>) field.get(null);
				if (registry != null && registry.key() == key)
					return (Registry<B>) registry;
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		if (filled)
			throw new IllegalStateException("Cannot register new entries to DeferredRegister after it was filled");
		RegistryObject<I> ret = new RegistryObject<>(new ResourceLocation(modid, name));
		for (RegistryObject<T> existing : entries.keySet())
			if (existing.getId().toString().equals(ret.getId().toString()))
				throw new IllegalArgumentException("Duplicate registration " + name);
		entries.put((RegistryObject<T>) ret, sup);
		return ret;
	}

	/**
	 * In this stub the bus only records this register for getRegisteredOn, and entries are created
	 * only when fill is called, whereas Forge fills them itself when the bus fires its registry
	 * event.
	 */
	public void register(IEventBus bus) {
		List<DeferredRegister<?>> onBus = REGISTERED.computeIfAbsent(bus, b -> new ArrayList<>());
		if (!onBus.contains(this))
			onBus.add(this);
	}

	public static List<DeferredRegister<?>> getRegisteredOn(IEventBus bus) {
		return Collections.unmodifiableList(REGISTERED.getOrDefault(bus, List.of()));
	}

	public Collection<RegistryObject<T>> getEntries() {
		return entriesView;
	}

	public String getNamespace() {
		return modid;
	}

	@Nullable
	public IForgeRegistry<T> getForgeRegistry() {
		return forgeRegistry;
	}

	@Nullable
	public Registry<T> getVanillaRegistry() {
		return vanillaRegistry;
	}

	@Nullable
	public Object getRegistryKey() {
		return registryKey;
	}

	public boolean isFilled() {
		return filled;
	}

	/**
	 * With neither registry set, as after the ResourceLocation overload or for a key that matches
	 * no built-in registry, each value is made and bound to its RegistryObject but registered
	 * nowhere, unlike Forge, which registers it into the named registry.
	 */
	public void fill() {
		if (filled)
			return;
		filled = true;
		for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> entry : entries.entrySet()) {
			T value = entry.getValue().get();
			if (forgeRegistry != null)
				forgeRegistry.register(entry.getKey().getId(), value);
			else if (vanillaRegistry != null)
				Registry.register(vanillaRegistry, entry.getKey().getId(), value);
			entry.getKey().updateReference(value);
		}
	}
}
