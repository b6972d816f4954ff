// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

/**
 * A level kept in memory: a map of the blocks set in it (everything else is what {@link #generatedState} says, air
 * by default), its block entities, its entities, its clocks and the block ticks scheduled in it.
 */
public abstract class Level implements LevelAccessor, AutoCloseable {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("minecraft", "overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("minecraft", "the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("minecraft", "the_end"));
	public static final ResourceKey<Level> f_46428_ = OVERWORLD;
	public static final ResourceKey<Level> f_46429_ = NETHER;
	public static final ResourceKey<Level> f_46430_ = END;

	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	public final RandomSource random = f_46441_;

	private final ResourceKey<Level> dimension;
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected final List<PendingTick> pendingTicks = new ArrayList<>();
	protected final Holder.Reference<Biome> biome;
	protected long gameTime;
	protected long dayTime;
	protected Difficulty difficulty = Difficulty.NORMAL;
	protected boolean raining;
	protected boolean thundering;
	protected BlockPos sharedSpawnPos = new BlockPos(0, 64, 0);
	private DamageSources damageSources;

	protected Level() {
		this(OVERWORLD, false);
	}

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.f_46443_ = isClientSide;
		this.biome = new Holder.Reference<>(null, new Biome());
		String dimensionTag = dimension == NETHER ? "is_nether" : dimension == END ? "is_end" : "is_overworld";
		this.biome.bindTag(net.minecraft.tags.TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft", dimensionTag)));
	}

	/** A block tick asked for with scheduleTick; the server's tick loop runs the block's tick when its time comes. */
	public record PendingTick(BlockPos pos, Block block, long triggerTick) {
	}

	// ---- identity and clocks ----

	public ResourceKey<Level> m_46472_() { return dimension; }
	public ResourceKey<Level> dimension() { return m_46472_(); }

	@Override
	public boolean m_5776_() { return f_46443_; }

	public long m_46467_() { return gameTime; }
	public long getGameTime() { return m_46467_(); }

	public long m_46468_() { return dayTime; }
	public long getDayTime() { return m_46468_(); }

	@Override
	public long m_8044_() { return dayTime; }

	public void setGameTime(long time) { this.gameTime = time; }

	public void setDayTime(long time) { this.dayTime = time; }

	/**
	 * Minecraft counts it as day while the sky darkening is under 4 in a dimension without fixed
	 * time; this stub only checks the day time modulo 24000 against 13000.
	 */
	public boolean m_46461_() { return Math.floorMod(dayTime, 24000L) < 13000L; }
	public boolean isDay() { return m_46461_(); }

	public boolean m_46462_() { return !m_46461_(); }
	public boolean isNight() { return m_46462_(); }

	public boolean m_46471_() { return raining; }
	public boolean isRaining() { return m_46471_(); }

	public boolean m_46470_() { return thundering; }
	public boolean isThundering() { return m_46470_(); }

	public void setRaining(boolean raining) { this.raining = raining; }

	public void setThundering(boolean thundering) { this.thundering = thundering; }

	public BlockPos m_220360_() { return sharedSpawnPos; }
	public BlockPos getSharedSpawnPos() { return m_220360_(); }

	public void setDefaultSpawnPos(BlockPos pos, float angle) { this.sharedSpawnPos = pos.m_7949_(); }

	@Override
	public Difficulty m_46791_() { return difficulty; }

	public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }

	/**
	 * The chunk's inhabited time and the moon brightness are both passed as 0 here, where
	 * Minecraft reads them from the chunk and the moon phase.
	 */
	@Override
	public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(m_46791_(), dayTime, 0L, 0.0F); }

	@Override
	public RandomSource m_213780_() { return f_46441_; }

	@Override
	public MinecraftServer m_7654_() { return null; }

	@Override
	public RegistryAccess m_9598_() {
		MinecraftServer server = m_7654_();
		return server != null ? server.m_206579_() : RegistryAccess.EMPTY;
	}

	public DamageSources m_269111_() {
		if (damageSources == null)
			damageSources = new DamageSources(m_9598_());
		return damageSources;
	}
	public DamageSources damageSources() { return m_269111_(); }

	/**
	 * Every position gets the same biome here, tagged only by dimension, unlike Minecraft's
	 * per-position biomes.
	 */
	@Override
	public Holder<Biome> m_204166_(BlockPos pos) { return biome; }

	public Holder.Reference<Biome> biomeHolder() { return biome; }

	// ---- heights ----

	@Override
	public int getHeight() { return 384; }

	/**
	 * Every dimension here spans y -64 to 319; in Minecraft the nether and the end start at 0 and
	 * are 256 high.
	 */
	@Override
	public int m_141937_() { return -64; }

	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		for (int y = m_151558_() - 1; y >= m_141937_(); y--) {
			BlockState state = m_8055_(new BlockPos(x, y, z));
			if (type.isOpaque().test(state))
				return y + 1;
		}
		return m_141937_();
	}

	// ---- blocks ----

	/** What a position holds before anything was set there. */
	protected BlockState generatedState(BlockPos pos) { return Blocks.AIR.m_49966_(); }

	@Override
	public BlockState m_8055_(BlockPos pos) {
		if (isOutsideBuildHeight(pos))
			return Blocks.VOID_AIR.m_49966_();
		BlockState state = blocks.get(pos);
		return state != null ? state : generatedState(pos);
	}

	/**
	 * Only flags 1 and 64 are read here; Minecraft also updates neighbouring shapes unless flag 16
	 * is set and sends changes to clients for flag 2.
	 */
	@Override
	public boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursionLeft) {
		if (isOutsideBuildHeight(pos))
			return false;
		BlockPos key = pos.m_7949_();
		BlockState old = m_8055_(key);
		if (old.equals(state))
			return false;
		blocks.put(key, state);
		boolean moving = (flags & 64) != 0;
		if (!f_46443_)
			old.onRemove(this, key, state, moving);
		if (old.m_60734_() != state.m_60734_()) {
			BlockEntity oldEntity = blockEntities.remove(key);
			if (oldEntity != null)
				oldEntity.setRemoved();
			if (state.m_60734_() instanceof EntityBlock entityBlock) {
				BlockEntity created = entityBlock.m_142194_(key, state);
				if (created != null)
					m_151523_(created);
			}
		} else {
			BlockEntity here = blockEntities.get(key);
			if (here != null)
				here.setBlockState(state);
		}
		if (!f_46443_)
			state.onPlace(this, key, old, moving);
		if ((flags & 1) != 0)
			m_46672_(key, old.m_60734_());
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return m_46597_(pos, state); }

	/**
	 * This and m_7740_ always leave air, where Minecraft leaves the block's fluid in its place,
	 * and destroying here plays no break effect.
	 */
	@Override
	public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.AIR.m_49966_(), 3 | (isMoving ? 64 : 0)); }

	@Override
	public boolean m_7740_(BlockPos pos, boolean dropBlock, Entity entity, int recursionLeft) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		if (dropBlock)
			Block.m_49881_(state, this, pos, state.hasBlockEntity() ? m_7702_(pos) : null, entity, net.minecraft.world.item.ItemStack.EMPTY);
		return m_6933_(pos, Blocks.AIR.m_49966_(), 3, recursionLeft);
	}

	/** Every block set in this level (positions never set are not listed). */
	public Map<BlockPos, BlockState> setBlocks() { return blocks; }

	@Override
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

	public void m_151523_(BlockEntity blockEntity) {
		BlockPos pos = blockEntity.m_58899_().m_7949_();
		blockEntity.setLevel(this);
		blockEntity.clearRemoved();
		BlockEntity old = blockEntities.put(pos, blockEntity);
		if (old != null && old != blockEntity)
			old.setRemoved();
	}
	public void setBlockEntity(BlockEntity blockEntity) { m_151523_(blockEntity); }

	public void m_46747_(BlockPos pos) {
		BlockEntity old = blockEntities.remove(pos);
		if (old != null)
			old.setRemoved();
	}
	public void removeBlockEntity(BlockPos pos) { m_46747_(pos); }

	/**
	 * Any position inside the build height counts as loaded here; Minecraft also needs its chunk
	 * to be loaded.
	 */
	public boolean m_46749_(BlockPos pos) { return !isOutsideBuildHeight(pos); }
	public boolean isLoaded(BlockPos pos) { return m_46749_(pos); }

	/**
	 * Every call is kept, even a duplicate; Minecraft skips a tick already scheduled for the same
	 * block at that position.
	 */
	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) { pendingTicks.add(new PendingTick(pos.m_7949_(), block, gameTime + delay)); }

	/** The block ticks asked for and not yet run. */
	public List<PendingTick> pendingBlockTicks() { return pendingTicks; }

	/** Calls neighborChanged on the six blocks around pos. */
	public void m_46672_(BlockPos pos, Block from) {
		// The order here is Direction.values(), down first; Minecraft updates west, east, down,
		// up, north, south.
		for (Direction d : Direction.values()) {
			BlockPos n = pos.m_121945_(d);
			m_8055_(n).neighborChanged(this, n, from, pos, false);
		}
	}
	public void updateNeighborsAt(BlockPos pos, Block from) { m_46672_(pos, from); }

	// ---- redstone: a redstone block gives 15, other blocks their getSignal ----

	public int m_277185_(BlockPos pos, Direction direction) {
		// Unlike Minecraft, a conductive block does not add the strong signal it gets from its
		// neighbours; only its own getSignal, or 15 for a redstone block, counts.
		BlockState state = m_8055_(pos);
		if (state.m_60713_(Blocks.REDSTONE_BLOCK))
			return 15;
		return state.getSignal(this, pos, direction);
	}
	public int getSignal(BlockPos pos, Direction direction) { return m_277185_(pos, direction); }

	public int m_277086_(BlockPos pos) {
		int best = 0;
		for (Direction d : Direction.values()) {
			best = Math.max(best, m_277185_(pos.m_121945_(d), d));
			if (best >= 15)
				return 15;
		}
		return best;
	}
	public int getBestNeighborSignal(BlockPos pos) { return m_277086_(pos); }

	public boolean m_276867_(BlockPos pos) { return m_277086_(pos) > 0; }
	public boolean hasNeighborSignal(BlockPos pos) { return m_276867_(pos); }

	// ---- entities ----

	@Override
	public boolean m_7967_(Entity entity) {
		// Minecraft refuses an entity whose UUID is already present; this stub only checks for the
		// same object and reports it as added.
		if (entities.contains(entity))
			return true;
		if (entity.m_9236_() != this)
			entity.m_284535_(this);
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinLevelEvent(entity, this)))
			return false;
		entities.add(entity);
		return true;
	}

	/** Every entity added to this level and not removed. */
	public List<Entity> getAllEntities() {
		entities.removeIf(Entity::isRemoved);
		return new ArrayList<>(entities);
	}

	public Entity m_6815_(int id) {
		for (Entity e : getAllEntities())
			if (e.m_19879_() == id)
				return e;
		return null;
	}
	public Entity getEntity(int id) { return m_6815_(id); }

	@Override
	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
		// Parts of multipart entities are not listed here, unlike Minecraft.
		List<Entity> out = new ArrayList<>();
		for (Entity e : getAllEntities())
			if (e != except && e.m_20191_().m_82381_(box) && (filter == null || filter.test(e)))
				out.add(e);
		return out;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : getAllEntities()) {
			if (type.isInstance(e)) {
				T t = type.cast(e);
				if (e.m_20191_().m_82381_(box) && (filter == null || filter.test(t)))
					out.add(t);
			}
		}
		return out;
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> out = new ArrayList<>();
		for (Entity e : getAllEntities())
			if (e instanceof Player p)
				out.add(p);
		return out;
	}

	public void m_7605_(Entity entity, byte event) {
	}
	public void broadcastEntityEvent(Entity entity, byte event) { m_7605_(entity, event); }

	// ---- explosions ----

	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		return m_254877_(source, x, y, z, radius, false, interaction);
	}
	public Explosion explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) { return m_254849_(source, x, y, z, radius, interaction); }

	public Explosion m_254877_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		return explode(source, null, x, y, z, radius, fire, interaction);
	}
	public Explosion explode(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) { return m_254877_(source, x, y, z, radius, fire, interaction); }

	public Explosion explode(Entity source, DamageSource damageSource, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		// Every mode but NONE destroys blocks here, whereas Minecraft reads game rules for decay
		// and mob griefing; on the client side the explosion is not run at all.
		Explosion.BlockInteraction blocks = switch (interaction) {
			case NONE -> Explosion.BlockInteraction.KEEP;
			default -> Explosion.BlockInteraction.DESTROY;
		};
		Explosion explosion = new Explosion(this, source, damageSource, x, y, z, radius, fire, blocks);
		if (f_46443_ || net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.ExplosionEvent.Start(this, explosion)))
			return explosion;
		explosion.explode();
		explosion.finalizeExplosion(true);
		return explosion;
	}

	// ---- sounds and particles (not played in the stand-in) ----

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}
	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { m_6263_(player, x, y, z, sound, source, volume, pitch); }

	public void m_6269_(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}
	public void playSound(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) { m_6269_(player, entity, sound, source, volume, pitch); }

	@Override
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay); }

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	@Override
	public void close() {
	}

	public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
}
