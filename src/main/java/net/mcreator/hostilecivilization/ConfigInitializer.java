/*
 * Registers the mod's common config spec from MobConfigHandler under a fixed TOML file name. It
 * does this in a static initializer, so it happens once, when the class is first initialized,
 * before any of the event handlers below run. Failures are caught and printed rather than
 * rethrown, so loading continues without the config.
 */
package net.mcreator.hostilecivilization;

import net.mcreator.hostilecivilization.config.MobConfigHandler;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "hostile_civilization", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ConfigInitializer {

	// Statyczna inicjalizacja - uruchamia się gdy klasa jest ładowana
	static {
		try {
			// A COMMON config is loaded on both physical sides. Changing the file name string
			// makes Forge look for a different file, so existing user settings would no longer be
			// read.
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MobConfigHandler.MOB_CONFIG_SPEC,
					"hostile-civilization-mob-config.toml");
			System.out.println("Hostile Civilization mob config registered successfully (static)!");
		} catch (Exception e) {
			System.err.println("Failed to register Hostile Civilization config: " + e.getMessage());
			e.printStackTrace();
		}
	}

	@Mod.EventBusSubscriber(modid = "hostile_civilization")
	private static class ConfigInitializerForgeBusEvents {
		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
		}
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		System.out.println("ConfigInitializer: FMLCommonSetupEvent called");
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
	}
}
