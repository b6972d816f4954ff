// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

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
		// Unlike the game, the inaccuracy argument is ignored here, so no random spread is added
		// to the direction.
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
		// Unlike the game, which also adds the shooter's own motion to the projectile, the shooter
		// argument is not used here.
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
		if (target.m_5833_() || !target.m_6084_() || !target.m_6087_())
			return false;
		Entity owner = m_19749_();
		// Unlike the game, which blocks hits on entities riding the same vehicle as the owner
		// until the projectile has left it, this compares only against the owner itself.
		return owner == null || leftOwner || target != owner;
	}

	protected boolean canHitEntity(Entity target) {
		return m_5603_(target);
	}

	public boolean hasBeenShot() {
		return hasBeenShot;
	}

	/**
	 * Stand-in flight, one tick: the first thing on the path of this tick's motion is hit (the nearest hittable
	 * entity before the first block with a collision shape, else that block): at a block the projectile stops at the
	 * face, then onHit. Unless the hit removed or stopped it, it moves on by its motion, then flightDrag.
	 */
	@Override
	protected void tickMotion() {
		Level level = m_9236_();
		if (level == null)
			return;
		if (!leftOwner)
			leftOwner = cachedOwner == null || !cachedOwner.m_20191_().m_82400_(1.0).m_82381_(m_20191_());
		Vec3 motion = m_20184_();
		Vec3 from = m_20182_();
		Vec3 to = from.m_82549_(motion);
		HitResult hit = level.f_46443_ ? null : findHitOnPath(level, from, to);
		if (hit instanceof BlockHitResult blockHit) {
			Vec3 back = motion.m_82541_().m_82490_(0.05);
			m_6034_(blockHit.m_82450_().f_82479_ - back.f_82479_, blockHit.m_82450_().f_82480_ - back.f_82480_, blockHit.m_82450_().f_82481_ - back.f_82481_);
			m_20334_(0.0, 0.0, 0.0);
			onHit(blockHit);
			return;
		}
		if (hit != null) {
			onHit(hit);
			if (m_213877_())
				return;
		}
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		if (to.f_82480_ < level.m_141937_() - 64)
			m_146870_();
		flightDrag();
	}

	/** Stand-in: how the motion changes after each tick of flight (plain arrows and throwables: drag 0.99, gravity 0.05). */
	protected void flightDrag() {
		Vec3 m = m_20184_();
		m_20334_(m.f_82479_ * 0.99, m.f_82480_ * 0.99 - (m_20068_() ? 0.0 : 0.05), m.f_82481_ * 0.99);
	}

	private HitResult findHitOnPath(Level level, Vec3 from, Vec3 to) {
		BlockHitResult blockHit = level.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		boolean hitsBlock = blockHit.m_6662_() != HitResult.Type.MISS;
		Vec3 end = hitsBlock ? blockHit.m_82450_() : to;
		Entity nearest = null;
		Vec3 nearestAt = null;
		double best = Double.MAX_VALUE;
		for (Entity target : level.m_6249_(this, m_20191_().m_82369_(end.m_82546_(from)).m_82400_(1.0), this::m_5603_)) {
			Optional<Vec3> at = target.m_20191_().m_82400_(0.3).m_82371_(from, end);
			if (target.m_20191_().m_82400_(0.3).m_82390_(from))
				at = Optional.of(from);
			if (at.isPresent() && from.m_82557_(at.get()) < best) {
				best = from.m_82557_(at.get());
				nearest = target;
				nearestAt = at.get();
			}
		}
		if (nearest != null)
			return new EntityHitResult(nearest, nearestAt);
		return hitsBlock ? blockHit : null;
	}
}
