// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.server;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.LevelLoadingScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The single-player server: the server of MinecraftServer plus one player with a client in the same JVM. Messages the
 * client sends reach that player's server side; menus the server opens open on the client with their screen.
 */
public class IntegratedServer extends MinecraftServer {
	private ServerPlayer player;
	private final java.util.List<GuiGraphics> loadingFrames = new java.util.ArrayList<>();

	/** While the levels are prepared the client shows the level loading screen and draws a few frames of it; it closes when the player joins. */
	@Override
	public void startServer() {
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.m_91152_(new LevelLoadingScreen());
		for (int frame = 0; frame < 3; frame++)
			loadingFrames.add(minecraft.renderFrame());
		super.startServer();
	}

	/** What the client drew of the level loading screen while this server started. */
	public java.util.List<GuiGraphics> getLoadingFrames() {
		return loadingFrames;
	}

	/** The player joins with a client: a LocalPlayer in a ClientLevel, wired to the server player. */
	public ServerPlayer connect(String name) {
		player = addPlayer(name);
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.m_91152_(null);
		minecraft.f_91073_ = new ClientLevel(player.m_9236_().m_46472_());
		LocalPlayer local = new LocalPlayer(minecraft, minecraft.f_91073_, name);
		local.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		minecraft.f_91074_ = local;
		SimpleChannel.connectedPlayer = () -> player;
		SimpleChannel.serverExecutor = task -> tell(new net.minecraft.server.TickTask(getTickCount(), task));
		// Client work runs at once here; the game queues it on the client thread.
		SimpleChannel.clientExecutor = Runnable::run;
		NetworkHooks.clientMenuOpener = (serverPlayer, serverMenu, extraData, title) -> {
			if (serverPlayer != player)
				return;
			@SuppressWarnings({ "unchecked", "rawtypes" })
			MenuType<AbstractContainerMenu> type = (MenuType) serverMenu.getType();
			AbstractContainerMenu clientMenu = type.create(serverMenu.containerId, local.m_150109_(), extraData);
			local.f_36096_ = clientMenu;
			MenuScreens.getScreenFactory(type, minecraft, serverMenu.containerId, title)
					.ifPresent(factory -> minecraft.m_91152_((Screen) factory.create(clientMenu, local.m_150109_(), title)));
		};
		NetworkHooks.clientMenuCloser = serverPlayer -> {
			if (serverPlayer == player)
				local.clientSideCloseContainer();
		};
		return player;
	}

	@Override
	public void playerRespawned(ServerPlayer old, ServerPlayer fresh) {
		if (player == old)
			player = fresh;
	}

	public ServerPlayer getPlayer() {
		return player;
	}

	/** One server tick, then the client's: the player's inventory is sent to the client, its screen ticks and a frame is drawn. */
	@Override
	public void m_5705_(java.util.function.BooleanSupplier haveTime) {
		super.m_5705_(haveTime);
		Minecraft minecraft = Minecraft.getInstance();
		if (player == null || minecraft.f_91074_ == null)
			return;
		syncInventory(player.m_150109_(), minecraft.f_91074_.m_150109_());
		// The game's client ticks on its own thread; here each server tick also ticks and draws
		// it.
		minecraft.tick();
		minecraft.renderFrame();
	}

	/** Copies every slot of the server's inventory into the client's (as the game's slot updates do). */
	public static void syncInventory(net.minecraft.world.entity.player.Inventory from, net.minecraft.world.entity.player.Inventory to) {
		java.util.List<java.util.List<net.minecraft.world.item.ItemStack>> source = java.util.List.of(from.f_35974_, from.f_35975_, from.f_35976_);
		java.util.List<java.util.List<net.minecraft.world.item.ItemStack>> target = java.util.List.of(to.f_35974_, to.f_35975_, to.f_35976_);
		for (int list = 0; list < source.size(); list++)
			for (int i = 0; i < source.get(list).size(); i++)
				target.get(list).set(i, source.get(list).get(i).m_41777_());
		to.f_35977_ = from.f_35977_;
	}
}
