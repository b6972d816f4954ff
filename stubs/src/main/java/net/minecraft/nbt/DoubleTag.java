// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
	private final double data;

	private DoubleTag(double data) {
		this.data = data;
	}

	/**
	 * Always a new tag here; the game reuses one tag for zero.
	 */
	public static DoubleTag valueOf(double data) {
		return new DoubleTag(data);
	}

	@Override
	public byte m_7060_() {
		return TAG_DOUBLE;
	}

	@Override
	public Number getAsNumber() {
		return data;
	}
}
