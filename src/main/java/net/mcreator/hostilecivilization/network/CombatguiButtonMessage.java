/*
 * Relays a button press from the first combat screen to the handler as a button ID and block
 * position, and executes the matching action for the sending player. buffer and the buffer
 * constructor share one int order. handler defers handleButtonAction to queued work, and
 * registerMessage registers the message at common setup. Most IDs run purchases; ID 1 closes the
 * screen and ID 7 opens another one.
 */
package net.mcreator.hostilecivilization.network;

import java.util.function.Supplier;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.procedures.BuyProcedure25Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure26Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure27Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure28Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure29Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure30Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure4Procedure;
import net.mcreator.hostilecivilization.procedures.CloseGuiProcedure;
import net.mcreator.hostilecivilization.procedures.OpenCombatGui2Procedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CombatguiButtonMessage {
	/**
	 * Final fields; encoded as four ints for 16 bytes per message.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads in the order buttonID, x, y, z that buffer uses; the two must change together.
	 */
	public CombatguiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CombatguiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CombatguiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(CombatguiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued work: the button action runs later, after setPacketHandled below has already run.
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
		// Any button is dropped when the chunk at the sent position is not loaded.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Separate ifs for IDs 0 to 8; other values do nothing. Procedure numbers do not track
		// IDs: ID 0 runs BuyProcedure25Procedure, ID 2 runs BuyProcedure4Procedure, and IDs 3 to 6
		// run 26 to 29.
		if (buttonID == 0) {

			BuyProcedure25Procedure.execute(world, entity);
		}
		if (buttonID == 1) {

			// CloseGuiProcedure gets only the player, with no world or coordinates.
			CloseGuiProcedure.execute(entity);
		}
		if (buttonID == 2) {

			BuyProcedure4Procedure.execute(world, entity);
		}
		if (buttonID == 3) {

			BuyProcedure26Procedure.execute(world, entity);
		}
		if (buttonID == 4) {

			BuyProcedure27Procedure.execute(world, entity);
		}
		if (buttonID == 5) {

			BuyProcedure28Procedure.execute(world, entity);
		}
		if (buttonID == 6) {

			BuyProcedure29Procedure.execute(world, entity);
		}
		if (buttonID == 7) {

			// Only this branch passes the coordinates on; the purchase branches pass world and
			// player.
			OpenCombatGui2Procedure.execute(x, y, z, entity);
		}
		if (buttonID == 8) {

			BuyProcedure30Procedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers encoder, decoder and handler in that order at common setup.
		HostileCivilizationMod.addNetworkMessage(CombatguiButtonMessage.class, CombatguiButtonMessage::buffer, CombatguiButtonMessage::new, CombatguiButtonMessage::handler);
	}
}
