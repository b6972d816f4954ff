// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
	private final List<MobEffectInstance> effects = new ArrayList<>();
	/**
	 * Nothing here counts this down: unlike the game's cloud, which applies its effects to nearby
	 * entities and discards itself when the duration runs out, this one does neither.
	 */
	private int duration = 600;
	private float radius = 3.0F;
	@Nullable
	private LivingEntity owner;

	public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
		super(type, level);
	}

	/** It stays where it was put: no gravity, no motion. */
	@Override
	protected void tickMotion() {
	}

	public AreaEffectCloud(Level level, double x, double y, double z) {
		this(EntityType.AREA_EFFECT_CLOUD, level);
		m_6034_(x, y, z);
	}

	public void m_19729_(MobEffectInstance effect) {
		effects.add(effect);
	}

	public void addEffect(MobEffectInstance effect) {
		m_19729_(effect);
	}

	public List<MobEffectInstance> getEffects() {
		return effects;
	}

	public void m_19712_(float radius) {
		this.radius = radius;
	}

	public void setRadius(float radius) {
		m_19712_(radius);
	}

	public float m_19743_() {
		return radius;
	}

	public float getRadius() {
		return m_19743_();
	}

	public void m_19734_(int duration) {
		this.duration = duration;
	}

	public void setDuration(int duration) {
		m_19734_(duration);
	}

	public int m_19748_() {
		return duration;
	}

	public int getDuration() {
		return m_19748_();
	}

	public void m_19718_(@Nullable LivingEntity owner) {
		this.owner = owner;
	}

	public void setOwner(@Nullable LivingEntity owner) {
		m_19718_(owner);
	}

	@Nullable
	public LivingEntity m_19749_() {
		return owner;
	}

	@Nullable
	public LivingEntity getOwner() {
		return m_19749_();
	}
}
