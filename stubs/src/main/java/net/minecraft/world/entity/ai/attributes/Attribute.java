// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;
	private final String descriptionId;
	private boolean syncable;

	protected Attribute(String descriptionId, double defaultValue) {
		this.defaultValue = defaultValue;
		this.descriptionId = descriptionId;
	}

	public double m_22082_() {
		return defaultValue;
	}

	public double getDefaultValue() {
		return m_22082_();
	}

	public boolean m_22086_() {
		return syncable;
	}

	public boolean isClientSyncable() {
		return m_22086_();
	}

	public Attribute m_22084_(boolean syncable) {
		this.syncable = syncable;
		return this;
	}

	public Attribute setSyncable(boolean syncable) {
		return m_22084_(syncable);
	}

	public double m_6740_(double value) {
		return value;
	}

	public double sanitizeValue(double value) {
		return m_6740_(value);
	}

	public String m_22087_() {
		return descriptionId;
	}

	public String getDescriptionId() {
		return m_22087_();
	}

	@Override
	public String toString() {
		return descriptionId;
	}
}
