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

	/** What Math.random() (the mod's chance rolls) returns while a test pins it; below zero it is random. */
	protected static volatile double pinnedRoll = -1;

	@BeforeAll
	static void loadMods() throws Exception {
		// @BeforeAll runs once for each test class, so this guard keeps the swap and the mod load
		// to once per JVM.
		if (!ModLoader.isLoaded()) {
			// This must come before loadMods so that no mod code reads the generator before it is
			// replaced.
			takeOverMathRandom();
			ModLoader.setRunDirectory(Files.createTempDirectory("hostile-civilization-run"));
			ModLoader.loadMods(Dist.CLIENT);
		}
	}

	/**
	 * Math.random() draws from one Random the JDK keeps in a static final field, which compiled code may fold; so it is
	 * swapped once per JVM, before any mod code runs, for one whose rolls a test can pin through pinnedRoll.
	 */
	private static void takeOverMathRandom() throws Exception {
		java.lang.reflect.Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		java.lang.reflect.Field holder = Class.forName("java.lang.Math$RandomNumberGeneratorHolder").getDeclaredField("randomNumberGenerator");
		// Unsafe writes the static final field directly. Only nextDouble is overridden, so every
		// other Random method stays random even while a roll is pinned.
		unsafe.putObject(unsafe.staticFieldBase(holder), unsafe.staticFieldOffset(holder), new java.util.Random() {
			@Override
			public double nextDouble() {
				// Any negative value means unpinned; 0 and above are returned unchanged on every
				// call until the test resets pinnedRoll.
				return pinnedRoll < 0 ? super.nextDouble() : pinnedRoll;
			}
		});
	}

	/**
	 * Runs before every test, so servers, levels and players are never shared. Static state inside
	 * the mod is not reset here.
	 */
	@BeforeEach
	void startWorld() {
		// Clears any screen a previous test left open before the new server starts.
		Minecraft.getInstance().setScreen(null);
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
