/*
 * Registers ChestsGamePacket with its toBytes encoder, decoding constructor and handle method, and
 * sends instances to the server through PACKET_HANDLER.
 */
package net.mcreator.hostilecivilization.network;

import net.mcreator.hostilecivilization.HostileCivilizationMod;

public class HostileCivilizationModPackets {
	public static void register() {
		HostileCivilizationMod.addNetworkMessage(ChestsGamePacket.class, ChestsGamePacket::toBytes, ChestsGamePacket::new, ChestsGamePacket::handle);
	}

	public static void sendToServer(ChestsGamePacket message) {
		HostileCivilizationMod.PACKET_HANDLER.sendToServer(message);
	}
}
