/*
 * Delivers a button press from the first defense screen to the handler as a button ID and block
 * position, and executes the matching action for the sending player. The decoding constructor
 * reads what buffer writes in the same order. handler queues handleButtonAction, and
 * registerMessage registers the trio at common setup. IDs 1, 5 and 9 open screens with the
 * coordinates; the others run purchases.
 */
package net.mcreator.hostilecivilization.network;

import java.util.function.Supplier;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.procedures.BuyProcedure1Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure3Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure5Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure6Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure7Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure8Procedure;
import net.mcreator.hostilecivilization.procedures.BuyProcedure9Procedure;
import net.mcreator.hostilecivilization.procedures.OpenDefenseGui2Procedure;
import net.mcreator.hostilecivilization.procedures.OpenShopGui1Procedure;
import net.mcreator.hostilecivilization.procedures.OpenWhatisblockremoverProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DefenseGuiButtonMessage {
	/**
	 * Final ints; four of them encode to 16 bytes.
	 */
	private final int buttonID, x, y, z;

	/**
	 * buttonID, x, y, z are read in buffer's write order; the two methods must stay in step.
	 */
	public DefenseGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public DefenseGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Writes fields in the order the decoding constructor reads them.
	 */
	public static void buffer(DefenseGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(DefenseGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Runs later via the work queue; the packet is marked handled before this executes.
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
		// Every button is skipped if the chunk holding the sent position is not loaded.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// IDs 0 to 9 are matched by separate ifs, and anything else is dropped. The mapping is
		// irregular: ID 0 runs BuyProcedure7Procedure, while IDs 2, 3 and 4 run procedures 1, 3
		// and 5, and IDs 6, 7 and 8 run 6, 8 and 9.
		if (buttonID == 0) {

			BuyProcedure7Procedure.execute(world, entity);
		}
		if (buttonID == 1) {

			OpenShopGui1Procedure.execute(x, y, z, entity);
		}
		if (buttonID == 2) {

			// Purchase procedures take the world and player only, so coordinates matter to them
			// only through the chunk check.
			BuyProcedure1Procedure.execute(world, entity);
		}
		if (buttonID == 3) {

			BuyProcedure3Procedure.execute(world, entity);
		}
		if (buttonID == 4) {

			BuyProcedure5Procedure.execute(world, entity);
		}
		if (buttonID == 5) {

			OpenWhatisblockremoverProcedure.execute(x, y, z, entity);
		}
		if (buttonID == 6) {

			BuyProcedure6Procedure.execute(world, entity);
		}
		if (buttonID == 7) {

			BuyProcedure8Procedure.execute(world, entity);
		}
		if (buttonID == 8) {

			BuyProcedure9Procedure.execute(world, entity);
		}
		if (buttonID == 9) {

			OpenDefenseGui2Procedure.execute(x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers encoder, decoder and handler in that order at common setup.
		HostileCivilizationMod.addNetworkMessage(DefenseGuiButtonMessage.class, DefenseGuiButtonMessage::buffer, DefenseGuiButtonMessage::new, DefenseGuiButtonMessage::handler);
	}
}
