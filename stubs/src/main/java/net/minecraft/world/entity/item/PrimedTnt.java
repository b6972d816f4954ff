// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.item;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
	private int fuse = 80;
	@Nullable
	private LivingEntity owner;

	public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) {
		super(type, level);
	}

	public PrimedTnt(Level level, double x, double y, double z, @Nullable LivingEntity owner) {
		this(EntityType.f_20515_, level);
		m_6034_(x, y, z);
		double angle = level == null ? 0.0 : f_19796_.m_188500_() * (Math.PI * 2);
		m_20334_(-Math.sin(angle) * 0.02, 0.2, -Math.cos(angle) * 0.02);
		this.owner = owner;
	}

	/** Counts the fuse down each tick; at 0 the TNT is gone and a power-4 explosion goes off where it is. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_213877_())
			return;
		fuse--;
		if (fuse <= 0) {
			m_146870_();
			if (!m_9236_().m_5776_())
				m_9236_().m_254849_(this, m_20185_(), m_20186_() + 0.0625, m_20189_(), 4.0F, net.minecraft.world.level.Level.ExplosionInteraction.TNT);
		}
	}

	public void m_32085_(int fuse) {
		this.fuse = fuse;
	}

	public void setFuse(int fuse) {
		m_32085_(fuse);
	}

	public int m_32100_() {
		return fuse;
	}

	public int getFuse() {
		return m_32100_();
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
