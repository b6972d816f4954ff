// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.network.protocol;

import net.minecraft.network.FriendlyByteBuf;

public interface Packet<T extends net.minecraft.network.PacketListener> {
	default void write(FriendlyByteBuf buffer) {
	}

	default void handle(T listener) {
	}
}
