// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.Path;

public abstract class PathNavigation {
	protected final Mob f_26494_;
	protected final Level f_26495_;
	@Nullable
	protected Path f_26496_;
	protected double f_26497_;
	@Nullable
	protected NodeEvaluator f_26508_;
	private boolean canFloat;
	private boolean hasTarget;
	private double targetX;
	private double targetY;
	private double targetZ;
	@Nullable
	private Entity targetEntity;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
		this.f_26495_ = level;
		this.f_26508_ = createNodeEvaluator();
	}

	protected NodeEvaluator createNodeEvaluator() {
		return new net.minecraft.world.level.pathfinder.WalkNodeEvaluator();
	}

	/**
	 * This always returns true and only records the target; unlike the game, no path is searched,
	 * so an unreachable spot is never reported as false.
	 */
	public boolean m_26519_(double x, double y, double z, double speed) {
		this.targetEntity = null;
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
		this.f_26497_ = speed;
		this.hasTarget = true;
		return true;
	}

	public boolean moveTo(double x, double y, double z, double speed) {
		return m_26519_(x, y, z, speed);
	}

	public boolean m_5624_(Entity entity, double speed) {
		if (entity == null)
			return false;
		m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
		this.targetEntity = entity;
		return true;
	}

	public boolean moveTo(Entity entity, double speed) {
		return m_5624_(entity, speed);
	}

	public boolean m_26536_(@Nullable Path path, double speed) {
		this.f_26496_ = path;
		if (path == null) {
			this.hasTarget = false;
			return false;
		}
		this.f_26497_ = speed;
		BlockPos end = path.getEndNode();
		if (end == null)
			return false;
		m_26519_(end.m_123341_() + 0.5, end.m_123342_(), end.m_123343_() + 0.5, speed);
		this.f_26496_ = path;
		return true;
	}

	public boolean moveTo(@Nullable Path path, double speed) {
		return m_26536_(path, speed);
	}

	/** A straight path: the target block as the only node. */
	@Nullable
	public Path m_7864_(BlockPos pos, int accuracy) {
		// Accuracy is ignored and no obstacles are checked, so a non-null pos never gives null,
		// unlike the game, which returns null when no path is found.
		return pos == null ? null : new Path(java.util.List.of(pos), pos, true);
	}

	@Nullable
	public Path createPath(BlockPos pos, int accuracy) {
		return m_7864_(pos, accuracy);
	}

	@Nullable
	public Path m_6570_(Entity entity, int accuracy) {
		return entity == null ? null : m_7864_(entity.m_20183_(), accuracy);
	}

	@Nullable
	public Path createPath(Entity entity, int accuracy) {
		return m_6570_(entity, accuracy);
	}

	@Nullable
	public Path m_26570_() {
		return f_26496_;
	}

	@Nullable
	public Path getPath() {
		return m_26570_();
	}

	public boolean m_26571_() {
		return !hasTarget;
	}

	public boolean isDone() {
		return m_26571_();
	}

	public boolean m_26572_() {
		return hasTarget;
	}

	public boolean isInProgress() {
		return m_26572_();
	}

	public void m_26573_() {
		this.hasTarget = false;
		this.targetEntity = null;
		this.f_26496_ = null;
	}

	public void stop() {
		m_26573_();
	}

	/** Walks in a straight line: hands the target to the move control each tick until the mob is there. */
	public void m_7638_() {
		if (!hasTarget)
			return;
		if (targetEntity != null) {
			if (targetEntity.m_213877_()) {
				m_26573_();
				return;
			}
			targetX = targetEntity.m_20185_();
			targetY = targetEntity.m_20186_();
			targetZ = targetEntity.m_20189_();
		}
		double dx = targetX - f_26494_.m_20185_();
		double dz = targetZ - f_26494_.m_20189_();
		double dy = targetY - f_26494_.m_20186_();
		double reach = Math.max(0.5, f_26494_.m_20205_() / 2.0);
		boolean there = dx * dx + dz * dz < reach * reach && (!movesVertically() || Math.abs(dy) < 1.0);
		// An entity target is followed until stop or the entity is removed, even when the mob is
		// already next to it; the game finishes at the end of a path it computed once.
		if (there && targetEntity == null) {
			hasTarget = false;
			f_26496_ = null;
			return;
		}
		if (!there)
			f_26494_.m_21566_().m_6849_(targetX, targetY, targetZ, f_26497_);
	}

	protected boolean movesVertically() {
		return false;
	}

	public void tick() {
		m_7638_();
	}

	public double getTargetX() {
		return targetX;
	}

	public double getTargetY() {
		return targetY;
	}

	public double getTargetZ() {
		return targetZ;
	}

	public double getSpeedModifier() {
		return f_26497_;
	}

	@Nullable
	public Entity getTargetEntity() {
		return targetEntity;
	}

	public void m_26517_(double speed) {
		this.f_26497_ = speed;
	}

	public void setSpeedModifier(double speed) {
		m_26517_(speed);
	}

	@Nullable
	public NodeEvaluator m_26575_() {
		return f_26508_;
	}

	@Nullable
	public NodeEvaluator getNodeEvaluator() {
		return m_26575_();
	}

	public void m_7008_(boolean canFloat) {
		this.canFloat = canFloat;
	}

	public void setCanFloat(boolean canFloat) {
		m_7008_(canFloat);
	}

	public boolean m_26576_() {
		return canFloat;
	}

	public boolean canFloat() {
		return m_26576_();
	}

	/**
	 * This is always true; the game requires a solid block below pos.
	 */
	public boolean m_6342_(BlockPos pos) {
		return true;
	}

	public boolean isStableDestination(BlockPos pos) {
		return m_6342_(pos);
	}
}
