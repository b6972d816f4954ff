// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	private boolean dirty;

	/** Writes this data into the tag (the stand-in keeps saved data in memory; nothing calls this on its own). */
	public CompoundTag m_7176_(CompoundTag tag) {
		return tag;
	}
	public CompoundTag save(CompoundTag tag) { return m_7176_(tag); }

	public void m_77762_() { m_77760_(true); }
	public void setDirty() { m_77762_(); }

	public void m_77760_(boolean dirty) { this.dirty = dirty; }
	public void setDirty(boolean dirty) { m_77760_(dirty); }

	public boolean m_77764_() { return dirty; }
	public boolean isDirty() { return m_77764_(); }
}
