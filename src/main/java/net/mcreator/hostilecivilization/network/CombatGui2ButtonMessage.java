/*
 * Sends a button press from the second combat screen to the handler as a button ID plus block
 * position, and dispatches it for the sending player. buffer and the buffer constructor must keep
 * the same int order. handler defers handleButtonAction to queued work, and registerMessage
 * registers the trio at common setup. IDs 0 and 1 open neighbouring screens; IDs 2 to 7 run
 * purchase procedures.
 */
package net.mcreator.hostilecivilization.network;

import java.util.function.Supplier;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.procedures.BuyProcedure31Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure32Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure33Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure34Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure35Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure50Procedure;
import net.mcreator.hostilecivilization.procedures.OpenCombatGui3Procedure;
import net.mcreator.hostilecivilization.procedures.OpenCombatguiProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CombatGui2ButtonMessage {
	/**
	 * Fixed at construction; four ints, 16 bytes in total once encoded.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Read order buttonID, x, y, z mirrors buffer; any change must be made in both places.
	 */
	public CombatGui2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CombatGui2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Writes the fields in the order the decoding constructor expects them.
	 */
	public static void buffer(CombatGui2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(CombatGui2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The lambda runs later on the work queue, after setPacketHandled has already marked the
		// packet.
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
		// No action runs for any ID if the chunk at the sent position is unloaded.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// IDs are independent ifs covering 0 to 7; anything else falls through silently. The
		// procedure numbers do not follow the IDs: ID 5 runs BuyProcedure50Procedure, and IDs 6
		// and 7 run BuyProcedure34Procedure and BuyProcedure35Procedure.
		if (buttonID == 0) {

			OpenCombatguiProcedure.execute(x, y, z, entity);
		}
		if (buttonID == 1) {

			OpenCombatGui3Procedure.execute(x, y, z, entity);
		}
		if (buttonID == 2) {

			// Purchase procedures take only the world and player, not the coordinates.
			BuyProcedure31Procedure.execute(world, entity);
		}
		if (buttonID == 3) {

			BuyProcedure32Procedure.execute(world, entity);
		}
		if (buttonID == 4) {

			BuyProcedure33Procedure.execute(world, entity);
		}
		if (buttonID == 5) {

			BuyProcedure50Procedure.execute(world, entity);
		}
		if (buttonID == 6) {

			BuyProcedure34Procedure.execute(world, entity);
		}
		if (buttonID == 7) {

			BuyProcedure35Procedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers encoder, decoder and handler in that order during common setup on the mod bus.
		HostileCivilizationMod.addNetworkMessage(CombatGui2ButtonMessage.class, CombatGui2ButtonMessage::buffer, CombatGui2ButtonMessage::new, CombatGui2ButtonMessage::handler);
	}
}
