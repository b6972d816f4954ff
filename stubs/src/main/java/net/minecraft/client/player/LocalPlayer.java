// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;
	private boolean creative;
	private boolean spectator;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, String name) {
		super(level, null, 0.0F, name);
		this.minecraft = minecraft;
	}

	public Minecraft getMinecraft() {
		return minecraft;
	}

	@Override
	public boolean m_5833_() {
		return spectator;
	}

	@Override
	public boolean m_7500_() {
		return creative;
	}

	public void setCreative(boolean creative) {
		this.creative = creative;
	}

	public void setSpectator(boolean spectator) {
		this.spectator = spectator;
	}

	/** Closes the screen and this client's menu, and tells the server to close its menu. */
	@Override
	public void m_6915_() {
		clientSideCloseContainer();
		// The server player changes within this call instead of through a close packet, and only
		// when f_36096_ is not f_36095_.
		net.minecraft.server.level.ServerPlayer server = net.minecraftforge.network.simple.SimpleChannel.connectedPlayer.get();
		if (server != null && server.f_36096_ != server.f_36095_) {
			net.minecraft.world.inventory.AbstractContainerMenu menu = server.f_36096_;
			server.doCloseContainer();
			net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerContainerEvent.Close(server, menu));
		}
	}

	public void clientSideCloseContainer() {
		minecraft.m_91152_(null);
		this.f_36096_ = this.f_36095_;
	}
}
