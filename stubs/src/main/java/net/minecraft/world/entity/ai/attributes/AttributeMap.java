// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	@Nullable
	private final AttributeSupplier supplier;

	public AttributeMap(@Nullable AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	@Nullable
	public AttributeInstance m_22146_(Attribute attribute) {
		AttributeInstance instance = attributes.get(attribute);
		if (instance == null && supplier != null) {
			instance = supplier.m_22250_(attribute);
			if (instance != null)
				attributes.put(attribute, instance);
		}
		return instance;
	}

	@Nullable
	public AttributeInstance getInstance(Attribute attribute) {
		return m_22146_(attribute);
	}

	public AttributeInstance getOrCreate(Attribute attribute) {
		AttributeInstance instance = m_22146_(attribute);
		if (instance == null) {
			instance = new AttributeInstance(attribute);
			attributes.put(attribute, instance);
		}
		return instance;
	}

	public boolean m_22171_(Attribute attribute) {
		return attributes.containsKey(attribute) || (supplier != null && supplier.m_22258_(attribute));
	}

	public boolean hasAttribute(Attribute attribute) {
		return m_22171_(attribute);
	}

	/**
	 * Falls back to the attribute's default when no instance exists, whereas the game asks the
	 * supplier, which throws for an attribute it lacks.
	 */
	public double m_22181_(Attribute attribute) {
		AttributeInstance instance = m_22146_(attribute);
		return instance != null ? instance.m_22135_() : attribute.m_22082_();
	}

	public double getValue(Attribute attribute) {
		return m_22181_(attribute);
	}

	public double m_22185_(Attribute attribute) {
		AttributeInstance instance = m_22146_(attribute);
		return instance != null ? instance.m_22115_() : attribute.m_22082_();
	}

	public double getBaseValue(Attribute attribute) {
		return m_22185_(attribute);
	}

	public Collection<AttributeInstance> getInstances() {
		return attributes.values();
	}
}
