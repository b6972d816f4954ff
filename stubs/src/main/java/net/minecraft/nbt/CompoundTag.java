// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags;

	public CompoundTag() {
		// Keeps keys in insertion order, whereas the game backs the tag with a HashMap, so its
		// getAllKeys order is unspecified.
		this(new LinkedHashMap<>());
	}

	protected CompoundTag(Map<String, Tag> tags) {
		this.tags = tags;
	}

	@Override
	public byte m_7060_() {
		return TAG_COMPOUND;
	}

	@Override
	public CompoundTag m_6426_() {
		Map<String, Tag> copy = new LinkedHashMap<>();
		tags.forEach((k, v) -> copy.put(k, v.copy()));
		return new CompoundTag(copy);
	}

	@Override
	public CompoundTag copy() {
		return m_6426_();
	}

	@Override
	public String m_7916_() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			if (sb.length() > 1)
				sb.append(',');
			// Keys go in raw and in insertion order, while the game's SNBT writer sorts them and
			// quotes any key with characters other than letters, digits and ._+-.
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}

	public Set<String> m_128431_() {
		return tags.keySet();
	}

	public Set<String> getAllKeys() {
		return m_128431_();
	}

	public int m_128440_() {
		return tags.size();
	}

	public int size() {
		return m_128440_();
	}

	public boolean m_128456_() {
		return tags.isEmpty();
	}

	public boolean isEmpty() {
		return m_128456_();
	}

	@Nullable
	public Tag m_128365_(String key, Tag value) {
		if (value == null)
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		return tags.put(key, value);
	}

	@Nullable
	public Tag put(String key, Tag value) {
		return m_128365_(key, value);
	}

	public void m_128344_(String key, byte value) {
		tags.put(key, ByteTag.valueOf(value));
	}

	public void putByte(String key, byte value) {
		m_128344_(key, value);
	}

	public void m_128376_(String key, short value) {
		tags.put(key, ShortTag.valueOf(value));
	}

	public void putShort(String key, short value) {
		m_128376_(key, value);
	}

	public void m_128405_(String key, int value) {
		tags.put(key, IntTag.valueOf(value));
	}

	public void putInt(String key, int value) {
		m_128405_(key, value);
	}

	public void m_128356_(String key, long value) {
		tags.put(key, LongTag.valueOf(value));
	}

	public void putLong(String key, long value) {
		m_128356_(key, value);
	}

	public void m_128350_(String key, float value) {
		tags.put(key, FloatTag.valueOf(value));
	}

	public void putFloat(String key, float value) {
		m_128350_(key, value);
	}

	public void m_128347_(String key, double value) {
		tags.put(key, DoubleTag.valueOf(value));
	}

	public void putDouble(String key, double value) {
		m_128347_(key, value);
	}

	public void m_128359_(String key, String value) {
		tags.put(key, StringTag.valueOf(value));
	}

	public void putString(String key, String value) {
		m_128359_(key, value);
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, ByteTag.valueOf(value));
	}

	public void putBoolean(String key, boolean value) {
		m_128379_(key, value);
	}

	public void m_128382_(String key, byte[] value) {
		tags.put(key, new ByteArrayTag(value));
	}

	public void putByteArray(String key, byte[] value) {
		m_128382_(key, value);
	}

	public void m_128385_(String key, int[] value) {
		tags.put(key, new IntArrayTag(value));
	}

	public void putIntArray(String key, int[] value) {
		m_128385_(key, value);
	}

	public void m_128388_(String key, long[] value) {
		tags.put(key, new LongArrayTag(value));
	}

	public void putLongArray(String key, long[] value) {
		m_128388_(key, value);
	}

	public void m_128362_(String key, UUID value) {
		tags.put(key, new IntArrayTag(uuidToInts(value)));
	}

	public void putUUID(String key, UUID value) {
		m_128362_(key, value);
	}

	public UUID m_128342_(String key) {
		Tag tag = tags.get(key);
		if (tag instanceof IntArrayTag arr && arr.size() == 4)
			return uuidFromInts(arr.getAsArray());
		throw new IllegalArgumentException("Expected UUID-Tag to be of type IntArray with length 4");
	}

	public UUID getUUID(String key) {
		return m_128342_(key);
	}

	public boolean m_128403_(String key) {
		return tags.get(key) instanceof IntArrayTag arr && arr.size() == 4;
	}

	public boolean hasUUID(String key) {
		return m_128403_(key);
	}

	@Nullable
	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	@Nullable
	public Tag get(String key) {
		return m_128423_(key);
	}

	public byte m_128435_(String key) {
		Tag tag = tags.get(key);
		return tag == null ? TAG_END : tag.getId();
	}

	public byte getTagType(String key) {
		return m_128435_(key);
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public boolean contains(String key) {
		return m_128441_(key);
	}

	public boolean m_128425_(String key, int type) {
		int actual = m_128435_(key);
		if (actual == type)
			return true;
		if (type != TAG_ANY_NUMERIC)
			return false;
		return actual >= TAG_BYTE && actual <= TAG_DOUBLE;
	}

	public boolean contains(String key, int type) {
		return m_128425_(key, type);
	}

	private NumericTag numeric(String key) {
		return tags.get(key) instanceof NumericTag n ? n : null;
	}

	public byte m_128445_(String key) {
		NumericTag n = numeric(key);
		return n == null ? 0 : n.getAsByte();
	}

	public byte getByte(String key) {
		return m_128445_(key);
	}

	public short m_128448_(String key) {
		NumericTag n = numeric(key);
		return n == null ? 0 : n.getAsShort();
	}

	public short getShort(String key) {
		return m_128448_(key);
	}

	public int m_128451_(String key) {
		NumericTag n = numeric(key);
		return n == null ? 0 : n.getAsInt();
	}

	public int getInt(String key) {
		return m_128451_(key);
	}

	public long m_128454_(String key) {
		NumericTag n = numeric(key);
		return n == null ? 0L : n.getAsLong();
	}

	public long getLong(String key) {
		return m_128454_(key);
	}

	public float m_128457_(String key) {
		NumericTag n = numeric(key);
		return n == null ? 0.0F : n.getAsFloat();
	}

	public float getFloat(String key) {
		return m_128457_(key);
	}

	public double m_128459_(String key) {
		NumericTag n = numeric(key);
		return n == null ? 0.0D : n.getAsDouble();
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	public String m_128461_(String key) {
		Tag tag = tags.get(key);
		return tag instanceof StringTag ? tag.getAsString() : "";
	}

	public String getString(String key) {
		return m_128461_(key);
	}

	public byte[] m_128463_(String key) {
		return tags.get(key) instanceof ByteArrayTag t ? t.getAsArray() : new byte[0];
	}

	public byte[] getByteArray(String key) {
		return m_128463_(key);
	}

	public int[] m_128465_(String key) {
		return tags.get(key) instanceof IntArrayTag t ? t.getAsArray() : new int[0];
	}

	public int[] getIntArray(String key) {
		return m_128465_(key);
	}

	public long[] m_128467_(String key) {
		return tags.get(key) instanceof LongArrayTag t ? t.getAsArray() : new long[0];
	}

	public long[] getLongArray(String key) {
		return m_128467_(key);
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag();
	}

	public CompoundTag getCompound(String key) {
		return m_128469_(key);
	}

	public ListTag m_128437_(String key, int elementType) {
		if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == elementType))
			return list;
		return new ListTag();
	}

	public ListTag getList(String key, int elementType) {
		return m_128437_(key, elementType);
	}

	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	public boolean getBoolean(String key) {
		return m_128471_(key);
	}

	public void m_128473_(String key) {
		tags.remove(key);
	}

	public void remove(String key) {
		m_128473_(key);
	}

	public CompoundTag m_128391_(CompoundTag other) {
		for (String key : other.tags.keySet()) {
			Tag value = other.tags.get(key);
			if (value instanceof CompoundTag sub && tags.get(key) instanceof CompoundTag mine)
				mine.m_128391_(sub);
			else
				tags.put(key, value.copy());
		}
		return this;
	}

	public CompoundTag merge(CompoundTag other) {
		return m_128391_(other);
	}

	private static int[] uuidToInts(UUID uuid) {
		long most = uuid.getMostSignificantBits();
		long least = uuid.getLeastSignificantBits();
		return new int[] { (int) (most >> 32), (int) most, (int) (least >> 32), (int) least };
	}

	private static UUID uuidFromInts(int[] a) {
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof CompoundTag other && tags.equals(other.tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		return m_7916_();
	}
}
