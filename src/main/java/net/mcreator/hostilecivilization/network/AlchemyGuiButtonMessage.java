/*
 * Carries a press on an alchemy screen button to the handler as four ints: a button ID and a block
 * position. The handler then runs the matching action for the sending player. buffer writes the
 * ints, and the buffer constructor reads them back in the same order. handler queues
 * handleButtonAction with those values, and registerMessage wires all three into
 * HostileCivilizationMod during common setup.
 */
package net.mcreator.hostilecivilization.network;

import java.util.function.Supplier;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.procedures.BuyProcedure41Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure42Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure43Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure51Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure52Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure53Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure54Procedure;
import net.mcreator.hostilecivilization.procedures.OpenAlchemyGui2Procedure;
import net.mcreator.hostilecivilization.procedures.OpenShopGui1Procedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AlchemyGuiButtonMessage {
	/**
	 * All four values are final and are written as fixed four-byte ints, so each message is 16
	 * bytes on the wire.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads buttonID, x, y, z in exactly the order buffer writes them; swapping two reads would
	 * hand, for example, the x value to buttonID.
	 */
	public AlchemyGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	/**
	 * Values are stored as given; nothing here checks the button ID range or the position.
	 */
	public AlchemyGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AlchemyGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AlchemyGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued rather than run inline, so setPacketHandled below executes before
		// handleButtonAction does.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Every button is ignored when the chunk holding the sent position is not loaded in the
		// player's world.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Each ID has its own if, and since the values differ at most one call runs; IDs outside 0
		// to 8 do nothing. Example: ID 2 runs BuyProcedure42Procedure with world and player, while
		// ID 8 calls OpenAlchemyGui2Procedure with x, y, z.
		if (buttonID == 0) {

			BuyProcedure41Procedure.execute(world, entity);
		}
		if (buttonID == 1) {

			// Open procedures get the coordinates, while Buy procedures get only the world and
			// player. The position therefore matters to purchases only through the chunk check
			// above.
			OpenShopGui1Procedure.execute(x, y, z, entity);
		}
		if (buttonID == 2) {

			BuyProcedure42Procedure.execute(world, entity);
		}
		if (buttonID == 3) {

			BuyProcedure43Procedure.execute(world, entity);
		}
		if (buttonID == 4) {

			BuyProcedure51Procedure.execute(world, entity);
		}
		if (buttonID == 5) {

			BuyProcedure52Procedure.execute(world, entity);
		}
		if (buttonID == 6) {

			BuyProcedure53Procedure.execute(world, entity);
		}
		if (buttonID == 7) {

			BuyProcedure54Procedure.execute(world, entity);
		}
		if (buttonID == 8) {

			OpenAlchemyGui2Procedure.execute(x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Arguments go in the order encoder, decoding constructor, handler; this runs once when
		// the mod bus fires common setup.
		HostileCivilizationMod.addNetworkMessage(AlchemyGuiButtonMessage.class, AlchemyGuiButtonMessage::buffer, AlchemyGuiButtonMessage::new, AlchemyGuiButtonMessage::handler);
	}
}
