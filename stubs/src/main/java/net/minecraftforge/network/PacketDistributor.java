// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(NetworkDirection.PLAY_TO_SERVER);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);

	private final NetworkDirection direction;

	private PacketDistributor(NetworkDirection direction) {
		this.direction = direction;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(this, direction, input);
	}

	public PacketTarget noArg() {
		return new PacketTarget(this, direction, () -> null);
	}

	/**
	 * This stub only records the target, while Forge's target also carries the action that sends
	 * the packet.
	 */
	public static class PacketTarget {
		private final PacketDistributor<?> distributor;
		private final NetworkDirection direction;
		private final Supplier<?> input;

		PacketTarget(PacketDistributor<?> distributor, NetworkDirection direction, Supplier<?> input) {
			this.distributor = distributor;
			this.direction = direction;
			this.input = input;
		}

		public PacketDistributor<?> getDistributor() {
			return distributor;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		public Object getInput() {
			return input.get();
		}
	}
}
