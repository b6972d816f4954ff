// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import org.tomlj.Toml;
import org.tomlj.TomlParseResult;

/**
 * Finds the mods on the class path by their META-INF/mods.toml, builds each @Mod class with its mod bus, registers
 * every @Mod.EventBusSubscriber class, fills the DeferredRegisters and posts the lifecycle events in Forge's order.
 */
public final class ModLoader {
	public record LoadedMod(String modId, Object instance, IEventBus modBus, List<Class<?>> subscribers, List<DeferredRegister<?>> registers) {
	}

	private static final Map<String, LoadedMod> MODS = new LinkedHashMap<>();
	/** Client side: the model layers, the entity renderers built from them, and the block entity renderer providers. */
	public static final Map<ModelLayerLocation, LayerDefinition> LAYER_DEFINITIONS = new LinkedHashMap<>();
	public static final Map<EntityType<?>, EntityRenderer<?>> ENTITY_RENDERERS = new LinkedHashMap<>();
	public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> BLOCK_ENTITY_RENDERERS = new LinkedHashMap<>();
	private static Dist dist;
	private static Path runDirectory = Paths.get(System.getProperty("minecraft.runDir", "run"));

	private ModLoader() {
	}

	public static Map<String, LoadedMod> getMods() {
		return Collections.unmodifiableMap(MODS);
	}

	public static Dist getDist() {
		return dist;
	}

	public static Path getRunDirectory() {
		return runDirectory;
	}

	public static void setRunDirectory(Path directory) {
		runDirectory = directory;
	}

	public static boolean isLoaded() {
		return dist != null;
	}

	/** Loads every mod once: construct, subscribe, fill registers, common setup, attributes, config, client setup. */
	public static synchronized void loadMods(Dist side) {
		if (dist != null)
			return;
		dist = side;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
			java.util.Set<String> seen = new java.util.HashSet<>();
			while (tomls.hasMoreElements()) {
				URL toml = tomls.nextElement();
				if (seen.add(toml.toString()))
					loadModsFrom(toml, loader);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		for (LoadedMod mod : MODS.values())
			fillRegisters(mod);
		for (LoadedMod mod : MODS.values())
			runSetup(mod, new FMLCommonSetupEvent());
		Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new HashMap<>();
		for (LoadedMod mod : MODS.values())
			mod.modBus().post(new EntityAttributeCreationEvent(attributes));
		attributes.forEach(DefaultAttributes::put);
		// Every config is read here after common setup, whatever its type; Forge loads client and
		// common configs before common setup and server configs when a world loads.
		for (LoadedMod mod : MODS.values())
			loadConfigs(mod);
		if (side == Dist.CLIENT) {
			for (LoadedMod mod : MODS.values())
				runSetup(mod, new FMLClientSetupEvent());
			EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
			for (LoadedMod mod : MODS.values())
				mod.modBus().post(layers);
			EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
			for (LoadedMod mod : MODS.values())
				mod.modBus().post(renderers);
			layers.getLayerDefinitions().forEach((location, definition) -> LAYER_DEFINITIONS.put(location, definition.get()));
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(LAYER_DEFINITIONS);
			renderers.getEntityRenderers().forEach((type, provider) -> ENTITY_RENDERERS.put(type, provider.create(context)));
			BLOCK_ENTITY_RENDERERS.putAll(renderers.getBlockEntityRenderers());
		}
	}

	private static void loadModsFrom(URL toml, ClassLoader loader) throws IOException {
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		List<String> modIds = new ArrayList<>();
		org.tomlj.TomlArray mods = Toml.parse(text).getArray("mods");
		for (int i = 0; mods != null && i < mods.size(); i++)
			modIds.add(mods.getTable(i).getString("modId"));
		List<Class<?>> classes = scanClasses(toml, loader);
		for (String modId : modIds) {
			if (MODS.containsKey(modId))
				continue;
			EventBus modBus = new EventBus();
			FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
			ModLoadingContext.get().setActiveNamespace(modId);
			Object instance = null;
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					instance = construct(type);
			}
			List<Class<?>> subscribers = new ArrayList<>();
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber sub = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId)))
					continue;
				if (!Arrays.asList(sub.value()).contains(dist))
					continue;
				try {
					Class<?> initialised = Class.forName(type.getName(), true, loader);
					(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(initialised);
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
				subscribers.add(type);
			}
			MODS.put(modId, new LoadedMod(modId, instance, modBus, subscribers, DeferredRegister.getRegisteredOn(modBus)));
		}
	}

	private static Object construct(Class<?> type) {
		try {
			Constructor<?> ctor = type.getDeclaredConstructor();
			ctor.setAccessible(true);
			return ctor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Could not construct mod " + type.getName(), e);
		}
	}

	/** The classes in the class-path entry that holds this mods.toml, loaded without being initialised. */
	private static List<Class<?>> scanClasses(URL toml, ClassLoader loader) throws IOException {
		String url = toml.toString();
		String rootUrl = url.substring(0, url.length() - "META-INF/mods.toml".length());
		List<String> names = new ArrayList<>();
		if (rootUrl.startsWith("jar:")) {
			String jar = rootUrl.substring(4, rootUrl.indexOf("!/"));
			try (FileSystem fs = FileSystems.newFileSystem(Paths.get(java.net.URI.create(jar)))) {
				collect(fs.getPath("/"), names);
			}
		} else {
			collect(Paths.get(java.net.URI.create(rootUrl)), names);
			// Maven keeps resources and classes in the same output folder; classes may sit beside a resources folder.
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			try {
				classes.add(Class.forName(name, false, loader));
			} catch (ClassNotFoundException | LinkageError e) {
				// not loadable on this side
			}
		}
		return classes;
	}

	private static void collect(Path root, List<String> names) throws IOException {
		try (Stream<Path> files = Files.walk(root)) {
			files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
				String rel = root.relativize(p).toString().replace('\\', '/');
				names.add(rel.substring(0, rel.length() - ".class".length()).replace('/', '.'));
			});
		}
	}

	/** Blocks first, then items, then every other register. */
	private static void fillRegisters(LoadedMod mod) {
		List<DeferredRegister<?>> ordered = new ArrayList<>(mod.registers());
		ordered.sort((a, b) -> Integer.compare(rank(a), rank(b)));
		for (DeferredRegister<?> register : ordered)
			register.fill();
	}

	private static int rank(DeferredRegister<?> register) {
		String key = String.valueOf(register.getRegistryKey());
		if (key.contains("minecraft:block]") || key.endsWith("minecraft:block") || key.contains("minecraft:block "))
			return 0;
		if (key.contains("minecraft:item]") || key.endsWith("minecraft:item") || key.contains("minecraft:item "))
			return 1;
		return 2;
	}

	private static void runSetup(LoadedMod mod, net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent event) {
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(mod.modBus()));
		ModLoadingContext.get().setActiveNamespace(mod.modId());
		// Mods handle this in turn on the calling thread; Forge dispatches these events to mods in
		// parallel and runs the enqueued work afterwards on the main thread.
		mod.modBus().post(event);
		event.runEnqueuedWork();
	}

	// ---- config files ----

	/** Reads every mod's config files again and posts ModConfigEvent.Reloading, as Forge does when a file changes. */
	public static synchronized void reloadConfigs() {
		for (LoadedMod mod : MODS.values())
			loadConfigs(mod, true);
	}

	private static void loadConfigs(LoadedMod mod) {
		loadConfigs(mod, false);
	}

	private static void loadConfigs(LoadedMod mod, boolean reloading) {
		for (ModConfig config : ModLoadingContext.get().getConfigs()) {
			if (!config.getModId().equals(mod.modId()) || !(config.getSpec() instanceof ForgeConfigSpec spec))
				continue;
			Path file = runDirectory.resolve("config").resolve(config.getFileName());
			try {
				if (Files.exists(file))
					read(spec, Toml.parse(file));
				else {
					spec.resetToDefaults();
					write(spec, file);
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			mod.modBus().post(reloading ? new ModConfigEvent.Reloading(config) : new ModConfigEvent.Loading(config));
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void read(ForgeConfigSpec spec, TomlParseResult toml) {
		for (ForgeConfigSpec.ConfigValue value : spec.getValues()) {
			value.clear();
			Object raw = toml.get(value.getPath());
			Object def = value.getDefault();
			Object read = null;
			if (def instanceof Integer && raw instanceof Number n && n.doubleValue() == n.longValue())
				read = (int) n.longValue();
			else if (def instanceof Long && raw instanceof Number n)
				read = n.longValue();
			else if (def instanceof Double && raw instanceof Number n)
				read = n.doubleValue();
			else if (def instanceof Boolean && raw instanceof Boolean b)
				read = b;
			else if (def instanceof String && raw instanceof String s)
				read = s;
			else if (def instanceof Enum<?> e && raw instanceof String s)
				read = Arrays.stream(e.getDeclaringClass().getEnumConstants()).filter(c -> ((Enum<?>) c).name().equals(s)).findFirst().orElse(null);
			// A missing, mistyped or unmatched value keeps its default and the file is left as it
			// is; Forge corrects such a config and saves the corrected file.
			if (read == null)
				continue;
			if (value.getMin() != null && ((Comparable) read).compareTo(value.getMin()) < 0)
				read = value.getMin();
			else if (value.getMax() != null && ((Comparable) read).compareTo(value.getMax()) > 0)
				read = value.getMax();
			value.set(read);
		}
	}

	private static void write(ForgeConfigSpec spec, Path file) throws IOException {
		Map<String, List<String>> tables = new LinkedHashMap<>();
		for (ForgeConfigSpec.ConfigValue<?> value : spec.getValues()) {
			List<String> path = value.getPath();
			String table = String.join(".", path.subList(0, path.size() - 1));
			Object def = value.getDefault();
			String literal = def instanceof String || def instanceof Enum<?> ? "\"" + def + "\"" : String.valueOf(def);
			List<String> lines = tables.computeIfAbsent(table, k -> new ArrayList<>());
			if (value.getComment() != null && !value.getComment().isEmpty())
				for (String c : value.getComment().split("\n"))
					lines.add("#" + c);
			lines.add(path.get(path.size() - 1) + " = " + literal);
		}
		StringBuilder out = new StringBuilder();
		tables.forEach((table, lines) -> {
			if (!table.isEmpty())
				out.append('[').append(table).append("]\n");
			lines.forEach(l -> out.append(l).append('\n'));
			out.append('\n');
		});
		Files.createDirectories(file.getParent());
		Files.writeString(file, out.toString());
	}
}
