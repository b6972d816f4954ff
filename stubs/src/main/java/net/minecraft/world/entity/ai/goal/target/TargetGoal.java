// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	protected final boolean f_26136_;
	private final boolean mustReach;
	@Nullable
	protected LivingEntity f_26137_;
	protected int f_26138_ = 60;

	public TargetGoal(Mob mob, boolean mustSee) {
		this(mob, mustSee, false);
	}

	public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
		this.f_26135_ = mob;
		this.f_26136_ = mustSee;
		this.mustReach = mustReach;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_();
		if (target == null)
			target = f_26137_;
		// The mustSee flag is never consulted here, unlike the game, where an unseen target is
		// dropped once the unseen-memory ticks run out.
		if (target == null || !f_26135_.m_6779_(target) || !target.m_6084_())
			return false;
		if (f_26135_.m_7307_(target))
			return false;
		double distance = m_7623_();
		if (f_26135_.m_20280_(target) > distance * distance)
			return false;
		if (target instanceof net.minecraft.world.entity.player.Player player && (player.m_5833_() || player.m_7500_()))
			return false;
		f_26135_.m_6710_(target);
		return true;
	}

	protected double m_7623_() {
		return f_26135_.m_21133_(Attributes.f_22277_);
	}

	protected double getFollowDistance() {
		return m_7623_();
	}

	@Override
	public void m_8056_() {
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
		f_26137_ = null;
	}

	/**
	 * Unlike the game, this skips the home-restriction check and the mustReach path check.
	 */
	protected boolean m_26150_(@Nullable LivingEntity target, TargetingConditions conditions) {
		if (target == null)
			return false;
		if (!conditions.m_26885_(f_26135_, target))
			return false;
		return true;
	}

	protected boolean canAttack(@Nullable LivingEntity target, TargetingConditions conditions) {
		return m_26150_(target, conditions);
	}

	public TargetGoal m_26146_(int unseenMemoryTicks) {
		this.f_26138_ = unseenMemoryTicks;
		return this;
	}

	public TargetGoal setUnseenMemoryTicks(int unseenMemoryTicks) {
		return m_26146_(unseenMemoryTicks);
	}
}
