// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent extends net.minecraftforge.eventbus.api.Event {
	private final Context source;

	public NetworkEvent(Context source) {
		this.source = source;
	}

	public Context getSource() {
		return source;
	}

	public static class Context {
		private final NetworkDirection direction;
		@Nullable
		private final ServerPlayer sender;
		private final Executor executor;
		private boolean packetHandled;

		public Context(NetworkDirection direction, @Nullable ServerPlayer sender, Executor executor) {
			this.direction = direction;
			this.sender = sender;
			this.executor = executor;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		@Nullable
		public ServerPlayer getSender() {
			return sender;
		}

		public CompletableFuture<Void> enqueueWork(Runnable runnable) {
			// This stub always hands the work to the executor, while Forge runs it at once when
			// the caller is already on the main thread.
			return CompletableFuture.runAsync(runnable, executor);
		}

		public boolean getPacketHandled() {
			return packetHandled;
		}

		public void setPacketHandled(boolean packetHandled) {
			this.packetHandled = packetHandled;
		}
	}
}
