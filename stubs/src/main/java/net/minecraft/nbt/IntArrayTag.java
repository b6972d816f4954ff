// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.nbt;

import java.util.Arrays;

/**
 * Accepts mixed element types; the game's list rejects an element of a differing type.
 */
public class IntArrayTag implements Tag {
	private int[] data;

	public IntArrayTag(int[] data) {
		this.data = data;
	}

	public int[] getAsArray() {
		return data;
	}

	public int size() {
		return data.length;
	}

	@Override
	public byte m_7060_() {
		return TAG_INT_ARRAY;
	}

	@Override
	public Tag m_6426_() {
		return new IntArrayTag(Arrays.copyOf(data, data.length));
	}

	@Override
	public String m_7916_() {
		// Gives the Arrays.toString form, e.g. [1, 2], not the game's SNBT form [I;1,2].
		return Arrays.toString(data);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof IntArrayTag other && Arrays.equals(data, other.data);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}

	@Override
	public String toString() {
		return m_7916_();
	}
}
