// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.EmptyBlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The behaviour every block shares. Hooks: the SRG-named method holds the plain default, the Mojang-named one calls
 * it (so a block that overrides either spelling is called when the stand-in calls the Mojang name).
 */
public abstract class BlockBehaviour {
	protected final Properties properties;
	protected final boolean hasCollision;
	protected final float explosionResistance;
	protected final boolean isRandomlyTicking;
	protected final SoundType soundType;
	protected final float friction;
	protected final float speedFactor;
	protected final float jumpFactor;

	public BlockBehaviour(Properties properties) {
		this.properties = properties;
		this.hasCollision = properties.hasCollision;
		this.explosionResistance = properties.explosionResistance;
		this.isRandomlyTicking = properties.isRandomlyTicking;
		this.soundType = properties.soundType;
		this.friction = properties.friction;
		this.speedFactor = properties.speedFactor;
		this.jumpFactor = properties.jumpFactor;
	}

	public Properties properties() { return properties; }

	// ---- hooks ----

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}
	public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return m_6227_(state, level, pos, player, hand, hit);
	}

	public void m_6256_(BlockState state, Level level, BlockPos pos, Player player) {
	}
	public void attack(BlockState state, Level level, BlockPos pos, Player player) { m_6256_(state, level, pos, player); }

	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
	}
	public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
		m_6861_(state, level, pos, neighborBlock, neighborPos, movedByPiston);
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}
	public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) { m_6807_(state, level, pos, oldState, movedByPiston); }

	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		if (state.hasBlockEntity() && !state.m_60713_(newState.m_60734_()))
			level.m_46747_(pos);
	}
	public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) { m_6810_(state, level, pos, newState, movedByPiston); }

	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}
	public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { m_213897_(state, level, pos, random); }

	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		tick(state, level, pos, random);
	}
	public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { m_213898_(state, level, pos, random); }

	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
	}
	public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) { m_7892_(state, level, pos, entity); }

	public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {
	}
	public void onProjectileHit(Level level, BlockState state, BlockHitResult hit, Projectile projectile) { m_5581_(level, state, hit, projectile); }

	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}
	public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return m_7898_(state, level, pos); }

	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return state;
	}
	public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}

	public boolean m_7899_(BlockState state) {
		return false;
	}
	public boolean isSignalSource(BlockState state) { return m_7899_(state); }

	public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
		return 0;
	}
	public int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return m_6378_(state, level, pos, direction); }

	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}
	public RenderShape getRenderShape(BlockState state) { return m_7514_(state); }

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.m_83144_();
	}
	public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return m_5940_(state, level, pos, context); }

	public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return hasCollision ? getShape(state, level, pos, context) : Shapes.m_83040_();
	}
	public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return m_5939_(state, level, pos, context); }

	public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return getCollisionShape(state, level, pos, context);
	}
	public VoxelShape getVisualShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return m_5909_(state, level, pos, context); }

	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		if (state.m_60804_(level, pos))
			return 15;
		return state.propagatesSkylightDown(level, pos) ? 0 : 1;
	}
	public int getLightBlock(BlockState state, BlockGetter level, BlockPos pos) { return m_7753_(state, level, pos); }

	public FluidState m_5888_(BlockState state) {
		return Fluids.EMPTY.defaultFluidState();
	}
	public FluidState getFluidState(BlockState state) { return m_5888_(state); }

	public boolean isRandomlyTicking(BlockState state) { return isRandomlyTicking; }

	public float getDestroyTime() { return properties.destroyTime; }

	/** The block this behaviour belongs to. */
	protected abstract Block asBlock();

	// ---- properties ----

	@FunctionalInterface
	public interface StatePredicate {
		boolean test(BlockState state, BlockGetter level, BlockPos pos);
	}

	public static class Properties {
		float destroyTime;
		float explosionResistance;
		boolean hasCollision = true;
		boolean canOcclude = true;
		boolean isRandomlyTicking;
		boolean requiresCorrectToolForDrops;
		boolean noLootTable;
		boolean isAir;
		boolean dynamicShape;
		boolean replaceable;
		boolean ignitedByLava;
		float friction = 0.6F;
		float speedFactor = 1.0F;
		float jumpFactor = 1.0F;
		SoundType soundType = SoundType.STONE;
		ToIntFunction<BlockState> lightEmission = s -> 0;
		/**
		 * These defaults test solid render (occluding with a full outline shape); the game's test
		 * the full collision shape, and its suffocation and view-blocking tests also require the
		 * block to block motion.
		 */
		StatePredicate isRedstoneConductor = (state, level, pos) -> state.m_60804_(level, pos);
		StatePredicate isSuffocating = (state, level, pos) -> state.m_60804_(level, pos);
		StatePredicate isViewBlocking = (state, level, pos) -> state.m_60804_(level, pos);

		protected Properties() {
		}

		public static Properties m_284310_() { return new Properties(); }
		public static Properties of() { return m_284310_(); }

		public static Properties m_60926_(BlockBehaviour other) {
			Properties src = other.properties;
			Properties p = new Properties();
			p.destroyTime = src.destroyTime;
			p.explosionResistance = src.explosionResistance;
			p.hasCollision = src.hasCollision;
			p.canOcclude = src.canOcclude;
			p.isRandomlyTicking = src.isRandomlyTicking;
			p.requiresCorrectToolForDrops = src.requiresCorrectToolForDrops;
			p.noLootTable = src.noLootTable;
			p.isAir = src.isAir;
			p.dynamicShape = src.dynamicShape;
			p.replaceable = src.replaceable;
			p.ignitedByLava = src.ignitedByLava;
			p.friction = src.friction;
			p.speedFactor = src.speedFactor;
			p.jumpFactor = src.jumpFactor;
			p.soundType = src.soundType;
			p.lightEmission = src.lightEmission;
			p.isRedstoneConductor = src.isRedstoneConductor;
			p.isSuffocating = src.isSuffocating;
			p.isViewBlocking = src.isViewBlocking;
			return p;
		}
		public static Properties copy(BlockBehaviour other) { return m_60926_(other); }

		public Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}
		public Properties strength(float destroyTime, float explosionResistance) { return m_60913_(destroyTime, explosionResistance); }

		public Properties m_60978_(float strength) { return m_60913_(strength, strength); }
		public Properties strength(float strength) { return m_60978_(strength); }

		public Properties m_60966_() { return m_60978_(0.0F); }
		public Properties instabreak() { return m_60966_(); }

		public Properties destroyTime(float destroyTime) {
			this.destroyTime = destroyTime;
			return this;
		}

		public Properties explosionResistance(float explosionResistance) {
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		public Properties m_60918_(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}
		public Properties sound(SoundType soundType) { return m_60918_(soundType); }

		public Properties m_60924_(StatePredicate predicate) {
			this.isRedstoneConductor = predicate;
			return this;
		}
		public Properties isRedstoneConductor(StatePredicate predicate) { return m_60924_(predicate); }

		public Properties m_60960_(StatePredicate predicate) {
			this.isSuffocating = predicate;
			return this;
		}
		public Properties isSuffocating(StatePredicate predicate) { return m_60960_(predicate); }

		public Properties m_60971_(StatePredicate predicate) {
			this.isViewBlocking = predicate;
			return this;
		}
		public Properties isViewBlocking(StatePredicate predicate) { return m_60971_(predicate); }

		public Properties m_60955_() {
			this.canOcclude = false;
			return this;
		}
		public Properties noOcclusion() { return m_60955_(); }

		public Properties m_60910_() {
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}
		public Properties noCollission() { return m_60910_(); }

		public Properties m_222994_() {
			this.noLootTable = true;
			return this;
		}
		public Properties noLootTable() { return m_222994_(); }

		public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}
		public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { return m_60953_(lightEmission); }

		public Properties m_60977_() {
			this.isRandomlyTicking = true;
			return this;
		}
		public Properties randomTicks() { return m_60977_(); }

		public Properties m_60999_() {
			this.requiresCorrectToolForDrops = true;
			return this;
		}
		public Properties requiresCorrectToolForDrops() { return m_60999_(); }

		public Properties m_60911_(float friction) {
			this.friction = friction;
			return this;
		}
		public Properties friction(float friction) { return m_60911_(friction); }

		public Properties m_60956_(float speedFactor) {
			this.speedFactor = speedFactor;
			return this;
		}
		public Properties speedFactor(float speedFactor) { return m_60956_(speedFactor); }

		public Properties m_60967_(float jumpFactor) {
			this.jumpFactor = jumpFactor;
			return this;
		}
		public Properties jumpFactor(float jumpFactor) { return m_60967_(jumpFactor); }

		public Properties m_60988_() {
			this.dynamicShape = true;
			return this;
		}
		public Properties dynamicShape() { return m_60988_(); }

		public Properties air() {
			this.isAir = true;
			return this;
		}

		public Properties replaceable() {
			this.replaceable = true;
			return this;
		}

		public Properties ignitedByLava() {
			this.ignitedByLava = true;
			return this;
		}

		public float getDestroyTime() { return destroyTime; }

		public int lightEmissionOf(BlockState state) { return lightEmission.applyAsInt(state); }

		public float getExplosionResistance() { return explosionResistance; }

		public boolean hasCollision() { return hasCollision; }

		public boolean canOcclude() { return canOcclude; }

		public boolean isAir() { return isAir; }

		public boolean hasNoLootTable() { return noLootTable; }

		public boolean requiresCorrectTool() { return requiresCorrectToolForDrops; }
	}

	// ---- the state ----

	public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
		protected BlockStateBase(Block owner, Map<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> values) {
			super(owner, values);
		}

		protected abstract BlockState asState();

		public Block m_60734_() { return owner; }
		public Block getBlock() { return m_60734_(); }

		public boolean m_60713_(Block block) { return owner == block; }
		public boolean is(Block block) { return m_60713_(block); }

		/** In the tag when the block's registry holder is bound to it (the vanilla blocks' tags are bound in Blocks). */
		public boolean m_204336_(TagKey<Block> tag) {
			net.minecraft.resources.ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.BLOCK.m_7981_(owner);
			return id != null && ((net.minecraft.core.MappedRegistry<Block>) net.minecraft.core.registries.BuiltInRegistries.BLOCK).getHolder(id).map(h -> h.m_203656_(tag)).orElse(false);
		}
		public boolean is(TagKey<Block> tag) { return m_204336_(tag); }

		public boolean m_60795_() { return owner instanceof AirBlock || owner.properties().isAir(); }
		public boolean isAir() { return m_60795_(); }

		public float m_60800_(BlockGetter level, BlockPos pos) { return owner.properties().getDestroyTime(); }
		public float getDestroySpeed(BlockGetter level, BlockPos pos) { return m_60800_(level, pos); }

		public boolean m_60815_() { return owner.properties().canOcclude(); }
		public boolean canOcclude() { return m_60815_(); }

		public boolean m_60804_(BlockGetter level, BlockPos pos) {
			return !m_60795_() && m_60815_() && getShape(level, pos).isFullBlock();
		}
		public boolean isSolidRender(BlockGetter level, BlockPos pos) { return m_60804_(level, pos); }

		/** Solid: not air and with a collision shape at least as tall as a block or as wide as most of one. */
		public boolean isSolid() {
			if (m_60795_())
				return false;
			VoxelShape shape = getCollisionShape(EmptyBlockGetter.INSTANCE, BlockPos.ZERO);
			if (shape.m_83281_())
				return false;
			net.minecraft.world.phys.AABB b = shape.m_83215_();
			return b.m_82309_() >= 0.7291666666666666 || b.m_82376_() >= 1.0;
		}

		public FluidState m_60819_() { return owner.getFluidState(asState()); }
		public FluidState getFluidState() { return m_60819_(); }

		public boolean hasBlockEntity() { return owner instanceof EntityBlock; }

		public boolean isRandomlyTicking() { return owner.isRandomlyTicking(asState()); }

		public boolean isRedstoneConductor(BlockGetter level, BlockPos pos) { return owner.properties().isRedstoneConductor.test(asState(), level, pos); }

		public boolean isSuffocating(BlockGetter level, BlockPos pos) { return owner.properties().isSuffocating.test(asState(), level, pos); }

		public int getLightEmission(BlockGetter level, BlockPos pos) { return owner.getLightEmission(asState(), level, pos); }

		public int getLightBlock(BlockGetter level, BlockPos pos) { return owner.getLightBlock(asState(), level, pos); }

		public boolean propagatesSkylightDown(BlockGetter level, BlockPos pos) { return owner.propagatesSkylightDown(asState(), level, pos); }

		public RenderShape getRenderShape() { return owner.getRenderShape(asState()); }

		public VoxelShape getShape(BlockGetter level, BlockPos pos) { return getShape(level, pos, CollisionContext.m_82749_()); }

		public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext ctx) { return owner.getShape(asState(), level, pos, ctx); }

		public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return getCollisionShape(level, pos, CollisionContext.m_82749_()); }

		public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos, CollisionContext ctx) { return owner.getCollisionShape(asState(), level, pos, ctx); }

		public VoxelShape getVisualShape(BlockGetter level, BlockPos pos, CollisionContext ctx) { return owner.getVisualShape(asState(), level, pos, ctx); }

		public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) { return owner.use(asState(), level, hit.m_82425_(), player, hand, hit); }

		public void attack(Level level, BlockPos pos, Player player) { owner.attack(asState(), level, pos, player); }

		public void neighborChanged(Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
			owner.neighborChanged(asState(), level, pos, neighborBlock, neighborPos, movedByPiston);
		}

		public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) { owner.onPlace(asState(), level, pos, oldState, movedByPiston); }

		public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) { owner.onRemove(asState(), level, pos, newState, movedByPiston); }

		public void tick(ServerLevel level, BlockPos pos, RandomSource random) { owner.tick(asState(), level, pos, random); }

		public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { owner.randomTick(asState(), level, pos, random); }

		public void entityInside(Level level, BlockPos pos, Entity entity) { owner.entityInside(asState(), level, pos, entity); }

		public void onProjectileHit(Level level, BlockState state, BlockHitResult hit, Projectile projectile) { owner.onProjectileHit(level, state, hit, projectile); }

		public boolean canSurvive(LevelReader level, BlockPos pos) { return owner.canSurvive(asState(), level, pos); }

		public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
			return owner.updateShape(asState(), direction, neighborState, level, pos, neighborPos);
		}

		public boolean isSignalSource() { return owner.isSignalSource(asState()); }

		public int getSignal(BlockGetter level, BlockPos pos, Direction direction) { return owner.getSignal(asState(), level, pos, direction); }

		public float getExplosionResistance(BlockGetter level, BlockPos pos, net.minecraft.world.level.Explosion explosion) {
			return owner.getExplosionResistance(asState(), level, pos, explosion);
		}
	}
}
