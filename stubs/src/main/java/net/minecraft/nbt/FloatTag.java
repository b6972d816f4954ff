// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
	private final float data;

	private FloatTag(float data) {
		this.data = data;
	}

	/**
	 * Always a new tag here; the game reuses one tag for zero.
	 */
	public static FloatTag valueOf(float data) {
		return new FloatTag(data);
	}

	@Override
	public byte m_7060_() {
		return TAG_FLOAT;
	}

	@Override
	public Number getAsNumber() {
		return data;
	}
}
