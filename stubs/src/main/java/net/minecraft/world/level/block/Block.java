// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
	protected final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultBlockState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		createBlockStateDefinition(builder);
		this.stateDefinition = builder.create(BlockState::new);
		registerDefaultState(stateDefinition.any());
	}

	@Override
	protected Block asBlock() { return this; }

	// ---- states ----

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	}
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { m_7926_(builder); }

	protected final void m_49959_(BlockState state) { this.defaultBlockState = state; }
	protected final void registerDefaultState(BlockState state) { m_49959_(state); }

	public final BlockState m_49966_() { return defaultBlockState; }
	public final BlockState defaultBlockState() { return m_49966_(); }

	public StateDefinition<Block, BlockState> m_49965_() { return stateDefinition; }
	public StateDefinition<Block, BlockState> getStateDefinition() { return m_49965_(); }

	// ---- identity ----

	@Override
	public Item m_5456_() { return Item.byBlock(this); }

	public static Block m_49814_(Item item) { return item instanceof BlockItem blockItem ? blockItem.m_40614_() : Blocks.AIR; }
	public static Block byItem(Item item) { return m_49814_(item); }

	/** The id this block is registered under (null until registered). */
	public ResourceLocation registryName() { return BuiltInRegistries.BLOCK.m_7981_(this); }

	public String m_7705_() {
		ResourceLocation id = registryName();
		return "block." + (id == null ? "unregistered" : id.m_135827_() + "." + id.m_135815_());
	}
	public String getDescriptionId() { return m_7705_(); }

	public MutableComponent m_49954_() { return Component.m_237115_(m_7705_()); }
	public MutableComponent getName() { return m_49954_(); }

	// ---- values ----

	public float m_7325_() { return explosionResistance; }
	public float getExplosionResistance() { return m_7325_(); }

	public float m_155943_() { return properties.getDestroyTime(); }
	public float defaultDestroyTime() { return m_155943_(); }

	public SoundType getSoundType(BlockState state) { return soundType; }

	public float getFriction() { return friction; }

	public float getSpeedFactor() { return speedFactor; }

	public float getJumpFactor() { return jumpFactor; }

	public static VoxelShape m_49796_(double x0, double y0, double z0, double x1, double y1, double z1) {
		return Shapes.m_83048_(x0 / 16.0, y0 / 16.0, z0 / 16.0, x1 / 16.0, y1 / 16.0, z1 / 16.0);
	}
	public static VoxelShape box(double x0, double y0, double z0, double x1, double y1, double z1) { return m_49796_(x0, y0, z0, x1, y1, z1); }

	// ---- drops (no loot tables: a block drops its own item unless it has none or noLootTable) ----

	public static java.util.List<ItemStack> getDrops(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
		Item item = state.m_60734_().m_5456_();
		if (state.m_60734_().properties().hasNoLootTable() || item == null || item == net.minecraft.world.item.Items.AIR)
			return java.util.List.of();
		return java.util.List.of(new ItemStack(item));
	}

	/**
	 * Drops only items, while the game's version also runs the block's after-break step, which is
	 * where ores release experience.
	 */
	public static void m_49881_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
		if (!level.m_5776_())
			for (ItemStack stack : getDrops(state, level, pos, blockEntity, entity, tool))
				popResource(level, pos, stack);
	}
	public static void dropResources(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) { m_49881_(state, level, pos, blockEntity, entity, tool); }

	/**
	 * Drops the item at the exact block centre and checks no game rule, while the game adds a
	 * small random offset and skips drops when the doTileDrops rule is off.
	 */
	public static void popResource(Level level, BlockPos pos, ItemStack stack) {
		if (level.m_5776_() || stack.m_41619_())
			return;
		net.minecraft.world.entity.item.ItemEntity drop = new net.minecraft.world.entity.item.ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack);
		drop.m_32060_();
		level.m_7967_(drop);
	}

	// ---- hooks (SRG name holds the default, Mojang name calls it) ----

	public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
		return !state.getShape(level, pos).isFullBlock() && state.m_60819_().m_76178_();
	}
	public boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) { return m_7420_(state, level, pos); }

	public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
		dropResources(state, level, pos, blockEntity, player, tool);
	}
	public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
		m_6240_(level, player, pos, state, blockEntity, tool);
	}

	/**
	 * Empty here, while the game's version shows break particles and raises a block-destroy game
	 * event.
	 */
	public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
	}
	public void playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) { m_5707_(level, pos, state, player); }

	public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
	}
	public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) { m_6402_(level, pos, state, placer, stack); }

	public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
	}
	public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) { m_141947_(level, pos, state, entity); }

	public void m_7592_(Level level, BlockPos pos, Explosion explosion) {
	}
	public void wasExploded(Level level, BlockPos pos, Explosion explosion) { m_7592_(level, pos, explosion); }

	// ---- Forge extension methods ----

	public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) { return properties.lightEmissionOf(state); }

	public float getExplosionResistance(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) { return m_7325_(); }

	/**
	 * Always leaves air and ignores the fluid argument, whereas Forge's default places the fluid's
	 * own block, so a waterlogged block leaves its water behind.
	 */
	public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		playerWillDestroy(level, pos, state, player);
		return level.m_7731_(pos, Blocks.AIR.m_49966_(), level.m_5776_() ? 11 : 3);
	}

	@Override
	public String toString() {
		ResourceLocation id = registryName();
		return "Block{" + (id == null ? getClass().getSimpleName() : id.toString()) + "}";
	}
}
