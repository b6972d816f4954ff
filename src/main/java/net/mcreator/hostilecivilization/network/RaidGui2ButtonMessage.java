/*
 * Passes a button press from the second raid screen to the handler as a button ID and block
 * position, and runs the matching action for the sending player. buffer and the buffer constructor
 * share one int order. handler defers handleButtonAction to queued work, and registerMessage
 * registers it at common setup. IDs 2 and 4 run purchases; the other four IDs open screens with
 * the coordinates.
 */
package net.mcreator.hostilecivilization.network;

import java.util.function.Supplier;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.procedures.BuyProcedure18Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure19Procedure;
import net.mcreator.hostilecivilization.procedures.OpenGuiHowtobuild5Procedure;
import net.mcreator.hostilecivilization.procedures.OpenGuihowtobuild4Procedure;
import net.mcreator.hostilecivilization.procedures.OpenRaidGui3Procedure;
import net.mcreator.hostilecivilization.procedures.OpenRaidGuiProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RaidGui2ButtonMessage {
	/**
	 * Immutable; encoded as four ints, 16 bytes.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads in buffer's write order, buttonID then x, y, z; a mismatch shifts every field.
	 */
	public RaidGui2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RaidGui2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RaidGui2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RaidGui2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued, so it runs after setPacketHandled below.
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
		// Returns without acting on any button when the chunk at the sent position is unloaded.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// IDs 0 to 5 use independent ifs, and other values do nothing. Example: ID 3 calls
		// OpenGuihowtobuild4Procedure with x, y, z, while ID 4 calls BuyProcedure19Procedure with
		// world and player.
		if (buttonID == 0) {

			OpenRaidGui3Procedure.execute(x, y, z, entity);
		}
		if (buttonID == 1) {

			OpenRaidGuiProcedure.execute(x, y, z, entity);
		}
		if (buttonID == 2) {

			BuyProcedure18Procedure.execute(world, entity);
		}
		if (buttonID == 3) {

			OpenGuihowtobuild4Procedure.execute(x, y, z, entity);
		}
		if (buttonID == 4) {

			BuyProcedure19Procedure.execute(world, entity);
		}
		if (buttonID == 5) {

			OpenGuiHowtobuild5Procedure.execute(x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers encoder, decoding constructor and handler, in that order, at common setup.
		HostileCivilizationMod.addNetworkMessage(RaidGui2ButtonMessage.class, RaidGui2ButtonMessage::buffer, RaidGui2ButtonMessage::new, RaidGui2ButtonMessage::handler);
	}
}
