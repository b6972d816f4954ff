// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;

/**
 * The server: the three levels (overworld, nether, end), the player list, the advancements, and the tasks handed
 * to tell() (or to execute() while a task runs), run by runAllTasks(). Its tick loop comes with the launcher.
 */
public class MinecraftServer implements Executor {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList;
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final RegistryAccess registryAccess;
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private int tickCount;
	private int runningTasks;
	private boolean running = true;
	private Difficulty difficulty = Difficulty.NORMAL;

	public MinecraftServer() {
		Map<ResourceKey<? extends Registry<?>>, Registry<?>> registries = new LinkedHashMap<>();
		registries.put(Registries.BLOCK, BuiltInRegistries.BLOCK);
		registries.put(Registries.ITEM, BuiltInRegistries.ITEM);
		registries.put(Registries.ENTITY_TYPE, BuiltInRegistries.ENTITY_TYPE);
		registries.put(Registries.BLOCK_ENTITY_TYPE, BuiltInRegistries.BLOCK_ENTITY_TYPE);
		registries.put(Registries.MOB_EFFECT, BuiltInRegistries.MOB_EFFECT);
		registries.put(Registries.ENCHANTMENT, BuiltInRegistries.ENCHANTMENT);
		registries.put(Registries.SOUND_EVENT, BuiltInRegistries.SOUND_EVENT);
		registries.put(Registries.MENU, BuiltInRegistries.MENU);
		registries.put(Registries.PARTICLE_TYPE, BuiltInRegistries.PARTICLE_TYPE);
		registries.put(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB);
		registries.put(Registries.BIOME, new MappedRegistry<>(Registries.BIOME));
		registries.put(Registries.STRUCTURE, new MappedRegistry<>(Registries.STRUCTURE));
		registries.put(Registries.DAMAGE_TYPE, new MappedRegistry<>(Registries.DAMAGE_TYPE));
		this.registryAccess = RegistryAccess.of(registries);
		this.playerList = new PlayerList(this);
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
		levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER));
		levels.put(Level.END, new ServerLevel(this, Level.END));
	}

	public RegistryAccess m_206579_() { return registryAccess; }
	public RegistryAccess registryAccess() { return m_206579_(); }

	public ServerLevel m_129783_() { return levels.get(Level.OVERWORLD); }
	public ServerLevel overworld() { return m_129783_(); }

	public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }
	public ServerLevel getLevel(ResourceKey<Level> dimension) { return m_129880_(dimension); }

	public Iterable<ServerLevel> m_129785_() { return Collections.unmodifiableCollection(new ArrayList<>(levels.values())); }
	public Iterable<ServerLevel> getAllLevels() { return m_129785_(); }

	public java.util.Set<ResourceKey<Level>> levelKeys() { return levels.keySet(); }

	public PlayerList m_6846_() { return playerList; }
	public PlayerList getPlayerList() { return m_6846_(); }

	public ServerAdvancementManager m_129889_() { return advancements; }
	public ServerAdvancementManager getAdvancements() { return m_129889_(); }

	public int m_7416_() { return playerList.m_11309_(); }
	public int getPlayerCount() { return m_7416_(); }

	public int m_129921_() { return tickCount; }
	public int getTickCount() { return m_129921_(); }

	/** Moves the tick counter on by one (the tick loop calls this). */
	public void incrementTickCount() { tickCount++; }

	public Difficulty getDifficulty() { return difficulty; }

	public void m_7835_(Difficulty difficulty, boolean forced) {
		// The forced flag is ignored here; the game leaves the difficulty unchanged when it is
		// locked and forced is false.
		this.difficulty = difficulty;
		for (ServerLevel level : levels.values())
			level.setDifficulty(difficulty);
	}
	public void setDifficulty(Difficulty difficulty, boolean forced) { m_7835_(difficulty, forced); }

	/** On the server thread, outside a queued task, the task runs at once; else it is queued. */
	@Override
	public void execute(Runnable task) {
		if (runningTasks > 0 || !isSameThread())
			tell(new TickTask(tickCount, task));
		else
			task.run();
	}

	public void tell(TickTask task) { tasks.add(task); }

	/** Runs the queued tasks, including those they add while running. */
	public void runAllTasks() {
		Runnable task;
		runningTasks++;
		try {
			while ((task = tasks.poll()) != null)
				task.run();
		} finally {
			runningTasks--;
		}
	}

	public List<Runnable> pendingTasks() { return new ArrayList<>(tasks); }

	/**
	 * Always true in this stub, so execute() runs a task at once unless another is running; the
	 * game compares against its own server thread.
	 */
	public boolean isSameThread() { return true; }

	public boolean m_130010_() { return running; }
	public boolean isRunning() { return m_130010_(); }

	/**
	 * Only clears the running flag and ignores waitForShutdown, whereas the game can wait for its
	 * server thread to end.
	 */
	public void m_7570_(boolean waitForShutdown) { running = false; }
	public void halt(boolean waitForShutdown) { m_7570_(waitForShutdown); }

	/**
	 * Fixed false here; in the game a dedicated server answers true.
	 */
	public boolean m_6982_() { return false; }
	public boolean isDedicatedServer() { return m_6982_(); }

	// ---- the tick loop ----

	/** Fills the structure registry from the data packs' worldgen/structure files, then posts ServerStartingEvent and ServerStartedEvent on the Forge bus. */
	@SuppressWarnings("unchecked")
	public void startServer() {
		MappedRegistry<Structure> structures = (MappedRegistry<Structure>) registryAccess.registryOrThrow(Registries.STRUCTURE);
		for (ResourceLocation id : ServerAdvancementManager.readData("worldgen/structure").keySet())
			structures.register(id, new Structure() {
			});
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(this));
		MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(this));
	}

	/** One server tick: ServerTickEvent START, each level's tick, ServerTickEvent END, then the queued tasks. */
	public void m_5705_(java.util.function.BooleanSupplier haveTime) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, haveTime, this));
		tickCount++;
		for (ServerLevel level : new ArrayList<>(levels.values()))
			level.tick(haveTime);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, haveTime, this));
		runAllTasks();
	}
	public void tickServer(java.util.function.BooleanSupplier haveTime) { m_5705_(haveTime); }

	public void tick() { m_5705_(() -> true); }

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	/** A player joins: placed at the overworld's shared spawn, added to the list, PlayerLoggedInEvent posted. */
	public ServerPlayer addPlayer(String name) {
		ServerPlayer player = new ServerPlayer(this, overworld(), name);
		playerList.placeNewPlayer(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** Called by PlayerList.respawn once the new player has replaced the old one. */
	public void playerRespawned(ServerPlayer old, ServerPlayer fresh) {
	}

	/** A player leaves: PlayerLoggedOutEvent posted, then taken out of its level and the list. */
	public void removePlayer(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		player.m_142687_(net.minecraft.world.entity.Entity.RemovalReason.UNLOADED_WITH_PLAYER);
		playerList.m_11286_(player);
	}

	public void stopServer() {
		MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(this));
		running = false;
	}
}
