// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;

/** The players on the server, and each one's advancements. */
public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Map<UUID, PlayerAdvancements> advancements = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer m_7873_() { return server; }
	public MinecraftServer getServer() { return m_7873_(); }

	/** Adds the player to the list and to its level. */
	public void placeNewPlayer(ServerPlayer player) {
		if (!players.contains(player))
			players.add(player);
		if (player.m_9236_() != null)
			player.m_9236_().m_7967_(player);
	}

	public void m_11286_(ServerPlayer player) {
		players.remove(player);
	}
	public void remove(ServerPlayer player) { m_11286_(player); }

	public List<ServerPlayer> m_11314_() { return Collections.unmodifiableList(new ArrayList<>(players)); }
	public List<ServerPlayer> getPlayers() { return m_11314_(); }

	public int m_11309_() { return players.size(); }
	public int getPlayerCount() { return m_11309_(); }

	public ServerPlayer m_11259_(UUID uuid) {
		for (ServerPlayer p : players)
			if (uuid.equals(p.m_20148_()))
				return p;
		return null;
	}
	public ServerPlayer getPlayer(UUID uuid) { return m_11259_(uuid); }

	public ServerPlayer m_11255_(String name) {
		for (ServerPlayer p : players)
			if (name.equalsIgnoreCase(p.m_7755_().getString()))
				return p;
		return null;
	}
	public ServerPlayer getPlayerByName(String name) { return m_11255_(name); }

	public void m_240416_(Component message, boolean overlay) {
		for (ServerPlayer p : m_11314_())
			p.m_240418_(message, overlay);
	}
	public void broadcastSystemMessage(Component message, boolean overlay) { m_240416_(message, overlay); }

	public PlayerAdvancements m_11296_(ServerPlayer player) {
		PlayerAdvancements pa = advancements.computeIfAbsent(player.m_20148_(), id -> new PlayerAdvancements(this, server.m_129889_(), player));
		pa.m_135979_(player);
		return pa;
	}
	public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) { return m_11296_(player); }
}
