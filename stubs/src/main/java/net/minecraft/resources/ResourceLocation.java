// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.resources;

import javax.annotation.Nullable;

public class ResourceLocation implements Comparable<ResourceLocation> {
	public static final char NAMESPACE_SEPARATOR = ':';
	public static final String DEFAULT_NAMESPACE = "minecraft";

	private final String namespace;
	private final String path;

	/**
	 * No characters are checked here, while the game throws ResourceLocationException on
	 * characters invalid in a namespace or path; so tryParse gives null only for a null string.
	 */
	public ResourceLocation(String location) {
		this(split(location));
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace == null || namespace.isEmpty() ? DEFAULT_NAMESPACE : namespace;
		this.path = path;
	}

	private ResourceLocation(String[] parts) {
		this(parts[0], parts[1]);
	}

	private static String[] split(String location) {
		int i = location.indexOf(NAMESPACE_SEPARATOR);
		if (i >= 0)
			return new String[] { i == 0 ? DEFAULT_NAMESPACE : location.substring(0, i), location.substring(i + 1) };
		return new String[] { DEFAULT_NAMESPACE, location };
	}

	public static ResourceLocation parse(String location) {
		return new ResourceLocation(location);
	}

	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
		return new ResourceLocation(namespace, path);
	}

	public static ResourceLocation withDefaultNamespace(String path) {
		return new ResourceLocation(DEFAULT_NAMESPACE, path);
	}

	@Nullable
	public static ResourceLocation m_135820_(String location) {
		try {
			return new ResourceLocation(location);
		} catch (RuntimeException e) {
			return null;
		}
	}

	@Nullable
	public static ResourceLocation tryParse(String location) {
		return m_135820_(location);
	}

	public String m_135815_() {
		return path;
	}

	public String getPath() {
		return m_135815_();
	}

	public String m_135827_() {
		return namespace;
	}

	public String getNamespace() {
		return m_135827_();
	}

	public String toLanguageKey() {
		return namespace + "." + path;
	}

	@Override
	public String toString() {
		return namespace + NAMESPACE_SEPARATOR + path;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof ResourceLocation other))
			return false;
		return namespace.equals(other.namespace) && path.equals(other.path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation other) {
		int c = path.compareTo(other.path);
		return c != 0 ? c : namespace.compareTo(other.namespace);
	}
}
