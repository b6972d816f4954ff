// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeSupplier {
	private final Map<Attribute, AttributeInstance> instances;

	public AttributeSupplier(Map<Attribute, AttributeInstance> instances) {
		this.instances = Map.copyOf(instances);
	}

	private AttributeInstance getAttributeInstance(Attribute attribute) {
		AttributeInstance instance = instances.get(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return instance;
	}

	public double m_22245_(Attribute attribute) {
		return getAttributeInstance(attribute).m_22135_();
	}

	public double getValue(Attribute attribute) {
		return m_22245_(attribute);
	}

	public double m_22253_(Attribute attribute) {
		return getAttributeInstance(attribute).m_22115_();
	}

	public double getBaseValue(Attribute attribute) {
		return m_22253_(attribute);
	}

	@Nullable
	public AttributeInstance m_22250_(Attribute attribute) {
		AttributeInstance template = instances.get(attribute);
		if (template == null)
			return null;
		AttributeInstance instance = new AttributeInstance(attribute);
		instance.m_22102_(template);
		return instance;
	}

	@Nullable
	public AttributeInstance createInstance(Attribute attribute) {
		return m_22250_(attribute);
	}

	public boolean m_22258_(Attribute attribute) {
		return instances.containsKey(attribute);
	}

	public boolean hasAttribute(Attribute attribute) {
		return m_22258_(attribute);
	}

	public Map<Attribute, AttributeInstance> getInstances() {
		return instances;
	}

	public static Builder m_22244_() {
		return new Builder();
	}

	public static Builder builder() {
		return m_22244_();
	}

	public static class Builder {
		private final Map<Attribute, AttributeInstance> builder = new HashMap<>();
		/**
		 * Set by build but never read here; in the game the builder's instances throw once frozen
		 * if their value changes, so changing a template after build fails there but passes
		 * silently here.
		 */
		private boolean instanceFrozen;

		public Builder() {
		}

		public Builder(AttributeSupplier supplier) {
			supplier.instances.forEach((attribute, instance) -> m_22268_(attribute, instance.m_22115_()));
		}

		private AttributeInstance create(Attribute attribute) {
			AttributeInstance instance = new AttributeInstance(attribute);
			builder.put(attribute, instance);
			return instance;
		}

		public Builder m_22266_(Attribute attribute) {
			create(attribute);
			return this;
		}

		public Builder add(Attribute attribute) {
			return m_22266_(attribute);
		}

		public Builder m_22268_(Attribute attribute, double value) {
			create(attribute).m_22100_(value);
			return this;
		}

		public Builder add(Attribute attribute, double value) {
			return m_22268_(attribute, value);
		}

		public boolean hasAttribute(Attribute attribute) {
			return builder.containsKey(attribute);
		}

		public AttributeSupplier m_22265_() {
			instanceFrozen = true;
			return new AttributeSupplier(builder);
		}

		public AttributeSupplier build() {
			return m_22265_();
		}

		public void combine(Builder other) {
			builder.putAll(other.builder);
		}
	}
}
