// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	public ListTag() {
	}

	@Override
	public byte m_7060_() {
		return TAG_LIST;
	}

	public int getElementType() {
		return isEmpty() ? TAG_END : get(0).getId();
	}

	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag tag : this)
			copy.add(tag.copy());
		return copy;
	}

	@Override
	public ListTag copy() {
		return m_6426_();
	}

	@Override
	public String m_7916_() {
		return super.toString();
	}

	public CompoundTag m_128728_(int index) {
		return index >= 0 && index < size() && get(index) instanceof CompoundTag t ? t : new CompoundTag();
	}

	public CompoundTag getCompound(int index) {
		return m_128728_(index);
	}

	public ListTag getList(int index) {
		return index >= 0 && index < size() && get(index) instanceof ListTag t ? t : new ListTag();
	}

	public int getInt(int index) {
		// Converts any numeric tag; the game gives 0 for anything but an int tag.
		return index >= 0 && index < size() && get(index) instanceof NumericTag n ? n.getAsInt() : 0;
	}

	public double getDouble(int index) {
		return index >= 0 && index < size() && get(index) instanceof NumericTag n ? n.getAsDouble() : 0.0D;
	}

	public float getFloat(int index) {
		return index >= 0 && index < size() && get(index) instanceof NumericTag n ? n.getAsFloat() : 0.0F;
	}

	public String getString(int index) {
		return index >= 0 && index < size() ? get(index).getAsString() : "";
	}
}
