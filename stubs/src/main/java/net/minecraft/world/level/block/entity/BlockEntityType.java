// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
	public static final BlockEntityType<ChestBlockEntity> CHEST = new BlockEntityType<>(ChestBlockEntity::new, Set.of(Blocks.CHEST), null);
	/**
	 * Its factory builds a plain ChestBlockEntity, which sets its type to CHEST, so getType gives
	 * CHEST; the game's trapped chest block entity reports TRAPPED_CHEST.
	 */
	public static final BlockEntityType<ChestBlockEntity> TRAPPED_CHEST = new BlockEntityType<>(ChestBlockEntity::new, Set.of(Blocks.TRAPPED_CHEST), null);

	private final BlockEntitySupplier<? extends T> factory;
	private final Set<Block> validBlocks;

	/** The last parameter stands for the game's data-fixer type, which the stand-in does not have (pass null). */
	public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, Object dataType) {
		this.factory = factory;
		this.validBlocks = Set.copyOf(validBlocks);
	}

	public T m_155264_(BlockPos pos, BlockState state) { return factory.create(pos, state); }
	public T create(BlockPos pos, BlockState state) { return m_155264_(pos, state); }

	public boolean m_155262_(BlockState state) { return validBlocks.contains(state.m_60734_()); }
	public boolean isValid(BlockState state) { return m_155262_(state); }

	public Set<Block> validBlocks() { return validBlocks; }

	@FunctionalInterface
	public interface BlockEntitySupplier<T extends BlockEntity> {
		T create(BlockPos pos, BlockState state);
	}

	public static final class Builder<T extends BlockEntity> {
		private final BlockEntitySupplier<? extends T> factory;
		private final Set<Block> validBlocks;

		private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
			this.factory = factory;
			this.validBlocks = validBlocks;
		}

		public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
			return new Builder<>(factory, Set.of(validBlocks));
		}
		public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... validBlocks) { return m_155273_(factory, validBlocks); }

		/** The parameter stands for the game's data-fixer type (the mod passes null). */
		public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(factory, validBlocks, dataType); }
		public BlockEntityType<T> build(Object dataType) { return m_58966_(dataType); }
	}
}
