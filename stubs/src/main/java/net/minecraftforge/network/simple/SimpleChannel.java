// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	/** The server player standing for the local client's connection; set by the stand-in's launcher (none: nothing is delivered). */
	public static Supplier<ServerPlayer> connectedPlayer = () -> null;
	/** Where enqueued work runs on each side; set by the stand-in's launcher (default: at once). */
	public static Executor serverExecutor = Runnable::run;
	public static Executor clientExecutor = Runnable::run;

	private final ResourceLocation name;
	private final String protocolVersion;
	private final Map<Class<?>, MessageHandler<?>> handlers = new HashMap<>();

	public SimpleChannel(ResourceLocation name, String protocolVersion) {
		this.name = name;
		this.protocolVersion = protocolVersion;
	}

	public ResourceLocation getName() {
		return name;
	}

	public String getProtocolVersion() {
		return protocolVersion;
	}

	private record MessageHandler<MSG>(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer, Optional<NetworkDirection> direction) {
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		registerMessage(index, messageType, encoder, decoder, messageConsumer, Optional.empty());
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer, Optional<NetworkDirection> networkDirection) {
		for (MessageHandler<?> handler : handlers.values())
			if (handler.index() == index)
				throw new IllegalArgumentException("Message index " + index + " is already registered on " + name);
		handlers.put(messageType, new MessageHandler<>(index, messageType, encoder, decoder, messageConsumer, networkDirection));
	}

	public java.util.Set<Class<?>> getRegisteredMessages() {
		return java.util.Collections.unmodifiableSet(handlers.keySet());
	}

	public boolean isRegistered(Class<?> messageType) {
		return handlers.containsKey(messageType);
	}

	public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id) {
		return new MessageBuilder<>(this, type, id, Optional.empty());
	}

	public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
		return new MessageBuilder<>(this, type, id, Optional.of(direction));
	}

	public <MSG> void sendToServer(MSG message) {
		ServerPlayer sender = connectedPlayer.get();
		if (sender != null)
			deliver(message, NetworkDirection.PLAY_TO_SERVER, sender, serverExecutor);
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		if (target.getDirection() == NetworkDirection.PLAY_TO_SERVER) {
			sendToServer(message);
			return;
		}
		// Only the one connected player can receive a message here: a PLAYER target naming anyone
		// else gets nothing, and any other distributor delivers once to that player, whereas Forge
		// sends to every player that the target selects.
		ServerPlayer client = connectedPlayer.get();
		if (client == null)
			return;
		if (target.getDistributor() == PacketDistributor.PLAYER && target.getInput() != client)
			return;
		deliver(message, NetworkDirection.PLAY_TO_CLIENT, null, clientExecutor);
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, NetworkDirection direction, ServerPlayer sender, Executor executor) {
		MessageHandler<MSG> handler = (MessageHandler<MSG>) handlers.get(message.getClass());
		if (handler == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name);
		// The message is encoded and decoded in memory and handed to its consumer before send
		// returns, whereas Forge writes it into a packet that the other side handles later.
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		handler.encoder().accept(message, buffer);
		MSG decoded = handler.decoder().apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender, executor);
		handler.consumer().accept(decoded, () -> context);
	}

	public static class MessageBuilder<MSG> {
		private final SimpleChannel channel;
		private final Class<MSG> type;
		private final int id;
		private final Optional<NetworkDirection> direction;
		private BiConsumer<MSG, FriendlyByteBuf> encoder = (message, buffer) -> {
		};
		private Function<FriendlyByteBuf, MSG> decoder;
		private BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer = (message, context) -> {
		};

		MessageBuilder(SimpleChannel channel, Class<MSG> type, int id, Optional<NetworkDirection> direction) {
			this.channel = channel;
			this.type = type;
			this.id = id;
			this.direction = direction;
		}

		public MessageBuilder<MSG> encoder(BiConsumer<MSG, FriendlyByteBuf> encoder) {
			this.encoder = encoder;
			return this;
		}

		public MessageBuilder<MSG> decoder(Function<FriendlyByteBuf, MSG> decoder) {
			this.decoder = decoder;
			return this;
		}

		public MessageBuilder<MSG> consumerMainThread(BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.consumer = (message, context) -> {
				context.get().enqueueWork(() -> handler.accept(message, context));
				context.get().setPacketHandled(true);
			};
			return this;
		}

		public MessageBuilder<MSG> consumerNetworkThread(BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.consumer = handler;
			return this;
		}

		public void add() {
			channel.registerMessage(id, type, encoder, decoder, consumer, direction);
		}
	}
}
