// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
	private final short data;

	private ShortTag(short data) {
		this.data = data;
	}

	/**
	 * Always a new tag here; the game reuses cached tags for small values.
	 */
	public static ShortTag valueOf(short data) {
		return new ShortTag(data);
	}

	@Override
	public byte m_7060_() {
		return TAG_SHORT;
	}

	@Override
	public Number getAsNumber() {
		return data;
	}
}
