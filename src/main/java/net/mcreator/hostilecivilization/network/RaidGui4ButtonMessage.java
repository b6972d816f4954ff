/*
 * Sends a button press from the fourth raid screen to the handler as a button ID and block
 * position, and dispatches the matching action for the sending player. buffer and the decoding
 * constructor use the same four-int order. handler queues handleButtonAction, and registerMessage
 * wires everything in at common setup. IDs 0, 1 and 5 open screens with the coordinates; the rest
 * run purchases with world and player.
 */
package net.mcreator.hostilecivilization.network;

import java.util.function.Supplier;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.procedures.BuyProcedure22Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure23Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure24Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure67Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure68Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure69Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure70Procedure;
import net.mcreator.hostilecivilization.procedures.OpenRaidGui3Procedure;
import net.mcreator.hostilecivilization.procedures.OpenRaidGui5Procedure;
import net.mcreator.hostilecivilization.procedures.OpenWhatisRaiderausProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RaidGui4ButtonMessage {
	/**
	 * Final fields; four ints make 16 bytes per message.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Read order buttonID, x, y, z has to mirror buffer; both must change together.
	 */
	public RaidGui4ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RaidGui4ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Writes in the exact order the decoding constructor reads.
	 */
	public static void buffer(RaidGui4ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RaidGui4ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Enqueued rather than run inline, so it executes after setPacketHandled.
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
		// All buttons are ignored while the chunk at the sent position is not loaded.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// IDs 0 to 9 are separate ifs, and other IDs fall through with no effect. The numbering
		// jumps: IDs 2 to 4 run BuyProcedure22 to 24, ID 5 opens a screen, and IDs 6 to 9 run
		// BuyProcedure67 to 70.
		if (buttonID == 0) {

			OpenRaidGui5Procedure.execute(x, y, z, entity);
		}
		if (buttonID == 1) {

			OpenRaidGui3Procedure.execute(x, y, z, entity);
		}
		if (buttonID == 2) {

			// Purchases get world and player but no coordinates.
			BuyProcedure22Procedure.execute(world, entity);
		}
		if (buttonID == 3) {

			BuyProcedure23Procedure.execute(world, entity);
		}
		if (buttonID == 4) {

			BuyProcedure24Procedure.execute(world, entity);
		}
		if (buttonID == 5) {

			OpenWhatisRaiderausProcedure.execute(x, y, z, entity);
		}
		if (buttonID == 6) {

			BuyProcedure67Procedure.execute(world, entity);
		}
		if (buttonID == 7) {

			BuyProcedure68Procedure.execute(world, entity);
		}
		if (buttonID == 8) {

			BuyProcedure69Procedure.execute(world, entity);
		}
		if (buttonID == 9) {

			BuyProcedure70Procedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers encoder, decoder and handler in that order during common setup.
		HostileCivilizationMod.addNetworkMessage(RaidGui4ButtonMessage.class, RaidGui4ButtonMessage::buffer, RaidGui4ButtonMessage::new, RaidGui4ButtonMessage::handler);
	}
}
