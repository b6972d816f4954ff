/*
 * Synchronises one named menu element's value between sides. elementType selects the payload: 0 a
 * String, 1 a boolean, 2 a double; any other type carries no payload. The handler runs on the main
 * thread and picks the local player when receiving on the client, or the sender on the server. If
 * that player's open menu is a MenuAccessor, it stores the value in the menu state, and on the
 * client it also updates the open screen.
 */
package net.mcreator.hostilecivilization.network;

import java.util.function.Supplier;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModMenus;
import net.mcreator.hostilecivilization.init.HostileCivilizationModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MenuStateUpdateMessage {
	/**
	 * Payload tag: 0 String, 1 boolean, 2 double. Other values send only the type and name.
	 */
	private final int elementType;
	private final String name;
	/**
	 * Its runtime type must match elementType, or the cast in buffer fails, for example type 2
	 * needs a Double.
	 */
	private final Object elementState;

	/**
	 * For an unknown elementType nothing more is read and elementState stays null, matching
	 * buffer, which writes nothing for such types.
	 */
	public MenuStateUpdateMessage(FriendlyByteBuf buffer) {
		this.elementType = buffer.readInt();
		this.name = buffer.m_130277_();
		Object elementState = null;
		if (elementType == 0) {
			elementState = buffer.m_130277_();
		} else if (elementType == 1) {
			elementState = buffer.readBoolean();
		} else if (elementType == 2) {
			elementState = buffer.readDouble();
		}
		this.elementState = elementState;
	}

	public MenuStateUpdateMessage(int elementType, String name, Object elementState) {
		this.elementType = elementType;
		this.name = name;
		this.elementState = elementState;
	}

	/**
	 * Writes the type and name first, then the payload chosen by the same tag the decoder checks,
	 * so the read and write sides stay in step.
	 */
	public static void buffer(MenuStateUpdateMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.elementType);
		buffer.m_130070_(message.name);
		if (message.elementType == 0) {
			buffer.m_130070_((String) message.elementState);
		} else if (message.elementType == 1) {
			buffer.writeBoolean((boolean) message.elementState);
		} else if (message.elementType == 2) {
			buffer.writeDouble((double) message.elementState);
		}
	}

	public static void handler(MenuStateUpdateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// Oversized input is discarded: a name over 256 chars, or a String value over 8192
			// chars. Boolean and double values skip the length test.
			if (message.name.length() > 256 || message.elementState instanceof String string && string.length() > 8192)
				return;
			// Chooses the player source by receiving side, since the packet can arrive on either
			// side.
			boolean onClient = context.getDirection().getReceptionSide() == LogicalSide.CLIENT;
			Player entity = onClient ? Minecraft.m_91087_().f_91074_ : context.getSender();
			// A null player, for example when no client player is present, ends the handling.
			if (entity == null)
				return;
			// Nothing is stored unless the player's f_36096_ is a MenuAccessor.
			if (entity.f_36096_ instanceof HostileCivilizationModMenus.MenuAccessor menu) {
				// The key joins the type and name, so type 1 with name "check" is stored as
				// "1:check". The same name under different types gives separate entries.
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				// Only on the client, and only if the current screen is a ScreenAccessor, is the
				// screen told about the new value.
				if (onClient && Minecraft.m_91087_().f_91080_ instanceof HostileCivilizationModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		});
		context.setPacketHandled(true);
	}

	/**
	 * Registers this message's codec and handler at common setup through
	 * HostileCivilizationMod.addNetworkMessage.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HostileCivilizationMod.addNetworkMessage(MenuStateUpdateMessage.class, MenuStateUpdateMessage::buffer, MenuStateUpdateMessage::new, MenuStateUpdateMessage::handler);
	}
}
