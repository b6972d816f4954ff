// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private boolean visualOnly;
	private int life = 2;
	private int flashes;
	@Nullable
	private ServerPlayer cause;
	private float damage = 5.0F;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	/** It stays where it was put: no gravity, no motion. */
	@Override
	protected void tickMotion() {
	}

	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	public void setVisualOnly(boolean visualOnly) {
		m_20874_(visualOnly);
	}

	public boolean isVisualOnly() {
		return visualOnly;
	}

	public void m_20879_(@Nullable ServerPlayer cause) {
		this.cause = cause;
	}

	public void setCause(@Nullable ServerPlayer cause) {
		m_20879_(cause);
	}

	@Nullable
	public ServerPlayer m_20870_() {
		return cause;
	}

	@Nullable
	public ServerPlayer getCause() {
		return m_20870_();
	}

	/** On its first tick the bolt strikes every entity within 3 blocks (thunderHit) unless visual only; then it goes. */
	@Override
	public void m_8119_() {
		m_6075_();
		if (life == 2 && !visualOnly && m_9236_() instanceof net.minecraft.server.level.ServerLevel server) {
			net.minecraft.world.phys.AABB area = new net.minecraft.world.phys.AABB(m_20185_() - 3, m_20186_() - 3, m_20189_() - 3, m_20185_() + 3, m_20186_() + 9, m_20189_() + 3);
			for (Entity entity : server.m_6249_(this, area, Entity::m_6084_))
				entity.thunderHit(server, this);
		}
		if (--life < 0)
			m_146870_();
	}

	public float getDamage() {
		return damage;
	}

	public void setDamage(float damage) {
		this.damage = damage;
	}
}
