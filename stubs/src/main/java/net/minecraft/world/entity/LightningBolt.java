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

	public float getDamage() {
		return damage;
	}

	public void setDamage(float damage) {
		this.damage = damage;
	}
}
