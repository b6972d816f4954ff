// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

/**
 * Wraps a ByteBuf and offers only these methods, whereas the game's class extends ByteBuf and
 * inherits all of them.
 */
public class FriendlyByteBuf {
	public static final int MAX_STRING_LENGTH = 32767;

	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public ByteBuf unwrap() {
		return source;
	}

	public int readableBytes() {
		return source.readableBytes();
	}

	public boolean isReadable() {
		return source.isReadable();
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeLong(long value) {
		source.writeLong(value);
		return this;
	}

	public long readLong() {
		return source.readLong();
	}

	public FriendlyByteBuf writeShort(int value) {
		source.writeShort(value);
		return this;
	}

	public short readShort() {
		return source.readShort();
	}

	public FriendlyByteBuf writeByte(int value) {
		source.writeByte(value);
		return this;
	}

	public byte readByte() {
		return source.readByte();
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public FriendlyByteBuf writeFloat(float value) {
		source.writeFloat(value);
		return this;
	}

	public float readFloat() {
		return source.readFloat();
	}

	public FriendlyByteBuf writeDouble(double value) {
		source.writeDouble(value);
		return this;
	}

	public double readDouble() {
		return source.readDouble();
	}

	public FriendlyByteBuf writeVarInt(int value) {
		while ((value & -128) != 0) {
			source.writeByte(value & 127 | 128);
			value >>>= 7;
		}
		source.writeByte(value);
		return this;
	}

	public int readVarInt() {
		int value = 0;
		int shift = 0;
		byte b;
		do {
			b = source.readByte();
			value |= (b & 127) << shift;
			shift += 7;
			if (shift > 35)
				throw new RuntimeException("VarInt too big");
		} while ((b & 128) != 0);
		return value;
	}

	/**
	 * Writes three ints, 12 bytes, where the game packs the position into one 8-byte long, so the
	 * two encodings differ on the wire.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeInt(pos.m_123341_());
		source.writeInt(pos.m_123342_());
		source.writeInt(pos.m_123343_());
		return this;
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return m_130064_(pos);
	}

	public BlockPos m_130135_() {
		int x = source.readInt();
		int y = source.readInt();
		int z = source.readInt();
		return new BlockPos(x, y, z);
	}

	public BlockPos readBlockPos() {
		return m_130135_();
	}

	public FriendlyByteBuf m_130068_(Enum<?> value) {
		return writeVarInt(value.ordinal());
	}

	public FriendlyByteBuf writeEnum(Enum<?> value) {
		return m_130068_(value);
	}

	public <T extends Enum<T>> T m_130066_(Class<T> enumClass) {
		return enumClass.getEnumConstants()[readVarInt()];
	}

	public <T extends Enum<T>> T readEnum(Class<T> enumClass) {
		return m_130066_(enumClass);
	}

	public FriendlyByteBuf m_130070_(String value) {
		return writeUtf(value, MAX_STRING_LENGTH);
	}

	public FriendlyByteBuf writeUtf(String value) {
		return m_130070_(value);
	}

	public FriendlyByteBuf writeUtf(String value, int maxLength) {
		// Throws IllegalArgumentException where the game throws EncoderException.
		if (value.length() > maxLength)
			throw new IllegalArgumentException("String too big (was " + value.length() + " characters, max " + maxLength + ")");
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		writeVarInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	public String m_130277_() {
		return readUtf(MAX_STRING_LENGTH);
	}

	public String readUtf() {
		return m_130277_();
	}

	public String readUtf(int maxLength) {
		int length = readVarInt();
		// Throws IllegalArgumentException where the game throws DecoderException, and a negative
		// length is not rejected, so new byte[] throws NegativeArraySizeException.
		if (length > maxLength * 3)
			throw new IllegalArgumentException("The received encoded string buffer length is longer than maximum allowed (" + length + " > " + maxLength * 3 + ")");
		byte[] bytes = new byte[length];
		source.readBytes(bytes);
		String value = new String(bytes, StandardCharsets.UTF_8);
		if (value.length() > maxLength)
			throw new IllegalArgumentException("The received string length is longer than maximum allowed (" + value.length() + " > " + maxLength + ")");
		return value;
	}

	public FriendlyByteBuf writeUUID(UUID uuid) {
		source.writeLong(uuid.getMostSignificantBits());
		source.writeLong(uuid.getLeastSignificantBits());
		return this;
	}

	public UUID readUUID() {
		return new UUID(source.readLong(), source.readLong());
	}

	public FriendlyByteBuf writeResourceLocation(ResourceLocation location) {
		return writeUtf(location.toString());
	}

	public ResourceLocation readResourceLocation() {
		return new ResourceLocation(readUtf(MAX_STRING_LENGTH));
	}
}
