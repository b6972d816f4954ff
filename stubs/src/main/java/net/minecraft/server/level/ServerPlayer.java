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

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		m_284535_(level);
		m_7678_(x, y, z, yRot, xRot);
	}

	public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		m_8999_(level, x, y, z, yRot, xRot);
	}

	@Override
	@Nullable
	public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
		m_284535_(destination);
		return this;
	}

	@Nullable
	public BlockPos m_8961_() {
		return null;
	}

	@Nullable
	public BlockPos getRespawnPosition() {
		return m_8961_();
	}
}
