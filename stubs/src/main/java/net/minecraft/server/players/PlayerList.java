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

	/**
	 * A player comes back (after death, or out of the End when keepEverything): a new ServerPlayer with the same name
	 * and UUID replaces the old one at the overworld's shared spawn, keeping its game mode, the "PlayerPersisted"
	 * part of its persistent data and, when keepEverything, its inventory, health and levels; then PlayerEvent.Clone
	 * and PlayerEvent.PlayerRespawnEvent are posted.
	 */
	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		net.minecraft.server.level.ServerLevel level = server.m_129783_();
		old.m_142687_(net.minecraft.world.entity.Entity.RemovalReason.DISCARDED);
		ServerPlayer fresh = new ServerPlayer(server, level, old.getPlayerName());
		fresh.f_8941_.setCreative(old.f_8941_.isCreative());
		fresh.f_8941_.setSpectator(old.f_8941_.isSpectator());
		if (old.getPersistentData().m_128441_("PlayerPersisted"))
			fresh.getPersistentData().m_128365_("PlayerPersisted", old.getPersistentData().m_128469_("PlayerPersisted").m_6426_());
		if (keepEverything) {
			for (int i = 0; i < old.m_150109_().m_6643_(); i++)
				fresh.m_150109_().m_6836_(i, old.m_150109_().m_8020_(i).m_41777_());
			fresh.f_36078_ = old.f_36078_;
			fresh.f_36079_ = old.f_36079_;
			fresh.f_36080_ = old.f_36080_;
		}
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.Clone(fresh, old, !keepEverything));
		if (keepEverything)
			fresh.m_21153_(old.m_21223_());
		int index = players.indexOf(old);
		if (index >= 0)
			players.set(index, fresh);
		else
			players.add(fresh);
		level.m_7967_(fresh);
		server.playerRespawned(old, fresh);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerRespawnEvent(fresh, keepEverything));
		return fresh;
	}
	public ServerPlayer respawn(ServerPlayer old, boolean keepEverything) { return m_11236_(old, keepEverything); }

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
