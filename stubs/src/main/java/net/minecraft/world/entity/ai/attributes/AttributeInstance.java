// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

public class AttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiersById = new LinkedHashMap<>();
	private final Set<AttributeModifier> permanentModifiers = new LinkedHashSet<>();
	private double baseValue;

	/**
	 * Takes no on-dirty callback, unlike the game, so changes to the base value or modifiers
	 * notify nobody, and getValue recomputes on every call instead of reading a cached value.
	 */
	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.m_22082_();
	}

	public Attribute m_22099_() {
		return attribute;
	}

	public Attribute getAttribute() {
		return m_22099_();
	}

	public double m_22115_() {
		return baseValue;
	}

	public double getBaseValue() {
		return m_22115_();
	}

	public void m_22100_(double baseValue) {
		this.baseValue = baseValue;
	}

	public void setBaseValue(double baseValue) {
		m_22100_(baseValue);
	}

	/**
	 * Returns a fresh mutable copy where the game returns an immutable set, so adding to the
	 * result runs here without error but changes nothing.
	 */
	public Set<AttributeModifier> m_22122_() {
		return new LinkedHashSet<>(modifiersById.values());
	}

	public Set<AttributeModifier> getModifiers() {
		return m_22122_();
	}

	public Collection<AttributeModifier> m_22116_(AttributeModifier.Operation operation) {
		List<AttributeModifier> list = new ArrayList<>();
		for (AttributeModifier modifier : modifiersById.values())
			if (modifier.m_22217_() == operation)
				list.add(modifier);
		return list;
	}

	public Collection<AttributeModifier> getModifiers(AttributeModifier.Operation operation) {
		return m_22116_(operation);
	}

	@Nullable
	public AttributeModifier m_22111_(UUID id) {
		return modifiersById.get(id);
	}

	@Nullable
	public AttributeModifier getModifier(UUID id) {
		return m_22111_(id);
	}

	public boolean m_22109_(AttributeModifier modifier) {
		return modifiersById.get(modifier.m_22209_()) != null;
	}

	public boolean hasModifier(AttributeModifier modifier) {
		return m_22109_(modifier);
	}

	public void m_22118_(AttributeModifier modifier) {
		if (modifiersById.putIfAbsent(modifier.m_22209_(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public void addTransientModifier(AttributeModifier modifier) {
		m_22118_(modifier);
	}

	public void m_22125_(AttributeModifier modifier) {
		m_22118_(modifier);
		permanentModifiers.add(modifier);
	}

	public void addPermanentModifier(AttributeModifier modifier) {
		m_22125_(modifier);
	}

	public void m_22130_(AttributeModifier modifier) {
		modifiersById.remove(modifier.m_22209_());
		permanentModifiers.remove(modifier);
	}

	public void removeModifier(AttributeModifier modifier) {
		m_22130_(modifier);
	}

	public void m_22120_(UUID id) {
		AttributeModifier modifier = modifiersById.get(id);
		if (modifier != null)
			m_22130_(modifier);
	}

	public void removeModifier(UUID id) {
		m_22120_(id);
	}

	public boolean m_22127_(UUID id) {
		AttributeModifier modifier = modifiersById.get(id);
		if (modifier != null && permanentModifiers.contains(modifier)) {
			m_22130_(modifier);
			return true;
		}
		return false;
	}

	public boolean removePermanentModifier(UUID id) {
		return m_22127_(id);
	}

	public void m_22132_() {
		modifiersById.clear();
		permanentModifiers.clear();
	}

	public void removeModifiers() {
		m_22132_();
	}

	public double m_22135_() {
		double base = baseValue;
		for (AttributeModifier modifier : m_22116_(AttributeModifier.Operation.ADDITION))
			base += modifier.m_22218_();
		double value = base;
		for (AttributeModifier modifier : m_22116_(AttributeModifier.Operation.MULTIPLY_BASE))
			value += base * modifier.m_22218_();
		for (AttributeModifier modifier : m_22116_(AttributeModifier.Operation.MULTIPLY_TOTAL))
			value *= 1.0 + modifier.m_22218_();
		return attribute.m_6740_(value);
	}

	public double getValue() {
		return m_22135_();
	}

	public void m_22102_(AttributeInstance other) {
		this.baseValue = other.baseValue;
		this.modifiersById.clear();
		this.modifiersById.putAll(other.modifiersById);
		this.permanentModifiers.clear();
		this.permanentModifiers.addAll(other.permanentModifiers);
	}

	public void replaceFrom(AttributeInstance other) {
		m_22102_(other);
	}
}
