package net.mcreator.hostilecivilization;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** Boots the stand-in and the mod once per test JVM; each test gets a fresh server, overworld and player with a client. */
public abstract class ModTest {
	protected IntegratedServer server;
	protected ServerLevel level;
	protected ServerPlayer player;
	protected Minecraft client;

	@BeforeAll
	static void loadMods() throws Exception {
		if (!ModLoader.isLoaded()) {
			ModLoader.setRunDirectory(Files.createTempDirectory("hostile-civilization-run"));
			ModLoader.loadMods(Dist.CLIENT);
		}
	}

	@BeforeEach
	void startWorld() {
		server = new IntegratedServer();
		server.startServer();
		player = server.connect("Player");
		level = server.overworld();
		client = Minecraft.getInstance();
	}

	protected static Path runDirectory() {
		return ModLoader.getRunDirectory();
	}

	protected List<String> chat() {
		return player.getChatMessages().stream().map(Component::getString).collect(Collectors.toList());
	}

	protected List<String> actionBar() {
		return player.getActionBarMessages().stream().map(Component::getString).collect(Collectors.toList());
	}
}
