// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class LargeFireball extends Fireball {
	private int explosionPower = 1;

	public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
		super(type, level);
	}

	public LargeFireball(Level level, LivingEntity shooter, double xPower, double yPower, double zPower, int explosionPower) {
		super(EntityType.f_20463_, shooter, xPower, yPower, zPower, level);
		this.explosionPower = explosionPower;
	}

	public int getExplosionPower() {
		return explosionPower;
	}

	/** What it hits takes 6 fireball damage from the owner. */
	@Override
	protected void m_5790_(net.minecraft.world.phys.EntityHitResult result) {
		super.m_5790_(result);
		result.m_82443_().m_6469_(m_269291_().fireball(this, m_19749_()), 6.0F);
	}

	/** Wherever it hits, it explodes with its power and is gone. */
	@Override
	protected void m_6532_(net.minecraft.world.phys.HitResult result) {
		super.m_6532_(result);
		if (!m_9236_().f_46443_) {
			m_9236_().m_254877_(this, m_20185_(), m_20186_(), m_20189_(), explosionPower, false, Level.ExplosionInteraction.MOB);
			m_146870_();
		}
	}
}
