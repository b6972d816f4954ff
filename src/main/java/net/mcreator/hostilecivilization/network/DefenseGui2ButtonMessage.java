/*
 * Forwards a button press from the second defense screen to the handler as a button ID plus block
 * position, and runs the matching action for the sending player. buffer and the decoding
 * constructor keep the same four-int order. handler queues handleButtonAction, and registerMessage
 * hooks the message in at common setup. IDs 0, 1 and 9 open screens with the coordinates; IDs 2 to
 * 8 run purchases with the world and player.
 */
package net.mcreator.hostilecivilization.network;

import java.util.function.Supplier;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.procedures.BuyProcedure10Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure11Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure12Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure13Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure14Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure44Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure45Procedure;
import net.mcreator.hostilecivilization.procedures.OpenDefenseGUI3Procedure;
import net.mcreator.hostilecivilization.procedures.OpenDefenseGuiProcedure;
import net.mcreator.hostilecivilization.procedures.OpenWhatisSmasherausProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DefenseGui2ButtonMessage {
	/**
	 * Set once in a constructor and never changed; 16 bytes when encoded as four ints.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Order buttonID, x, y, z must match buffer exactly, or each value lands in the wrong field.
	 */
	public DefenseGui2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public DefenseGui2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Output order is the contract the decoding constructor depends on.
	 */
	public static void buffer(DefenseGui2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(DefenseGui2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the work queue, so setPacketHandled executes first and the action runs
		// later.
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
		// Nothing happens for any button when the chunk at the sent position is unloaded.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// IDs 0 to 9 each have an independent if; values outside that range are ignored. Example:
		// ID 7 runs BuyProcedure44Procedure and ID 8 runs BuyProcedure45Procedure, after 2 to 6
		// map to 10 to 14.
		if (buttonID == 0) {

			OpenDefenseGuiProcedure.execute(x, y, z, entity);
		}
		if (buttonID == 1) {

			OpenDefenseGUI3Procedure.execute(x, y, z, entity);
		}
		if (buttonID == 2) {

			BuyProcedure10Procedure.execute(world, entity);
		}
		if (buttonID == 3) {

			BuyProcedure11Procedure.execute(world, entity);
		}
		if (buttonID == 4) {

			BuyProcedure12Procedure.execute(world, entity);
		}
		if (buttonID == 5) {

			BuyProcedure13Procedure.execute(world, entity);
		}
		if (buttonID == 6) {

			BuyProcedure14Procedure.execute(world, entity);
		}
		if (buttonID == 7) {

			BuyProcedure44Procedure.execute(world, entity);
		}
		if (buttonID == 8) {

			BuyProcedure45Procedure.execute(world, entity);
		}
		if (buttonID == 9) {

			// ID 9 opens OpenWhatisSmasherausProcedure with the coordinates, unlike the purchase
			// IDs.
			OpenWhatisSmasherausProcedure.execute(x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers encoder, decoding constructor and handler, in that order, once at common
		// setup.
		HostileCivilizationMod.addNetworkMessage(DefenseGui2ButtonMessage.class, DefenseGui2ButtonMessage::buffer, DefenseGui2ButtonMessage::new, DefenseGui2ButtonMessage::handler);
	}
}
