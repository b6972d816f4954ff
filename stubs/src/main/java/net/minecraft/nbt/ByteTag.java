// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
	private final byte data;

	private ByteTag(byte data) {
		this.data = data;
	}

	public static ByteTag valueOf(byte data) {
		// The game returns one cached tag per byte value instead.
		return new ByteTag(data);
	}

	@Override
	public byte m_7060_() {
		return TAG_BYTE;
	}

	@Override
	public Number getAsNumber() {
		return data;
	}

	public static final ByteTag ZERO = valueOf((byte) 0);
	public static final ByteTag ONE = valueOf((byte) 1);

	public static ByteTag valueOf(boolean data) {
		return data ? ONE : ZERO;
	}
}
