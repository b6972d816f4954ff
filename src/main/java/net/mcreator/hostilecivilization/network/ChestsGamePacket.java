/*
 * Carries one chests-game request from a client to the server: an Action plus a bet amount and a
 * chest number. The buffer constructor reads the three fields in the same order toBytes writes
 * them, so the two must be changed together. handle queues the work and there routes the action to
 * the matching ChestsOfSecretsGameRightclickedProcedure call for the sending player.
 */
package net.mcreator.hostilecivilization.network;

import java.util.function.Supplier;

import net.mcreator.hostilecivilization.procedures.ChestsOfSecretsGameRightclickedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ChestsGamePacket {

	private final Action action;
	/**
	 * Read only by START_GAME, yet written for every action, so both ints are always sent.
	 */
	private final int betAmount;
	/**
	 * Read only by CHOOSE_CHEST.
	 */
	private final int chestNumber;

	public enum Action {
		START_GAME,
		CHOOSE_CHEST,
		CLOSE_GAME,
		CHECK_LEGENDARY
	}

	public ChestsGamePacket(Action action, int betAmount, int chestNumber) {
		this.action = action;
		this.betAmount = betAmount;
		this.chestNumber = chestNumber;
	}

	public ChestsGamePacket(FriendlyByteBuf buffer) {
		this.action = buffer.m_130066_(Action.class);
		this.betAmount = buffer.readInt();
		this.chestNumber = buffer.readInt();
	}

	public void toBytes(FriendlyByteBuf buffer) {
		buffer.m_130068_(action);
		buffer.writeInt(betAmount);
		buffer.writeInt(chestNumber);
	}

	/**
	 * The packet is marked handled right after queuing, before the work runs. A packet with no
	 * sending player does nothing, and any exception from the game calls is printed and swallowed.
	 */
	public boolean handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			if (player == null) return;

			try {
				switch (action) {
					case START_GAME -> ChestsOfSecretsGameRightclickedProcedure.startGameWithBet(player, betAmount);
					case CHOOSE_CHEST -> ChestsOfSecretsGameRightclickedProcedure.playerChooseChest(player, chestNumber);
					case CLOSE_GAME -> ChestsOfSecretsGameRightclickedProcedure.closeGame(player.m_20148_());
					case CHECK_LEGENDARY -> {
						boolean hasLegendary = ChestsOfSecretsGameRightclickedProcedure.hasLegendaryBets(player);
						ChestsOfSecretsGameRightclickedProcedure.sendLegendaryStatus(player, hasLegendary);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		context.setPacketHandled(true);
		return true;
	}

	@Override
	public String toString() {
		return "ChestsGamePacket{" +
				"action=" + action +
				", betAmount=" + betAmount +
				", chestNumber=" + chestNumber +
				'}';
	}
}
