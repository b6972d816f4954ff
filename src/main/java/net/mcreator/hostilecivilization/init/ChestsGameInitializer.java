/*
 * Registers the mod's sounds on the mod event bus and, during common setup, registers the network
 * packets. init attaches the sound DeferredRegister, which must happen before registry events
 * fire. setup is found through the class annotation on the mod bus.
 */
package net.mcreator.hostilecivilization.init;

import net.mcreator.hostilecivilization.network.HostileCivilizationModPackets;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ChestsGameInitializer {

    public static void init() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        HostileCivilizationModSounds.REGISTRY.register(modEventBus);
    }

    @SubscribeEvent
    public static void setup(FMLCommonSetupEvent event) {
        // Common setup handlers for different mods run in parallel, so enqueueWork defers packet
        // registration to a single-threaded point after setup instead of running it inside the
        // parallel handler.
        event.enqueueWork(() -> {
            HostileCivilizationModPackets.register();
        });
    }
}
