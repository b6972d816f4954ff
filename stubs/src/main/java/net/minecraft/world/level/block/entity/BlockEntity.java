// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected Level level;
	protected final BlockPos worldPosition;
	protected boolean remove;
	private BlockState blockState;
	private CompoundTag persistentData;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos.m_7949_();
		this.blockState = state;
	}

	public BlockEntityType<?> getType() { return type; }

	public Level getLevel() { return level; }

	public void setLevel(Level level) { this.level = level; }

	public boolean hasLevel() { return level != null; }

	public BlockPos m_58899_() { return worldPosition; }
	public BlockPos getBlockPos() { return m_58899_(); }

	public BlockState m_58900_() { return blockState; }
	public BlockState getBlockState() { return m_58900_(); }

	public void setBlockState(BlockState state) { this.blockState = state; }

	/**
	 * Does nothing here; the game, once a level is set, marks the chunk for saving and updates
	 * comparator output around the block.
	 */
	public void m_6596_() {
	}
	public void setChanged() { m_6596_(); }

	public boolean isRemoved() { return remove; }

	public void setRemoved() { this.remove = true; }

	public void clearRemoved() { this.remove = false; }

	/** Forge: data kept with this block entity for mods, saved under "ForgeData". */
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public void m_142466_(CompoundTag tag) {
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData");
	}
	public void load(CompoundTag tag) { m_142466_(tag); }

	protected void m_183515_(CompoundTag tag) {
	}
	protected void saveAdditional(CompoundTag tag) { m_183515_(tag); }

	public final CompoundTag saveWithoutMetadata() {
		CompoundTag tag = new CompoundTag();
		saveAdditional(tag);
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData.m_6426_());
		return tag;
	}

	public CompoundTag getUpdateTag() { return new CompoundTag(); }
}
