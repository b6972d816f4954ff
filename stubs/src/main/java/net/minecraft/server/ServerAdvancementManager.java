// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.server;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;

/** The advancements known to the server, by id: every data/<ns>/advancements/**.json on the class path. */
public class ServerAdvancementManager {
	private static Map<ResourceLocation, Advancement> loaded;
	/**
	 * Every instance starts from a copy of one shared parse of the files, so add on one instance
	 * does not reach another, while the game loads advancements from the enabled data packs.
	 */
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>(loadAll());

	public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
	public Advancement getAdvancement(ResourceLocation id) { return m_136041_(id); }

	public Collection<Advancement> m_136028_() { return Collections.unmodifiableCollection(advancements.values()); }
	public Collection<Advancement> getAllAdvancements() { return m_136028_(); }

	public void add(Advancement advancement) { advancements.put(advancement.m_138327_(), advancement); }

	// ---- loading from the class path (read once per JVM) ----

	private static synchronized Map<ResourceLocation, Advancement> loadAll() {
		// The result is cached for the life of the JVM, unlike the game, which reloads
		// advancements from data packs on each resource reload, so files changed after the first
		// load are not seen here.
		if (loaded != null)
			return loaded;
		Map<ResourceLocation, Map<String, Object>> json = readData("advancements");
		Map<ResourceLocation, Advancement> out = new LinkedHashMap<>();
		for (ResourceLocation id : json.keySet())
			build(id, json, out);
		loaded = out;
		return loaded;
	}

	/** Every data/<namespace>/<folder>/**.json on the class path, by id (<namespace>:<path below folder>), parsed. */
	public static Map<ResourceLocation, Map<String, Object>> readData(String folder) {
		Map<ResourceLocation, Map<String, Object>> json = new LinkedHashMap<>();
		try {
			java.util.Enumeration<java.net.URL> roots = Thread.currentThread().getContextClassLoader().getResources("data");
			java.util.Set<String> seen = new java.util.HashSet<>();
			while (roots.hasMoreElements()) {
				java.net.URL root = roots.nextElement();
				if (!seen.add(root.toString()))
					continue;
				if (root.getProtocol().equals("jar")) {
					String jar = root.toString().substring(4, root.toString().indexOf("!/"));
					try (java.nio.file.FileSystem fs = java.nio.file.FileSystems.newFileSystem(java.nio.file.Paths.get(java.net.URI.create(jar)))) {
						readJsons(fs.getPath("/data"), folder, json);
					}
				} else if (root.getProtocol().equals("file")) {
					readJsons(java.nio.file.Paths.get(root.toURI()), folder, json);
				}
			}
		} catch (java.io.IOException | java.net.URISyntaxException e) {
			throw new RuntimeException(e);
		}
		return json;
	}

	@SuppressWarnings("unchecked")
	private static void readJsons(java.nio.file.Path data, String folder, Map<ResourceLocation, Map<String, Object>> json) throws java.io.IOException {
		try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(data)) {
			for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files::iterator) {
				String[] rel = data.relativize(file).toString().replace('\\', '/').split("/", 2);
				if (rel.length == 2 && rel[1].startsWith(folder + "/") && rel[1].endsWith(".json")) {
					Object parsed = new Json(java.nio.file.Files.readString(file)).value();
					if (parsed instanceof Map<?, ?> map)
						json.putIfAbsent(new ResourceLocation(rel[0], rel[1].substring(folder.length() + 1, rel[1].length() - 5)), (Map<String, Object>) map);
				}
			}
		}
	}

	/** Builds the advancement after its parent; one whose parent is missing is left out, as the game does. */
	@SuppressWarnings("unchecked")
	private static Advancement build(ResourceLocation id, Map<ResourceLocation, Map<String, Object>> json, Map<ResourceLocation, Advancement> out) {
		if (out.containsKey(id) || !json.containsKey(id))
			return out.get(id);
		Map<String, Object> data = json.get(id);
		Advancement parent = null;
		if (data.get("parent") instanceof String p && (parent = build(new ResourceLocation(p), json, out)) == null)
			return null;
		Map<String, Criterion> criteria = new LinkedHashMap<>();
		if (data.get("criteria") instanceof Map<?, ?> map)
			map.forEach((name, c) -> criteria.put((String) name, new Criterion(c instanceof Map<?, ?> cm && cm.get("trigger") instanceof String t ? t : "minecraft:impossible")));
		String[][] requirements = null;
		if (data.get("requirements") instanceof java.util.List<?> groups)
			requirements = groups.stream().map(g -> ((java.util.List<Object>) g).toArray(new String[0])).toArray(String[][]::new);
		Advancement advancement = new Advancement(id, parent, criteria, requirements);
		out.put(id, advancement);
		return advancement;
	}

	/** A plain JSON reader: objects as maps, arrays as lists, strings, numbers as doubles, booleans, null. */
	private static final class Json {
		private final String s;
		private int i;

		Json(String s) { this.s = s; }

		Object value() {
			skip();
			char c = s.charAt(i);
			if (c == '{') {
				Map<String, Object> map = new LinkedHashMap<>();
				i++;
				for (skip(); s.charAt(i) != '}'; skip()) {
					String key = (String) value();
					skip();
					i++; // ':'
					map.put(key, value());
					skip();
					if (s.charAt(i) == ',')
						i++;
				}
				i++;
				return map;
			}
			if (c == '[') {
				java.util.List<Object> list = new java.util.ArrayList<>();
				i++;
				for (skip(); s.charAt(i) != ']'; skip()) {
					list.add(value());
					skip();
					if (s.charAt(i) == ',')
						i++;
				}
				i++;
				return list;
			}
			if (c == '"') {
				StringBuilder b = new StringBuilder();
				for (i++; s.charAt(i) != '"'; i++) {
					char ch = s.charAt(i);
					if (ch == '\\') {
						ch = s.charAt(++i);
						if (ch == 'u') {
							ch = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
							i += 4;
						} else if (ch == 'n')
							ch = '\n';
						else if (ch == 't')
							ch = '\t';
					}
					b.append(ch);
				}
				i++;
				return b.toString();
			}
			int start = i;
			while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0)
				i++;
			String word = s.substring(start, i);
			return switch (word) {
				case "true" -> Boolean.TRUE;
				case "false" -> Boolean.FALSE;
				case "null" -> null;
				default -> Double.valueOf(word);
			};
		}

		private void skip() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i)))
				i++;
		}
	}
}
