// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public abstract class AbstractArrow extends Projectile {
	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY;

		public static Pickup m_36808_(int ordinal) {
			Pickup[] values = values();
			return ordinal < 0 || ordinal >= values.length ? DISALLOWED : values[ordinal];
		}

		public static Pickup byOrdinal(int ordinal) {
			return m_36808_(ordinal);
		}
	}

	public boolean f_36703_;
	public int f_36704_;
	public Pickup f_36705_ = Pickup.DISALLOWED;
	public int f_36706_;
	private double baseDamage = 2.0;
	private int knockback;
	private boolean critArrow;
	private byte pierceLevel;
	private boolean shotFromCrossbow;
	@Nullable
	private SoundEvent soundEvent;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		m_5602_(shooter);
		if (shooter instanceof net.minecraft.world.entity.player.Player)
			this.f_36705_ = Pickup.ALLOWED;
	}

	protected abstract ItemStack m_7941_();

	protected ItemStack getPickupItem() {
		return m_7941_();
	}

	protected void m_7761_(LivingEntity target) {
	}

	protected void doPostHurtEffects(LivingEntity target) {
		m_7761_(target);
	}

	/**
	 * Hits the entity for the base damage times the speed (rounded up), as an arrow shot by the owner; a living target
	 * then gets doPostHurtEffects and the arrow is gone. If the hurt does not take, the arrow bounces back.
	 */
	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		Entity target = result.m_82443_();
		Entity owner = m_19749_();
		// Unlike the game, which adds a random bonus for a crit arrow and applies knockback, fire
		// and piercing, this stub uses the speed times the base damage alone and removes the arrow
		// after any successful hit.
		int damage = (int) Math.ceil(Math.max(0.0, m_20184_().m_82553_() * baseDamage));
		if (target.m_6469_(m_269291_().arrow(this, owner == null ? this : owner), damage)) {
			if (target instanceof LivingEntity living)
				m_7761_(living);
			m_146870_();
		} else {
			m_20256_(m_20184_().m_82490_(-0.1));
		}
	}

	/** The arrow sticks where it hit: in the ground, still. */
	@Override
	protected void m_8060_(BlockHitResult result) {
		super.m_8060_(result);
		// Unlike the game, landing here plays no sound and does not clear the crit, pierce level
		// or crossbow flags.
		this.f_36703_ = true;
		this.f_36706_ = 7;
	}

	/** Stuck in the ground, an arrow only counts its time there (gone after a minute); else it flies. */
	@Override
	protected void tickMotion() {
		// Unlike the game, a stuck arrow never falls again when the block it is in goes away; it
		// only counts down.
		if (f_36703_) {
			if (++f_36704_ >= 1200)
				m_146870_();
			return;
		}
		super.tickMotion();
	}

	public void m_36781_(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void setBaseDamage(double baseDamage) {
		m_36781_(baseDamage);
	}

	public double m_36789_() {
		return baseDamage;
	}

	public double getBaseDamage() {
		return m_36789_();
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void setKnockback(int knockback) {
		m_36735_(knockback);
	}

	public int m_150123_() {
		return knockback;
	}

	public int getKnockback() {
		return m_150123_();
	}

	public void m_36762_(boolean critArrow) {
		this.critArrow = critArrow;
	}

	public void setCritArrow(boolean critArrow) {
		m_36762_(critArrow);
	}

	public boolean m_36792_() {
		return critArrow;
	}

	public boolean isCritArrow() {
		return m_36792_();
	}

	public void m_36767_(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	public void setPierceLevel(byte pierceLevel) {
		m_36767_(pierceLevel);
	}

	public byte m_36796_() {
		return pierceLevel;
	}

	public byte getPierceLevel() {
		return m_36796_();
	}

	public void m_36793_(boolean shotFromCrossbow) {
		this.shotFromCrossbow = shotFromCrossbow;
	}

	public void setShotFromCrossbow(boolean shotFromCrossbow) {
		m_36793_(shotFromCrossbow);
	}

	public boolean m_36795_() {
		return shotFromCrossbow;
	}

	public boolean shotFromCrossbow() {
		return m_36795_();
	}

	public void m_36740_(SoundEvent soundEvent) {
		this.soundEvent = soundEvent;
	}

	public void setSoundEvent(SoundEvent soundEvent) {
		m_36740_(soundEvent);
	}

	@Override
	public boolean m_6087_() {
		return false;
	}
}
