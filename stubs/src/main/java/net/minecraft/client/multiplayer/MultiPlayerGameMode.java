// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.simple.SimpleChannel;

/** The client's side of what its player does: the client acts on its own copy, and the server is told (its next step). */
public class MultiPlayerGameMode {
	/** Right-click with the item in the hand: Item.use on the client, then ServerPlayerGameMode.useItem on the server. */
	public InteractionResult useItem(Player player, InteractionHand hand) {
		ServerPlayer server = SimpleChannel.connectedPlayer.get();
		if (server != null)
			SimpleChannel.serverExecutor.execute(() -> server.f_8941_.useItem(server, server.m_9236_(), server.m_21120_(hand), hand));
		ItemStack stack = player.m_21120_(hand);
		if (stack.m_41619_())
			return InteractionResult.PASS;
		return stack.use(player.m_9236_(), player, hand).m_19089_();
	}
}
