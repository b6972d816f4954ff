// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextAttack;
	private final int attackInterval = 20;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.f_25540_ = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	/**
	 * Only checks for a live target; the game also requires a path to the target or that it is
	 * within reach, so this stub starts even when the target cannot be reached.
	 */
	@Override
	public boolean m_8036_() {
		LivingEntity target = f_25540_.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target == null || !target.m_6084_())
			return false;
		return !(target instanceof net.minecraft.world.entity.player.Player player) || (!player.m_5833_() && !player.m_7500_());
	}

	/**
	 * Does not mark the mob aggressive, and stop does not clear it, unlike the game.
	 */
	@Override
	public void m_8056_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target != null)
			f_25540_.m_21573_().m_5624_(target, speedModifier);
		this.ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8041_() {
		f_25540_.m_21573_().m_26573_();
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target == null)
			return;
		f_25540_.m_21563_().m_24960_(target, 30.0F, 30.0F);
		f_25540_.m_21573_().m_5624_(target, speedModifier);
		this.ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		m_6739_(target, f_25540_.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()));
	}

	protected void m_6739_(LivingEntity target, double distToTargetSqr) {
		if (distToTargetSqr <= m_6639_(target) && ticksUntilNextAttack <= 0) {
			m_25563_();
			f_25540_.m_6674_(InteractionHand.MAIN_HAND);
			f_25540_.m_7327_(target);
		}
	}

	protected void checkAndPerformAttack(LivingEntity target, double distToTargetSqr) {
		m_6739_(target, distToTargetSqr);
	}

	protected void m_25563_() {
		this.ticksUntilNextAttack = m_183277_(attackInterval);
	}

	protected void resetAttackCooldown() {
		m_25563_();
	}

	protected boolean m_25564_() {
		return ticksUntilNextAttack <= 0;
	}

	protected boolean isTimeToAttack() {
		return m_25564_();
	}

	protected int m_25565_() {
		return ticksUntilNextAttack;
	}

	protected int getTicksUntilNextAttack() {
		return m_25565_();
	}

	protected int m_25566_() {
		return m_183277_(attackInterval);
	}

	protected int getAttackInterval() {
		return m_25566_();
	}

	protected double m_6639_(LivingEntity target) {
		return (double) (f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_());
	}

	protected double getAttackReachSqr(LivingEntity target) {
		return m_6639_(target);
	}
}
