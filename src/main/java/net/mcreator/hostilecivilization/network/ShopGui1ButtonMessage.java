/*
 * Carries a button press from the main shop screen to the handler as a button ID and block
 * position, and runs the matching action for the sending player. buffer and the buffer constructor
 * keep one int order. handler defers handleButtonAction to the work queue, and registerMessage
 * registers it at common setup. No ID runs a purchase: eight of the nine open a screen with the
 * coordinates, and ID 5 closes the current one.
 */
package net.mcreator.hostilecivilization.network;

import java.util.function.Supplier;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.procedures.CloseGuiProcedure;
import net.mcreator.hostilecivilization.procedures.OpenAboutcurrencyProcedure;
import net.mcreator.hostilecivilization.procedures.OpenAboutshop1Procedure;
import net.mcreator.hostilecivilization.procedures.OpenAlchemyGuiProcedure;
import net.mcreator.hostilecivilization.procedures.OpenChestsOfSecretsGuiProcedure;
import net.mcreator.hostilecivilization.procedures.OpenCombatguiProcedure;
import net.mcreator.hostilecivilization.procedures.OpenDefenseGuiProcedure;
import net.mcreator.hostilecivilization.procedures.OpenRaidGuiProcedure;
import net.mcreator.hostilecivilization.procedures.OpenTrapsguiProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShopGui1ButtonMessage {
	/**
	 * Unchanging after construction; 16 bytes once written as four ints.
	 */
	private final int buttonID, x, y, z;

	/**
	 * buttonID, x, y, z are read in the order buffer writes them; swapping any two reads corrupts
	 * the message.
	 */
	public ShopGui1ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ShopGui1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Write order is what the decoding constructor relies on.
	 */
	public static void buffer(ShopGui1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ShopGui1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the work queue, so setPacketHandled below runs first.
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
		// No button acts when the chunk at the sent position is not loaded.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// IDs 0 to 8 are tested with separate ifs; others do nothing. IDs 0 to 4 open the defense,
		// raid, combat, traps and alchemy screens in that order, and 6 to 8 open the remaining
		// procedures.
		if (buttonID == 0) {

			OpenDefenseGuiProcedure.execute(x, y, z, entity);
		}
		if (buttonID == 1) {

			OpenRaidGuiProcedure.execute(x, y, z, entity);
		}
		if (buttonID == 2) {

			OpenCombatguiProcedure.execute(x, y, z, entity);
		}
		if (buttonID == 3) {

			OpenTrapsguiProcedure.execute(x, y, z, entity);
		}
		if (buttonID == 4) {

			OpenAlchemyGuiProcedure.execute(x, y, z, entity);
		}
		if (buttonID == 5) {

			// The only call that takes the player alone; every other branch also passes x, y, z.
			CloseGuiProcedure.execute(entity);
		}
		if (buttonID == 6) {

			OpenAboutcurrencyProcedure.execute(x, y, z, entity);
		}
		if (buttonID == 7) {

			OpenAboutshop1Procedure.execute(x, y, z, entity);
		}
		if (buttonID == 8) {

			OpenChestsOfSecretsGuiProcedure.execute(x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers encoder, decoding constructor and handler, in that order, at common setup.
		HostileCivilizationMod.addNetworkMessage(ShopGui1ButtonMessage.class, ShopGui1ButtonMessage::buffer, ShopGui1ButtonMessage::new, ShopGui1ButtonMessage::handler);
	}
}
