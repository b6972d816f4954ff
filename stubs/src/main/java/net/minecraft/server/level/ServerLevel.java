// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final StructureManager structureManager = new StructureManager();
	private final ServerChunkCache chunkSource;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
		this.chunkSource = new ServerChunkCache(this, new FlatLevelSource());
		if (server != null)
			this.difficulty = server.getDifficulty();
	}

	@Override
	public MinecraftServer m_7654_() { return server; }

	@Override
	public MinecraftServer getServer() { return m_7654_(); }

	@Override
	public ServerLevel m_6018_() { return this; }

	/**
	 * The seed is fixed at 0 in this stub, while the game returns the world's seed.
	 */
	@Override
	public long m_7328_() { return 0L; }

	@Override
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> out = new ArrayList<>();
		for (Entity e : getAllEntities())
			if (e instanceof ServerPlayer p)
				out.add(p);
		return out;
	}

	@Override
	public List<ServerPlayer> players() { return m_6907_(); }

	public DimensionDataStorage m_8895_() { return dataStorage; }
	public DimensionDataStorage getDataStorage() { return m_8895_(); }

	public StructureManager m_215010_() { return structureManager; }
	public StructureManager structureManager() { return m_215010_(); }

	public ServerChunkCache m_7726_() { return chunkSource; }
	public ServerChunkCache getChunkSource() { return m_7726_(); }

	public Entity m_8791_(UUID uuid) {
		for (Entity e : getAllEntities())
			if (uuid.equals(e.m_20148_()))
				return e;
		return null;
	}
	public Entity getEntity(UUID uuid) { return m_8791_(uuid); }

	/** An entity leaving for another dimension is taken off this level's list (it is not removed). */
	public void removeForTravel(Entity entity) { entities.remove(entity); }

	public void m_8615_(long time) { setDayTime(time); }

	/**
	 * Only the raining and thundering flags are set; clearTime and rainTime are ignored here,
	 * while the game stores them as the weather timers.
	 */
	public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) {
		setRaining(raining);
		setThundering(thundering);
	}
	public void setWeatherParameters(int clearTime, int rainTime, boolean raining, boolean thundering) { m_8606_(clearTime, rainTime, raining, thundering); }

	/** Particles are not shown by the stand-in; no player is sent any. */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return 0;
	}
	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return m_8767_(particle, x, y, z, count, dx, dy, dz, speed);
	}

	/**
	 * Always false in this stub, whereas the game sends the particles to that player and returns
	 * whether they were in range.
	 */
	public <T extends ParticleOptions> boolean sendParticles(ServerPlayer player, T particle, boolean longDistance, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return false;
	}

	@Override
	public String toString() { return "ServerLevel[" + m_46472_() + "]"; }

	/** The flat world: overworld bedrock at -64, stone to 59, dirt 60-62, grass 63; nether netherrack to 63; end stone to 59. */
	@Override
	protected BlockState generatedState(BlockPos pos) {
		int y = pos.m_123342_();
		if (m_46472_() == Level.NETHER)
			return (y <= 63 ? Blocks.NETHERRACK : Blocks.AIR).m_49966_();
		if (m_46472_() == Level.END)
			return (y <= 59 ? Blocks.END_STONE : Blocks.AIR).m_49966_();
		if (y == -64)
			return Blocks.BEDROCK.m_49966_();
		if (y <= 59)
			return Blocks.STONE.m_49966_();
		if (y <= 62)
			return Blocks.DIRT.m_49966_();
		return (y == 63 ? Blocks.GRASS_BLOCK : Blocks.AIR).m_49966_();
	}

	/** One level tick: LevelTickEvent START, time +1 (day time: the overworld's), due block ticks, entities tick, LevelTickEvent END. */
	public void tick(java.util.function.BooleanSupplier haveTime) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this, haveTime));
		setGameTime(m_46467_() + 1);
		setDayTime(m_46472_() == Level.OVERWORLD || server == null ? m_46468_() + 1 : server.overworld().m_46468_());
		List<PendingTick> due = new ArrayList<>();
		pendingBlockTicks().removeIf(t -> t.triggerTick() <= m_46467_() && due.add(t));
		for (PendingTick t : due) {
			BlockState state = m_8055_(t.pos());
			if (state.m_60734_() == t.block())
				state.m_60734_().tick(state, this, t.pos(), m_213780_());
		}
		for (Entity entity : new ArrayList<>(getAllEntities()))
			if (!entity.m_213877_())
				entity.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this, haveTime));
	}
}
