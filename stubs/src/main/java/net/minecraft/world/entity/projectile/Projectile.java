// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public abstract class Projectile extends Entity {
	@Nullable
	private UUID ownerUUID;
	@Nullable
	private Entity cachedOwner;
	private boolean leftOwner;
	private boolean hasBeenShot;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(@Nullable Entity owner) {
		if (owner != null) {
			this.ownerUUID = owner.m_20148_();
			this.cachedOwner = owner;
		} else {
			this.ownerUUID = null;
			this.cachedOwner = null;
		}
	}

	public void setOwner(@Nullable Entity owner) {
		m_5602_(owner);
	}

	@Nullable
	public Entity m_19749_() {
		return cachedOwner;
	}

	@Nullable
	public Entity getOwner() {
		return m_19749_();
	}

	@Nullable
	public UUID getOwnerUUID() {
		return ownerUUID;
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		if (length < 1.0E-4) {
			m_20334_(0.0, 0.0, 0.0);
			return;
		}
		double mx = x / length * velocity;
		double my = y / length * velocity;
		double mz = z / length * velocity;
		m_20334_(mx, my, mz);
		double horizontal = Math.sqrt(mx * mx + mz * mz);
		m_146922_((float) Math.toDegrees(Math.atan2(mx, mz)));
		m_146926_((float) Math.toDegrees(Math.atan2(my, horizontal)));
		this.hasBeenShot = true;
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		m_6686_(x, y, z, velocity, inaccuracy);
	}

	public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
		double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
		double y = -Math.sin(Math.toRadians(xRot + zOffset));
		double z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
		m_6686_(x, y, z, velocity, inaccuracy);
	}

	public void shootFromRotation(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
		m_37251_(shooter, xRot, yRot, zOffset, velocity, inaccuracy);
	}

	protected void m_6532_(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			m_5790_(entityHit);
		else if (result instanceof BlockHitResult blockHit)
			m_8060_(blockHit);
	}

	protected void onHit(HitResult result) {
		m_6532_(result);
	}

	protected void m_5790_(EntityHitResult result) {
	}

	protected void onHitEntity(EntityHitResult result) {
		m_5790_(result);
	}

	protected void m_8060_(BlockHitResult result) {
	}

	protected void onHitBlock(BlockHitResult result) {
		m_8060_(result);
	}

	protected boolean m_5603_(Entity target) {
		if (target.m_5833_() || !target.m_6084_())
			return false;
		Entity owner = m_19749_();
		return owner == null || leftOwner || target != owner;
	}

	protected boolean canHitEntity(Entity target) {
		return m_5603_(target);
	}

	public boolean hasBeenShot() {
		return hasBeenShot;
	}
}
