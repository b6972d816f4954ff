// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
	@Nullable
	private final Holder<DamageType> typeHolder;
	@Nullable
	private final ResourceKey<DamageType> typeKey;
	private final DamageType type;
	@Nullable
	private final Entity causingEntity;
	@Nullable
	private final Entity directEntity;
	@Nullable
	private final Vec3 damageSourcePosition;

	public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity, @Nullable Vec3 position) {
		this.typeHolder = type;
		this.typeKey = type.unwrapKey().orElse(null);
		this.type = type.value();
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
		this.damageSourcePosition = position;
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this(type, directEntity, causingEntity, null);
	}

	public DamageSource(Holder<DamageType> type, Vec3 position) {
		this(type, null, null, position);
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
		this(type, entity, entity, null);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null, null);
	}

	/**
	 * Not in the game, whose DamageSource needs a holder; keys missing from DamageTypes.values()
	 * get a made-up type named after the key's path with no exhaustion.
	 */
	public DamageSource(ResourceKey<DamageType> typeKey, @Nullable Entity directEntity, @Nullable Entity causingEntity, @Nullable Vec3 position) {
		this.typeHolder = null;
		this.typeKey = typeKey;
		DamageType known = DamageTypes.values().get(typeKey);
		this.type = known != null ? known : new DamageType(typeKey.location().getPath(), 0.0F);
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
		this.damageSourcePosition = position;
	}

	public DamageSource(ResourceKey<DamageType> typeKey, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this(typeKey, directEntity, causingEntity, null);
	}

	public DamageSource(ResourceKey<DamageType> typeKey, @Nullable Entity entity) {
		this(typeKey, entity, entity, null);
	}

	public DamageSource(ResourceKey<DamageType> typeKey) {
		this(typeKey, null, null, null);
	}

	public boolean isIndirect() {
		return causingEntity != directEntity;
	}

	public String m_19385_() {
		return type.msgId();
	}

	public String getMsgId() {
		return m_19385_();
	}

	public float getFoodExhaustion() {
		return type.exhaustion();
	}

	@Nullable
	public Entity m_7640_() {
		return directEntity;
	}

	@Nullable
	public Entity getDirectEntity() {
		return m_7640_();
	}

	@Nullable
	public Entity m_7639_() {
		return causingEntity;
	}

	@Nullable
	public Entity getEntity() {
		return m_7639_();
	}

	@Nullable
	public Vec3 m_7270_() {
		if (damageSourcePosition != null)
			return damageSourcePosition;
		return directEntity != null ? directEntity.position() : null;
	}

	@Nullable
	public Vec3 getSourcePosition() {
		return m_7270_();
	}

	@Nullable
	public Vec3 sourcePositionRaw() {
		return damageSourcePosition;
	}

	/**
	 * Differs from the game, which uses the plain key with the killer's name when there is a
	 * source entity (or ".item" when the attacker holds a named item), and the ".player" key only
	 * for the victim's kill credit when no entity is set.
	 */
	public Component m_6157_(LivingEntity victim) {
		String key = "death.attack." + type.msgId();
		Entity killer = causingEntity != null ? causingEntity : directEntity;
		if (killer == null)
			return Component.translatable(key, victim.getDisplayName());
		return Component.translatable(key + ".player", victim.getDisplayName(), killer.getDisplayName());
	}

	public Component getLocalizedDeathMessage(LivingEntity victim) {
		return m_6157_(victim);
	}

	public boolean m_269533_(TagKey<DamageType> tag) {
		if (typeHolder != null && typeHolder.is(tag))
			return true;
		return DamageTypeTags.contains(tag, typeKey);
	}

	public boolean is(TagKey<DamageType> tag) {
		return m_269533_(tag);
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return typeKey != null && typeKey.equals(key);
	}

	public boolean is(ResourceKey<DamageType> key) {
		return m_276093_(key);
	}

	public DamageType type() {
		return type;
	}

	@Nullable
	public ResourceKey<DamageType> typeKey() {
		return typeKey;
	}

	@Override
	public String toString() {
		return "DamageSource (" + type.msgId() + ")";
	}
}
