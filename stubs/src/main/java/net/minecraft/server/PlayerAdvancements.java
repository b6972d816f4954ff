// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

/** One player's progress on each advancement, kept in memory. */
public class PlayerAdvancements {
	private final PlayerList playerList;
	private final ServerAdvancementManager manager;
	private ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();

	public PlayerAdvancements(PlayerList playerList, ServerAdvancementManager manager, ServerPlayer player) {
		this.playerList = playerList;
		this.manager = manager;
		this.player = player;
	}

	public void m_135979_(ServerPlayer player) { this.player = player; }
	public void setPlayer(ServerPlayer player) { m_135979_(player); }

	public ServerPlayer getPlayer() { return player; }

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}
	public AdvancementProgress getOrStartProgress(Advancement advancement) { return m_135996_(advancement); }

	/**
	 * Only records the criterion; the game also, when this completes the advancement, grants its
	 * rewards, may announce it in chat and marks the change to be sent to the client.
	 */
	public boolean m_135988_(Advancement advancement, String criterion) {
		return m_135996_(advancement).grantProgress(criterion);
	}
	public boolean award(Advancement advancement, String criterion) { return m_135988_(advancement, criterion); }

	public boolean m_135998_(Advancement advancement, String criterion) {
		return m_135996_(advancement).revokeProgress(criterion);
	}
	public boolean revoke(Advancement advancement, String criterion) { return m_135998_(advancement, criterion); }

	public Map<Advancement, AdvancementProgress> allProgress() { return progress; }

	public ServerAdvancementManager manager() { return manager; }

	public PlayerList playerList() { return playerList; }
}
