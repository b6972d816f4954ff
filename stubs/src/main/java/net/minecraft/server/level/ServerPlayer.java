// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.server.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.ITeleporter;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final MinecraftServer server;
	public final ServerPlayerGameMode f_8941_;
	public final ServerPlayerGameMode gameMode;
	@Nullable
	private PlayerAdvancements advancements;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, level == null ? null : level.m_220360_(), 0.0F, name);
		this.f_8924_ = server;
		this.server = server;
		this.f_8941_ = new ServerPlayerGameMode(this);
		this.gameMode = this.f_8941_;
	}

	/** Closes the open menu here and on this player's client, posting PlayerContainerEvent.Close. */
	@Override
	public void m_6915_() {
		net.minecraft.world.inventory.AbstractContainerMenu menu = this.f_36096_;
		doCloseContainer();
		if (menu != this.f_36095_)
			net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerContainerEvent.Close(this, menu));
		if (net.minecraftforge.network.NetworkHooks.clientMenuCloser != null)
			net.minecraftforge.network.NetworkHooks.clientMenuCloser.accept(this);
	}

	/** The server half of closing: back to the inventory menu. */
	public void doCloseContainer() {
		this.f_36096_ = this.f_36095_;
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	public ServerLevel serverLevel() {
		return m_284548_();
	}

	@Override
	@Nullable
	public MinecraftServer m_20194_() {
		return f_8924_;
	}

	public PlayerAdvancements m_8960_() {
		if (advancements == null && f_8924_ != null)
			advancements = f_8924_.m_6846_().m_11296_(this);
		return advancements;
	}

	public PlayerAdvancements getAdvancements() {
		return m_8960_();
	}

	@Override
	public boolean m_5833_() {
		return f_8941_.isSpectator();
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9295_();
	}

	public void m_240418_(Component message, boolean overlay) {
		super.m_5661_(message, overlay);
	}

	public void sendSystemMessage(Component message, boolean overlay) {
		m_240418_(message, overlay);
	}

	@Override
	public void m_213846_(Component message) {
		m_240418_(message, false);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		m_240418_(message, actionBar);
	}

	/** Teleport; to another level the player leaves the old level's entities and joins the new one's. */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		if (m_9236_() instanceof ServerLevel from && from != level && !m_213877_()) {
			from.removeForTravel(this);
			m_284535_(level);
			m_7678_(x, y, z, yRot, xRot);
			level.m_7967_(this);
			f_8941_.m_9260_(level);
			return;
		}
		m_284535_(level);
		m_7678_(x, y, z, yRot, xRot);
	}

	public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		m_8999_(level, x, y, z, yRot, xRot);
	}

	@Override
	@Nullable
	public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
		Entity arrived = super.changeDimension(destination, teleporter);
		if (arrived != null)
			f_8941_.m_9260_(destination);
		return arrived;
	}

	// ---- beds ----

	@Nullable
	private BlockPos sleepingPos;

	/**
	 * Going to bed at pos: PlayerSleepInBedEvent first (a problem set there refuses the bed before anything else), then
	 * only by night or in a thunderstorm; else the player lies down.
	 */
	public com.mojang.datafixers.util.Either<Player.BedSleepingProblem, net.minecraft.util.Unit> startSleepInBed(BlockPos pos) {
		net.minecraftforge.event.entity.player.PlayerSleepInBedEvent event = new net.minecraftforge.event.entity.player.PlayerSleepInBedEvent(this, java.util.Optional.of(pos));
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
		if (event.getResultStatus() != null)
			return com.mojang.datafixers.util.Either.left(event.getResultStatus());
		// Besides the event, only the time of day and thunder are checked, while the game also
		// refuses a bed that is too far, obstructed or has monsters near it.
		if (m_9236_().m_46461_() && !m_9236_().m_46470_())
			return com.mojang.datafixers.util.Either.left(Player.BedSleepingProblem.NOT_POSSIBLE_NOW);
		sleepingPos = pos.m_7949_();
		return com.mojang.datafixers.util.Either.right(net.minecraft.util.Unit.INSTANCE);
	}

	public void stopSleepInBed(boolean wakeImmediately, boolean updateLevelForSleepingPlayers) {
		// Both arguments are ignored and only the bed position is cleared, while the game also
		// changes the pose and updates the level's sleeping players.
		sleepingPos = null;
	}

	@Override
	public boolean m_5803_() {
		return sleepingPos != null;
	}

	@Nullable
	public BlockPos m_8961_() {
		// Always null in this stub, unlike the game, which returns the respawn position the player
		// last set.
		return null;
	}

	@Nullable
	public BlockPos getRespawnPosition() {
		return m_8961_();
	}
}
