// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.server;

import net.minecraft.client.server.IntegratedServer;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The stand-in's launcher: loads the mods on the class path, starts a server with its three levels and one player
 * with a client (printing what its level loading screen drew), runs the ticks asked for (--ticks N, default 200), prints what the player was told and what each
 * mod registered, and stops.
 */
public class Main {
	/**
	 * Unlike the game's server Main, which starts a dedicated server from its command-line
	 * options, this loads mods, runs an integrated server with one player for a fixed number of
	 * ticks and prints a report.
	 */
	public static void main(String[] args) {
		int ticks = 200;
		for (int i = 0; i < args.length - 1; i++)
			if (args[i].equals("--ticks"))
				ticks = Integer.parseInt(args[i + 1]);
		ModLoader.loadMods(Dist.CLIENT);
		IntegratedServer server = new IntegratedServer();
		server.startServer();
		server.getLoadingFrames().stream().flatMap(frame -> frame.texts().stream()).distinct().forEach(text -> System.out.println("[loading screen] " + text));
		ServerPlayer player = server.connect("Player");
		server.tick(ticks);
		System.out.println("Ran " + ticks + " ticks; day time " + server.overworld().m_46468_() + ".");
		for (Component message : player.getChatMessages())
			System.out.println("[chat] " + message.getString());
		for (Component message : player.getActionBarMessages())
			System.out.println("[action bar] " + message.getString());
		for (String modId : ModLoader.getMods().keySet()) {
			System.out.println("Mod " + modId + ": " + count(ForgeRegistries.BLOCKS, modId) + " blocks, " + count(ForgeRegistries.ITEMS, modId) + " items, "
					+ count(ForgeRegistries.ENTITY_TYPES, modId) + " entity types (" + ForgeRegistries.ENTITY_TYPES.getEntries().stream()
							.filter(e -> e.getKey().m_135827_().equals(modId) && DefaultAttributes.m_22301_(e.getValue())).count() + " with attributes), "
					+ count(ForgeRegistries.MENU_TYPES, modId) + " menus, " + count(ForgeRegistries.MOB_EFFECTS, modId) + " effects, "
					+ count(ForgeRegistries.SOUND_EVENTS, modId) + " sounds, " + count(ForgeRegistries.BLOCK_ENTITY_TYPES, modId) + " block entity types");
			for (var id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet())
				if (id.m_135827_().equals(modId))
					System.out.println("  tab " + id + ": " + BuiltInRegistries.CREATIVE_MODE_TAB.get(id).getDisplayItems().size() + " items");
			System.out.println("  client: " + ModLoader.ENTITY_RENDERERS.keySet().stream().filter(t -> ForgeRegistries.ENTITY_TYPES.getKey(t).m_135827_().equals(modId)).count()
					+ " entity renderers, " + ModLoader.LAYER_DEFINITIONS.keySet().stream().filter(l -> l.toString().startsWith(modId + ":")).count() + " layer definitions, "
					+ ForgeRegistries.MENU_TYPES.getEntries().stream().filter(e -> e.getKey().m_135827_().equals(modId) && MenuScreens.isRegistered(e.getValue())).count()
					+ " menu screens");
		}
		for (SimpleChannel channel : NetworkRegistry.getChannels())
			System.out.println("Channel " + channel.getName() + ": " + channel.getRegisteredMessages().size() + " messages");
		server.stopServer();
	}

	private static long count(IForgeRegistry<?> registry, String modId) {
		return registry.getKeys().stream().filter(key -> key.m_135827_().equals(modId)).count();
	}
}
