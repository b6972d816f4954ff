// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

/** A boss bar and the players who see it (the stand-in shows nothing). */
public class ServerBossEvent extends BossEvent {
	/**
	 * Only a set of viewers: unlike the game, adding, removing or hiding sends no packet to any
	 * client.
	 */
	private final Set<ServerPlayer> players = new LinkedHashSet<>();
	private boolean visible = true;

	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		super(UUID.randomUUID(), name, color, overlay);
	}

	public void m_6543_(ServerPlayer player) { players.add(player); }
	public void addPlayer(ServerPlayer player) { m_6543_(player); }

	public void m_6539_(ServerPlayer player) { players.remove(player); }
	public void removePlayer(ServerPlayer player) { m_6539_(player); }

	public void m_7706_() { players.clear(); }
	public void removeAllPlayers() { m_7706_(); }

	public Collection<ServerPlayer> m_8324_() { return Collections.unmodifiableCollection(new ArrayList<>(players)); }
	public Collection<ServerPlayer> getPlayers() { return m_8324_(); }

	public boolean isVisible() { return visible; }

	public void setVisible(boolean visible) { this.visible = visible; }
}
