// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.server;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

/** The advancements known to the server, by id. */
public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
	public Advancement getAdvancement(ResourceLocation id) { return m_136041_(id); }

	public Collection<Advancement> m_136028_() { return Collections.unmodifiableCollection(advancements.values()); }
	public Collection<Advancement> getAllAdvancements() { return m_136028_(); }

	public void add(Advancement advancement) { advancements.put(advancement.m_138327_(), advancement); }
}
