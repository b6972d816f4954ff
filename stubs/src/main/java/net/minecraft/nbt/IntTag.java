// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.nbt;

public class IntTag extends NumericTag {
	private final int data;

	private IntTag(int data) {
		this.data = data;
	}

	/**
	 * Always a new tag here; the game reuses cached tags for small values.
	 */
	public static IntTag valueOf(int data) {
		return new IntTag(data);
	}

	@Override
	public byte m_7060_() {
		return TAG_INT;
	}

	@Override
	public Number getAsNumber() {
		return data;
	}
}
