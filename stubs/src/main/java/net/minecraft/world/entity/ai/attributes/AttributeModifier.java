// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	public enum Operation {
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL;

		public int m_22235_() {
			return ordinal();
		}

		public int toValue() {
			return m_22235_();
		}

		public static Operation m_22236_(int id) {
			// Bad ids throw ArrayIndexOutOfBoundsException, not the game's
			// IllegalArgumentException.
			return values()[id];
		}

		public static Operation fromValue(int id) {
			return m_22236_(id);
		}
	}

	private final UUID id;
	private final String name;
	private final double amount;
	private final Operation operation;

	public AttributeModifier(String name, double amount, Operation operation) {
		// Id comes from the name's UTF-8 bytes, so same-named modifiers are equal; the game uses a
		// random UUID.
		this(UUID.nameUUIDFromBytes(name.getBytes(java.nio.charset.StandardCharsets.UTF_8)), name, amount, operation);
	}

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public UUID m_22209_() {
		return id;
	}

	public UUID getId() {
		return m_22209_();
	}

	public String m_22214_() {
		return name;
	}

	public String getName() {
		return m_22214_();
	}

	public Operation m_22217_() {
		return operation;
	}

	public Operation getOperation() {
		return m_22217_();
	}

	public double m_22218_() {
		return amount;
	}

	public double getAmount() {
		return m_22218_();
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof AttributeModifier other && id.equals(other.id));
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + "}";
	}
}
