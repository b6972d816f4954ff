// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;

public class NetworkHooks {
	/** The client half of opening a screen (its own menu from the extra data, then the screen); set by the stand-in's client. */
	public static ClientMenuOpener clientMenuOpener = null;
	/** The client half of closing a menu the server closed; set by the stand-in's client. */
	public static java.util.function.Consumer<ServerPlayer> clientMenuCloser = null;

	private static int containerCounter;

	public interface ClientMenuOpener {
		void open(ServerPlayer player, AbstractContainerMenu serverMenu, FriendlyByteBuf extraData, net.minecraft.network.chat.Component title);
	}

	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return new SpawnEntityPacket(new PlayMessages.SpawnEntity(entity));
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier) {
		openScreen(player, containerSupplier, buf -> {
		});
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		// This stub keeps one static counter shared by all players, cycling 1 to 100, whereas
		// Forge takes the id from each player's own counter.
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = containerSupplier.m_7208_(containerCounter, player.m_150109_(), player);
		if (menu == null)
			return;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		if (player.f_36096_ != player.f_36095_)
			player.m_6915_();
		player.f_36096_ = menu;
		// Nothing is sent over a network in this stub: the client half runs only through
		// clientMenuOpener, and it is skipped while that field is null.
		if (clientMenuOpener != null)
			clientMenuOpener.open(player, menu, extraData, containerSupplier.m_5446_());
		MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(player, menu));
	}

	public static final class SpawnEntityPacket implements Packet<ClientGamePacketListener> {
		private final PlayMessages.SpawnEntity message;

		SpawnEntityPacket(PlayMessages.SpawnEntity message) {
			this.message = message;
		}

		public PlayMessages.SpawnEntity getMessage() {
			return message;
		}
	}
}
